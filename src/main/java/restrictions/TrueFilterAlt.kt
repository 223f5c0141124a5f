/*
 * Passes only true values; DeferredRestrictionSupplier relies on it to drop the false result of
 * any.
 */
package restrictions

import io.reactivex.rxjava3.functions.Predicate

object TrueFilterAlt : Predicate<Boolean> {

    override fun test(value: Boolean) = value
}
