/*
 * Applies restrictions for both the device and the container. Device data goes through the port's
 * list policies, while container data goes through per-package blocking and unblocking. Each side
 * builds its own result, and the two results are merged into one.
 */
package pl.solberia.mimetec.domain.application.restriction.add.androidforwork

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction
import app.management.ApplicationManager
import pl.solberia.mimetec.domain.application.restriction.AppRestrictionData
import pl.solberia.mimetec.domain.application.restriction.AppRestrictionListData
import pl.solberia.mimetec.domain.application.restriction.ListRestrictionResolver
import app.restrictions2.AppRestrictionResultData
import app.restrictions2.SpecificResultData

class AfwDualAddByRegistration(
    applicationsPort: ApplicationManager,
    helper: ListRestrictionResolver,
) : AfwAddByRegistrationBase(applicationsPort, helper) {

    override fun add(data: AppRestrictionData): Single<AppRestrictionResultData> {
        // Passing true selects the list policy. This sets the lists on the port and returns empty
        // lists, so the device side has no package lists to report.
        val a1 = addFor(data.deviceData, true)

        // Passing false selects per-package handling; a null containerData yields empty lists and
        // blocks nothing.
        val a2 = addFor(data.containerData, false)

        // Only the side that each call filled is taken, because addFor always leaves the other
        // side null.
        return a1.zipWith(a2,
            { device, container ->
                AppRestrictionResultData(
                    deviceData = device.deviceData,
                    containerData = container.containerData
                )
            })
    }

    /**
     * isDevice serves both as the list-policy flag and as the choice of which result field holds
     * the data.
     */
    private fun addFor(listData: AppRestrictionListData?, isDevice: Boolean): Single<AppRestrictionResultData> =
        disableApps(listData, isDevice).zipWith(
            enableApps(listData, isDevice),
            BiFunction { disabled: List<String>, enabled: List<String> ->
                SpecificResultData(
                    enabled.takeIf { it.isNotEmpty() },
                    disabled.takeIf { it.isNotEmpty() }
                        ?.toMutableList()
                        ?.let {
                            // Drops packages that also ended up enabled, so that each package
                            // appears in at most one list.
                            it.removeAll(enabled.toSet())
                            it.toList()
                        }
                        ?.takeIf { it.isNotEmpty() }
                )
            })
            .map { specificData ->
                if (isDevice) AppRestrictionResultData(
                    deviceData = specificData.takeUnless { it.isEmpty() },
                    containerData = null
                )
                else AppRestrictionResultData(
                    deviceData = null,
                    containerData = specificData.takeUnless { it.isEmpty() }
                )
            }
}
