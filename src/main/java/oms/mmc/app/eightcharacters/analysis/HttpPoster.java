/*
 * Posts the map as a URL-encoded form body to url and returns the response body only for HTTP
 * status 200. Any other status, and any exception on the way, yields null; exceptions are also
 * logged. A new DefaultHttpClient is built for each call and its connection manager is shut down
 * before returning.
 */
package oms.mmc.app.eightcharacters.analysis;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

public class HttpPoster {
    public static String postForm(String url, Map<String, String> params, String enc) {
        // A null enc falls back to UTF-8, which is then used to encode the form fields.
        if (enc == null)
            enc = "UTF-8";

        List<NameValuePair> lst = new ArrayList<NameValuePair>();
        // A null or empty map still sends the POST, with an empty form body.
        if (params == null || params.isEmpty()) {
            // 提交空表单
        } else {
            for (Entry<String, String> entry : params.entrySet()) {
                String key = entry.getKey();
                String val = entry.getValue();
                lst.add(new BasicNameValuePair(key, val));
            }
        }

        String res = null;
        try {
            HttpEntity ent = new UrlEncodedFormEntity(lst, enc);
            HttpPost httpPost = new HttpPost(url);
            httpPost.setEntity(ent);
            HttpClient client = new DefaultHttpClient();
            try {
                HttpResponse resp = client.execute(httpPost);
                int statusCode = resp.getStatusLine().getStatusCode();
                if (statusCode == 200) {
                    res = EntityUtils.toString(resp.getEntity());
                }
            } finally {
                // Runs whether execute succeeds or throws, so this call's client releases its
                // connections each time.
                client.getConnectionManager().shutdown();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("info", "网络链接异常", e);
        }

        return res;
    }
}
