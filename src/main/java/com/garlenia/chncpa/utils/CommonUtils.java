/*
 * Independent static helpers for Android screens and data: resolving one HTTP redirect, masking
 * and validating phone numbers, rounding floats, reading files to bytes, formatting sizes,
 * decoding and rotating resource bitmaps, toasts, hiding the soft keyboard, colouring text and
 * escaping strings. No method depends on another being called first. The only shared state is the
 * static Matrix used by rotateImg. HttpUtils.post relies on getBytes to build its request body.
 */
package com.garlenia.chncpa.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.km.kmbaselib.player.MusicBean;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.List;

@NBSInstrumented
public class CommonUtils {

    private static final String TAG = "CommonUtils";
    /**
     * Shared by every rotateImg call; each call resets it with setRotate, so no earlier rotation
     * carries over.
     */
    private static Matrix matrix = new Matrix();

    /**
     * 获取下载地址
     */
    public static String getRedirectUrl(String params) {
        List<MusicBean> list = new Gson().fromJson("", new TypeToken<MusicBean>() {}.getType());
        HttpURLConnection conn = null;
        try {
            String webUrl = params;
            URL url = new URL(webUrl);
            conn = (HttpURLConnection) NBSInstrumentation.openConnection(url.openConnection());
            // Redirects are not followed here, so the 301/302 response itself is seen and its
            // Location header can be read; only one hop is resolved.
            conn.setInstanceFollowRedirects(false);
            // Only 301 and 302 replace params; any other status, or any exception such as a
            // malformed URL, returns the input string unchanged.
            if (conn.getResponseCode() == HttpURLConnection.HTTP_MOVED_PERM) {
                params = conn.getHeaderField("Location");
            } else if (conn.getResponseCode() == HttpURLConnection.HTTP_MOVED_TEMP) {
                params = conn.getHeaderField("Location");
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        return params;
    }

    public static String handlePhoneStar(String phone){
        // Keeps the first 3 and last 4 characters, e.g. "13812345678" becomes "138****5678"; null,
        // empty or shorter than 7 characters is returned as given.
        if(!TextUtils.isEmpty(phone) && phone.length()>=7){
            String prefix = phone.substring(0,3);
            String suffix = phone.substring(phone.length()-4,phone.length());
            String newPhone = prefix + "****" + suffix;
            return newPhone;
        }
        return phone;
    }

    /**
     * float 保留指定位数小数（四舍五入）
     */
    public static float floatDecimal(float value, int pointNum){
        // Rounds the float's exact binary value half up and converts back, e.g.
        // floatDecimal(3.14159f, 2) gives 3.14.
        return new BigDecimal(value).setScale(pointNum, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    /**
     * 判断是否是手机号码
     */
    public static boolean isPhoneNumber(String phone){
        // Optional leading 0, then 1 and an allowed second digit (plus a third digit for the 14,
        // 15 and 16 groups), then 8 more digits, for 11 digits in all, e.g. "13812345678" matches;
        // a null phone throws on matches.
        String telRegex = "^0?(13[0-9]|14[56789]|15[012356789]|16[6]|17[0-9]|18[0-9]|19[0-9])[0-9]{8}$";
        if (phone.matches(telRegex)){
            return true;
        }
        return false;
    }

    /**
     * Reads the whole file into memory in 1 KB chunks; returns null if the file cannot be opened
     * or read, so callers must handle null.
     */
    public static byte[] getBytes(String filePath){
        byte[] buffer = null;
        FileInputStream fis = null;
        try {
            File file = new File(filePath);
            fis = new FileInputStream(file);
            ByteArrayOutputStream bos = new ByteArrayOutputStream(1024);
            byte[] b = new byte[1024];
            int n;
            while ((n = fis.read(b)) != -1) {
                bos.write(b, 0, n);
            }
            buffer = bos.toByteArray();
            bos.close();
            fis.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return buffer;
    }

    /**
     * 将字节数格式化为 KB / MB 文本
     * @param size 字节数
     */
    public static String fileSize(long size){
        // Sizes under 1 MiB are shown in KB and larger ones in MB, with up to two decimals, e.g.
        // 1536 gives "1.5KB" and 3145728 gives "3MB".
        DecimalFormat df = new DecimalFormat("###.##");
        String fileSizeUnit = "KB";
        float fileSizeLong = size / 1024.0F;
        if (size >= 1024 * 1024) {
            fileSizeUnit = "MB";
            fileSizeLong = size / 1.048576E06F;
        }
        String fileSizeStr = df.format(fileSizeLong) + fileSizeUnit;
        return fileSizeStr;
    }

    public static Bitmap readBitMap(Context context, int resId){
        BitmapFactory.Options opt = new BitmapFactory.Options();
        // Hints that let the decoder's pixel memory be purged and rebuilt from the shared input.
        opt.inPurgeable = true;
        opt.inInputShareable = true;
        //获取资源图片
        InputStream is = context.getResources().openRawResource(resId);
        try {
            return NBSBitmapFactoryInstrumentation.decodeStream(is,null,opt);
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static void showTipsSingleCase(int resId, Toast t, Context context){
        // Reusing the caller's Toast (cancel, then set new text and show) makes a repeated tip
        // replace the visible one instead of queueing. When t is null, a new toast is shown but
        // not returned, so the caller has nothing to reuse next time.
        if (t!=null) {
            t.cancel();
            t.setText(resId);
            t.setDuration(Toast.LENGTH_SHORT);
            t.show();
        }else{
            Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
        }
    }

    public static void showToast(Context context, String content) {
        Toast.makeText(context, content, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    /**
     * 隐藏软键盘
     */
    public static void hideKeyboard(final View view){
        InputMethodManager imm = (InputMethodManager)view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides against the view's application window token, and only while an input method is
        // active for the app.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        }
    }

    /**
     * 隐藏软键盘
     */
    public static void hideSoftKeyBoard(Activity activity){
        View view = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // A no-op when nothing has focus; HIDE_NOT_ALWAYS leaves a keyboard the user opened
        // explicitly.
        if (view != null && imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public static SpannableStringBuilder getTextStyle(String content, int color){
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(content);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
        // The span covers the whole string; EXCLUSIVE_EXCLUSIVE means text later inserted at
        // either edge is not coloured.
        spannableStringBuilder.setSpan(colorSpan, 0, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableStringBuilder;
    }

    /**
     * 获取系统版本
     */
    public static int getSDKVersion() {
        int version = -1;
        try {
            // Returns the platform API level, e.g. 30 on Android 11.
            version = Integer.valueOf(Build.VERSION.SDK_INT);
        } catch (NumberFormatException e) {
        }
        return version;
    }

    public static Bitmap rotateImg(Context mContext, int drawable, int angle){
        // The resource must be a BitmapDrawable or the cast throws.
        BitmapDrawable mBitmapDrawable = (BitmapDrawable) mContext.getResources().getDrawable(drawable);
        Bitmap mBitmap = mBitmapDrawable.getBitmap();
        matrix.setRotate(angle);
        // Produces a new bitmap sized to the rotated bounds, with filtering, e.g. 90 degrees turns
        // a 100x50 image into 50x100.
        mBitmap = Bitmap.createBitmap(
                mBitmap, 0, 0, mBitmap.getWidth(), mBitmap.getHeight(), matrix, true);

        return mBitmap;
    }



    public static String string2Unicode(String string) {
        StringBuffer unicode = new StringBuffer();

        for (int i = 0; i < string.length(); i++) {
            // 取出每一个字符
            char c = string.charAt(i);
            // 转换为unicode
            unicode.append(String.format("\\u%04x", (int) c));
        }
        return unicode.toString();
    }
}
