/*
 * Builds a Single for an edit. It calls DeferredCall mode 0 on the editor's
 * RestrictionEditContext, passes that value with the payload's restriction data into
 * EditAfterLookup, and maps what comes back through StoredResultMapper.
 */
package pl.solberia.mimetec.domain.cmd.application.restriction

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable
import app.restriction.edit.DeferredCall
import app.restriction.edit.EditAfterLookup
import app.restriction.edit.RestrictionEditContext
import app.restriction.edit.StoredResultMapper
import domain.task.result.TaskOptions

internal class EditProfileStep2(
	private val editor: AppRestrictionProfileEdit,
	private val data: AppRestrictionProfileAddData
) : () -> Any? {
	override fun invoke(): Single<Any> {
        val context: RestrictionEditContext = editor.editRestrictionProfile
        val restrictionData2 = data.restrictionData
        // SingleFromCallable runs the call only on subscription, so invoke itself touches nothing
        // in the context.
        val lookup = SingleFromCallable(DeferredCall(0, context))
        val afterLookup = EditAfterLookup<Any, Any>(context, restrictionData2)
        // A null lookup value, or an apply result that is not a Single, makes the returned Single
        // fail.
        val mapAndSave = lookup.flatMap { afterLookup.apply(it!!) as Single<*> }
        return mapAndSave.map(StoredResultMapper<Any, Any>(context))
	}
}
