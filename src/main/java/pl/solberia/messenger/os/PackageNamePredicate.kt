/*
 * Passes only events equal to packageName; a non-String event throws ClassCastException rather
 * than being filtered out.
 */
package pl.solberia.messenger.os

import io.reactivex.rxjava3.functions.Predicate

class PackageNamePredicate(val packageName: String) : Predicate<Any> {
    override fun test(o: Any): Boolean {
        val s = o as String
        return s == packageName
    }
}
