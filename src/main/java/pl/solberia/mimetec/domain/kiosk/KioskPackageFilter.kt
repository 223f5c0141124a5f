/*
 * Passes a package list only when it does not contain the given package name.
 */
package pl.solberia.mimetec.domain.kiosk

import io.reactivex.rxjava3.functions.Predicate

class KioskPackageFilter(
        private val packageName: String
) : Predicate<List<String>> {
    override fun test(t: List<String>) = !t.contains(packageName)
}
