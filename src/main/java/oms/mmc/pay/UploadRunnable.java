/*
 * Uploads each file from uploadDir through PayOrderManager.uploadFile and deletes those the server
 * accepted, keeping the rest for later. It then releases the lock taken by processUploadDir.
 */
package oms.mmc.pay;

import java.io.File;
import java.io.IOException;
import java.nio.channels.FileLock;

class UploadRunnable implements Runnable {

    final PayOrderManager manager;
    final File[] files;
    final FileLock lock;

    UploadRunnable(final PayOrderManager manager, final File[] files,
                   final FileLock lock) {
        this.manager = manager;
        this.files = files;
        this.lock = lock;
    }

    @Override
    public void run() {
        for (File file : files) {
            // Skips entries deleted since the listing, and the .lock file itself.
            if (file == null || !file.exists()
                    || ".lock".equals(file.getName())) {
                continue;
            }
            if (manager.uploadFile(file)) {
                file.delete();
            }
        }
        if (lock != null) {
            try {
                lock.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
