/*
 * Declares a single-method contract that removes app restrictions, given the requested data and
 * the currently stored result, and emits the resulting restriction data as a Single.
 */
package pl.solberia.mimetec.domain.application.restriction.del

import io.reactivex.rxjava3.core.Single
import pl.solberia.mimetec.domain.application.restriction.AppRestrictionData
import app.restrictions2.AppRestrictionResultData

fun interface DelByRegistration {
    fun delete(
        data: AppRestrictionData,
        storedResult: AppRestrictionResultData
    ): Single<AppRestrictionResultData>
}
