/*
 * Holds one download's parameters and id, plus a receiver that looks that id up in DownloadManager
 * and reacts to the final status. DownloadTask sets filePath, downloadManager, downloadId and
 * listener before it registers the receiver for download-complete broadcasts, and the receiver
 * reads all four.
 */
package app.download;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import java.io.File;

public class DownloadInfo {
    public Context context;
    public String uri;
    public String title;
    public String saveDir;

    public DownloadManager downloadManager;
    //下载的ID
    public long downloadId;


    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            //检查下载状态
            DownloadManager.Query query = new DownloadManager.Query();
            //通过下载的id查找
            query.setFilterById(downloadId);
            // Filtering by downloadId makes the receiver ignore broadcasts for other downloads; if
            // no row matches, the receiver stays registered.
            Cursor cursor = downloadManager.query(query);
            if (cursor.moveToFirst()) {
                int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                switch (status) {
                    // For unfinished states the receiver only closes the cursor and stays
                    // registered for a later broadcast.
                    case DownloadManager.STATUS_PAUSED:
                    case DownloadManager.STATUS_PENDING:
                    case DownloadManager.STATUS_RUNNING:
                        //正在下载，不做任何事情
                        cursor.close();
                        break;
                    case DownloadManager.STATUS_SUCCESSFUL:
                        //完成
                        if (listener != null) {
                            // The listener must be a ContextHolder, because its context, not the
                            // receiver's, shows the toast and sends the scan request.
                            Context listenerContext = ((ContextHolder) listener).context;
                            File file = new File(filePath);
                            ToastUtils.show(listenerContext, "视频已保存到相册");
                            //通知媒体库扫描新文件
                            Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            scanIntent.setData(Uri.fromFile(file));
                            listenerContext.sendBroadcast(scanIntent);
                        }
                        cursor.close();
                        // Both final states unregister the receiver, so no later broadcast reaches
                        // it.
                        context.unregisterReceiver(receiver);
                        break;
                    case DownloadManager.STATUS_FAILED:
                        //下载失败
                        if (listener != null) {
                            ToastUtils.show(((ContextHolder) listener).context, "视频下载失败，请重新下载！");
                        }
                        cursor.close();
                        context.unregisterReceiver(receiver);
                        break;
                }
            } else {
                cursor.close();
            }
        }
    };

    public DownloadListener listener;
    public String filePath;

    public DownloadInfo(Context context, String uri, String title, String saveDir) {
        this.context = context;
        this.uri = uri;
        this.title = title;
        this.saveDir = saveDir;
    }
}
