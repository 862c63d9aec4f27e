package oms.mmc.widget.viewflow;

import android.database.DataSetObserver;

/**
 * Rebuilds the flow's pages when its adapter's data change.
 */
class FlowDataSetObserver extends DataSetObserver {

    final ViewFlow flow;

    FlowDataSetObserver(ViewFlow flow) {
        this.flow = flow;
    }

    @Override
    public void onChanged() {
        flow.loadViews();
    }
}
