/*
 * Chooses the enrollment step at get() time from the manufacturer reported by Build.MANUFACTURER.
 * The ActivateLicense provider is wrapped with DoubleCheck.lazy, so it is called only when the
 * matching-manufacturer branch builds its enroller. On the other branch, CompleteImmediatelyStep
 * is returned and this call creates no ActivateLicense.
 */
package pl.solberia.mimetec.app.di

import android.os.Build
import java.util.Locale
import pl.solberia.mimetec.domain.enroll.CompleteImmediatelyStep
import pl.solberia.mimetec.domain.enroll.SamsungElmEnroller
import pl.solberia.mimetec.domain.registration.ActivateLicense
import rx.scheduler.SchedulerProvider

class SamsungLicenseProvider(
    val owner: EnrollModule,
    val registrationProvider: javax.inject.Provider<ActivateLicense>,
    val schedulerProvider: javax.inject.Provider<SchedulerProvider>,
) : javax.inject.Provider<Any> {

    override fun get(): Any {
        val activateSamsungElmLicense = activateSamsungElmLicense(
            registrationProvider = dagger.internal.DoubleCheck.lazy(registrationProvider),
            schedulerProvider = schedulerProvider.get(),
        )
        return activateSamsungElmLicense
    }

    // Only Samsung devices get the ELM license step; others complete immediately.
    private fun activateSamsungElmLicense(registrationProvider: dagger.Lazy<ActivateLicense>, schedulerProvider: SchedulerProvider): Any {
        // Uppercasing with the fixed Locale.UK makes the match case-insensitive and independent of
        // the device's default locale, so a lowercase manufacturer string still matches.
        return if (Build.MANUFACTURER.uppercase(Locale.UK) == "SAMSUNG") {
            SamsungElmEnroller(registrationProvider.get(), schedulerProvider)
        } else {
            CompleteImmediatelyStep
        }
    }

}
