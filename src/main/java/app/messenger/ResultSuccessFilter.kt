/*
 * Stateless predicate that keeps only results whose task options are marked active.
 */
package app.messenger

import io.reactivex.rxjava3.functions.Predicate

object ResultSuccessFilter : Predicate<MessengerResult> {

    override fun test(t: MessengerResult): Boolean {
        return t.result.active
    }

}
