/*
 * Reads the stored device restriction lists and yields null when the repository holds no data or
 * no device part.
 */
package pl.solberia.mimetec.domain.application.restriction

import java.util.concurrent.Callable

class DeviceDataCallable(private val owner: AppRestrictionService) :
    Callable<SpecificRestrictionData?> {
    override fun call(): SpecificRestrictionData? {
        return owner.repo.getRestrictionData()?.deviceData
    }
}
