/*
 * Passes only PackageOutcome items whose packageName equals expectedValue; an item of any other
 * type fails the cast and throws.
 */
package filter

import app.dto2.PackageOutcome
import io.reactivex.rxjava3.functions.Predicate

class FieldMatchFilter<T : Any>(
    val expectedValue: String
) : Predicate<T> {

    override fun test(t: T): Boolean {
        val outcome = t as PackageOutcome
        return outcome.packageName == expectedValue
    }
}
