package pl.solberia.mimetec.domain.cmd.phone

import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

class ForwardNumberMapper(private val callForward: CallForward) : Function<String, CompletableSource> {
    /**
     * Completes when the dial completes, and its errors reach ForwardErrorMapper.
     */
    override fun apply(number: String): CompletableSource {
        return callForward.viewApi.dialNumber(number)
    }
}
