/*
 * Lets through only call events whose number is neither null nor empty. A number made only of
 * spaces still passes.
 */
package pl.solberia.mimetec.app.ui.pelletia

import io.reactivex.rxjava3.functions.Predicate
import app.phonecall.PhoneCallEventData

object NonBlankNumberPredicate : Predicate<PhoneCallEventData> {
    override fun test(it: PhoneCallEventData): Boolean {
        return !it.number.isNullOrEmpty()
    }

}
