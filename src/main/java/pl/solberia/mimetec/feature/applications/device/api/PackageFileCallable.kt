/*
 * Installs the file through the adapter's knoxApi when called and returns its boolean result; a
 * null knoxApi throws NullPointerException.
 */
package pl.solberia.mimetec.feature.applications.device.api

import java.io.File
import java.util.concurrent.Callable

class PackageFileCallable(
    private val adapter: ApplicationsOutputAdapter,
    private val packageName: String,
    private val file: File,
) : Callable<Boolean> {

    override fun call(): Boolean {
        return adapter.knoxApi!!.installFromFile(file, packageName)
    }

}
