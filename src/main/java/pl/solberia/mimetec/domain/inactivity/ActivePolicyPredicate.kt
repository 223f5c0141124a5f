/*
 * Lets an item pass only when the processor's dao returns a first location marked successful.
 */
package pl.solberia.mimetec.domain.inactivity

import io.reactivex.rxjava3.functions.Predicate

class ActivePolicyPredicate<T : Any>(private val processor: InactivityEventProcessor) : Predicate<T> {
    override fun test(t: T): Boolean {
        val policy = processor.dao.getFirstLocation()
        // A null location fails the test.
        return policy != null && policy.success
    }
}
