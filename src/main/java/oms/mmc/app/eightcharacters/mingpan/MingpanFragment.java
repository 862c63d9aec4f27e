/*
 * Shows a person's eight-characters chart in a picture-and-text layout. onCreateView inflates the
 * layout, logs an analytics event, then calls bindViews to look up every view and fillViews to
 * fill them. fillViews reads name, gender and birth time from the fragment arguments, computes a
 * Bazi through BaziCalculator and writes its values into the views. Several cells and the zodiac
 * image send taps to onClick, which opens one shared BaziIntroductionDialog at a topic index
 * chosen by the tapped view. The switch button is handed to ViewSwitchListener, which asks the
 * PayListener given through setCallback for a pay step.
 */
package oms.mmc.app.eightcharacters.mingpan;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;

import oms.mmc.app.eightcharacters.R;
import oms.mmc.app.eightcharacters.dialog.BaziIntroductionDialog;
import oms.mmc.app.eightcharacters.calculator.BaziCalculator;
import oms.mmc.app.eightcharacters.entity.Bazi;
import oms.mmc.app.eightcharacters.listener.PayListener;
import oms.mmc.app.fragment.BaseFragment;

/**
 * “图文版”版的命盘布局
 */
public class MingpanFragment extends BaseFragment implements View.OnClickListener
{
    /**
     * Receiver of pay requests, package-private so ViewSwitchListener can read it when the switch
     * button is tapped; it may stay null, and then those taps do nothing.
     */
    PayListener callback;

    /**
     * Can be called before or after the view is built, because the listener reads the field only
     * at click time.
     */
    public void setCallback(PayListener callback) {
        this.callback = callback;
    }

    /**
     * One dialog shared by every clickable cell; fillViews creates it and onClick reuses it, only
     * changing the topic index it shows.
     */
    private BaziIntroductionDialog detailDialog;

	/**
	 * Inflated layout root; bindViews looks up all child views through it, so it must be set
	 * before bindViews runs.
	 */
	private View rootView;
	private Button changeViewButton;

	/**
	 * Each view field below is assigned once in bindViews; the numbered 1 to 4 fields form four
	 * columns filled from indexes 0 to 3 of the matching Bazi array, and age and dayun 1 to 8 are
	 * filled from indexes 0 to 7.
	 */
	private TextView nameText;
	private TextView sexText;
	private TextView gongliText;
	private TextView nongliText;
	private TextView zodiacText;
	private ImageView zodiacImage;
	private TextView qianzaoKunzaoText;
	private TextView shishen1Text;
	private TextView shishen2Text;
	private TextView shishen3Text;
	private TextView shishen4Text;
	private TextView bazi1Text;
	private TextView bazi2Text;
	private TextView bazi3Text;
	private TextView bazi4Text;
	private TextView zanggan1Text;
	private TextView zanggan2Text;
	private TextView zanggan3Text;
	private TextView zanggan4Text;
	private TextView zhishen1Text;
	private TextView zhishen2Text;
	private TextView zhishen3Text;
	private TextView zhishen4Text;
	private TextView nayin1Text;
	private TextView nayin2Text;
	private TextView nayin3Text;
	private TextView nayin4Text;
	private TextView dishi1Text;
	private TextView dishi2Text;
	private TextView dishi3Text;
	private TextView dishi4Text;
	private ProgressBar goldBar;
	private ProgressBar woodBar;
	private ProgressBar waterBar;
	private ProgressBar fireBar;
	private ProgressBar earthBar;
	private TextView goldProgressText;
	private TextView woodProgressText;
	private TextView waterProgressText;
	private TextView fireProgressText;
	private TextView earthProgressText;
	private TextView wangxiangText;
	private TextView rizhuWangruoText;
	private TextView xiyongShenText;
	private TextView taiyuanText;
	private TextView minggongText;
	private TextView rikongText;
	private TextView qiDayunText;
	private TextView age1Text;
	private TextView age2Text;
	private TextView age3Text;
	private TextView age4Text;
	private TextView age5Text;
	private TextView age6Text;
	private TextView age7Text;
	private TextView age8Text;
	private TextView dayun1Text;
	private TextView dayun2Text;
	private TextView dayun3Text;
	private TextView dayun4Text;
	private TextView dayun5Text;
	private TextView dayun6Text;
	private TextView dayun7Text;
	private TextView dayun8Text;

