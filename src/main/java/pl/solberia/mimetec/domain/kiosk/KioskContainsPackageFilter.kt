/*
 * Passes kiosk data only when its apps list contains the given package name.
 */
package pl.solberia.mimetec.domain.kiosk

import io.reactivex.rxjava3.functions.Predicate

class KioskContainsPackageFilter(
        private val packageName: String
) : Predicate<KioskData> {
    override fun test(t: KioskData) = t.apps.contains(packageName)
}
