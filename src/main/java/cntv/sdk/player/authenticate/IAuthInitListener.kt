package cntv.sdk.player.authenticate

/**
 * The answer of the SDK licence check: a fresh success, a cached one, or a refusal.
 */
interface IAuthInitListener {
    fun onSuccess(authInfo: AuthInfo)

    fun onCacheSuccess(authInfo: AuthInfo)

    fun onFailure(authInfo: AuthInfo, url: String)
}
