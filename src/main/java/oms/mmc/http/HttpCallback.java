/*
 * All hooks are empty, so a caller overrides only the outcomes it needs; HttpClient passes the
 * HTTP status, or -1, as errorNo.
 */
package oms.mmc.http;

/**
 * 异步http请求的回调, 在主线程调用: 先onSuccess或onFailure, 然后onFinish.
 */
public abstract class HttpCallback<T> {

    public void onSuccess(T t) {
    }

    public void onFailure(Throwable t, int errorNo, String strMsg) {
    }

    public void onFinish() {
    }
}
