/*
 * Fragment base of the app's pages (support-v4 Fragment).
 */
package oms.mmc.app.fragment;

import android.support.v4.app.Fragment;

public class BaseFragment extends Fragment {
}
