/*
 * Copies an HTTP entity's body into the file at the given path, either overwriting it or appending
 * to resume a partial download, and reports byte counts to a ProgressListener after each chunk.
 * The stopped flag is checked before opening the output, before opening the input and before each
 * 1024-byte chunk. If it turns true during the copy, a final callback with complete set is made
 * and an IOException follows. Checked I/O errors leave unwrapped through sneakyThrow.
 */
package oms.mmc.http.download;

import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpEntity;

public class FileDownloader {
    /**
     * 文件下载是否已停止
     */
    private boolean stopped = false;

    public Object download(HttpEntity httpEntity, ProgressListener progressListener, final String downFilePath, boolean execContinue) {
        try {
            File file = null;
            // A null, empty or whitespace-only path skips all work and returns null without
            // reading the entity.
            if (!TextUtils.isEmpty(downFilePath) && downFilePath.trim().length() != 0) {
                file = new File(downFilePath);
                if (!file.exists()) {
                    file.createNewFile();
                }

                if (!stopped) {
                    FileOutputStream fos = null;
                    long progress = 0;
                    // When resuming, counting starts at the bytes already on disk and the total
                    // adds them to the entity length. For example, 400 bytes on disk plus a
                    // 600-byte body reports progress from 400 of 1000.
                    if (execContinue) {
                        progress = file.length();
                        //文件输出流,支持续传
                        fos = new FileOutputStream(downFilePath, true);
                    } else {
                        //文件输出流,不支持续传
                        fos = new FileOutputStream(downFilePath);
                    }

                    try {
                        if (!stopped) {
                            InputStream is = httpEntity.getContent();
                            try {
                                long length = progress + httpEntity.getContentLength();

                                if (!stopped) {
                                    byte[] bytes = new byte[1024];
                                    int len = -1;
                                    while (!stopped && (len = is.read(bytes)) > 0) {
                                        fos.write(bytes, 0, len);
                                        progress += len;//实际读写大小
                                        // The listener is called without a null check, so a caller
                                        // must pass one.
                                        progressListener.onProgress(length, progress, false);
                                    }
                                    progressListener.onProgress(length, progress, true);

                                    // Raised only after the final callback, so the listener sees
                                    // complete=true even for a stopped copy; the finally blocks
                                    // still close both streams.
                                    if (stopped) {
                                        throw new IOException("user stop download thread");
                                    }

                                }
                            } finally {
                                is.close();
                            }
                        }
                    } finally {
                        fos.close();
                    }

                }
            }

            return file;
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
