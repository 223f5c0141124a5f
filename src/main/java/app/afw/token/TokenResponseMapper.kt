/*
 * Converts the Gson refresh response into AfwRefreshTokenResponse, copying only the token, between
 * the HTTP call and AccessTokenExtractor.
 */
package app.afw.token

import authdata.AfwRefreshTokenResponse
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.data.afw.GsonAfwRefreshTokenResponse

class TokenResponseMapper(val source: AfwAccountTokenProvider) :
    Function<GsonAfwRefreshTokenResponse, AfwRefreshTokenResponse> {
    override fun apply(response: GsonAfwRefreshTokenResponse): AfwRefreshTokenResponse {
        return AfwRefreshTokenResponse(response.token)
    }
}
