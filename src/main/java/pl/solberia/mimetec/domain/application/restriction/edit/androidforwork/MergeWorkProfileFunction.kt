/*
 * Merges the add step's result for a work profile with the packages enabled during editing,
 * producing a result that carries container data only.
 */
package pl.solberia.mimetec.domain.application.restriction.edit.androidforwork

import io.reactivex.rxjava3.functions.Function
import app.restrictions2.AppRestrictionResultData
import app.restrictions2.SpecificResultData

class MergeWorkProfileFunction(
        private val handler: EditWorkProfile,
        private val enabledApps: List<String>,
        private val storedResult: AppRestrictionResultData
) : Function<AppRestrictionResultData, AppRestrictionResultData> {

    override fun apply(processingResult: AppRestrictionResultData): AppRestrictionResultData {
        val enabled = handler.mergeEnabledApps(enabledApps, processingResult.containerData?.enabled)
        // Packages that ended up enabled are no longer reported as disabled
        val disabled = handler.mergeAddResults(
                processingResult.containerData?.disabled.orEmpty(),
                storedResult.containerData?.disabled
        )?.takeIf { it.isNotEmpty() }?.toMutableList()?.apply {
            // Subtraction runs only when the merged disabled list is non-empty, e.g. disabled [a,
            // b] minus enabled [b] leaves [a]; a null enabled list leaves it whole.
            if (enabled != null) {
                removeAll(enabled.toSet())
            }
        }?.toList()
        // Empty lists are turned into null before the section is built.
        val containerData = SpecificResultData(
                enabled?.takeIf { it.isNotEmpty() },
                disabled?.takeIf { it.isNotEmpty() }
        )
        // Device data is always null here, and the container section is dropped when empty.
        return AppRestrictionResultData(
                null,
                containerData.takeIf { !it.isEmpty() }
        )
    }
}
