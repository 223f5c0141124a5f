/*
 * Saves a rebuilt KioskData to the kiosk repository. Type, apps, enabled and style are kept from
 * the old data, and the freshly computed element lists are placed in their own position.
 */
package pl.solberia.mimetec.domain.database.migration

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.domain.kiosk.KioskData
import pl.solberia.mimetec.domain.kiosk.KioskElement

class KioskUpdateTask(
    val deps: KioskMigrationDependencies,
    val oldData: KioskData,
    val additionalApps: List<List<List<KioskElement?>>>
) : Action {
    override fun run() {
        // Copies oldData, with the new screens third and oldData.additionalApps fourth,
        // before saving.
        val newData = KioskData(
            oldData.type,
            oldData.apps,
            additionalApps,
            oldData.additionalApps,
            oldData.enabled,
            oldData.style
        )
        // setData runs synchronously inside the Action, so an exception it throws becomes the
        // error of the wrapping Completable.
        deps.kioskRepo.setData(newData)
    }
}
