/*
 * Merges the add step's result for a device owner with the packages enabled during editing,
 * producing a result that carries device data only.
 */
package pl.solberia.mimetec.domain.application.restriction.edit.androidforwork

import io.reactivex.rxjava3.functions.Function
import app.restrictions2.AppRestrictionResultData
import app.restrictions2.SpecificResultData

class MergeDeviceOwnerFunction(
        private val handler: EditDeviceOwner,
        private val enabledApps: List<String>,
        private val storedResult: AppRestrictionResultData
) : Function<AppRestrictionResultData, AppRestrictionResultData> {

    override fun apply(processingResult: AppRestrictionResultData): AppRestrictionResultData {
        val enabled = handler.mergeEnabledApps(enabledApps, processingResult.deviceData?.enabled)
        // Packages that ended up enabled are no longer reported as disabled
        val disabled = handler.mergeAddResults(
                processingResult.deviceData?.disabled.orEmpty(),
                storedResult.deviceData?.disabled
        )?.takeIf { it.isNotEmpty() }?.toMutableList()?.apply {
            // Subtraction runs only when the merged disabled list is non-empty, e.g. disabled [a,
            // b] minus enabled [b] leaves [a]; a null enabled list leaves it whole.
            if (enabled != null) {
                removeAll(enabled.toSet())
            }
        }?.toList()
        // Empty lists are turned into null before the section is built.
        val deviceData = SpecificResultData(
                enabled?.takeIf { it.isNotEmpty() },
                disabled?.takeIf { it.isNotEmpty() }
        )
        // Container data is always null, and the device section is dropped when it reports itself
        // empty.
        return AppRestrictionResultData(
                deviceData.takeIf { !it.isEmpty() },
                null
        )
    }
}
