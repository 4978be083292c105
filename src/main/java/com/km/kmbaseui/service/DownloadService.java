/*
 * Downloads an APK on the IntentService worker thread from a URL carried in the start intent and
 * saves it in the app cache directory. onHandleIntent builds the notification on first use and
 * streams the body in 24 KB chunks. It calls updateProgress each time the whole-number percentage
 * changes, then asks the system to open the file for install. Toasts are posted to the main looper
 * because this method runs off the main thread. The static isDownloading flag is true from the
 * start of a transfer until its finally block, which also resets mBuilder so the next intent
 * builds a fresh notification.
 */
package com.km.kmbaseui.service;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.km.kmbaselib.utils.FileUtils;
import com.km.kmbaseui.R;
import com.networkbench.agent.impl.instrumentation.NBSInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

@NBSInstrumented
public class DownloadService extends IntentService {
    /**
     * Intent extra key whose value must be a full URL string, since onHandleIntent parses it with
     * new URL.
     */
    public static final String EXTRA_APK_DOWNLOAD_URL = "down_url";
    private static final int BUFFER_SIZE = 24 * 1024;
    /**
     * Shared across instances; it is set before the connection opens and cleared in the finally
     * block on success or failure.
     */
    public static boolean isDownloading = false;//是否正在下载中

    private NotificationManager mNotifyManager;
    private Notification.Builder mBuilder;

    /**
     * 父类必须要有一个name的构造方法，否则报错。
     */
    public DownloadService() {
        super("xianganDownloadService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Work only runs while mBuilder is null; the finally block sets it back to null, so each
        // later intent starts over with a new builder.
        if (mBuilder == null) {
            mBuilder = new Notification.Builder(this);
            mNotifyManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            // Notification channels exist from API 26; below that the builder is used without a
            // channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String CHANNEL_ID = "20201314";
                String CHANNEL_NAME = "xiangan";
                NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID,
                        CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
                mBuilder.setChannelId(CHANNEL_ID);
                mNotifyManager.createNotificationChannel(notificationChannel);
            }
            String notificationTitle = getString(R.string.app_name);
            int smallIconId = getApplicationInfo().icon;
            mBuilder.setContentTitle(notificationTitle).setSmallIcon(smallIconId);

            String url = intent.getStringExtra(EXTRA_APK_DOWNLOAD_URL);
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(DownloadService.this, "正在下载...", Toast.LENGTH_SHORT).show();
                }
            });
            isDownloading = true;
            HttpURLConnection httpConnection = null;
            InputStream httpConnectionInputStream = null;
            FileOutputStream fileOutputStream = null;
            try {
                URL downloadUrl = new URL(url);
                // The connection opened by the URL is passed through the instrumentation wrapper
                // before it is used.
                httpConnection = (HttpURLConnection) NBSInstrumentation.openConnection(downloadUrl.openConnection());
                httpConnection.setRequestMethod("GET");
                httpConnection.setDoOutput(false);
                // Connecting and reading each time out after 10 seconds, and the resulting
                // exception reaches the catch block like any other failure.
                httpConnection.setConnectTimeout(10 * 1000);
                httpConnection.setReadTimeout(10 * 1000);
                httpConnection.setRequestProperty("Connection", "Keep-Alive");
                httpConnection.setRequestProperty("Charset", "UTF-8");
                httpConnection.setRequestProperty("Accept-Encoding", "gzip, deflate");
                //连接指定的资源
                httpConnection.connect();
                //获取网络输入流
                long totalLength = httpConnection.getContentLength();
                long downloadLength = 0;
                httpConnectionInputStream = httpConnection.getInputStream();
                File cacehDir = new File(FileUtils.getCacheDir(DownloadService.this));
                // Each download writes to the same file name in the cache directory, replacing any
                // earlier file.
                File savePath = new File(cacehDir, "wifikey.apk");
                //写入到文件（注意文件保存路径的后面一定要加上文件的名称）
                fileOutputStream = new FileOutputStream(savePath);
                byte[] bt = new byte[BUFFER_SIZE];
                int len = -1;
                int progress = 0;
                int lastProgress = 0;
                while ((len = httpConnectionInputStream.read(bt)) != -1) {
                    downloadLength += len;
                    fileOutputStream.write(bt, 0, len);
                    // Example: 250,000 of 1,000,000 bytes gives 25. With an unknown length,
                    // progress stays 0, equal to lastProgress, so the notification is never
                    // updated.
                    progress = totalLength > 0 ? (int) (downloadLength * 100 / totalLength) : 0;
                    // Notifying only on change limits updates to one per percentage step.
                    if (progress != lastProgress) {
                        updateProgress(progress);
                    }
                    Log.e("----", "----" + progress);
                    lastProgress = progress;
                }
                //下载完成
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(DownloadService.this, "下载完成", Toast.LENGTH_SHORT).show();
                    }
                });
                Log.e("----", "--下载完成安装--");
                // 安装
                Intent intent_install = new Intent(Intent.ACTION_VIEW);
                intent_install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // From API 24 a file Uri cannot be handed to another app, so the file is exposed
                // through FileProvider with read permission granted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//判断版本大于等于7.0
                    intent_install.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    //参数1 上下文, 参数2 Provider主机地址 和配置文件中保持一致 参数3 共享的文件
                    Uri apkUri = FileProvider.getUriForFile(DownloadService.this, "com.garlenia.wifimasterkey.TTFileProvider", savePath);
                    intent_install.setDataAndType(apkUri, "application/vnd.android.package-archive");
                } else {
                    intent_install.setDataAndType(Uri.fromFile(savePath), "application/vnd.android.package-archive");
                }
                // The install activity is started only when some activity resolves the intent,
                // which avoids ActivityNotFoundException.
                List<ResolveInfo> apps = getPackageManager().queryIntentActivities(intent_install, 0);
                if (apps.size() > 0) {
                    startActivity(intent_install);
                }
            } catch (Exception ex) {
                //下载遇到了错误
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(DownloadService.this, "下载有误，请联系客服或者相关应用市场下载", Toast.LENGTH_SHORT).show();
                    }
                });
                Log.e("----", "download apk file error:" + ex.getMessage());
            } finally {
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (httpConnectionInputStream != null) {
                    try {
                        httpConnectionInputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                isDownloading = false;
                mBuilder = null;
            }
        }
    }

    /**
     * Uses the shared mBuilder and mNotifyManager, so it only works while a download is in
     * progress, before the finally block clears mBuilder.
     */
    private void updateProgress(int progress) {
        mBuilder.setContentText(getString(R.string.str_download_progress, progress))
                .setProgress(100, progress, false);
        // FLAG_CANCEL_CURRENT replaces any earlier PendingIntent with request code 0 before the
        // new one is attached as the content intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, new Intent(), PendingIntent.FLAG_CANCEL_CURRENT);
        mBuilder.setContentIntent(pendingIntent);
        // Reusing the same notification id makes each progress update replace the previous
        // notification.
        mNotifyManager.notify(20201314, mBuilder.build());
    }
}
