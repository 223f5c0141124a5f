/*
 * Decides whether a kiosk enable attempt goes on to setup or fails.
 */
package pl.solberia.mimetec.domain.kiosk

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

internal class KioskEnableResultMapper(private val kioskManager: KioskManager2) :
        Function<KioskEnableStatus, CompletableSource> {

    override fun apply(status: KioskEnableStatus): CompletableSource {
        // Both success and already-enabled run KioskSetupTask. Any other status becomes a
        // KioskEnableException whose message ends with the status's string form.
        return when (status) {
            KioskEnableStatus.ENABLE_ERROR_KIOSK_ALREADY_ENABLED,
            KioskEnableStatus.ENABLE_ERROR_NONE -> Completable.fromAction(KioskSetupTask(kioskManager))
            else -> Completable.error(KioskEnableException("Kiosk enable failed. Reason: $status"))
        }
    }
}