	/**
	 * Only resolves views and attaches no data; if the layout lacks one of these ids, that field
	 * stays null and its first use in fillViews throws a NullPointerException.
	 */
	private void bindViews()
	{
		changeViewButton = (Button) rootView
				.findViewById(R.id.change_view_button_xiantian_mingpan_graphic);
		nameText = (TextView) rootView
				.findViewById(R.id.name_textView_xiantian_mingpan_graphic);
		sexText = (TextView) rootView
				.findViewById(R.id.sex_textView_xiantian_mingpan_graphic);
		gongliText = (TextView) rootView
				.findViewById(R.id.gongli_textView_xiantian_mingpan_graphic);
		nongliText = (TextView) rootView
				.findViewById(R.id.nongli_textView_xiantian_mingpan_graphic);
		zodiacText = (TextView) rootView
				.findViewById(R.id.zodiac_textView_xiantian_mingpan_graphic);
		zodiacImage = (ImageView) rootView
				.findViewById(R.id.zodiac_imageView_xiantian_mingpan_graphic);
		qianzaoKunzaoText = (TextView) rootView
				.findViewById(R.id.qianzao_kunzao_textView_xiantian_mingpan_graphic);

		shishen1Text = (TextView) rootView
				.findViewById(R.id.shishen_1_textView_xingtian_mingpan_graphic);
		shishen2Text = (TextView) rootView
				.findViewById(R.id.shishen_2_textView_xingtian_mingpan_graphic);
		shishen3Text = (TextView) rootView
				.findViewById(R.id.shishen_3_textView_xingtian_mingpan_graphic);
		shishen4Text = (TextView) rootView
				.findViewById(R.id.shishen_4_textView_xingtian_mingpan_graphic);

		bazi1Text = (TextView) rootView
				.findViewById(R.id.bazi_1_textView_xingtian_mingpan_graphic);
		bazi2Text = (TextView) rootView
				.findViewById(R.id.bazi_2_textView_xingtian_mingpan_graphic);
		bazi3Text = (TextView) rootView
				.findViewById(R.id.bazi_3_textView_xingtian_mingpan_graphic);
		bazi4Text = (TextView) rootView
				.findViewById(R.id.bazi_4_textView_xingtian_mingpan_graphic);

		zanggan1Text = (TextView) rootView
				.findViewById(R.id.zanggan_1_textView_xingtian_mingpan_graphic);
		zanggan2Text = (TextView) rootView
				.findViewById(R.id.zanggan_2_textView_xingtian_mingpan_graphic);
		zanggan3Text = (TextView) rootView
				.findViewById(R.id.zanggan_3_textView_xingtian_mingpan_graphic);
		zanggan4Text = (TextView) rootView
				.findViewById(R.id.zanggan_4_textView_xingtian_mingpan_graphic);

		zhishen1Text = (TextView) rootView
				.findViewById(R.id.zhishen_1_textView_xingtian_mingpan_graphic);
		zhishen2Text = (TextView) rootView
				.findViewById(R.id.zhishen_2_textView_xingtian_mingpan_graphic);
		zhishen3Text = (TextView) rootView
				.findViewById(R.id.zhishen_3_textView_xingtian_mingpan_graphic);
		zhishen4Text = (TextView) rootView
				.findViewById(R.id.zhishen_4_textView_xingtian_mingpan_graphic);

		nayin1Text = (TextView) rootView
				.findViewById(R.id.nayin_1_textView_xingtian_mingpan_graphic);
		nayin2Text = (TextView) rootView
				.findViewById(R.id.nayin_2_textView_xingtian_mingpan_graphic);
		nayin3Text = (TextView) rootView
				.findViewById(R.id.nayin_3_textView_xingtian_mingpan_graphic);
		nayin4Text = (TextView) rootView
				.findViewById(R.id.nayin_4_textView_xingtian_mingpan_graphic);
		nayin1Text.setOnClickListener(this);

		dishi1Text = (TextView) rootView
				.findViewById(R.id.dishi_1_textView_xingtian_mingpan_graphic);
		dishi2Text = (TextView) rootView
				.findViewById(R.id.dishi_2_textView_xingtian_mingpan_graphic);
		dishi3Text = (TextView) rootView
				.findViewById(R.id.dishi_3_textView_xingtian_mingpan_graphic);
		dishi4Text = (TextView) rootView
				.findViewById(R.id.dishi_4_textView_xingtian_mingpan_graphic);

		goldBar = (ProgressBar) rootView
				.findViewById(R.id.gold_progressBar_xingtian_mingpan_graphic);
		woodBar = (ProgressBar) rootView
				.findViewById(R.id.wood_progressBar_xingtian_mingpan_graphic);
		waterBar = (ProgressBar) rootView
				.findViewById(R.id.water_progressBar_xingtian_mingpan_graphic);
		fireBar = (ProgressBar) rootView
				.findViewById(R.id.fire_progressBar_xingtian_mingpan_graphic);
		earthBar = (ProgressBar) rootView
				.findViewById(R.id.earth_progressBar_xingtian_mingpan_graphic);

		goldProgressText = (TextView) rootView
				.findViewById(R.id.gold_progress_textView_xingtian_mingpan_graphic);
		woodProgressText = (TextView) rootView
				.findViewById(R.id.wood_progress_textView_xingtian_mingpan_graphic);
		waterProgressText = (TextView) rootView
				.findViewById(R.id.water_progress_textView_xingtian_mingpan_graphic);
		fireProgressText = (TextView) rootView
				.findViewById(R.id.fire_progress_textView_xingtian_mingpan_graphic);
		earthProgressText = (TextView) rootView
				.findViewById(R.id.earth_progress_textView_xingtian_mingpan_graphic);

		wangxiangText = (TextView) rootView
				.findViewById(R.id.wangxiang_xiu_qiusi_textView_xingtian_mingpan_graphic);
		rizhuWangruoText = (TextView) rootView
				.findViewById(R.id.rizhu_wangruo_textView_xingtian_mingpan_graphic);
		xiyongShenText = (TextView) rootView
				.findViewById(R.id.xiyong_shen_textView_xingtian_mingpan_graphic);
		taiyuanText = (TextView) rootView
				.findViewById(R.id.taiyuan_textView_xingtian_mingpan_graphic);
		minggongText = (TextView) rootView
				.findViewById(R.id.minggong_textView_xingtian_mingpan_graphic);
		rikongText = (TextView) rootView
				.findViewById(R.id.rikong_textView_xingtian_mingpan_graphic);
		qiDayunText = (TextView) rootView
				.findViewById(R.id.qi_dayun_textView_xingtian_mingpan_graphic);

		age1Text = (TextView) rootView
				.findViewById(R.id.age_1_textView_xingtian_mingpan_graphic);
		age2Text = (TextView) rootView
				.findViewById(R.id.age_2_textView_xingtian_mingpan_graphic);
		age3Text = (TextView) rootView
				.findViewById(R.id.age_3_textView_xingtian_mingpan_graphic);
		age4Text = (TextView) rootView
				.findViewById(R.id.age_4_textView_xingtian_mingpan_graphic);
		age5Text = (TextView) rootView
				.findViewById(R.id.age_5_textView_xingtian_mingpan_graphic);
		age6Text = (TextView) rootView
				.findViewById(R.id.age_6_textView_xingtian_mingpan_graphic);
		age7Text = (TextView) rootView
				.findViewById(R.id.age_7_textView_xingtian_mingpan_graphic);
		age8Text = (TextView) rootView
				.findViewById(R.id.age_8_textView_xingtian_mingpan_graphic);

		dayun1Text = (TextView) rootView
				.findViewById(R.id.dayun_1_textView_xingtian_mingpan_graphic);
		dayun2Text = (TextView) rootView
				.findViewById(R.id.dayun_2_textView_xingtian_mingpan_graphic);
		dayun3Text = (TextView) rootView
				.findViewById(R.id.dayun_3_textView_xingtian_mingpan_graphic);
		dayun4Text = (TextView) rootView
				.findViewById(R.id.dayun_4_textView_xingtian_mingpan_graphic);
		dayun5Text = (TextView) rootView
				.findViewById(R.id.dayun_5_textView_xingtian_mingpan_graphic);
		dayun6Text = (TextView) rootView
				.findViewById(R.id.dayun_6_textView_xingtian_mingpan_graphic);
		dayun7Text = (TextView) rootView
				.findViewById(R.id.dayun_7_textView_xingtian_mingpan_graphic);
		dayun8Text = (TextView) rootView
				.findViewById(R.id.dayun_8_textView_xingtian_mingpan_graphic);
	}

