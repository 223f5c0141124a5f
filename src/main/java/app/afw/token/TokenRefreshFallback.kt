package app.afw.token

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.data.afw.GsonAfwRefreshTokenResponse
import pl.solberia.mimetec.data.http.api.TasksApi
import retrofit2.HttpException

class TokenRefreshFallback(val api: TasksApi) : Function<Throwable, SingleSource<GsonAfwRefreshTokenResponse>> {
    // Falls back to the legacy endpoint when the server does not know the current one
    override fun apply(t: Throwable): SingleSource<GsonAfwRefreshTokenResponse> {
        // Only an HTTP 404 switches to the legacy endpoint. Any other failure, including non-HTTP
        // errors, is passed on unchanged.
        return if (t is HttpException && t.code() == 404) {
            api.legacyRefreshWorkAccountToken()
        } else {
            Single.error(t)
        }
    }
}
