/*
 * Passes only strings equal to the host of url; other types throw ClassCastException.
 */
package app.session

import io.reactivex.rxjava3.functions.Predicate
import okhttp3.HttpUrl

class PathMatcher(
    val url: HttpUrl,
) : Predicate<Any> {

    override fun test(t: Any): Boolean {
        val s = t as String
        return s == url.host
    }
}
