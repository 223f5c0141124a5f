/*
 * Returns the token string of a refresh response; AfwAccountTokenProvider applies it last.
 */
package app.afw.token

import authdata.AfwRefreshTokenResponse
import io.reactivex.rxjava3.functions.Function

object AccessTokenExtractor : Function<AfwRefreshTokenResponse, String> {
    override fun apply(response: AfwRefreshTokenResponse): String {
        return response.token
    }
}
