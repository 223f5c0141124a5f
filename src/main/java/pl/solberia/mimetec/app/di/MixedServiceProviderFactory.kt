/*
 * Four bindings share one class, chosen by caseIndex on each get(). Index 0 gives a
 * TokenSerializer over Gson, 1 an AdminLockScreenModeApplier over AdminApi, and 2 the resolved
 * KioskMapper itself. Any higher or negative index, for example 3 or -1, gives a
 * BoundCertificateChecker over a CertificateRepository. Every branch first casts module to its
 * expected type, which throws ClassCastException if the wrong module was passed in.
 */
package pl.solberia.mimetec.app.di

import certificate.CertificateRepository
import app.certificates.di.CertificateModule
import com.google.gson.Gson
import fcm.TokenSerializer
import javax.inject.Provider
import app.keyguard.AdminLockScreenModeApplier
import app.kiosk.data.KioskMapper
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.feature.certificates.domain.usecase.BoundCertificateChecker
import providers.KioskMapperModule
import token.TokenModule

class MixedServiceProviderFactory(
    val module: Any,
    val dependency: Provider<*>,
    val caseIndex: Int,
) : Provider<Any> {

    override fun get(): Any {
        when (caseIndex) {
            0 -> {
                module as TokenModule
                val gson = dependency.get() as Gson
                return TokenSerializer(gson)
            }
            1 -> {
                module as LockScreenModule
                val adminApi = dependency.get() as AdminApi
                return AdminLockScreenModeApplier(adminApi)
            }
            2 -> {
                module as KioskMapperModule
                // Unlike the other branches, this one builds nothing and returns the provider's
                // own instance, so any scoping of that provider carries through.
                val kioskProfileMapper = dependency.get() as KioskMapper
                if (kioskProfileMapper == null) {
                    throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                }
                return kioskProfileMapper
            }
            else -> {
                module as CertificateModule
                val inputPort = dependency.get() as CertificateRepository
                return BoundCertificateChecker(inputPort)
            }
        }
    }
}
