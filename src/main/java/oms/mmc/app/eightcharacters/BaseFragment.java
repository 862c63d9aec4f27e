/*
 * Empty subclass of UiVersion that declares no members and takes all its behaviour from the
 * parent.
 */
package oms.mmc.app.eightcharacters;

import oms.mmc.version.UiVersion;

public class BaseFragment extends UiVersion {
}
