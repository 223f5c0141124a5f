package pl.solberia.mimetec.domain.application.restriction.edit.knox

import app.management.AppInfo
import pl.solberia.mimetec.domain.application.restriction.AppRestrictionData
import app.restrictions2.AppRestrictionResultData
import java.util.concurrent.Callable

class EditKnoxCallable(
    private val instance: EditKnox,
    private val storedResult: AppRestrictionResultData,
    private val data: AppRestrictionData,
) : Callable<List<String>> {

    override fun call(): List<String> {
        val filteredPackages = instance.filterPackages(
            storedResult.deviceData?.disabled,
            data.deviceData?.blacklist
        )
        // Every filtered package is unblocked before the enabled check. The returned list therefore
        // holds only packages reported enabled after unblocking.
        with(instance.applicationsPort) { filteredPackages.forEach { unblockPackage(it) } }
        return filteredPackages.filterTo(arrayListOf()) {
            instance.applicationsPort.withConfiguration(it, AppInfo::isEnabled)
        }
    }
}
