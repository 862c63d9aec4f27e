package oms.mmc.app.eightcharacters.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.db;
import android.view.View;

import oms.mmc.app.eightcharacters.R;

class XiantianMingPanPagerAdapter extends
        android.support.v4.app.z implements db {
    final XiantianMingPanActivity activity;

    public XiantianMingPanPagerAdapter(
            XiantianMingPanActivity paramXiantianMingPanActivity,
            android.support.v4.app.q paramq) {
        super(paramq);
        this.activity = paramXiantianMingPanActivity;
    }

    public int a(Object paramObject) {
        // -2 marks every page as changed so pages are rebuilt on refresh
        return -2;
    }

    public Fragment a(int paramInt) {
        return (Fragment) this.activity.pages.get(paramInt);
    }

    public void a(int paramInt1, float paramFloat, int paramInt2) {
    }

    public void a_(int paramInt) {
    }

    public int b() {
        return this.activity.pages.size();
    }

    public void b_(int paramInt) {
        if (paramInt == 0) {
            this.activity.selectTab(0);
            this.activity.setActionView((View) null);
        }
        while (true) {
            if (paramInt == 1) {
                this.activity.selectTab(1);
                this.activity.setActionView(this.activity
                        .findViewById(R.id.main_content));
            }
            return;
        }
    }
}
