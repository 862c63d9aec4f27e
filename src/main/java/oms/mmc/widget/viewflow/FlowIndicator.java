package oms.mmc.widget.viewflow;

import android.view.View;

/**
 * Follows a ViewFlow: told its scroll position and each page switch.
 */
public interface FlowIndicator {

    void setViewFlow(ViewFlow view);

    void onScrolled(int h, int v, int oldh, int oldv);

    void onSwitched(View view, int position);
}
