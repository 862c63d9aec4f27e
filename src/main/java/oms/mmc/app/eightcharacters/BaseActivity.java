/*
 * Empty subclass of MainUiVersion that declares no members and takes all its behaviour from the
 * parent.
 */
package oms.mmc.app.eightcharacters;

import oms.mmc.version.MainUiVersion;

public class BaseActivity extends MainUiVersion {
}
