package oms.mmc.http.download;

/**
 * 下载进度监听接口
 */
public interface ProgressListener {

    /**
     * @param total    文件总大小
     * @param current  当前下载进度
     * @param complete 是否下载已完成
     */
    void onProgress(long total, long current, boolean complete);
}
