/*
 * Feeds the activity's fragment list to a ViewPager and listens to its page changes. Selecting
 * page 0 clears the custom content view. Selecting page 1 sets it to the main_content view. Other
 * positions do nothing.
 */
package oms.mmc.app.eightcharacters.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;

import oms.mmc.app.eightcharacters.R;

class XiantianMingPanPagerAdapter extends
        FragmentStatePagerAdapter implements ViewPager.OnPageChangeListener {
    final XiantianMingPanActivity activity;

    public XiantianMingPanPagerAdapter(
            XiantianMingPanActivity activity,
            FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    public int getItemPosition(Object object) {
        // marks every page as changed so pages are rebuilt on refresh
        return POSITION_NONE;
    }

    public Fragment getItem(int position) {
        // Positions map straight to indexes in the activity's fragments list, which also sets
        // getCount.
        return this.activity.fragments.get(position);
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    public void onPageScrollStateChanged(int state) {
    }

    public int getCount() {
        return this.activity.fragments.size();
    }

    public void onPageSelected(int position) {
        // Each page's switch is reported to the activity before the content view changes.
        if (position == 0) {
            this.activity.onPageSwitched(0);
            this.activity.setCustomContentView(null);
        }
        // The loop body runs once and returns; it only wraps the page-1 check.
        while (true) {
            if (position == 1) {
                this.activity.onPageSwitched(1);
                this.activity.setCustomContentView(this.activity
                        .findViewById(R.id.main_content));
            }
            return;
        }
    }
}
