package oms.mmc.app.eightcharacters.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import oms.mmc.app.eightcharacters.R;

class XiantianMingPanPagerAdapter extends
        FragmentStatePagerAdapter implements ViewPager.OnPageChangeListener {
    final XiantianMingPanActivity activity;

    public XiantianMingPanPagerAdapter(
            XiantianMingPanActivity paramXiantianMingPanActivity,
            FragmentManager paramq) {
        super(paramq);
        this.activity = paramXiantianMingPanActivity;
    }

    public int getItemPosition(Object paramObject) {
        // -2 marks every page as changed so pages are rebuilt on refresh
        return -2;
    }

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
        if (paramInt == 0) {
            this.activity.onPageSwitched(0);
            this.activity.setCustomContentView((View) null);
        }
        while (true) {
            if (paramInt == 1) {
                this.activity.onPageSwitched(1);
                this.activity.setCustomContentView(this.activity
                        .findViewById(R.id.main_content));
            }
            return;
        }
    }
}