	/**
	 * Reads the arguments, builds the chart once and writes every value; it also attaches most
	 * click listeners, so cells become tappable only after it runs.
	 */
	private void fillViews()
	{
		// Built here, inside onCreateView, before any tap can reach onClick, so onClick always
		// finds it set.
		detailDialog = new BaziIntroductionDialog(getActivity());

		// getArguments is used without a null check, so the fragment must be created with an
		// arguments Bundle; missing keys fall back to 0 for time and gender and to null for the
		// name.
		Bundle citationInfo = getArguments();
		long personDatetime = citationInfo.getLong("key_person_datetime", 0);
		// A missing gender key gives 0, which selects the kunzao label below.
		int gender = citationInfo.getInt("key_person_gender", 0);
		String personName = citationInfo.getString("key_person_name");

		// 1 = male (qianzao), 0 = female (kunzao)
		if (gender == 1)
		{
			qianzaoKunzaoText
					.setText(R.string.eightcharacters_qianzao);
		}
		else if (gender == 0)
		{
			// Any gender value other than 1 or 0 leaves this text as the layout defines it.
			qianzaoKunzaoText.setText(R.string.eightcharacters_kunzao);
		}

		// Name, gender and time are passed as read; every value shown below comes from this one
		// Bazi instance.
		Bazi bazi = BaziCalculator.createBazi(getActivity(), personName, gender,
				personDatetime, true);
		nameText.setText(bazi.getName());
		sexText.setText(bazi.getSex());
		gongliText.setText(bazi.getGongli());
		nongliText.setText(bazi.getNongli());
		zodiacText.setText(bazi.getZodiac());
		// The zodiac picture is set as the background, and tapping it opens topic 7 in onClick.
		zodiacImage.setBackgroundResource(bazi.getZodiacPhotoId());
        zodiacImage.setOnClickListener(this);

        // Each per-pillar getter must return at least four entries, otherwise reading index 3
        // throws ArrayIndexOutOfBoundsException.
        String[] shishens = bazi.getShishens();
		shishen1Text.setText(shishens[0]);
		shishen2Text.setText(shishens[1]);
		shishen3Text.setText(shishens[2]);
		shishen4Text.setText(shishens[3]);
        shishen1Text.setOnClickListener(this);
        shishen2Text.setOnClickListener(this);
        shishen3Text.setOnClickListener(this);
        shishen4Text.setOnClickListener(this);

        // Spannable results keep any spans the calculator set when passed to setText; these pillar
        // cells get no listener.
        SpannableStringBuilder[] qianzaoKunzaos = bazi.getQianzaoKunzaos();
		bazi1Text.setText(qianzaoKunzaos[0]);
		bazi2Text.setText(qianzaoKunzaos[1]);
		bazi3Text.setText(qianzaoKunzaos[2]);
		bazi4Text.setText(qianzaoKunzaos[3]);

        // Zanggan cells are spannable like the pillar cells above but, unlike them, tappable,
        // opening topic 1.
        SpannableStringBuilder[] zanggans = bazi.getZanggans();
		zanggan1Text.setText(zanggans[0]);
		zanggan2Text.setText(zanggans[1]);
		zanggan3Text.setText(zanggans[2]);
		zanggan4Text.setText(zanggans[3]);
        zanggan1Text.setOnClickListener(this);
        zanggan2Text.setOnClickListener(this);
        zanggan3Text.setOnClickListener(this);
        zanggan4Text.setOnClickListener(this);

        // The zhishen row gets no listener, and onClick has no branch for these ids.
        String[] zhishens = bazi.getZhishens();
		zhishen1Text.setText(zhishens[0]);
		zhishen2Text.setText(zhishens[1]);
		zhishen3Text.setText(zhishens[2]);
		zhishen4Text.setText(zhishens[3]);

        String[] nayins = bazi.getNayins();
		nayin1Text.setText(nayins[0]);
		nayin2Text.setText(nayins[1]);
		nayin3Text.setText(nayins[2]);
		nayin4Text.setText(nayins[3]);
        nayin1Text.setOnClickListener(this);
        nayin2Text.setOnClickListener(this);
        nayin3Text.setOnClickListener(this);
        nayin4Text.setOnClickListener(this);

        // Dishi cells open topic 3 when tapped.
        String[] dishis = bazi.getDishis();
		dishi1Text.setText(dishis[0]);
		dishi2Text.setText(dishis[1]);
		dishi3Text.setText(dishis[2]);
		dishi4Text.setText(dishis[3]);
        dishi1Text.setOnClickListener(this);
        dishi2Text.setOnClickListener(this);
        dishi3Text.setOnClickListener(this);
        dishi4Text.setOnClickListener(this);

		// ProgressBar clamps each value to its range, so a score above the bar's max shows as a
		// full bar; the text views below show the calculator's own strings instead.
		goldBar.setProgress(bazi.getGoldProgress());
		woodBar.setProgress(bazi.getWoodProgress());
		waterBar.setProgress(bazi.getWaterProgress());
		fireBar.setProgress(bazi.getFireProgress());
		earthBar.setProgress(bazi.getEarthProgress());

		goldProgressText.setText(bazi.getGoldProgressStr());
		woodProgressText.setText(bazi.getWoodProgressStr());
		waterProgressText.setText(bazi.getWaterProgressStr());
		fireProgressText.setText(bazi.getFireProgressStr());
		earthProgressText.setText(bazi.getEarthProgressStr());

		wangxiangText.setText(bazi.getWangxiangxiuqiusi());
		rizhuWangruoText.setText(bazi.getRizhuWangruo());
		xiyongShenText.setText(bazi.getXiyongShen());
		taiyuanText.setText(bazi.getTaiyuan());
		minggongText.setText(bazi.getMinggong());
		rikongText.setText(bazi.getRikong());
		qiDayunText.setText(bazi.getQidayun());
        // Only these three of the seven text rows become tappable; qiDayunText and the rest of
        // this block stay plain.
        taiyuanText.setOnClickListener(this);
        minggongText.setOnClickListener(this);
        rikongText.setOnClickListener(this);

        // Needs at least eight ages; each is prefixed with an empty string so setText gets a
        // CharSequence, because TextView.setText(int) treats its argument as a string resource id,
        // e.g. an age of 8 would be looked up as resource 8 and fail.
        int[] dayunAges = bazi.getDayunAges();
		age1Text.setText("" + dayunAges[0]);
		age2Text.setText("" + dayunAges[1]);
		age3Text.setText("" + dayunAges[2]);
		age4Text.setText("" + dayunAges[3]);
		age5Text.setText("" + dayunAges[4]);
		age6Text.setText("" + dayunAges[5]);
		age7Text.setText("" + dayunAges[6]);
		age8Text.setText("" + dayunAges[7]);

        // Filled by the same index as the ages above, so cell n of this row sits with entry n of
        // dayunAges; at least eight entries are needed.
        SpannableStringBuilder[] dayunCyclicaYears = bazi.getDayunCyclicaYears();
		dayun1Text.setText(dayunCyclicaYears[0]);
		dayun2Text.setText(dayunCyclicaYears[1]);
		dayun3Text.setText(dayunCyclicaYears[2]);
		dayun4Text.setText(dayunCyclicaYears[3]);
		dayun5Text.setText(dayunCyclicaYears[4]);
		dayun6Text.setText(dayunCyclicaYears[5]);
		dayun7Text.setText(dayunCyclicaYears[6]);
		dayun8Text.setText(dayunCyclicaYears[7]);

		// A separate listener object handles the switch button, so this fragment's onClick never
		// receives that button's taps.
		changeViewButton.setOnClickListener(new ViewSwitchListener(this));
	}

