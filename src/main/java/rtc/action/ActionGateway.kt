package rtc.action

import integrity.PlayIntegrityErrorDto
import integrity.PlayIntegrityTokenDto
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable
import io.reactivex.rxjava3.internal.operators.single.SingleMap as k_2

/**
 * execute and dispatch return lazy completables, so nothing runs until they are subscribed.
 */
interface ActionGateway {
    fun execute(payload: PlayIntegrityTokenDto): SingleFlatMapCompletable<*>
    fun observe(): k_2<*, *>
    fun dispatch(action: PlayIntegrityErrorDto): SingleFlatMapCompletable<*>
}
