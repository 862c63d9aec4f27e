/*
 * Shows a professional eight-characters chart. On view creation it inflates the layout and looks
 * up every label, then builds a Bazi from the name, gender and birth time in the fragment
 * arguments and copies each computed value into its label. bindViews must run before fillData,
 * because fillData writes to the fields bindViews assigns. The change-view button is wired last to
 * a ButtonClickListener, which reads payListener at click time, so setPayListener can be called
 * before or after the view exists.
 */
package oms.mmc.app.eightcharacters.mingpan;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;

import oms.mmc.app.eightcharacters.R;
import oms.mmc.app.eightcharacters.calculator.BaziCalculator;
import oms.mmc.app.eightcharacters.entity.Bazi;
import oms.mmc.app.eightcharacters.listener.PayListener;
import oms.mmc.app.fragment.BaseFragment;

/**
 * 专业版命盘
 */
public class ProfessionalMingpanFragment extends BaseFragment {

	/** 姓名 */
	private TextView nameTextView;
	/** 性别 */
	private TextView sexTextView;
	/** 公历 */
	private TextView gongliTextView;
	/** 农历 */
	private TextView nongliTextView;
	/** 生肖 */
	private TextView zodiacTextView;
	/** 乾造/坤造 */
	private TextView qianzaoKunzaoTextView;
	/** 十神 */
	private TextView shishen1TextView;
	/**
	 * In each numbered label group, index 1 to 4 in the field name shows entry 0 to 3 of the
	 * matching Bazi array in fillData.
	 */
	private TextView shishen2TextView;
	private TextView shishen3TextView;
	private TextView shishen4TextView;
	/** 八字 */
	private TextView bazi1TextView;
	private TextView bazi2TextView;
	private TextView bazi3TextView;
	private TextView bazi4TextView;
	/** 藏干 */
	private TextView zanggan1TextView;
	private TextView zanggan2TextView;
	private TextView zanggan3TextView;
	private TextView zanggan4TextView;
	/**
	 * Filled from getZhishens, entries 0 to 3, in the same column order as the other four-label
	 * groups.
	 */
	private TextView zhishen1TextView;
	private TextView zhishen2TextView;
	private TextView zhishen3TextView;
	private TextView zhishen4TextView;
	/** 纳音 */
	private TextView nayin1TextView;
	private TextView nayin2TextView;
	private TextView nayin3TextView;
	private TextView nayin4TextView;
	/** 地势 */
	private TextView dishi1TextView;
	private TextView dishi2TextView;
	private TextView dishi3TextView;
	private TextView dishi4TextView;
	/** 旺相休囚死 */
	private TextView wangxiangTextView;
	/** 喜用神 */
	private TextView xiyongShenTextView;
	/** 胎元 */
	private TextView taiyuanTextView;
	/** 日空 */
	private TextView rikongTextView;
	/** 起大运 */
	private TextView qiDayunTextView;
	/** 8个大运岁数 */
	private TextView age1TextView, age2TextView, age3TextView, age4TextView, age5TextView, age6TextView, age7TextView, age8TextView;
	/** 8个大运干支年份 */
	private TextView dayun1TextView, dayun2TextView, dayun3TextView, dayun4TextView, dayun5TextView, dayun6TextView, dayun7TextView, dayun8TextView;
	/** 切换视图按钮 */
	private Button changeViewButton;
	
	/**
	 * Inflated layout root; every findViewById in bindViews goes through it, so it must be set
	 * before bindViews runs.
	 */
	private View rootView;
	/**
	 * Package-private so ButtonClickListener in this package can read it on each click; it may
	 * stay null, in which case clicks do nothing.
	 */
	PayListener payListener;
	
	/**
	 * Only stores the reference and touches no view, so it can be called at any point in the
	 * fragment's life.
	 */
	public void setPayListener(PayListener listener) {
		this.payListener = listener;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflated with no parent, so nothing is attached here and the layout root's parameters
		// are not resolved against container; the returned view is what the fragment shows.
		rootView = inflater.inflate(R.layout.eightcharacters_xiantian_mingpan_professional_fragment_layout, null);
		// Records an analytics event each time this view is created.
		MobclickAgent.onEvent(getActivity(), "命盘", "专业版");
		// Order matters: fillData dereferences the fields bindViews assigns, so swapping these
		// calls throws NullPointerException.
		bindViews();
		fillData();
		return rootView;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Menu contribution is switched off before super.onCreate runs, so this fragment adds no
		// options-menu items to its host.
		setHasOptionsMenu(false);
		setMenuVisibility(false);
		super.onCreate(savedInstanceState);
	}

