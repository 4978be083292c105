/*
 * Variant of the error-code holder that reports numeric codes. Network exceptions give 1001, 1003
 * or 1, bad JSON gives 4900 and nothing recorded gives 9999. get() returns a new instance each
 * time because the object is filled in place.
 */
package cntv.sdk.player.http;

import cntv.sdk.player.tool.StringUtils;

import java.io.InterruptedIOException;
import java.net.SocketException;
import java.net.UnknownHostException;

import okhttp3.Response;

public class VideoURLErrorCode extends URLErrorCode {

    public static VideoURLErrorCode get() {
        return new VideoURLErrorCode();
    }

    @Override
    public URLErrorCode getUnknownHostExceptionCode(URLAnswer urlAnswer, Exception e) {
        // Code comes from getHttpExceptionCode; message is "ClassName:message".
        setCode(getHttpExceptionCode(e));
        setMessage(e.getClass().getSimpleName() + ":" + e.getMessage());
        return this;
    }

    @Override
    public URLErrorCode getSocketTimeoutExceptionCode(URLAnswer urlAnswer, Exception e) {
        setCode(getHttpExceptionCode(e));
        setMessage(e.getClass().getSimpleName() + ":" + e.getMessage());
        return this;
    }

    @Override
    public URLErrorCode getJSONExceptionCode(URLAnswer urlAnswer, Exception e) {
        // Fixed 4900; the message is the body passed with 128 to StringUtils.substringBegin.
        setCode(4900);
        String responseString = urlAnswer.getResponseString();
        setMessage(StringUtils.substringBegin(responseString, 128));
        return this;
    }

    @Override
    public URLErrorCode getResponseCode(URLAnswer urlAnswer, Response response) {
        setCode(response.code());
        setMessage(response.message());
        return this;
    }

    @Override
    public URLErrorCode getUnknownExceptionCode(URLAnswer urlAnswer, Exception e) {
        setCode(getHttpExceptionCode(e));
        setMessage(e.getClass().getSimpleName() + ":" + e.getMessage());
        return this;
    }

    @Override
    public URLErrorCode getUnknownErrorCode(URLAnswer urlAnswer) {
        // Fixed 9999 with a fixed message.
        setCode(9999);
        setMessage("未知错误");
        return this;
    }

    /**
     * SocketTimeoutException extends InterruptedIOException, so a timeout gives "1001".
     * UnknownHostException is neither type and gives "1003", and any other exception gives "1".
     */
    private String getHttpExceptionCode(Exception e) {
        if(e instanceof InterruptedIOException ||
                e instanceof SocketException) {
            return "1001";
        }

        if(e instanceof UnknownHostException) {
            return "1003";
        }

        return "1";
    }
}
