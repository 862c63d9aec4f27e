/*
 * Reads an HTTP entity's whole body into memory, passing cumulative byte counts to an optional
 * ProgressListener, then decodes the bytes with the given charset. A null entity gives null, and
 * I/O or decoding errors are rethrown unchecked through sneakyThrow.
 */
package oms.mmc.http.download;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpEntity;

public class ResponseReader {

    /**
     * 读取服务响应内容,并转换成字符串
     */
    public Object readString(HttpEntity httpEntity, ProgressListener progressListener, String charset) {
        try {
            String content = null;
            if (httpEntity != null) {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                byte[] bytes = new byte[1024];
                int len = -1;
                // The total passed to the listener is the entity's reported length as is.
                long length = httpEntity.getContentLength();
                long progress = 0;
                InputStream is = httpEntity.getContent();
                while ((len = is.read(bytes)) != -1) {
                    baos.write(bytes, 0, len);
                    progress += len;
                    if (progressListener != null) {
                        progressListener.onProgress(length, progress, false);
                    }
                }
                if (progressListener != null) {
                    progressListener.onProgress(length, progress, true);
                }

                bytes = baos.toByteArray();
                baos.close();
                is.close();
                // An unknown charset name raises UnsupportedEncodingException, an IOException,
                // which sneakyThrow rethrows without wrapping.
                content = new String(bytes, charset);
            }
            return content;
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * 不声明受检异常而直接抛出
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
