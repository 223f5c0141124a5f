/*
 * Builds, per call, the completable for one of two disable paths chosen by mode. Mode zero expects
 * a KioskService with KioskData, and any other mode expects a Status with MtpDependencies. Wrong
 * argument types fail with a ClassCastException inside get.
 */
package pl.solberia.mimetec.domain.kiosk

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Supplier
import pl.solberia.mimetec.core.shared.common.data.model.mtp.Status
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType
import pl.solberia.mimetec.domain.backup.BackupFallbackRunnable
import pl.solberia.mimetec.domain.mtp.MtpDependencies

internal class KioskDisableSupplier(
        private val mode: Int,
        private val source: Any,
        private val context: Any
) : Supplier<CompletableSource> {

    override fun get(): CompletableSource {
        return when (mode) {
            0 -> (source as KioskService).run {
                val data = context as KioskData
                // Device-owner registration always runs the fallback. Knox MDM runs it only for
                // MULTI kiosks, and other registration types and other Knox kiosk types just
                // complete.
                when (regTypeProvider.repo.getRegType()) {
                    RegType.AFW_DEVICE_OWNER -> Completable.fromAction(BackupFallbackRunnable(2, this))
                    RegType.KNOX_MDM -> {
                        when (data.type) {
                            KioskType.MULTI -> Completable.fromAction(BackupFallbackRunnable(2, this))
                            else -> Completable.complete()
                        }
                    }
                    else -> Completable.complete()
                }
            }
            else -> {
                val status = source as Status
                val deps = context as MtpDependencies
                // Only SAFE triggers any work. enableWifi(false) and the fallback run in parallel
                // through mergeArray, and the first error fails the whole completable.
                when (status) {
                    Status.SAFE -> {
                        Completable.mergeArray(
                                deps.sender.enableWifi(false),
                                Completable.fromAction(BackupFallbackRunnable(3, deps)))
                    }
                    else -> Completable.complete()
                }
            }
        }
    }
}
