/*
 * Merges the Knox add result with the apps found enabled during the edit and the previously stored
 * disabled list, and returns a single device-level result.
 */
package pl.solberia.mimetec.domain.application.restriction.edit.knox

import io.reactivex.rxjava3.functions.Function
import app.restrictions2.AppRestrictionResultData
import app.restrictions2.SpecificResultData

class KnoxRestrictionDiff(
    private val edit: EditKnox,
    private val enabledApps: List<String>,
    private val storedResult: AppRestrictionResultData,
) : Function<AppRestrictionResultData, AppRestrictionResultData> {

    override fun apply(result: AppRestrictionResultData): AppRestrictionResultData {
        val enabled = edit.mergeEnabledApps(enabledApps, result.deviceData?.enabled)
        val disabled = edit.mergeAddResults(result.deviceData?.disabled ?: emptyList(), storedResult.deviceData?.disabled)

        // A package found in both lists is dropped from disabled, so enabled takes priority. For
        // example, disabled [a, b, c] with enabled [b] gives [a, c]. An empty or null merged list
        // becomes null.
        val disabledList = disabled?.takeIf { it.isNotEmpty() }
            ?.toMutableList()
            ?.apply {
                enabled?.let { removeAll(it.toSet()) }
            }
            ?.toList()

        // Each empty list is passed as null. If SpecificResultData reports itself empty, the
        // device part becomes null as well.
        val deviceResult = SpecificResultData(
            enabled.takeIf { it.orEmpty().isNotEmpty() },
            disabledList.takeIf { it.orEmpty().isNotEmpty() }
        ).takeUnless { it.isEmpty() }

        return AppRestrictionResultData(deviceResult, null)
    }
}
