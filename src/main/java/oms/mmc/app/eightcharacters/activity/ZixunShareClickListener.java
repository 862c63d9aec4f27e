package oms.mmc.app.eightcharacters.activity;

import android.view.View;

import oms.mmc.app.eightcharacters.R;
import oms.mmc.util.AppUtils;

class ZixunShareClickListener implements View.OnClickListener {
    final ZixunActicity activity;

    ZixunShareClickListener(ZixunActicity paramZixunActicity) {
        this.activity = paramZixunActicity;
    }

    public void onClick(View paramView) {
        String str1 = this.activity.getActivity().getString(R.string.eightcharacters_app_name);
        String str2 = this.activity.getActivity().getString(R.string.eightcharacters_bazi_xuetang);
        String str3 = String.format(this.activity
                        .getActivity().getString(R.string.eightcharacters_share_message_1), new Object[]{this.activity.titleView
                        .getText().toString(), this.activity.contentView.getText().toString().substring(0, Math.min(50, this.activity.contentView.getText().length()))
                }
        );
        AppUtils.shareText(this.activity.getActivity(), str1, str2, str3);
    }
}
