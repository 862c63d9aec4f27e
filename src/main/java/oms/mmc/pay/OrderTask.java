/*
 * Holds one request as a URL, a method name and a parameter map, serializable so it can be written
 * out as a file; getKey derives that file's name from all three.
 */
package oms.mmc.pay;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import oms.mmc.codec.Md5Util;

/**
 * 补单任务: 一个失败后要重发的http请求, 以文件保存在任务目录里.
 */
class OrderTask implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String url;
    private final String method;
    private final HashMap<String, String> params;

    @SuppressWarnings("unchecked")
    OrderTask(String url, String method, HashMap params) {
        this.url = url;
        this.method = method;
        this.params = params;
    }

    /**
     * 任务的文件名: 同一个请求总是同一个名字
     */
    String getKey() {
        // TreeMap sorts the parameters by key, so the same request always gives the same string
        // and therefore the same MD5 name, whatever order the map was filled in.
        return Md5Util.md5(url + method + new TreeMap<String, String>(params)).toLowerCase();
    }

    String getUrl() {
        return url;
    }

    String getMethod() {
        return method;
    }

    Map<String, String> getParams() {
        return params;
    }
}
