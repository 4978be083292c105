/*
 * Uploads a local file's raw bytes in an HTTP POST and returns the response body as one string.
 * The file is read through CommonUtils.getBytes. A 200 response body is read line by line and
 * concatenated. Any other status, or any exception, yields an empty string. An argument starting
 * with "http" returns null before any connection is made.
 */
package com.garlenia.chncpa.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.km.kmbaselib.business.bean.UploadImgBean;
import com.km.kmbaselib.http.BaseResponseGuotai;
import com.km.kmbaselib.utils.MyLogger;
import com.networkbench.agent.impl.instrumentation.NBSInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;

@NBSInstrumented
public class HttpUtils {

    /**
     * @param pathUrl 请求地址
     * @param urlcanshu 要上传的文件路径，文件内容以二进制方式发送
     * @return 服务端返回的字符串
     */
    public static String post(String pathUrl, String urlcanshu){
        Type type = new TypeToken<BaseResponseGuotai<UploadImgBean>>() {
        }.getType();
        BaseResponseGuotai<UploadImgBean> info = new Gson().fromJson("", type);
        URL url;
        HttpURLConnection connection = null;
        InputStream is = null;
        BufferedReader br = null;
        // 用 StringBuilder 拼接字符串
        StringBuilder sb = new StringBuilder();
        try {
            if (urlcanshu!=null){
                if (urlcanshu.startsWith("http")){
                    // A path that starts with "http" is rejected up front, returning null rather
                    // than the empty string other failures give.
                    return null;
                }
            }

            // 创建一个URL对象
            url = new URL(pathUrl);
            // 调用URL的openConnection()方法,获取HttpURLConnection对象
            connection = (HttpURLConnection) NBSInstrumentation.openConnection(url.openConnection());
            // POST with output enabled is needed so a request body can be written.
            connection.setRequestMethod("POST");// 设置请求方法，本应用使用POST方法获取服务端响应结果
            // 设置连接超时时间
            connection.setConnectTimeout(50000);
            // 设置读取超时时间
            connection.setReadTimeout(50000);
            connection.setDoOutput(true);// 设置允许输出
            connection.setDoInput(true);// 设置允许输入
            connection.setUseCaches(false);// 设置不使用缓存

            // 采用binary传递数据的时候，需要将请求头设置成如下。
            if (!TextUtils.isEmpty(urlcanshu)){
                // Without a file path, no Content-Type is set and no body is written; the POST is
                // still sent.
                connection.setRequestProperty("Content-Type", "binary/octet-stream");
                // 向服务端写数据
                OutputStream os = connection.getOutputStream();
                // If the file cannot be read, getBytes returns null and write throws; the catch
                // below turns that into an empty result.
                byte[] bys = CommonUtils.getBytes(urlcanshu);
                os.write(bys);
                os.flush();
                os.close();
            }

            int resposeCode = connection.getResponseCode();
            // 当请求成功时，返回码为200
            if (resposeCode == 200) {
                // 获取返回信息,获取当前客户端连接的输入流
                is = connection.getInputStream();
                // BufferedReader只能通过字符输入流创建
                br = new BufferedReader(new InputStreamReader(is, "UTF-8"));
                // 一行一行的读取数据
                String temp = br.readLine();
                // readLine strips line terminators, so a multi-line response comes back joined
                // without newlines.
                while (temp != null) {
                    sb.append(temp);
                    // 一行一行读取
                    temp = br.readLine();
                }
            } else {
                // A non-200 status is only logged, and the method returns an empty string.
                MyLogger.INSTANCE.e("-----","error：服务端状态错误：" + resposeCode);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Discards any partly read text so a failure always returns "".
            sb.setLength(0);
        } finally {
            // 关闭连接
            if (connection != null) {
                // The connection is released whether the request succeeded or failed.
                connection.disconnect();
            }
        }
        // 一行一行读取完毕后把全部内容转换为字符串
        return sb.toString();
    }

}
