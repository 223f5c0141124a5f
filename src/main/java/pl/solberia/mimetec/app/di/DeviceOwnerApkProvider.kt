/*
 * Serves three different objects through one untyped provider, chosen by variant: an
 * ApkInstallationApi picked by registration type, a DaoHolder, or a PackageInstallHandler. The two
 * wrapped providers are cast to the types each branch needs, so mismatched wiring fails with
 * ClassCastException when get() is called.
 */
package pl.solberia.mimetec.app.di

import rtc.action.ActionGateway
import android.content.Context
import packages.ApkInstallationApi
import packages.UnsupportedApkInstallationApi
import app.contract.TaskController
import app.data.dao.DaoHolder
import pl.solberia.messenger.logger.MessengerLogListener
import pl.solberia.messenger.os.PackageInstallHandler
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType
import pl.solberia.mimetec.domain.RegTypeProvider

// Builds one of three objects, chosen by [variant].
class DeviceOwnerApkProvider(
    val module: Any,
    val firstProvider: javax.inject.Provider<*>,
    val secondProvider: javax.inject.Provider<*>,
    val variant: Int,
) : javax.inject.Provider<Any> {

    override fun get(): Any {
        return when (variant) {
            0 -> {
                val regTypeProvider = firstProvider.get() as RegTypeProvider
                // Wrapping the provider in DoubleCheck.lazy defers the device-owner installer, so
                // it is only created when the registration type is AFW_DEVICE_OWNER.
                val deviceOwnerApkInstallationApiLazy = dagger.internal.DoubleCheck.lazy(secondProvider)
                val type = regTypeProvider.repo.getRegType()
                val apkInstallationApi: ApkInstallationApi = when (type) {
                    RegType.AFW_DEVICE_OWNER -> deviceOwnerApkInstallationApiLazy.get() as ApkInstallationApi
                    else -> UnsupportedApkInstallationApi()
                }
                // Throws NullPointerException if the chosen API is null.
                // UnsupportedApkInstallationApi covers every other registration type, including a
                // null type, which falls to the else branch.
                dagger.internal.Preconditions.checkNotNullFromProvides(apkInstallationApi)
                apkInstallationApi
            }
            1 -> {
                val localDao = firstProvider.get() as TaskController
                val remoteDao = secondProvider.get() as ActionGateway
                DaoHolder(localDao, remoteDao)
            }
            else -> {
                val context = firstProvider.get() as Context
                val logger = secondProvider.get() as MessengerLogListener
                PackageInstallHandler(context, logger)
            }
        }
    }

}
