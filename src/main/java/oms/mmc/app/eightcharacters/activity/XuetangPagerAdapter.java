package oms.mmc.app.eightcharacters.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

class XuetangPagerAdapter extends FragmentPagerAdapter implements ViewPager.OnPageChangeListener {
    final BaziXuetangActivity activity;

    public XuetangPagerAdapter(BaziXuetangActivity paramBaziXuetangActivity,
                               FragmentManager paramq) {
        super(paramq);
        this.activity = paramBaziXuetangActivity;
    }

    @Override
    public Fragment getItem(int paramInt) {
        return (Fragment) this.activity.fragments.get(paramInt);
    }

    public void onPageScrolled(int paramInt1, float paramFloat, int paramInt2) {
    }

    public void onPageScrollStateChanged(int paramInt) {
    }

    public int getCount() {
        return this.activity.fragments.size();
    }

    public void onPageSelected(int paramInt) {
        if (paramInt == 0)
            this.activity.selectTab(0);
        while (true) {
            if (paramInt == 1) {
                this.activity.selectTab(1);
            }
            return;
        }
    }
}
