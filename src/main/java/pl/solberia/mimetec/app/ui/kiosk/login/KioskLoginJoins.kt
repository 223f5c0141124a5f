package pl.solberia.mimetec.app.ui.kiosk.login

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import java.util.concurrent.Callable
import pl.solberia.mimetec.app.ui.kiosk.KioskViewModel
import pl.solberia.mimetec.domain.kiosk.KioskRepository
import pl.solberia.mimetec.domain.kiosk.KioskSettings
import pl.solberia.mimetec.domain.kiosk.KioskValidateResult
import pl.solberia.mimetec.domain.status.DeviceInfoSource

// The kiosk login screen reads its view model's members under these names.

internal val KioskLoginViewModel.loginEventSource get() = loginState

internal fun KioskLoginViewModel.getRememberLogin(): Boolean? = rememberLogin

internal val KioskLoginViewModel.kioskModel: KioskViewModel get() = model

/** The user names that logged in on this kiosk, the list LoginSuccessAction posts after each login. */
internal val KioskLoginViewModel.knownUsernames: MutableLiveData<List<String>> get() = pathsAlias

internal val KioskViewModel.storage: KioskRepository get() = repo

/** The remember-me choice LoginSuccessAction stores through setLocked. */
internal fun KioskRepository.rememberMe(): Boolean = isLocked()

/** A QR code can be scanned when the device has a camera (hasMediaCard asks for any camera). */
internal fun DeviceInfoSource.isQrScannerAvailable(): Boolean = hasMediaCard

internal fun <T> Gson.deserialize(type: Class<T>, json: String): T = fromJson(json, type)

/**
 * Checks the entered credentials against the kiosk's service account; any other pair fails here and
 * LoginValidationMapper then sends it to the server.
 */
internal class KioskCredentialsCallable(
    private val settings: KioskSettings?,
    private val username: String,
    private val password: String,
) : Callable<KioskValidateResult> {
    override fun call(): KioskValidateResult {
        val serviceUsername = settings?.serviceUsername
        return if (serviceUsername != null && serviceUsername == username && settings.servicePassword == password) {
            KioskValidateResult.Success
        } else {
            KioskValidateResult.Failure()
        }
    }
}
