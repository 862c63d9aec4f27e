/*
 * On click, starts BaziXuetangActivity from ShishenJieshuoActivity. The current screen is not
 * finished, so back returns to it.
 */
package oms.mmc.app.eightcharacters.activity;

import android.content.Intent;
import android.view.View;

class OpenXuetangFromShishenListener implements View.OnClickListener {
    final ShishenJieshuoActivity activity;

    OpenXuetangFromShishenListener(ShishenJieshuoActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        Intent intent = new Intent(this.activity.getActivity(), BaziXuetangActivity.class);
        this.activity.startActivity(intent);
    }
}
