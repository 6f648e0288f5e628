package app.download;

// 下载状态回调
public interface DownloadListener {
}
