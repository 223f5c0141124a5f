/*
 * Builds one of three objects, chosen by switchId: 0 gives a KioskTextProvider, 1 gives a device
 * policy chosen by manufacturer, and any other value gives an AliasChangeChecker. The single
 * contextProvider is cast to a different type in each case.
 */
package pl.solberia.mimetec.app.di

import android.content.Context
import android.os.Build
import app.certificates.di.CertificateModule
import app.resources.KioskTextProvider
import certificate.CertificateRepository
import pl.solberia.mimetec.domain.mtp.MtpDevicePolicy
import pl.solberia.mimetec.feature.certificates.domain.usecase.AliasChangeChecker
import java.util.Locale

class DeviceSpecificProvider (
    val module: Any?,
    val contextProvider: javax.inject.Provider<*>,
    val switchId: Int
) :
    javax.inject.Provider<Any?> {
    override fun get(): Any? {
        return when (switchId) {
            0 -> {
                module as KnoxSupportModule
                // The context is fetched but not needed to build the provider.
                contextProvider.get() as Context
                KioskTextProvider()
            }

            1 -> {
                module as MtpModule
                // The lazy wrapper means the provider is only invoked on the Samsung branch. The
                // wrapper is rebuilt on every get call, so nothing is cached between calls.
                val mtpDevicePolicyProvider = dagger.internal.DoubleCheck.lazy(contextProvider)
                val manufacturer: String = Build.MANUFACTURER
                // The manufacturer is uppercased with a fixed locale before comparing, so
                // "samsung" and "Samsung" both match.
                val policy = when (manufacturer.uppercase(Locale.UK)) {
                    "SAMSUNG" -> mtpDevicePolicyProvider.get() as MtpDevicePolicy
                    else -> CompleteCompletableProvider()
                }
                dagger.internal.Preconditions.checkNotNullFromProvides(policy)
                policy
            }

            else -> {
                module as CertificateModule
                AliasChangeChecker(contextProvider.get() as CertificateRepository)
            }
        }
    }
}
