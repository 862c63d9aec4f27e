/*
 * Shows a career analysis for the default person, with most of it locked behind payment.
 * updateViews loads the person, gets their payment status from the BaziPresenter, and converts the
 * birth time to a Lunar date. It always fills the career-development text. The industry,
 * direction, fortune and three-harmony sections are shown only when the status reports group 1 as
 * bought or the person is flagged as an example; otherwise a pay panel replaces them. The
 * presenter is created in onCreate before the first updateViews, gets activity results forwarded
 * to it, and calls back through PayListener. onMessage then redraws, unlocking the paid sections.
 */
package oms.mmc.app.eightcharacters.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;

import oms.mmc.app.eightcharacters.R;
import oms.mmc.app.eightcharacters.analysis.AppPreferences;
import oms.mmc.app.eightcharacters.analysis.CareerAnalysis;
import oms.mmc.app.eightcharacters.pay.BaziPresenter;
import oms.mmc.app.eightcharacters.sync.PersonStatus;
import oms.mmc.numerology.CalendarConverter;
import oms.mmc.numerology.Lunar;
import oms.mmc.user.PersonMap;
import oms.mmc.user.PersonProvider;
import oms.mmc.util.Log2;
import oms.mmc.version.PayListener;

/**
 * 事业分析 UI
 */
public class ShiyeFenxiActivity extends BaseMMCSlidingActivity implements PayListener {

    private TextView fazhanText, hangyeText, hangyeMessageText, fangxiangText, yunshiText;
    private TextView sanhe1Text, sanhe2Text, sanhe3Text;
    private ImageView sanhe1Image, sanhe2Image, sanhe3Image;
    private LinearLayout baziLayout;
    private FrameLayout payLayout;
    private LinearLayout mainLayout;
    private Button payButton;

    /**
     * Created in onCreate before bindViews and updateViews, because updateViews asks it for the
     * person's payment status; released in onDestroy.
     */
    BaziPresenter fenxiController;
    /**
     * Payment status of the person currently shown; replaced on every updateViews.
     */
    PersonStatus payChecker;

    /**
     * Kept as a field so onMessage can re-check the status of the same person after a payment.
     */
    PersonMap person;

    private void bindViews() {
        mainLayout = (LinearLayout) findViewById(R.id.main_layout_shiye_fenxi);
        payLayout = (FrameLayout) findViewById(R.id.pay_layout_shiye_fenxi);
        payButton = (Button) findViewById(R.id.pay_button_shiye_fenxi);

        fazhanText = (TextView) findViewById(R.id.shiye_fazhan_message_textView_shiye_fenxi);
        hangyeText = (TextView) findViewById(R.id.wuxing_hangye_textView_shiye_fenxi);
        hangyeMessageText = (TextView) findViewById(R.id.wuxing_hangye_message_textView_shiye_fenxi);
        fangxiangText = (TextView) findViewById(R.id.shiye_fangxiang_textView_shiye_fenxi);
        yunshiText = (TextView) findViewById(R.id.shiye_yunshi_textView_shiye_fenxi);

        sanhe1Text = (TextView) findViewById(R.id.sanhe_1_textView_shiye_fenxi);
        sanhe2Text = (TextView) findViewById(R.id.sanhe_2_textView_shiye_fenxi);
        sanhe3Text = (TextView) findViewById(R.id.sanhe_3_textView_shiye_fenxi);

        sanhe1Image = (ImageView) findViewById(R.id.sanhe_1_imageView_shiye_fenxi);
        sanhe2Image = (ImageView) findViewById(R.id.sanhe_2_imageView_shiye_fenxi);
        sanhe3Image = (ImageView) findViewById(R.id.sanhe_3_imageView_shiye_fenxi);

        baziLayout = (LinearLayout) findViewById(R.id.bazi_xuetang_layout_shiye_fenxi);
    }

    private void updateViews() {
        String id = AppPreferences.getDefaultPersonId(getActivity());
        person = PersonProvider.queryPerson(getActivity(), id);

        // The status is fetched before the pay button and the locked sections are set up, since
        // the branch below depends on it.
        payChecker = fenxiController.getStatus(person);

        long time = person.getDateTime();
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);
        final Lunar lunar = CalendarConverter.toLunar(cal);


