/*
 * Callback that receives a token string via onToken, plus an argument-less onComplete.
 */
package authdata

interface TokenCallback {
    fun onToken(token: String)

    fun onComplete()
}
