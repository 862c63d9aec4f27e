/*
 * Fetches the article list over HTTP off the main thread and reports to the fragment's handler:
 * message 0 when no response came back, otherwise message 1 with the response text as obj.
 */
package oms.mmc.app.eightcharacters.mingpan;

import android.os.Message;

import oms.mmc.app.eightcharacters.analysis.HttpPoster;
import oms.mmc.util.Log2;

// 开新线程加载
class BooksLoadThread extends Thread {
    final BaziXuetangProfessionalFragment fragment;

    BooksLoadThread(BaziXuetangProfessionalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        String url = "http://wap.example/wallpaper/admin_zx/wallpaper/newwap/data.php?softid=getarticle_ml&channel=sample_channel";
        // the setting "bazi.article.url" gives the list's address; the address above is its default
        url = System.getProperty("bazi.article.url", url);
        // Posts with no form data and UTF-8 encoding; a null result is treated as a network
        // failure.
        String json = HttpPoster.postForm(url, null, "utf-8");
        if (json == null) {
            Log2.error("info", "网络链接异常");
            fragment.handler.sendEmptyMessage(0);
        } else {
            // obtainMessage takes a pooled Message already aimed at this handler, so only obj and
            // what need setting.
            Message message = fragment.handler.obtainMessage();
            message.obj = json;
            message.what = 1;
            fragment.handler.sendMessage(message);
        }
    }
}
