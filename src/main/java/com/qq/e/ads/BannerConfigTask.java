/*
 * Downloads a JSON config off the UI thread and copies chosen string fields of its "banner" object
 * into the private "adconfig" SharedPreferences. doInBackground passes its first parameter to
 * fetchUrl as the URL, and fetchUrl returns the body or null. onPostExecute then writes each
 * AdConfig.CONFIG_KEYS entry found in the object and commits once. A failed request or an
 * unparsable reply writes nothing.
 */
package com.qq.e.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONObject;

final class BannerConfigTask extends AsyncTask {
  private AdConfig config;

  private BannerConfigTask(AdConfig config) {
    this.config = config;
  }
  BannerConfigTask(AdConfig adconfig, byte ignored) {
    this(adconfig);
  }

  private static String fetchUrl(String[] urls) {
    DefaultHttpClient httpclient;
    String s = urls[0];
    // With a null URL no client is created, and onPostExecute gets null and writes nothing.
    if (s == null)
      return null;
    httpclient = new DefaultHttpClient();
    HttpGet httpget = new HttpGet(s);
    InputStream inputstream = null;

    try {
      inputstream = httpclient.execute(httpget).getEntity().getContent();
      BufferedReader bufferedreader = new BufferedReader(
          new InputStreamReader(inputstream));
      StringBuffer stringbuffer = new StringBuffer();
      String line;
      // readLine drops line breaks, so a multi-line body is joined into one line, which JSON
      // parsing tolerates.
      while ((line = bufferedreader.readLine()) != null) {
        stringbuffer.append(line);
      }
      return stringbuffer.toString();
    } catch (Throwable throwable) {
      // any failure leaves the stored config unchanged
    } finally {
      // The finally block runs after the return above too, so both success and failure close the
      // stream and shut down the connection manager.
      if (inputstream != null) {
        try {
          inputstream.close();
        } catch (Throwable ignored) { }
      }
      httpclient.getConnectionManager().shutdown();
    }
    return null;
  }

  @Override
  protected final Object doInBackground(Object[] params) {
    return fetchUrl(new String[] { (String) params[0] });
  }

  @Override
  protected final void onPostExecute(Object obj) {
    String resp = (String) obj;
    if (resp != null)
      try {
        // A reply without a "banner" object throws here, and the catch below leaves preferences
        // untouched.
        JSONObject json = new JSONObject(resp).getJSONObject("banner");
        SharedPreferences.Editor editor = config.context.getSharedPreferences("adconfig", Context.MODE_PRIVATE).edit();
        String keys[] = AdConfig.CONFIG_KEYS;
        int count = keys.length;
        for (int i = 0; i < count; i++) {
          String s = keys[i];
          // Keys missing from the reply keep their stored values. getString stores every value as
          // text, so a number 30 becomes "30".
          if (json.has(s))
            editor.putString(s, json.getString(s));
        }

        // All present keys are saved in one synchronous commit, so a JSON error partway through
        // saves none of them.
        editor.commit();
      } catch (Exception exception) { }
  }

}
