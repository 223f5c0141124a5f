/*
 * Offers two bindings from one Provider, each built from three providers read in the order
 * switchingProvider, firstProvider, secondProvider. Case 0 builds an admin policy object from the
 * policy manager, the admin component and the admin info taken from an AdminApi. Every other
 * caseId builds a file-info saver over a repository, an event relay and a files API. Because the
 * dependencies are untyped, the providers wired in must match the case, or get() fails with
 * ClassCastException.
 */
package pl.solberia.mimetec.app.di

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import javax.inject.Provider
import pl.solberia.mimetec.device.administrator.AdminPolicy as DevicePolicyController
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.files.FilesApi
import pl.solberia.mimetec.domain.files.FilesEventRelay
import pl.solberia.mimetec.domain.files.FilesRepository
import pl.solberia.mimetec.domain.files.FileInfoSaver as FilesService

class DeviceAdminFactory(
    val module: Any,
    val switchingProvider: Provider<*>,
    val firstProvider: Provider<*>,
    val secondProvider: Provider<*>,
    // Selects which binding get() builds.
    val caseId: Int
) : Provider<Any> {

    override fun get(): Any {
        when (caseId) {
            0 -> {
                val module = module as ManagerModule
                val mDevicePolicyManager0 = switchingProvider.get() as DevicePolicyManager
                val mComponentName0 = firstProvider.get() as ComponentName
                val mAdminApi0 = secondProvider.get() as AdminApi
                // adminInfo() is called on each get(), so the policy object receives the admin
                // info as it is at construction time, not the AdminApi itself.
                return DevicePolicyController(
                    mDevicePolicyManager0,
                    mComponentName0,
                    mAdminApi0.adminInfo()
                )
            }
            else -> {
                val module = module as AppDiEmptyModule
                val deviceOwnerAdminApiHolderprovider5 =
                    switchingProvider.get() as FilesRepository
                val filesEventRelayprovider =
                    firstProvider.get() as FilesEventRelay
                val deviceOwnerAdminApiHolderprovider6 =
                    secondProvider.get() as FilesApi

                return FilesService(
                    deviceOwnerAdminApiHolderprovider5,
                    filesEventRelayprovider,
                    deviceOwnerAdminApiHolderprovider6
                )
            }
        }
    }

}
