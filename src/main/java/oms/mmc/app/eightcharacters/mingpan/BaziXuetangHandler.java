/*
 * Handles results from BooksLoadThread on the thread whose looper it was bound to when the
 * fragment's field initializer built it. Message 0 shows a network error toast. Message 1 carries
 * the fetched JSON in obj; it is parsed by the fragment, wrapped in a new adapter and shown in
 * place of the progress bar.
 */
package oms.mmc.app.eightcharacters.mingpan;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import java.util.List;

import oms.mmc.app.eightcharacters.R;
import oms.mmc.app.eightcharacters.adapter.BaziXuetangAdapter;
import oms.mmc.app.eightcharacters.entity.BaziXuetang;
import oms.mmc.util.Log2;

class BaziXuetangHandler extends Handler {
    final BaziXuetangProfessionalFragment fragment;

    BaziXuetangHandler(BaziXuetangProfessionalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 0) {
            // Returns early when the fragment is detached, since the toast and the adapter both
            // need an Activity context.
            if (fragment.getActivity() == null) return;
            Toast.makeText(fragment.getActivity(), R.string.oms_mmc_network_error, Toast.LENGTH_LONG).show();
        } else if (msg.what == 1) {
            if (fragment.getActivity() == null) return;
            fragment.listView.setVisibility(View.VISIBLE);
            fragment.progressBar.setVisibility(View.GONE);

            String json = msg.obj.toString();
            // parseBooks catches its own errors, so bad JSON gives an empty or partial list rather
            // than an exception, and the list just shows fewer rows.
            List<BaziXuetang> baziXuetangs = fragment.parseBooks(json);
            Log2.debug("info", "baziXuetangs=" + baziXuetangs);
            fragment.adapter = new BaziXuetangAdapter(fragment.getActivity(), baziXuetangs);
            fragment.listView.setAdapter(fragment.adapter);

            // The listener is given this handler so it can reach the fragment's Activity when a
            // row is tapped.
            fragment.listView.setOnItemClickListener(new BaziXuetangProfessionalItemClickListener(this));
        }
    }
}
