package app.auth;

public interface HelperCallback {

    /**
     * @param  helper 为 null 时表示获取失败
     */
    void onHelperReady(AuthHelper helper);
}
