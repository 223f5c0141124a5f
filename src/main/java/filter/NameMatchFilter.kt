/*
 * Passes only PackageResult items whose packageName equals expectedName; an item of another type
 * throws on the cast.
 */
package filter

import app.dto2.PackageResult
import io.reactivex.rxjava3.functions.Predicate

class NameMatchFilter<T : Any>(
    val expectedName: String
) : Predicate<T> {

    override fun test(t: T): Boolean {
        val pkg: PackageResult = t as PackageResult
        return pkg.packageName == expectedName
    }
}
