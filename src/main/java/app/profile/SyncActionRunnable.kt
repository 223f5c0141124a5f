/*
 * RxJava Action that takes only a store and whose construction integer picks a fixed effect. With
 * 0 it calls onZoom on a SyncRepository's sync logger. With 1 it resets an MtpContext's Wi-Fi
 * status to UNKNOWN. Any other value pushes PlayIntegrityFailedDto onto a
 * VerificationErrorHandler's event bus relay.
 */
package app.profile

import io.reactivex.rxjava3.functions.Action
import integrity.PlayIntegrityFailedDto
import pl.solberia.mimetec.core.shared.common.data.model.mtp.WifiMtpStatus
import pl.solberia.mimetec.domain.mtp.MtpContext
import pl.solberia.mimetec.feature.playintegrity.domain.VerificationErrorHandler

class SyncActionRunnable(private val _id: Int, private val store: Any) : Action {
    override fun run() {
        when (_id) {
            0 -> (store as SyncRepository).syncLogger.onZoom()
            1 -> ((store as MtpContext).databasePort).mtpStatusDao()
                .setWifiStatus(WifiMtpStatus.UNKNOWN)
            else -> ((store as VerificationErrorHandler).eventBus).relay.accept(PlayIntegrityFailedDto)
        }
    }
}
