/*
 * Side menu view that shows the default person's name, sex, solar birth date and lunar birth date,
 * and turns taps on its entries into actions. init inflates the layout, wires every tappable entry
 * to onClick and fills the texts through updateInfo. updateInfo can be called again to refresh the
 * texts after the default person changes. A tap opens a web page, starts BaziXuetangActivity, or
 * calls the matching method on the SlidingMenuListener given to setOnMenuClickListener. With no
 * listener set, the taps that forward to it do nothing.
 */
package oms.mmc.app.eightcharacters.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import oms.mmc.app.WebBrowserActivity;
import oms.mmc.app.eightcharacters.R;
import oms.mmc.app.eightcharacters.activity.BaziXuetangActivity;
import oms.mmc.app.eightcharacters.analysis.AppPreferences;
import oms.mmc.app.eightcharacters.analysis.DateTextFormatter;
import oms.mmc.user.PersonMap;
import oms.mmc.user.PersonProvider;

/**
 * 侧面布局
 */
public class SlidingMenuView extends LinearLayout implements View.OnClickListener {

    /**
     * Context from the constructor, reused for preferences, person queries, strings and starting
     * activities.
     */
    private Context context;
    private TextView nameText;
    private TextView sexText;
    private TextView solarText;
    private TextView lunarText;
    /**
     * Receives the person-manager and share actions; it may stay null.
     */
    private SlidingMenuListener menuClickListener;

    public SlidingMenuView(Context context) {
        super(context);
        init(context);
    }

    public SlidingMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // Inflating into this view must come first, because the findViewById calls below look up
        // children of the inflated layout.
        inflate(context, R.layout.eightcharacters_sliding_menu_layout, this);

        nameText = (TextView) findViewById(R.id.name_textView_sliding_menu);
        sexText = (TextView) findViewById(R.id.sex_textView_sliding_menu);
        solarText = (TextView) findViewById(R.id.gongli_textView_sliding_menu);
        lunarText = (TextView) findViewById(R.id.nongli_textView_sliding_menu);

        findViewById(R.id.wenda_shequ_layout_sliding_menu)
                .setOnClickListener(this);
        findViewById(R.id.bazi_xuetang_layout_sliding_menu)
                .setOnClickListener(this);
        findViewById(R.id.lingjie_chuwang_layout_sliding_menu)
                .setOnClickListener(this);
        findViewById(R.id.chongxuan_button_sliding_menu)
                .setOnClickListener(this);
        findViewById(R.id.sina_weibo_textView_sliding_menu)
                .setOnClickListener(this);
        findViewById(R.id.qq_kongjian_textView_sliding_menu)
                .setOnClickListener(this);
        findViewById(R.id.weixin_textView_sliding_menu)
                .setOnClickListener(this);
        findViewById(R.id.twitter_textView_sliding_menu)
                .setOnClickListener(this);
        findViewById(R.id.facebook_textView_sliding_menu)
                .setOnClickListener(this);
        findViewById(R.id.pengyou_quan_textView_sliding_menu)
                .setOnClickListener(this);
        findViewById(R.id.more_textView_sliding_menu)
                .setOnClickListener(this);

        // Fills the text views now, so the menu is populated as soon as it is built.
        this.updateInfo();
    }

    public void updateInfo() {
        // Resolves which person to show from the id stored in preferences.
        String personId = AppPreferences.getDefaultPersonId(context);
        PersonMap defaultPerson = PersonProvider.queryPerson(context, personId);
        // When no person matches the stored id, the last person returned by queryAllPersons
        // becomes the default. Its id is saved, so later calls find it directly.
        if (defaultPerson == null) {
            List<PersonMap> allPersons = PersonProvider.queryAllPersons(context);
            defaultPerson = allPersons.get(allPersons.size() - 1);
            AppPreferences.setDefaultPersonId(context, defaultPerson.getID());
        }

        // Gender 1 shows the male string and 0 the female one; any other value leaves the sex text
        // as it was.
        if (defaultPerson.getGender() == 1) {
            sexText.setText(context.getString(R.string.eightcharacters_male));
        } else if (defaultPerson.getGender() == 0){
            sexText.setText(context.getString(R.string.eightcharacters_female));
        }
        nameText.setText(defaultPerson.getName());
        // The solar and lunar texts are both derived from the same stored date and time, formatted
        // by DateTextFormatter.
        solarText
                .setText(DateTextFormatter.formatChineseDateTime(context, defaultPerson.getDateTime()));
        lunarText
                .setText(DateTextFormatter.getLunarDateTime(context, defaultPerson.getDateTime()));
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the tapped view's id; every id checked here is one registered in init.
        if (v.getId() == R.id.wenda_shequ_layout_sliding_menu) {
            // Opens a fixed address in the app's web browser activity.
            WebBrowserActivity.openUrl(
                    context, "http://m.askcommunity.example/ask.php?s=/Index/index/theme/yellow/mot/ask/id/9");
        } else if (v.getId() == R.id.bazi_xuetang_layout_sliding_menu) {
            Intent intent = new Intent(context, BaziXuetangActivity.class);
            context.startActivity(intent);
        } else if (v.getId() == R.id.lingjie_chuwang_layout_sliding_menu) {
            // no action for this entry
        } else if (v.getId() == R.id.chongxuan_button_sliding_menu) {
            // The person-manager and share entries only forward to the listener, so the host that
            // sets it decides what they do.
            if (menuClickListener != null) {
                menuClickListener.openPersonManager();
            }
        } else if (v.getId() == R.id.sina_weibo_textView_sliding_menu) {
            if (menuClickListener != null) {
                menuClickListener.shareSina();
            }
        } else if (v.getId() == R.id.qq_kongjian_textView_sliding_menu) {
            if (menuClickListener != null) {
                menuClickListener.shareQzone();
            }
        } else if (v.getId() == R.id.weixin_textView_sliding_menu) {
            if (menuClickListener != null) {
                menuClickListener.shareWechat();
            }
        } else if (v.getId() == R.id.twitter_textView_sliding_menu) {
            if (menuClickListener != null) {
                menuClickListener.shareTwitter();
            }
        } else if (v.getId() == R.id.facebook_textView_sliding_menu) {
            if (menuClickListener != null) {
                menuClickListener.shareFacebook();
            }
        } else if (v.getId() == R.id.pengyou_quan_textView_sliding_menu) {
            if (menuClickListener != null) {
                menuClickListener.shareWechatMoments();
            }
        } else if (v.getId() == R.id.more_textView_sliding_menu) {
            if (menuClickListener != null) {
                menuClickListener.shareMore();
            }
        }
    }

    /**
     * Replaces any previous listener; passing null turns the forwarded entries into no-ops.
     */
    public void setOnMenuClickListener(SlidingMenuListener listener) {
        menuClickListener = listener;
    }

}