	/**
	 * Runs the steps in the order the fields need: inflate first, then bindViews, then fillViews;
	 * the layout is inflated without attaching to container, and the returned view is added by the
	 * fragment machinery.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState)
	{
		rootView = inflater
				.inflate(
						R.layout.eightcharacters_xiantian_mingpan_graphic_fragment_layout,
						null);

		// umeng
		MobclickAgent.onEvent(getActivity(), "命盘", "图文版");

		// The analytics event above fires on every view creation, including each time the view is
		// rebuilt, for example on returning from the back stack.
		bindViews();
		fillViews();
		return rootView;
	}

	/**
	 * Turns off the options menu for this fragment before the base class setup runs.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		setHasOptionsMenu(false);
		setMenuVisibility(false);
		super.onCreate(savedInstanceState);
	}

	/**
	 * Matches the tapped view's id against each group in turn and opens the shared dialog with one
	 * topic index: 0 shishen, 1 zanggan, 2 nayin, 3 dishi, 4 taiyuan, 5 minggong, 6 rikong, 7
	 * zodiac image. For example, tapping zanggan_3 fails the first test, passes the second and
	 * shows topic 1. Ids with no branch do nothing.
	 */
	@Override
	public void onClick(View view) {
        if (view.getId() == R.id.shishen_1_textView_xingtian_mingpan_graphic
                || view.getId() == R.id.shishen_2_textView_xingtian_mingpan_graphic
                || view.getId() == R.id.shishen_3_textView_xingtian_mingpan_graphic
                || view.getId() == R.id.shishen_4_textView_xingtian_mingpan_graphic) {
            // Shows the dialog first and then sets which topic it displays, both on the single
            // instance built in fillViews.
            detailDialog.show();
            detailDialog.setIntroduction(0);
        } else if (view.getId() == R.id.zanggan_1_textView_xingtian_mingpan_graphic
                || view.getId() == R.id.zanggan_2_textView_xingtian_mingpan_graphic
                || view.getId() == R.id.zanggan_3_textView_xingtian_mingpan_graphic
                || view.getId() == R.id.zanggan_4_textView_xingtian_mingpan_graphic) {
            detailDialog.show();
            detailDialog.setIntroduction(1);
        } else if (view.getId() == R.id.nayin_1_textView_xingtian_mingpan_graphic
                || view.getId() == R.id.nayin_2_textView_xingtian_mingpan_graphic
                || view.getId() == R.id.nayin_3_textView_xingtian_mingpan_graphic
                || view.getId() == R.id.nayin_4_textView_xingtian_mingpan_graphic) {
            detailDialog.show();
            detailDialog.setIntroduction(2);
        } else if (view.getId() == R.id.dishi_1_textView_xingtian_mingpan_graphic
                || view.getId() == R.id.dishi_2_textView_xingtian_mingpan_graphic
                || view.getId() == R.id.dishi_3_textView_xingtian_mingpan_graphic
                || view.getId() == R.id.dishi_4_textView_xingtian_mingpan_graphic) {
            detailDialog.show();
            detailDialog.setIntroduction(3);
        } else if (view.getId() == R.id.taiyuan_textView_xingtian_mingpan_graphic) {
            detailDialog.show();
            detailDialog.setIntroduction(4);
        } else if (view.getId() == R.id.minggong_textView_xingtian_mingpan_graphic) {
            detailDialog.show();
            detailDialog.setIntroduction(5);
        } else if (view.getId() == R.id.rikong_textView_xingtian_mingpan_graphic) {
            detailDialog.show();
            detailDialog.setIntroduction(6);
        } else if (view.getId() == R.id.zodiac_imageView_xiantian_mingpan_graphic) {
            detailDialog.show();
            detailDialog.setIntroduction(7);
        }
	}
}
