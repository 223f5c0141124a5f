/*
 * Builds a KnoxDeviceInfo on each get call from a KnoxFacade and a SerialNumberReader.
 */
package pl.solberia.mimetec.app.di

import pl.solberia.mimetec.device.knox.KnoxModule
import app.knox.KnoxFacade
import pl.solberia.mimetec.device.knox.KnoxDeviceInfo
import pl.solberia.mimetec.device.tool.SerialNumberReader

class KnoxApiFactory(val module: KnoxModule, val knoxApiProvider: javax.inject.Provider<KnoxFacade>, devicePropertyProvider: SerialNumberReaderFactory) : javax.inject.Provider<KnoxDeviceInfo> {
    /**
     * The SerialNumberReaderFactory is cast to a Provider of SerialNumberReader and kept under
     * that interface, so get reads the reader through it.
     */
    val devicePropertyProvider: javax.inject.Provider<SerialNumberReader> = devicePropertyProvider as javax.inject.Provider<pl.solberia.mimetec.device.tool.SerialNumberReader>

    override fun get(): KnoxDeviceInfo = KnoxDeviceInfo(knoxApiProvider.get(), devicePropertyProvider.get())
}