	/**
	 * 加载识别各控件
	 */
	private void bindViews() {
		// Each lookup is cast straight away: an id missing from the layout gives null here and
		// fails later in fillData, while a view of another type fails on the cast.
		changeViewButton = (Button) rootView.findViewById(R.id.change_view_button_xiantian_mingpan_professional);
		nameTextView = (TextView) rootView.findViewById(R.id.name_textView_xiantian_mingpan_professional);
		sexTextView = (TextView) rootView.findViewById(R.id.sex_textView_xiantian_mingpan_professional);
		gongliTextView = (TextView) rootView.findViewById(R.id.gongli_textView_xiantian_mingpan_professional);
		nongliTextView = (TextView) rootView.findViewById(R.id.nongli_textView_xiantian_mingpan_professional);
		zodiacTextView = (TextView) rootView.findViewById(R.id.zodiac_textView_xiantian_mingpan_professional);
		qianzaoKunzaoTextView = (TextView) rootView.findViewById(R.id.qianzao_kunzao_textView_xiantian_mingpan_professional);
		shishen1TextView = (TextView) rootView.findViewById(R.id.shishen_1_textView_xiantian_mingpan_professional);
		shishen2TextView = (TextView) rootView.findViewById(R.id.shishen_2_textView_xiantian_mingpan_professional);
		shishen3TextView = (TextView) rootView.findViewById(R.id.shishen_3_textView_xiantian_mingpan_professional);
		shishen4TextView = (TextView) rootView.findViewById(R.id.shishen_4_textView_xiantian_mingpan_professional);
		bazi1TextView = (TextView) rootView.findViewById(R.id.bazi_1_textView_xiantian_mingpan_professional);
		bazi2TextView = (TextView) rootView.findViewById(R.id.bazi_2_textView_xiantian_mingpan_professional);
		bazi3TextView = (TextView) rootView.findViewById(R.id.bazi_3_textView_xiantian_mingpan_professional);
		bazi4TextView = (TextView) rootView.findViewById(R.id.bazi_4_textView_xiantian_mingpan_professional);
		zanggan1TextView = (TextView) rootView.findViewById(R.id.zanggan_1_textView_xiantian_mingpan_professional);
		zanggan2TextView = (TextView) rootView.findViewById(R.id.zanggan_2_textView_xiantian_mingpan_professional);
		zanggan3TextView = (TextView) rootView.findViewById(R.id.zanggan_3_textView_xiantian_mingpan_professional);
		zanggan4TextView = (TextView) rootView.findViewById(R.id.zanggan_4_textView_xiantian_mingpan_professional);
		zhishen1TextView = (TextView) rootView.findViewById(R.id.zhishen_1_textView_xiantian_mingpan_professional);
		zhishen2TextView = (TextView) rootView.findViewById(R.id.zhishen_2_textView_xiantian_mingpan_professional);
		zhishen3TextView = (TextView) rootView.findViewById(R.id.zhishen_3_textView_xiantian_mingpan_professional);
		zhishen4TextView = (TextView) rootView.findViewById(R.id.zhishen_4_textView_xiantian_mingpan_professional);
		nayin1TextView = (TextView) rootView.findViewById(R.id.nayin_1_textView_xiantian_mingpan_professional);
		nayin2TextView = (TextView) rootView.findViewById(R.id.nayin_2_textView_xiantian_mingpan_professional);
		nayin3TextView = (TextView) rootView.findViewById(R.id.nayin_3_textView_xiantian_mingpan_professional);
		nayin4TextView = (TextView) rootView.findViewById(R.id.nayin_4_textView_xiantian_mingpan_professional);
		dishi1TextView = (TextView) rootView.findViewById(R.id.dishi_1_textView_xiantian_mingpan_professional);
		dishi2TextView = (TextView) rootView.findViewById(R.id.dishi_2_textView_xiantian_mingpan_professional);
		dishi3TextView = (TextView) rootView.findViewById(R.id.dishi_3_textView_xiantian_mingpan_professional);
		dishi4TextView = (TextView) rootView.findViewById(R.id.dishi_4_textView_xiantian_mingpan_professional);
		wangxiangTextView = (TextView) rootView.findViewById(R.id.wangxiang_xiu_qiusi_textView_xiantian_mingpan_professional);
		xiyongShenTextView = (TextView) rootView.findViewById(R.id.xiyong_shen_textView_xiantian_mingpan_professional);
		taiyuanTextView = (TextView) rootView.findViewById(R.id.taiyuan_textView_xiantian_mingpan_professional);
		rikongTextView = (TextView) rootView.findViewById(R.id.rikong_textView_xiantian_mingpan_professional);
		qiDayunTextView = (TextView) rootView.findViewById(R.id.qi_dayun_textView_xiantian_mingpan_professional);
		age1TextView = (TextView) rootView.findViewById(R.id.age_1_textView_xingtian_mingpan_professional);
		age2TextView = (TextView) rootView.findViewById(R.id.age_2_textView_xingtian_mingpan_professional);
		age3TextView = (TextView) rootView.findViewById(R.id.age_3_textView_xingtian_mingpan_professional);
		age4TextView = (TextView) rootView.findViewById(R.id.age_4_textView_xingtian_mingpan_professional);
		age5TextView = (TextView) rootView.findViewById(R.id.age_5_textView_xingtian_mingpan_professional);
		age6TextView = (TextView) rootView.findViewById(R.id.age_6_textView_xingtian_mingpan_professional);
		age7TextView = (TextView) rootView.findViewById(R.id.age_7_textView_xingtian_mingpan_professional);
		age8TextView = (TextView) rootView.findViewById(R.id.age_8_textView_xingtian_mingpan_professional);
		dayun1TextView = (TextView) rootView.findViewById(R.id.dayun_1_textView_xingtian_mingpan_professional);
		dayun2TextView = (TextView) rootView.findViewById(R.id.dayun_2_textView_xingtian_mingpan_professional);
		dayun3TextView = (TextView) rootView.findViewById(R.id.dayun_3_textView_xingtian_mingpan_professional);
		dayun4TextView = (TextView) rootView.findViewById(R.id.dayun_4_textView_xingtian_mingpan_professional);
		dayun5TextView = (TextView) rootView.findViewById(R.id.dayun_5_textView_xingtian_mingpan_professional);
		dayun6TextView = (TextView) rootView.findViewById(R.id.dayun_6_textView_xingtian_mingpan_professional);
		dayun7TextView = (TextView) rootView.findViewById(R.id.dayun_7_textView_xingtian_mingpan_professional);
		dayun8TextView = (TextView) rootView.findViewById(R.id.dayun_8_textView_xingtian_mingpan_professional);
	}
	
