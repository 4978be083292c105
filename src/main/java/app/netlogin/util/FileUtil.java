/*
 * Maintains the log directory under the app's external files directory. init resolves and creates
 * the directory, stores its path in preferences, and queues a cleanup that deletes entries older
 * than seven days. getLogDir returns the cached path, falls back to the stored one, and otherwise
 * re-runs init. That last fallback only works if an earlier init set appContext.
 */
package app.netlogin.util;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import com.drarano.allnetlogin.sdk.util.LogUtil;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FileUtil
{
    /**
     * Set only by init and used by getLogDir's fallbacks.
     */
    public static Context appContext;
    public static final String logTag = "c";

    //sp中存路径,存在则取sp里的路径
    private static final String LOG_SAVED_PATH = "SP_LOG_SAVED_PATH";


    //日志路径：Android/data/包名/files/Log/
    //不存在才生成，sp中存路径
    public static String logDir = "";



    /**
     * One worker thread, so queued tasks such as log cleanup run one at a time, in submission
     * order, off the caller's thread.
     */
    public static ExecutorService executor = Executors.newSingleThreadExecutor();

    public static void init(Context context)
    {
        if (context == null){
            LogUtil.e(logTag, "init failed: context is null");
            return;
        }

        appContext = context.getApplicationContext();

        try
        {
            File externalDir = appContext.getExternalFilesDir(null);
            // getExternalFilesDir returns null when external storage is unavailable, so the shared
            // external storage root is used instead.
            String root = externalDir != null
                    ? externalDir.getPath()
                    : Environment.getExternalStorageDirectory().getPath();

            logDir = root + "/Log/";
            createDir(logDir);

            // Persisted so getLogDir can recover the path when the static field is empty, for
            // example in a new process.
            SpUtil.getInstance().putString2(context,LOG_SAVED_PATH,logDir);

            scheduleLogCleanup();
        }
        catch (Exception e)
        {
            LogUtil.e(logTag, "FileUtil init exception: " + e.getMessage());
            // An empty path makes deleteExpiredFiles do nothing and makes the next getLogDir call
            // retry init.
            logDir = "";
        }
    }

    public static void execute(Runnable task) {
        executor.submit(task);
    }


    /**创建新目录*/
    public static void createDir(String path)
    {
        File dir = new File(path);
        try
        {
            if(!dir.exists())
            {
                dir.mkdirs();
            }
        }
        catch (Exception e)
        {
            LogUtil.e(logTag, "createNewDir exception: " + e.getMessage());
        }
    }


    public static String getLogDir()
    {
        if (!TextUtils.isEmpty(logDir))
        {
            return logDir;
        }
        //先把日志路径从sp中取出来
        logDir = SpUtil.getInstance().getString2(appContext,LOG_SAVED_PATH);
        //如果还是没有日志路径，则进行初始化
        if (TextUtils.isEmpty(logDir))
        {
            // With a null appContext, init logs and returns, so the result stays "".
            init(appContext);
        }

        return logDir;
    }


    public static void deleteExpiredFiles(int outTimeDays)
    {
        String path = getLogDir();
        if (TextUtils.isEmpty(path))
        {
            return;
        }

        File file = new File(path);
        if (!file.exists())
        {
            return;
        }

        File[] fileArray = file.listFiles();
        //文件夹没有文件，直接返回
        if (fileArray == null || fileArray.length == 0)
        {
            return;
        }

        for (File f : fileArray)
        {
            long lastModify = getFileCreateTime(f);
            // 24L forces long arithmetic. Seven days is 604,800,000 ms, while 25 days
            // (2,160,000,000 ms) would overflow an int. A creation time of -1 from a failed
            // attribute read exceeds any limit, so that entry is deleted.
            if (System.currentTimeMillis() - lastModify > outTimeDays * 24L * 60 * 60 * 1000)
            {
                f.delete();
            }
        }

    }

    public static void cleanLogs(int retentionDays) {
        deleteExpiredFiles(retentionDays);
    }


    public static void scheduleLogCleanup() {


        // Runs on the shared executor, so a slow directory listing never blocks init's caller.
        execute(new Runnable() {

            @Override
            public void run() {
                cleanLogs(7);
            }
        });
    }

    /**
     * On API 26 and above it reads the filesystem creation time, and below that it uses the
     * last-modified time. Returns -1 when the attributes cannot be read.
     */
    public static long getFileCreateTime(File file) {
        long createTime = 0;
        if (Build.VERSION.SDK_INT >= 26) {
            try {
                BasicFileAttributes attr = Files.readAttributes(file.toPath(), BasicFileAttributes.class);
                createTime = attr.creationTime().toMillis();
            } catch (IOException e) {
                LogUtil.e(logTag,"getFileCreateTime exception: " + e.getMessage());
                createTime = -1;
            }
        } else {
            createTime = file.lastModified();
        }
        return createTime;
    }



}
