/*
 * Runs one download. It builds a DownloadInfo that saves into /sdcard/DCIM under the given file
 * name, queues a DownloadManager request for the URL, and registers the info's receiver to report
 * the result.
 */
package app.download;

import android.app.DownloadManager;
import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;

import java.io.File;

public final class DownloadTask implements Runnable {
    public final Context context;
    public final String url;
    public final String fileName;

    public DownloadTask(Context context, String url, String fileName) {
        this.context = context;
        this.url = url;
        this.fileName = fileName;
    }

    @Override
    public final void run() {
        DownloadInfo info = new DownloadInfo(this.context, this.url, this.fileName, "/sdcard/DCIM");
        info.listener = new ContextHolder(this.context);
        /*
        创建下载任务
         */
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(info.uri));
        //移动网络情况下是否允许漫游
        request.setAllowedOverRoaming(false);
        //在通知栏中显示，默认就是显示的
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        request.setTitle(info.title);
        request.setDescription("文件正在下载中......");
        request.setVisibleInDownloadsUi(true);

        // 下载到 saveDir 目录
        File file = new File(info.saveDir, info.title);
        request.setDestinationUri(Uri.fromFile(file));
        // The receiver later rescans this exact path on success, so it must be recorded here.
        info.filePath = file.getAbsolutePath();

        //获取DownloadManager
        if (info.downloadManager == null) {
            info.downloadManager = (DownloadManager) info.context.getSystemService(Context.DOWNLOAD_SERVICE);
        }
        //enqueue开始执行下载
        if (info.downloadManager != null) {
            // If no DownloadManager is available, nothing is queued and downloadId stays 0, yet
            // the receiver below is still registered.
            info.downloadId = info.downloadManager.enqueue(request);
        }
        // 注册广播接收者，监听下载状态
        info.context.registerReceiver(info.receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }
}
