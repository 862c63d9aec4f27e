/*
 * Backs the Xuetang ViewPager with the activity's fragment list and keeps the tab highlight in
 * step with swipes. Selecting page 0 or page 1 calls selectTab with that index; any other position
 * changes nothing.
 */
package oms.mmc.app.eightcharacters.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

class XuetangPagerAdapter extends FragmentPagerAdapter implements ViewPager.OnPageChangeListener {
    final BaziXuetangActivity activity;

    public XuetangPagerAdapter(BaziXuetangActivity activity,
                               FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter keeps the fragments it has created in the manager, so this is asked
        // only when a position has none yet.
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
        if (position == 0)
            this.activity.selectTab(0);
        // The loop body returns on its first pass; it only wraps the page-1 check.
        while (true) {
            if (position == 1) {
                this.activity.selectTab(1);
            }
            return;
        }
    }
}
