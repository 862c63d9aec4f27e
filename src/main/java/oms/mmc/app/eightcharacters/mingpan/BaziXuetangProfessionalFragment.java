/*
 * Shows a list of articles fetched over the network. onCreateView inflates the layout and calls
 * loadData, which hides the list, shows the progress bar and starts a BooksLoadThread. That thread
 * posts its result to handler, and BaziXuetangHandler then calls parseBooks and fills listView and
 * adapter, which is why those fields are package-visible. onDestroy drops any result messages
 * still queued.
 */
package oms.mmc.app.eightcharacters.mingpan;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.app.eightcharacters.R;
import oms.mmc.app.eightcharacters.adapter.BaziXuetangAdapter;
import oms.mmc.app.eightcharacters.entity.BaziXuetang;
import oms.mmc.app.fragment.BaseFragment;
import oms.mmc.util.Log2;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 八字学堂-专业文章列表
 *
 */
public class BaziXuetangProfessionalFragment extends BaseFragment {
    private View rootView;
    ListView listView;
    BaziXuetangAdapter adapter;
    ProgressBar progressBar;
    /**
     * Built along with the fragment, so its messages are handled on the thread that constructed
     * the fragment, not on the loading thread.
     */
    Handler handler = new BaziXuetangHandler(this);

    /**
     * 初始化UI
     */
    private void initViews() {
        listView = (ListView) rootView.findViewById(R.id.zixun_listView_bazi_xuetang_professional);
        progressBar = (ProgressBar) rootView.findViewById(R.id.zixun_progressBar_bazi_xuetang_professional);
    }

    /**
     * initViews must have run first, since this uses listView and progressBar; each call starts a
     * new thread, so every new view triggers a fresh fetch.
     */
    private void loadData() {
        // 数据加载中
        listView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        // 开新线程加载
        new BooksLoadThread(this).start();
    }

    /**
     * 解析获取到的所有书籍信息
     */
    List<BaziXuetang> parseBooks(String json) {
        // Expects a JSON array of objects, each with id, title and url; a missing key or non-array
        // input throws inside the try, and entries parsed before the error are kept, e.g. if the
        // third object lacks url the result holds the first two.
        List<BaziXuetang> xuetangs = new ArrayList<BaziXuetang>();
        try {
            JSONArray articleJsonArray = new JSONArray(json);
            for (int i = 0; i < articleJsonArray.length(); i++) {
                JSONObject articleJsonObject = articleJsonArray.getJSONObject(i);
                int id = articleJsonObject.getInt("id");
                String title = articleJsonObject.getString("title");
                String url = articleJsonObject.getString("url");
                BaziXuetang xuetang = new BaziXuetang();
                if (id != 0) xuetang.setId(id);
                xuetang.setName(title);
                xuetang.setLink(url);
                // Type 1 marks entries built from fetched data; the entries in
                // BaziXuetangNormalFragment never set a type and keep 0.
                xuetang.setType(1);
                xuetangs.add(xuetang);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log2.warn(e.getMessage());
        }
        return xuetangs;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.eightcharacters_bazi_xuetang_professional_fragment_layout, null);
        initViews();
        loadData();
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setRetainInstance(false);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears queued messages for both codes; the handler's own getActivity check covers a
        // result that arrives after this.
        handler.removeMessages(0);
        handler.removeMessages(1);
    }
}
