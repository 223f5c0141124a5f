/*
 * Contract for saving, reading, clearing and sending a token; getToken may return null.
 */
package app.registration

interface CloudMessagingApi {
    fun saveToken(token: String)
    fun getToken(): String?

    fun clear()
    fun sendToken(token: String)
}
