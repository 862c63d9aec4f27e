/*
 * Replays queued HTTP requests stored as serialized OrderTask files, running on the HttpClient
 * executor. For each file it deserializes the task and sends a GET or POST to the stored URL with
 * the stored params. It deletes the file once parseResult reports success, and failed ones stay
 * for the next startAsync pass. After the loop it releases the directory lock taken by
 * processTaskDir.
 */
package oms.mmc.pay;

import java.io.File;
import java.io.IOException;
import java.nio.channels.FileLock;

import oms.mmc.http.HttpParams;
import oms.mmc.util.Log2;

class TaskRunnable implements Runnable {

    final PayOrderManager manager;
    final File[] files;
    final FileLock lock;

    TaskRunnable(final PayOrderManager manager, final File[] files, final FileLock lock) {
        this.manager = manager;
        this.files = files;
        this.lock = lock;
    }

    @Override
    public void run() {
        for (File file : files) {
            // Files may disappear between listing and running, and the lock file shares the
            // directory, so both are skipped.
            if (file == null || !file.exists() || ".lock".equals(file.getName())) {
                continue;
            }
            OrderTask ot = manager.readTask(file);
            if (ot == null) {
                if (Log2.debug)
                    Log2.debug("任务读取有异常:" + file.getName());
                // An unreadable file would fail on every pass, so it is removed.
                file.delete();
                continue;
            }
            HttpParams params = null;
            if (ot.getParams() != null) {
                params = new HttpParams(ot.getParams());
            }
            String json_result;
            // Any method other than post, including null, is sent as GET.
            if ("post".equalsIgnoreCase(ot.getMethod())) {
                json_result = (String) manager.httpClient.post(ot.getUrl(), params);
            } else {
                json_result = (String) manager.httpClient.get(ot.getUrl(), params);
            }
            BaseData data = PayOrderManager.parseResult(json_result);
            if (data.isSuccess()) {
                file.delete();
            }
        }
        // Releasing only after the whole loop keeps another pass from starting on the same files
        // meanwhile.
        if (lock != null) {
            try {
                lock.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
