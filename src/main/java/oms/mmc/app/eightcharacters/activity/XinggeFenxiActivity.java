/*
 * Shows a personality analysis for the default person. updateViews loads the stored person,
 * converts the birth instant to a Lunar date, and asks XingGeAnalysis for four texts: brief,
 * detailed, strengths and weaknesses. It also sets a listener on the chart-school layout.
 * bindViews must run first, and refreshMenu reruns updateViews when the default person changes.
 */
package oms.mmc.app.eightcharacters.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;

import oms.mmc.app.eightcharacters.R;
import oms.mmc.app.eightcharacters.analysis.AppPreferences;
import oms.mmc.app.eightcharacters.analysis.XingGeAnalysis;
import oms.mmc.numerology.CalendarConverter;
import oms.mmc.numerology.Lunar;
import oms.mmc.user.PersonMap;
import oms.mmc.user.PersonProvider;
import oms.mmc.util.Log2;

/**
 * 性格分析
 */
public class XinggeFenxiActivity extends BaseMMCSlidingActivity {
    private TextView simpleText, exhaustiveText; // 简述 详述
    private TextView advantageText, disadvantageText; // 优势 劣势
    private LinearLayout baziLayout;

    /**
     * Must run after the layout is inflated in onCreate; otherwise each lookup finds nothing and
     * updateViews fails on a null field.
     */
    private void bindViews() {
        simpleText = (TextView) findViewById(R.id.xingge_fenxi_simple_textView_shiye_fenxi);
        exhaustiveText = (TextView) findViewById(R.id.xinge_fenxi_exhaustive_textView_shiye_fenxi);
        advantageText = (TextView) findViewById(R.id.xinge_fenxi_advantage_textView_shiye_fenxi);
        disadvantageText = (TextView) findViewById(R.id.xinge_fenxi_disadvantage_textView_shiye_fenxi);

        baziLayout = (LinearLayout) findViewById(R.id.bazi_xuetang_layout_xingge_fenxi);
    }

    private void updateViews() {
        String id = AppPreferences.getDefaultPersonId(getActivity());
        // The query result is used without a null check, so the stored default id must match a
        // saved person.
        PersonMap person = PersonProvider.queryPerson(getActivity(), id);
        long time = person.getDateTime();
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);
        // The Calendar uses the device's default time zone when it turns the stored millis into a
        // date.
        final Lunar lunar = CalendarConverter.toLunar(cal);
        // All four texts come from the same Lunar value, so they always describe the same person.
        simpleText.setText(XingGeAnalysis.getXingGeMessage(this, lunar));
        exhaustiveText.setText(XingGeAnalysis.getXingGeText(this, lunar));
        advantageText.setText(XingGeAnalysis.getAdvantageText(this, lunar));
        disadvantageText.setText(XingGeAnalysis.getDisadvantageText(this, lunar));

        // 点击进入八字学堂
        baziLayout.setOnClickListener(new OpenXuetangFromXinggeListener(this));
    }

    @Override
    protected void setupTopTitle(TextView content) {
        super.setupTopTitle(content);
        // Sets this screen's title in the base class's title view.
        content.setText(R.string.eightcharacters_xingge_fenxi);
    }

    @Override
    public void refreshMenu() {
        super.refreshMenu();
        Log2.logWithTag((Object) "info", "XinggeFenxiActivity.updatePersonInfo()---改变八字");
        // Recomputes all four texts and the click listener for the person who is now the default.
        updateViews();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDrawContentView(getLayoutInflater().inflate(
                R.layout.eightcharacters_xingge_fenxi_activity_layout, null));
        com.umeng.analytics.MobclickAgent.onEvent(getActivity(), "性格分析");
        // Order matters: bind views first, then fill them.
        bindViews();
        updateViews();
    }
}
