package domain.rx

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Supplier
import pl.solberia.mimetec.domain.mtp.MtpSecurityChecks

class CompletableSupplier(private val kind: Int, private val target: Any) : Supplier<Any> {

    /**
     * Kind 0 invokes a function for a SingleSource. Other kinds send status and run the checks only while MTP
     * settings are enabled.
     */
    override fun get(): Any = when(kind) {
        0 -> (target as Function0<*>).invoke() as SingleSource<*>
        else -> (target as MtpSecurityChecks).run {
            // Delaying errors lets both sources finish before any failure is reported.
            if (databasePort.logger.isEnabled()) Completable.mergeArrayDelayError(
                senderLazy.value.send(),
                runAllChecks()
            ) else Completable.complete()
        }
    }
}
