/*
 * Builds the work-profile edit result from the package list that the earlier steps produce.
 */
package pl.solberia.mimetec.domain.application.restriction.edit.androidforwork

import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.domain.application.restriction.AppRestrictionData
import app.restrictions2.AppRestrictionResultData

class AppsRestrictionMapper(
    private val data: AppRestrictionData,
    private val edit: EditWorkProfile,
    private val storedResult: AppRestrictionResultData
) : Function<List<String>, SingleSource<AppRestrictionResultData>> {

    /**
     * The add step runs again with the new restriction data, and its result is combined with the
     * given packages and the stored result by MergeWorkProfileFunction.
     */
    override fun apply(filteredPackages: List<String>): SingleSource<AppRestrictionResultData> {
        return edit.addWorkProfile.add(data)
            .map(MergeWorkProfileFunction(edit, filteredPackages, storedResult))
    }
}