	/**
	 * 加载页面资料
	 */
	private void fillData() {
		// Requires the fragment's arguments to have been set, or getArguments() is null and this
		// throws. Missing keys fall back to datetime 0 and gender 0, and the name to null.
		long datetime = getArguments().getLong("key_person_datetime", 0L);
		int gender = getArguments().getInt("key_person_gender", 0);
		String name = getArguments().getString("key_person_name");
		// Gender 1 selects the qianzao label and 0 the kunzao label; any other value leaves
		// whatever text the layout already holds.
		if (gender == 1) {
			qianzaoKunzaoTextView.setText(R.string.eightcharacters_qianzao);
		} else if (gender == 0) {
			qianzaoKunzaoTextView.setText(R.string.eightcharacters_kunzao);
		}
		
		// Every value shown below comes from this one Bazi; the final false is passed through
		// unchanged and its effect is decided by BaziCalculator.
		Bazi bazi = BaziCalculator.createBazi(getActivity(), name, gender, datetime, false);
		
		nameTextView.setText(bazi.getName());								// 姓名
		sexTextView.setText(bazi.getSex());									// 性别
		gongliTextView.setText(bazi.getGongli());							// 公历
		nongliTextView.setText(bazi.getNongli());							// 农历
		zodiacTextView.setText(bazi.getZodiac());							// 生肖
		
		// Each four-label group reads entries 0 to 3, so the calculator must return at least four
		// entries per array or an ArrayIndexOutOfBoundsException ends view creation.
		String[] shishens = bazi.getShishens();
		shishen1TextView.setText(shishens[0]);								// 十神
		shishen2TextView.setText(shishens[1]);
		shishen3TextView.setText(shishens[2]);
		shishen4TextView.setText(shishens[3]);
		
		// Spannable builders go straight to setText, so any styling spans the calculator built are
		// shown as they are.
		SpannableStringBuilder[] qianzaoKunzaos = bazi.getQianzaoKunzaos();
		bazi1TextView.setText(qianzaoKunzaos[0]);							// 八字
		bazi2TextView.setText(qianzaoKunzaos[1]);
		bazi3TextView.setText(qianzaoKunzaos[2]);
		bazi4TextView.setText(qianzaoKunzaos[3]);
		
		SpannableStringBuilder[] zanggans = bazi.getZanggans();				
		zanggan1TextView.setText(zanggans[0]);								// 藏干
		zanggan2TextView.setText(zanggans[1]);
		zanggan3TextView.setText(zanggans[2]);
		zanggan4TextView.setText(zanggans[3]);
		
		String[] zhishens = bazi.getZhishens();
		zhishen1TextView.setText(zhishens[0]);
		zhishen2TextView.setText(zhishens[1]);
		zhishen3TextView.setText(zhishens[2]);
		zhishen4TextView.setText(zhishens[3]);
		
		String[] nayins = bazi.getNayins();									// 纳音
		nayin1TextView.setText(nayins[0]);
		nayin2TextView.setText(nayins[1]);
		nayin3TextView.setText(nayins[2]);
		nayin4TextView.setText(nayins[3]);
		
		String[] dishis = bazi.getDishis();
		dishi1TextView.setText(dishis[0]);									// 地势
		dishi2TextView.setText(dishis[1]);
		dishi3TextView.setText(dishis[2]);
		dishi4TextView.setText(dishis[3]);
		
		wangxiangTextView.setText(bazi.getWangxiangxiuqiusi());				// 旺相休囚死
		xiyongShenTextView.setText(bazi.getXiyongShen());					// 喜用神
		taiyuanTextView.setText(bazi.getTaiyuan());							// 胎元
		rikongTextView.setText(bazi.getRikong());							// 日空
		qiDayunTextView.setText(bazi.getQidayun());							// 起大运
		
		// Ages are ints; appending "" makes setText take a string, because TextView.setText(int)
		// treats the number as a string resource id. Eight entries are required.
		int[] dayunAges = bazi.getDayunAges();								// 大运岁数
		age1TextView.setText(dayunAges[0] + "");
		age2TextView.setText(dayunAges[1] + "");
		age3TextView.setText(dayunAges[2] + "");
		age4TextView.setText(dayunAges[3] + "");
		age5TextView.setText(dayunAges[4] + "");
		age6TextView.setText(dayunAges[5] + "");
		age7TextView.setText(dayunAges[6] + "");
		age8TextView.setText(dayunAges[7] + "");
		
		// Eight entries are required, matching the eight age labels; index i here pairs with
		// dayunAges[i] above.
		SpannableStringBuilder[] dayunCyclicaYears = bazi.getDayunCyclicaYears(); // 大运干支年
		dayun1TextView.setText(dayunCyclicaYears[0]);
		dayun2TextView.setText(dayunCyclicaYears[1]);
		dayun3TextView.setText(dayunCyclicaYears[2]);
		dayun4TextView.setText(dayunCyclicaYears[3]);
		dayun5TextView.setText(dayunCyclicaYears[4]);
		dayun6TextView.setText(dayunCyclicaYears[5]);
		dayun7TextView.setText(dayunCyclicaYears[6]);
		dayun8TextView.setText(dayunCyclicaYears[7]);
		
		// Attached only after every label is filled; each click goes through ButtonClickListener
		// to payListener with item position 0.
		changeViewButton.setOnClickListener(new ButtonClickListener(this));
	}
	
}
