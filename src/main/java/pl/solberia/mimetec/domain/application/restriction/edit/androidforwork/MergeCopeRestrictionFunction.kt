/*
 * Turns the add step's result into the stored COPE result, merging the newly enabled packages into
 * both the device section and the container section.
 */
package pl.solberia.mimetec.domain.application.restriction.edit.androidforwork

import io.reactivex.rxjava3.functions.Function
import app.restrictions2.AppRestrictionResultData
import app.restrictions2.SpecificResultData

class MergeCopeRestrictionFunction(
        private val handler: EditCopeProfile,
        private val enabledApps: List<String>,
        private val storedResult: AppRestrictionResultData
) : Function<AppRestrictionResultData, AppRestrictionResultData> {

    override fun apply(processingResult: AppRestrictionResultData): AppRestrictionResultData {
        // Container disabled merges the add step's list with the previously stored container list.
        val containerData = SpecificResultData.create(
                handler.mergeEnabledApps(enabledApps, processingResult.containerData?.enabled),
                handler.mergeAddResults(
                        processingResult.containerData?.disabled.orEmpty(),
                        storedResult.containerData?.disabled
                ))
        // Device disabled comes from the add step alone, with nothing taken from storedResult.
        val deviceData = SpecificResultData.create(
                handler.mergeEnabledApps(enabledApps, processingResult.deviceData?.enabled),
                processingResult.deviceData?.disabled
        )
        // A section that reports itself empty is stored as null.
        return AppRestrictionResultData(
                deviceData.takeIf { !it.isEmpty() },
                containerData.takeIf { !it.isEmpty() }
        )
    }
}
