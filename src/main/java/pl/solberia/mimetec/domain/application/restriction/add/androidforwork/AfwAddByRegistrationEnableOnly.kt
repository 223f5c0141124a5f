/*
 * Applies device-level restrictions package by package, not through list policies. Matching
 * blacklisted packages are blocked and whitelisted ones are unblocked. The outcome is reported as
 * device data, and container data is always null.
 */
package pl.solberia.mimetec.domain.application.restriction.add.androidforwork

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction
import app.management.ApplicationManager
import pl.solberia.mimetec.domain.application.restriction.AppRestrictionData
import pl.solberia.mimetec.domain.application.restriction.ListRestrictionResolver
import app.restrictions2.AppRestrictionResultData
import app.restrictions2.SpecificResultData

class AfwAddByRegistrationEnableOnly(
    applicationsPort: ApplicationManager,
    helper: ListRestrictionResolver,
) : AfwAddByRegistrationBase(applicationsPort, helper) {

    override fun add(data: AppRestrictionData): Single<AppRestrictionResultData> {
        // Passing false selects the per-package path, so both calls return real package lists
        // instead of empty ones.
        val deviceResult = disableApps(data.deviceData, false)

        val enable = enableApps(data.deviceData, false)

        // Zip subscribes to the disable Single before the enable one, so blocking runs first. The
        // two lists are then folded into one result, with empty lists turned into null.
        return deviceResult.zipWith(
            enable,
            BiFunction { disabled: List<String>, enabled: List<String> ->
                SpecificResultData(
                    enabled.takeIf { it.isNotEmpty() },
                    disabled.takeIf { it.isNotEmpty() }
                        ?.toMutableList()
                        ?.let {
                            // A package reported in both lists counts only as enabled: disabled
                            // [a, b] and enabled [b] give disabled [a].
                            it.removeAll(enabled.toSet())
                            it.toList()
                        }
                        ?.takeIf { it.isNotEmpty() }
                )
            })
            .map { specificData ->
                AppRestrictionResultData(
                    deviceData = specificData.takeUnless { it.isEmpty() },
                    containerData = null
                )
            }
    }
}
