/*
 * Unlike SessionCache, every setter and saveSession take non-null values, though getSession's
 * return type stays nullable.
 */
package app.contract

import app.auth2.CredentialsDto as CredentialsDto2

/**
 * Same operations as SessionCache plus clearAll.
 */
interface SessionStore {
    fun setUserId(userId: String)
    fun setToken(oauthToken: String)
    fun getSession(): CredentialsDto2?
    fun clearAll()
    fun saveSession(session: CredentialsDto2)
    fun setRegion(region: String)
}
