/*
 * An empty activity; all its behaviour comes from BaseFragmentActivity.
 */
package oms.mmc.app.eightcharacters.activity;

import oms.mmc.app.fragment.BaseFragmentActivity;

public class MllGuideActivity extends BaseFragmentActivity{

}
