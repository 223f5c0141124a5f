/*
 * Performs one of four reads, chosen by selector, after casting payload to what that read needs.
 * Selector 0 reads the adb-enabled setting, 1 converts a Retrofit response body to
 * AuthenticateResponseData, 2 loads restriction data, and any other value loads stored
 * credentials.
 */
package pl.solberia.mimetec.app.contentobserver

import android.provider.Settings
import app.auth.AuthenticateResponseData
import app.enrollment.CredentialsUseCase
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType
import pl.solberia.mimetec.data.registration.GsonAuthenticateResponseData
import pl.solberia.mimetec.domain.application.restriction.RestrictionContext
import retrofit2.Response
import java.util.concurrent.Callable

class ObserverCallable(
    private val selector: Int,
    private val payload: Any,
) : Callable<Any> {

    @Throws(Settings.SettingNotFoundException::class)
    override fun call(): Any? = when (selector) {
        0 -> Settings.Global.getInt(
            (payload as AdbObserver).contentResolver,
            Settings.Global.ADB_ENABLED
        )
        // Retrofit returns a null body for unsuccessful responses, so !! throws there. A body of
        // another type throws ClassCastException.
        1 -> (payload as Response<*>)
            .body()!!.let { data ->
                data as GsonAuthenticateResponseData
                AuthenticateResponseData(
                    RegType.fromRawName(data.regType),
                    data.authToken
                )
            }
        2 -> (payload as RestrictionContext)
            .appRestrictionRepo
            .getRestrictionData()
        else -> (payload as CredentialsUseCase)
            .credentialsRepo
            .getCredentials()
    }
}
