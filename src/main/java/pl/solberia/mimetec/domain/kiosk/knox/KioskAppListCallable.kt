/*
 * Builds the kiosk package list: with versionApi supported, the MDM package is appended and
 * duplicates are dropped, so [a, b] becomes [a, b, mdm]; otherwise data.apps is returned as is.
 */
package pl.solberia.mimetec.domain.kiosk.knox

import java.util.concurrent.Callable
import pl.solberia.mimetec.domain.kiosk.KioskData

class KioskAppListCallable(
    private val owner: EnableKioskMultiApp,
    private val data: KioskData,
) : Callable<List<String>> {

    override fun call(): List<String> {
        return if (owner.versionApi.isSupported()) {
            (data.apps + owner.mdmPackageName).distinct()
        } else {
            data.apps
        }
    }
}
