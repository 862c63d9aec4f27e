/*
 * Keeps text fields and files in the order they were first added and turns them into a query
 * string or a request body. With no files the body is a UTF-8 URL-encoded form. With at least one
 * file it becomes multipart, with the text fields as UTF-8 text/plain parts followed by the file
 * parts. toPairs feeds both the query string and the form.
 */
package oms.mmc.http;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.message.BasicNameValuePair;

/**
 * http请求参数: 文本参数, 有文件时以multipart发送.
 */
public class HttpParams {
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * LinkedHashMap keeps insertion order; putting an existing key again replaces its value but
     * keeps its place.
     */
    final Map<String, String> params = new LinkedHashMap<String, String>();
    final Map<String, File> files = new LinkedHashMap<String, File>();

    public HttpParams() {
    }

    /**
     * Copies through put, so entries with a null key or value are dropped.
     */
    public HttpParams(Map<String, String> source) {
        for (Map.Entry<String, String> entry : source.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

    public void put(String key, String value) {
        // A null key or value is skipped without any error.
        if (key != null && value != null) {
            params.put(key, value);
        }
    }

    public void putFile(String key, File file) throws FileNotFoundException {
        // The path must already name a regular file when it is added; a directory or a missing
        // path throws.
        if (!file.isFile()) {
            throw new FileNotFoundException(file.getPath());
        }
        files.put(key, file);
    }

    List<NameValuePair> toPairs() {
        List<NameValuePair> pairs = new ArrayList<NameValuePair>();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            pairs.add(new BasicNameValuePair(entry.getKey(), entry.getValue()));
        }
        return pairs;
    }

    String toQuery() {
        // E.g. {a: "1", b: "x y"} gives "a=1&b=x+y".
        return URLEncodedUtils.format(toPairs(), UTF_8);
    }

    HttpEntity toEntity() {
        // With no files and no fields this is an empty form body.
        if (files.isEmpty()) {
            return new UrlEncodedFormEntity(toPairs(), UTF_8);
        }
        MultipartEntityBuilder builder = MultipartEntityBuilder.create().setCharset(UTF_8);
        ContentType text = ContentType.create("text/plain", UTF_8);
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.addTextBody(entry.getKey(), entry.getValue(), text);
        }
        for (Map.Entry<String, File> entry : files.entrySet()) {
            // Each file is sent as a binary part under its own file name.
            builder.addBinaryBody(entry.getKey(), entry.getValue());
        }
        return builder.build();
    }
}
