/*
 * Shares the current chapter as text. The message fills the share template with the title view's
 * text and the opening of the content.
 */
package oms.mmc.app.eightcharacters.activity;

import android.view.View;

import oms.mmc.app.eightcharacters.R;
import oms.mmc.util.AppUtils;

class ZixunShareClickListener implements View.OnClickListener {
    final ZixunActicity activity;

    ZixunShareClickListener(ZixunActicity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        String appName = this.activity.getActivity().getString(R.string.eightcharacters_app_name);
        String title = this.activity.getActivity().getString(R.string.eightcharacters_bazi_xuetang);
        // Takes at most the first 50 characters; Math.min keeps substring in range, so a
        // 20-character text shares all 20 and an empty one shares nothing.
        String message = String.format(this.activity
                        .getActivity().getString(R.string.eightcharacters_share_message_1), this.activity.titleView
                        .getText().toString(), this.activity.contentView.getText().toString().substring(0, Math.min(50, this.activity.contentView.getText().length()))
        );
        AppUtils.shareText(this.activity.getActivity(), appName, title, message);
    }
}
