package oms.mmc.app.eightcharacters.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.db;

class XuetangPagerAdapter extends android.support.v4.app.x implements db {
    final BaziXuetangActivity activity;

    public XuetangPagerAdapter(BaziXuetangActivity paramBaziXuetangActivity,
                               android.support.v4.app.q paramq) {
        super(paramq);
        this.activity = paramBaziXuetangActivity;
    }

    @Override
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
