/*
 * Builds the HTML page an ad web view loads. The constructor gathers device, screen, app, locale
 * and location values into a request map once. buildHtml turns that map, plus the ad size,
 * position id and a refresh config, into a window['GDTMOBDATA'] script followed by a tag that
 * loads the SDK JavaScript, and escapeJs passes every string value into those scripts. The
 * constructor also stores itself as the static instance, so initComponent hands AdWebView a null
 * instance unless an AdManager has been constructed first.
 */
package com.qq.e.ads;

import android.app.Activity;
import android.content.Context;

import com.qq.e.comm.AdAdapter;
import com.qq.e.comm.AdContext;
import com.qq.e.comm.AdWebView;
import com.qq.e.util.DeviceUtil;
import com.qq.e.config.SdkConfig;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AdManager extends AdContext {
  private Context context;

  /**
   * AdManager的实例
   */
  private static AdManager instance;

  private boolean loading;

  private static AdWebView component;

  /**
   * 附加的请求参数
   */
  private HashMap<String, String> requestParams;

  /**
   * Holds the map reference passed to setAdapters as is, replacing the whole map rather than
   * merging into it.
   */
  private Map<String, com.qq.e.comm.UrlHandler> adapters = new HashMap<String, com.qq.e.comm.UrlHandler>();

  private AdAdapter adapter;

  /**
   * Shared by all instances and threads; the static block below stamps "inittime" with the
   * class-load time in milliseconds, as a decimal string.
   */
  private static ConcurrentHashMap<String, String> sdkInfo = new ConcurrentHashMap<String, String>();

  static {
    sdkInfo.put("inittime", System.currentTimeMillis() + "");
  }

  private String posId;

  private AdSize params;

  private boolean ready = false;

  private AdConfig adConfig;

  /**
   * A null AdSize falls back to a default AdSize. DeviceUtil.init runs before the DeviceUtil
   * getters that follow. fillParams then adds the remaining keys, and the last step makes this
   * object the static instance, replacing any earlier one.
   */
  protected AdManager(Context context, AdSize as, String s) {
    this.context = context;
    adapter = new AdAdapter(this);
    if (as == null)
      as = new AdSize();
    adConfig = new AdConfig(context);
    params = as;
    posId = s;
    if (requestParams == null)
      requestParams = new HashMap<String, String>();
    DeviceUtil.init(AdManager.this.context);
    requestParams.put("uid", DeviceUtil.getUid(AdManager.this.context));
    requestParams.put("mv", DeviceUtil.getMobileVersion(AdManager.this.context));
    requestParams.put("lg", DeviceUtil.getLanguage());
    requestParams.put("w", DeviceUtil.getScreenWidth(AdManager.this.context) + "");
    requestParams.put("h", DeviceUtil.getScreenHeight(AdManager.this.context) + "");
    requestParams.put("an", DeviceUtil.getAppName(AdManager.this.context));
    requestParams.put("dd", DeviceUtil.getDensity(AdManager.this.context) + "");
    requestParams.put("did", DeviceUtil.getDeviceId(AdManager.this.context));
    requestParams.put("apil", DeviceUtil.apiLevel + "");
    requestParams.put("md", DeviceUtil.model);
    requestParams.put("sdkv", "1.3");
    fillParams(requestParams);
    // Resets the shared AdUtil.startTime on every construction, not only the first.
    AdUtil.startTime = System.currentTimeMillis();
    AdManager.this.instance = AdManager.this;
  }

  public static ConcurrentHashMap<String, String> getSdkInfo() {
    return sdkInfo;
  }

  /**
   * Builds the script tag that exposes the request data to the page as window['GDTMOBDATA'].
   */
  private String buildScript(RefreshConfig refreshconfig) {
    // Produces, for example, <script>window['GDTMOBDATA'] =
    // {'uid':'…',…,'nver':'2.1','testad':true,'rf':'30'};</script>. Each map entry, taken in
    // HashMap order, ends with a comma; the fixed keys end with 'nver' and no comma, so s starts
    // with "," before 'testad'.
    StringBuilder stringbuilder = (new StringBuilder())
        .append("<script>window['GDTMOBDATA'] = {"), explicit;
    String s;
    for (Iterator iterator = requestParams.entrySet().iterator(); iterator.hasNext();) {
      Map.Entry entry = (Map.Entry) iterator.next();
      stringbuilder.append((new StringBuilder()).append("'").append(escapeJs((String) entry.getKey())).append("':'")
          .append(escapeJs((String) entry.getValue())).append("',").toString());
    }

    stringbuilder.append((new StringBuilder()).append("'adw':'").append(escapeJs(String.valueOf(params.getWidth()))).append("',")
        .toString()).append((new StringBuilder()).append("'pubid':'").append(escapeJs(posId))
        .append("',").toString()).append((new StringBuilder())
        .append("'posid':'").append(escapeJs(posId)).append("',").toString()).append(
        (new StringBuilder()).append("'adh':'").append(escapeJs(String.valueOf(params.getHeight())))
            .append("',").toString()).append(
        (new StringBuilder()).append("'adtype':'").append(escapeJs(String.valueOf(params.getType())))
            .append("',").toString()).append("'nver':'2.1'");
    s = ",";
    explicit = new StringBuilder("");
    // testad is written as a bare boolean, not a quoted string.
    explicit.append((new StringBuilder()).append("'testad':").append(
        refreshconfig.isEnabled()).toString());
    // A timeout of 30 appends ,'rf':'30', while -1 leaves out the rf key entirely.
    if (refreshconfig.getTimeout() != -1)
      explicit.append((new StringBuilder()).append(",'rf':'").append(
          refreshconfig.getTimeout()).append("'").toString());
    s = s + explicit.toString();
    stringbuilder.append(s).append("};</script>");
    return stringbuilder.toString();
  }

  private static String escapeJs(String value) {
    if (value == null)
      return "null";
    StringBuilder sb = new StringBuilder(value.length());
    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
      if (c == '\\' || c == '\'' || c == '"' || c == '<' || c == '>' || c == '&'
          || c < 0x20 || c == 0x7f || c == 0x2028 || c == 0x2029) {
        sb.append(String.format("\\u%04x", (int) c));
      } else {
        sb.append(c);
      }
    }
    return sb.toString();
  }

  /**
   * Reads these values on every call, so buildQueryString sees current ones, while requestParams
   * keeps those taken at construction.
   */
  private void fillParams(Map<String, String> map) {
    map.put("so", DeviceUtil.getScreenOrientation(context));
    map.put("pn", DeviceUtil.getPackageName(context));
    map.put("dn", DeviceUtil.getNetworkType(context));
    map.put("op", DeviceUtil.getOperator(context));
    map.put("lat", DeviceUtil.getLatitude());
    map.put("lng", DeviceUtil.getLongitude());
  }

  protected static void initComponent() {
    // Uses whichever AdManager was constructed most recently.
    component = new AdWebView(AdManager.instance);
  }

  protected static AdWebView getComponent() {
    return component;
  }

  /**
   * The data script comes before the sdk.js tag, so window['GDTMOBDATA'] is already set when that
   * script runs. The SDK path adds a suffix chosen by the configured JS version.
   */
  protected final String buildHtml(RefreshConfig refreshConfig) {
    String script = buildScript(refreshConfig);
    String sdkUrl = "</body><script src=" + SdkConfig.getScriptBase() + "1.3/sdk.js"
        + SdkConfig.getScriptSuffix(adConfig.getJsVersion()) + "></script>";
    return "<html><head></head><body>" + script + sdkUrl + "</html>";
  }

  protected final void lock(String s) {
    synchronized (this) {
    }
  }

  public final void setAdapters(Map<String, com.qq.e.comm.UrlHandler> map) {
    adapters = map;
  }

  protected final void markReady(boolean flag) {
    this.ready = flag;
  }

  public final AdAdapter getAdapter() {
    return adapter;
  }

  protected final void onStateChanged(boolean flag) {
  }

  public final void onBackground(boolean flag) {
  }

  protected final boolean isReady() {
    return ready;
  }

  public final boolean isSupported() {
    return false;
  }

  protected final DeviceInfo getDeviceInfo() {
    return null;
  }

  protected final AdConfig getAdConfig() {
    return adConfig;
  }

  protected final AdHost getHost() {
    return null;
  }

  @Override
  public Context getContext() {
    return context;
  }

  /**
   * Returns object-literal fragments such as 'so':'…', with each entry ending in a comma, not a
   * URL query. AdUtil.buildExtraParams is appended after them.
   */
  protected final String buildQueryString() {
    Map<String, String> map = new HashMap<String, String>();
    fillParams(map);
    StringBuilder builder = new StringBuilder();
    for (Iterator<Map.Entry<String, String>> iterator = map.entrySet().iterator(); iterator
        .hasNext();) {
      Map.Entry<String, String> entry = iterator.next();
      builder.append("'" + escapeJs(entry.getKey()) + "':'" + escapeJs(entry.getValue()) + "',");
    }
    return builder.append(AdUtil.buildExtraParams(context)).toString();
  }

  protected final Map<String, com.qq.e.comm.UrlHandler> getAdapters() {
    return adapters;
  }

  protected final synchronized void resetLoading() {
    loading = false;
  }

  public final Activity getActivity() {
    // Returns null for a non-Activity context, such as an application context.
    return context instanceof Activity ? (Activity) context : null;
  }
}
