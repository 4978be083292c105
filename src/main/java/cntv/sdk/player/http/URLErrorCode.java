/*
 * Mutable holder of an error code and message as strings. Each get…Code method fills both from an
 * exception, a response or nothing, and returns this. HttpListener.getCode chooses which one to
 * call, and subclasses override them to give their own codes.
 */
package cntv.sdk.player.http;

import okhttp3.Response;

public class URLErrorCode {

    private String code;
    private String message;


    public String getCode() {
        return code;
    }

    public void setCode(int code) {
        // 404 is stored as "404".
        this.code = "" + code;
    }

    public void setCode(String code) {
        this.code = code;
    }


    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public URLErrorCode getSocketTimeoutExceptionCode(URLAnswer urlAnswer, Exception e) {
        // SocketTimeoutException gives code "SocketTimeoutException"; message may be null if the
        // exception has none.
        code = e.getClass().getSimpleName();
        message = e.getMessage();
        return this;
    }

    public URLErrorCode getJSONExceptionCode(URLAnswer urlAnswer, Exception e) {
        code = e.getClass().getSimpleName();
        message = e.getMessage();
        return this;
    }

    public URLErrorCode getUnknownHostExceptionCode(URLAnswer urlAnswer, Exception e) {
        code = e.getClass().getSimpleName();
        message = e.getMessage();
        return this;
    }

    public URLErrorCode getUnknownExceptionCode(URLAnswer urlAnswer, Exception e) {
        code = e.getClass().getSimpleName();
        message = e.getMessage();
        return this;
    }

    public URLErrorCode getUnknownErrorCode(URLAnswer urlAnswer) {
        // Used when no exception was recorded.
        code = "Unknown";
        message = "-";
        return this;
    }

    public URLErrorCode getResponseCode(URLAnswer urlAnswer, Response response) {
        // Status and reason phrase, e.g. "503" and the server's message.
        code = "" + response.code();
        message = response.message();
        return this;
    }

    @Override
    public String toString() {
        return "URLErrorCode{" +
                "code='" + code + '\'' +
                ", message='" + message + '\'' +
                '}';
    }

}
