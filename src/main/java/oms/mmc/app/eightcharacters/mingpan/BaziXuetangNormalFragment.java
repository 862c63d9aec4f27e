/*
 * Shows a fixed list of book titles read from a string-array resource, with no network access.
 * onCreateView inflates the layout, finds the ListView, then fills it. initListView has to run
 * before loadBooks, because loadBooks uses listView. Each entry's id is its index in the array,
 * and a tap hands that id to BaziXuetangNormalItemClickListener.
 */
package oms.mmc.app.eightcharacters.mingpan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.app.eightcharacters.R;
import oms.mmc.app.eightcharacters.adapter.BaziXuetangAdapter;
import oms.mmc.app.eightcharacters.entity.BaziXuetang;
import oms.mmc.app.fragment.BaseFragment;

/**
 * 八字学堂-普通书籍列表
 *
 */
public class BaziXuetangNormalFragment extends BaseFragment {
    private View rootView;
    private ListView listView;
    private BaziXuetangAdapter adapter;

    private void initListView() {
        listView = (ListView) rootView.findViewById(R.id.zixun_listView_bazi_xuetang_normal);
    }

    /**
     * 加载书籍
     */
    private void loadBooks() {
        // 得到所有书籍名字
        String[] bookNames = getResources().getStringArray(R.array.eightcharacter_bazi_xuetang_books);
        List<BaziXuetang> xuetangs = new ArrayList<BaziXuetang>();
        for (int i = 0; i < bookNames.length; i++) {
            BaziXuetang xuetang = new BaziXuetang();
            xuetang.setName(bookNames[i]);
            // The id is the array index, e.g. the third title gets id 2; the click listener sends
            // this as the book position, so reordering the resource array changes the position
            // sent for each title.
            xuetang.setId(i);
            xuetangs.add(xuetang);
        }
        adapter = new BaziXuetangAdapter(getActivity(), xuetangs);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new BaziXuetangNormalItemClickListener(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the root element's layout params from the XML are not
        // applied against the container.
        rootView = inflater.inflate(R.layout.eightcharacters_bazi_xuetang_normal_fragment_layout, null);
        initListView();
        loadBooks();
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // With retain set to false, a configuration change recreates the fragment and onCreateView
        // builds the list again from the resource.
        setRetainInstance(false);
        super.onCreate(savedInstanceState);
    }
}
