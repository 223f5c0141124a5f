/*
 * Looks up the adapter's record for one package when called; a null record makes the !! throw
 * NullPointerException.
 */
package pl.solberia.mimetec.feature.applications.device.api

import app.dto2.ApplicationRecord
import java.util.concurrent.Callable

class PackageDataCallable(
    private val packageName: String,
    private val adapter: ApplicationsOutputAdapter,
) : Callable<ApplicationRecord> {

    override fun call(): ApplicationRecord {
        return adapter.getApplicationRecord(packageName)!!
    }

}
