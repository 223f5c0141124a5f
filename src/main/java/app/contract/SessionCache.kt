/*
 * Declares session storage for user id, token, region and credentials; every setter here accepts
 * null.
 */
package app.contract

import app.auth2.CredentialsDto as CredentialsDto2

/**
 * Session data cache
 */
interface SessionCache {
    fun setUserId(userId: String?)
    fun setToken(oauthToken: String?)
    fun getSession(): CredentialsDto2?
    fun saveSession(session: CredentialsDto2?)
    fun setRegion(region: String?)
}
