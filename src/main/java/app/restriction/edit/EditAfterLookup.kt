/*
 * Continues a lookup chain: it casts the looked-up value to AppRestrictionResultData and hands it,
 * with the stored registration, to the context's edit strategy, then returns that strategy's
 * Single.
 */
package app.restriction.edit

import app.restrictions2.AppRestrictionResultData
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.domain.application.restriction.AppRestrictionData

class EditAfterLookup<T, R>(
    val editor: RestrictionEditContext,
    val registration: AppRestrictionData
) : Function<Any, Any> {

    override fun apply(result: Any): Any {
        val restrictionResult = result as AppRestrictionResultData
        return editor.editByRegistration.resolve(registration, restrictionResult)
    }
}
