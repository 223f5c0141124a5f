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
    val contextProvider: rb.a_2<*>,
    val switchId: Int
) :
    rb.a_2<Any?> {
    override fun get(): Any? {
        // Only 0 and 1 are matched explicitly. Every other switchId falls through to the
        // certificate branch, where contextProvider must yield a CertificateRepository.
        return when (switchId) {
            0 -> {
                module as KnoxSupportModule
                // The context is fetched but not needed to build the provider.
                contextProvider.get() as Context
                KioskTextProvider()
            }

            1 -> {
                module as MtpModule
                val mtpDevicePolicyProvider = dagger.internal.c_2.a(contextProvider)
                val manufacturer: String = Build.MANUFACTURER
                // A fixed locale keeps the match independent of the device default, so "samsung"
                // and "Samsung" both match. The MtpDevicePolicy provider's get() is called only in
                // the SAMSUNG branch.
                val policy = when (manufacturer.uppercase(Locale.UK)) {
                    "SAMSUNG" -> mtpDevicePolicyProvider.get() as MtpDevicePolicy
                    else -> CompleteCompletableProvider()
                }
                androidx.compose.animation.core.e_2.b(policy)
                policy
            }

            else -> {
                module as CertificateModule
                AliasChangeChecker(contextProvider.get() as CertificateRepository)
            }
        }
    }
}
