/*
 * Forwards taps on the chart's switch button to the fragment's PayListener as a pay request with
 * code 1, doing nothing when no callback is set.
 */
package oms.mmc.app.eightcharacters.mingpan;

import android.view.View;

/**
 * 切换图表版的命盘布局的OnClickListener
 */
class ViewSwitchListener implements View.OnClickListener
{
	final MingpanFragment mMingpanFragment;

	ViewSwitchListener(MingpanFragment mingpanFragment)
	{
		mMingpanFragment = mingpanFragment;
	}

	@Override
	public void onClick(View view) {
        if (mMingpanFragment.callback != null) {
            mMingpanFragment.callback.onPayRequested(1);
        }
    }
}
