/*
 * Contract for applying app restriction data and reporting which packages ended up affected.
 */
package pl.solberia.mimetec.domain.application.restriction.add

import io.reactivex.rxjava3.core.Single
import pl.solberia.mimetec.domain.application.restriction.AppRestrictionData
import app.restrictions2.AppRestrictionResultData

interface AddByRegistration {
    fun add(data: AppRestrictionData): Single<AppRestrictionResultData>
}
