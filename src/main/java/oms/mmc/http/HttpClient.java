/*
 * Wraps one Apache DefaultHttpClient that has a pooled connection manager and 30-second connect
 * and read timeouts. Every request goes through execute, which reads the body as UTF-8 and turns
 * any status other than 200 into a StatusException. post and get log such failures and return
 * null, so a null result means failure. postAsync runs the same POST on a shared pool and posts a
 * single report to the main looper, which calls either onSuccess or onFailure and then onFinish.
 */
package oms.mmc.http;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.net.ProxySelector;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import oms.mmc.util.Log2;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.PoolingClientConnectionManager;
import org.apache.http.impl.conn.ProxySelectorRoutePlanner;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.util.EntityUtils;

/**
 * http客户端: 同步的post/get返回响应文本(失败时为null), postAsync在线程池里请求并在主线程回调.
 * 代理按系统设置(http.proxyHost等)走.
 */
public class HttpClient {
    /**
     * Milliseconds, used both for connecting and for waiting on data.
     */
    private static final int TIMEOUT = 30 * 1000;
    /**
     * Static, so every HttpClient instance shares these three threads and any further requests
     * wait in the queue.
     */
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3);

    private final DefaultHttpClient client;

    public HttpClient() {
        BasicHttpParams params = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(params, TIMEOUT);
        HttpConnectionParams.setSoTimeout(params, TIMEOUT);
        // A pooling manager lets this one client serve several pool threads at once.
        client = new DefaultHttpClient(new PoolingClientConnectionManager(), params);
        client.setRoutePlanner(new ProxySelectorRoutePlanner(client.getConnectionManager().getSchemeRegistry(), ProxySelector.getDefault()));
    }

    public Executor getExecutor() {
        return EXECUTOR;
    }

    /**
     * The result is always a String or null.
     */
    public Object post(String url, HttpParams params) {
        try {
            return execute(buildPost(url, params));
        } catch (IOException e) {
            Log2.warn("[http] post failed: " + e.getMessage());
            return null;
        }
    }

    public Object get(String url, HttpParams params) {
        try {
            // Parameters are appended with "&" when the URL already has a query, e.g. "a?x=1" with
            // {y: 2} gives "a?x=1&y=2"; null params leave the URL unchanged.
            return execute(new HttpGet(params == null ? url : url + (url.contains("?") ? "&" : "?") + params.toQuery()));
        } catch (IOException e) {
            Log2.warn("[http] get failed: " + e.getMessage());
            return null;
        }
    }

    public void postAsync(final String url, final HttpParams params, final HttpCallback<String> callback) {
        // Bound to the main looper, so callbacks run on the main thread whatever thread calls
        // this.
        final Handler handler = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                Runnable report;
                try {
                    final String body = execute(buildPost(url, params));
                    report = new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(body);
                            callback.onFinish();
                        }
                    };
                } catch (final Exception e) {
                    // The HTTP status for an answer other than 200; -1 when there was no status,
                    // e.g. a timeout.
                    final int code = e instanceof StatusException ? ((StatusException) e).status : -1;
                    report = new Runnable() {
                        @Override
                        public void run() {
                            callback.onFailure(e, code, e.getMessage());
                            callback.onFinish();
                        }
                    };
                }
                // Exactly one report is posted per request, so onFinish follows a single outcome
                // hook.
                handler.post(report);
            }
        });
    }

    private HttpPost buildPost(String url, HttpParams params) {
        HttpPost post = new HttpPost(url);
        if (params != null) {
            post.setEntity(params.toEntity());
        }
        return post;
    }

    private String execute(HttpUriRequest request) throws IOException {
        HttpResponse response = client.execute(request);
        // The body is read before the status check, so a failed answer's entity is consumed too;
        // with no entity the body is null.
        String body = response.getEntity() == null ? null : EntityUtils.toString(response.getEntity(), "UTF-8");
        int status = response.getStatusLine().getStatusCode();
        // Only 200 counts as success; 201 or 204 throw as well.
        if (status != 200) {
            throw new StatusException(status, response.getStatusLine().getReasonPhrase());
        }
        return body;
    }

    /**
     * Carries the status code so postAsync can hand it over as errorNo.
     */
    static class StatusException extends IOException {
        final int status;

        StatusException(int status, String message) {
            super(message);
            this.status = status;
        }
    }
}
