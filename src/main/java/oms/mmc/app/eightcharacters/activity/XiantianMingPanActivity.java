/*
 * Hosts a two-page pager for the default person's birth chart: a basic MingpanFragment and a
 * ProfessionalMingpanFragment. setupPager builds both pages from one shared Bundle holding the
 * person's name, gender and birth time, refills the fragments list, and installs a fresh adapter
 * that also listens for page changes. The fragments report pay requests back through
 * onPayRequested, which switches the pager to the requested page. refreshMenu repeats setupPager
 * so both pages follow a change of default person.
 */
package oms.mmc.app.eightcharacters.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.app.eightcharacters.R;
import oms.mmc.app.eightcharacters.analysis.AppPreferences;
import oms.mmc.app.eightcharacters.listener.PayListener;
import oms.mmc.app.eightcharacters.mingpan.MingpanFragment;
import oms.mmc.app.eightcharacters.mingpan.ProfessionalMingpanFragment;
import oms.mmc.user.PersonMap;
import oms.mmc.user.PersonProvider;
import oms.mmc.util.Log2;

public class XiantianMingPanActivity extends BaseMMCFragmentSlidingActivity implements PayListener {

    private ViewPager viewPager;
    private XiantianMingPanPagerAdapter pagerAdapter;

    /**
     * Holds the pages in display order: index 0 is the basic chart and index 1 the professional
     * one.
     */
    List<Fragment> fragments = new ArrayList<Fragment>();

    /**
     * Only looks up the ViewPager; this must happen before setupPager, which uses viewPager.
     */
    private void getShareTargetView() {
        viewPager = (ViewPager) this.findViewById(R.id.xiantian_mingpan_viewpager_xiantian_mingpan);
    }

    private void setupPager() {
        // Both fragments receive the same Bundle instance.
        Bundle args = new Bundle();
        String id = AppPreferences.getDefaultPersonId(getHostActivity());
        PersonMap person = PersonProvider.queryPerson(getHostActivity(), id);
        args.putString("key_person_name", person.getName());
        args.putInt("key_person_gender", person.getGender());
        args.putLong("key_person_datetime",
                person.getDateTime());

        MingpanFragment payfragment1 = new MingpanFragment();
        ProfessionalMingpanFragment payfragment2 = new ProfessionalMingpanFragment();
        payfragment1.setCallback(this);
        payfragment1.setArguments(args);
        payfragment2.setPayListener(this);
        payfragment2.setArguments(args);

        // Cleared first so that a rebuild from refreshMenu still leaves exactly two pages, not
        // four.
        if (fragments.size() > 0) {
            fragments.clear();
        }
        fragments.add(payfragment1);
        fragments.add(payfragment2);

        // A new adapter is created on every rebuild rather than reused.
        pagerAdapter = new XiantianMingPanPagerAdapter(this, obtainFragmentManager());
        // The adapter is set as the page-change listener as well as the adapter.
        viewPager.setOnPageChangeListener(pagerAdapter);
        viewPager.setAdapter(pagerAdapter);
        pagerAdapter.notifyDataSetChanged();
        viewPager.setCurrentItem(0);
        onPageSwitched(0);
    }

    public void onPageSwitched(int currentPostion) {

    }

    @Override
    protected void setupTopTitle(TextView content) {
        super.setupTopTitle(content);
        content.setText(R.string.eightcharacters_xiantian_mingpan);
    }

    @Override
    public void onPayRequested(int menuOrder) {
        // menuOrder is used directly as a page index, so 0 selects the basic page and 1 the
        // professional page; any other value is outside the two pages.
        viewPager.setCurrentItem(menuOrder);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so the base class has the slide menu turned off while it sets
        // itself up.
        setSlideMenuEnabled(false);
        super.onCreate(savedInstanceState);
        setDrawContentView(getLayoutInflater().inflate(R.layout.eightcharacters_xiantian_mingpan_activity_layout, null));

        getShareTargetView();
        setupPager();

    }

    @Override
    public void refreshMenu() {
        super.refreshMenu();
        Log2.logWithTag((Object) "info", "XiantianMingPanActivity.updatePersonInfo()---改变八字");
        setupPager();
    }
}
