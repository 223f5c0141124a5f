/*
 * RxJava Action whose construction integer selects one of three writes. With 0 the String payload
 * is saved as a SyncRepository description. With 1 a WifiMtpStatus is stored through an
 * MtpContext. Any other value reports the Throwable payload to a VerificationErrorHandler. Unlike
 * in the sibling actions, the payload comes before the store in the constructor.
 */
package app.profile

import io.reactivex.rxjava3.functions.Action
import java.io.Serializable
import pl.solberia.mimetec.core.shared.common.data.model.mtp.WifiMtpStatus
import pl.solberia.mimetec.domain.mtp.MtpContext
import pl.solberia.mimetec.feature.playintegrity.domain.VerificationErrorHandler

class StatusActionRunnable(private val _id: Int, private val payload: Serializable, private val store: Any) : Action {
    override fun run() {
        when (_id) {
            0 -> (store as SyncRepository).localDao.setDescription(payload as String)
            1 -> (store as MtpContext).databasePort.mtpStatusDao().setWifiStatus((payload as WifiMtpStatus))
            else -> (store as VerificationErrorHandler).exceptionLogger.onInterrupted(payload as Throwable)
        }
    }
}
