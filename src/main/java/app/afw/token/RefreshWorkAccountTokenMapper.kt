/*
 * Calls the token refresh endpoint on the given TasksApi; if it fails with HTTP 404,
 * TokenRefreshFallback retries the legacy endpoint, and any other error passes through.
 */
package app.afw.token

import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.data.afw.GsonAfwRefreshTokenResponse
import pl.solberia.mimetec.data.http.api.TasksApi

object RefreshWorkAccountTokenMapper : Function<TasksApi, SingleSource<GsonAfwRefreshTokenResponse>> {
    override fun apply(api: TasksApi): SingleSource<GsonAfwRefreshTokenResponse> {
        return api.refreshWorkAccountToken()
            .onErrorResumeNext(TokenRefreshFallback(api))
    }
}