        // A new listener is set on each refresh and replaces the previous one on the same button.
        payButton.setOnClickListener(new ShiyeFenxiClickListener(this));


        // 事业发展
        fazhanText.setText(CareerAnalysis.getShiYeDevelopment(this, lunar));


        // WelcomeActivity stores this flag as true on the two example persons it seeds, which lets
        // those persons see every section without paying.
        boolean isExample = payChecker.getPersonMap().getBoolean("key_person_is_example");
        // Locked only when both checks fail: not bought and not an example.
        if (!payChecker.hasGroup1() && !isExample) { // 没收费，

            // Hides the whole paid panel and shows the pay panel instead; the texts inside the
            // paid panel are not updated on this path.
            mainLayout.setVisibility(View.GONE);
            payLayout.setVisibility(View.VISIBLE);

        } else { // 收费了

            mainLayout.setVisibility(View.VISIBLE);
            payLayout.setVisibility(View.GONE);

            // 五行行业
            hangyeText.setText(CareerAnalysis.getWuXingIndustryName(this, lunar));
            hangyeMessageText.setText(CareerAnalysis.getWuXingIndustryDescription(this, lunar));

            // 事业方向
            fangxiangText.setText(CareerAnalysis.getDirectionName(this, lunar));

            // 事业运势
            yunshiText.setText(CareerAnalysis.getYunShi(this, lunar));

            // 三合 图片
            int[] zhi = CareerAnalysis.getZodiacIconIds(this, lunar);
            // getZodiacIconIds must return at least three drawable ids; a shorter array throws
            // ArrayIndexOutOfBoundsException here.
            sanhe1Image.setBackgroundResource(zhi[0]);
            sanhe2Image.setBackgroundResource(zhi[1]);
            sanhe3Image.setBackgroundResource(zhi[2]);

            // 三合 文字
            String[] zhi2 = CareerAnalysis.getZodiacNames(this, lunar);
            // Index-for-index with the images above: name 0 labels image 0, and so on.
            sanhe1Text.setText(zhi2[0]);
            sanhe2Text.setText(zhi2[1]);
            sanhe3Text.setText(zhi2[2]);

            // 点击进入八字学堂
            baziLayout.setOnClickListener(new OpenXuetangFromShiyeListener(this));
        }

    }

    @Override
    protected void setupTopTitle(TextView content) {
        super.setupTopTitle(content);
        content.setText(R.string.eightcharacters_shiye_fenxi);
    }

    @Override
    public void onMessage(String result) {
        Log2.log("事业分析支付成功！");
        // Runs after a successful payment, reported through the listener registered in onCreate;
        // redrawing moves the view into the paid branch once the status shows the purchase.
        payChecker = fenxiController.getStatus(person);
        updateViews();
    }

    @Override
    public void onPayStart() {
    }

    @Override
    public void onFinish() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is passed on to the presenter, after the base class has seen it.
        fenxiController.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void refreshMenu() {
        super.refreshMenu();
        Log2.logWithTag((Object) "info", "ShiyeFenxiActivity.updatePersonInfo()---改变八字");
        updateViews();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDrawContentView(getLayoutInflater().inflate(
                R.layout.eightcharacters_shiye_fenxi_activity_layout, null));
        com.umeng.analytics.MobclickAgent.onEvent(getActivity(), "事业分析");

        // The controller is the application's pay version, cast to BaziPresenter; onCreate
        // gets the saved state before anything else uses the controller.
        fenxiController = (BaziPresenter) ((oms.mmc.app.MMCApplication) getApplication()).getVersionManager().getPayVersion(getActivity());
        fenxiController.onCreate(savedInstanceState);
        // Registers this activity so onMessage, onPayStart and onFinish receive the presenter's
        // payment events.
        fenxiController.setListener(this);

        bindViews();
        updateViews();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter when the activity is destroyed, so it stops delivering payment
        // callbacks to this activity.
        fenxiController.onDestroy();
    }
}
