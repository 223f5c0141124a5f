package pl.solberia.mimetec.app.di

import android.os.Build
import java.util.Locale
import pl.solberia.mimetec.domain.enroll.CompleteImmediatelyStep
import pl.solberia.mimetec.domain.enroll.SamsungElmEnroller
import pl.solberia.mimetec.domain.registration.ActivateLicense
import rx.scheduler.SchedulerProvider

class SamsungLicenseProvider(
    val owner: EnrollModule,
    val registrationProvider: rb.a_2<ActivateLicense>,
    val schedulerProvider: rb.a_2<SchedulerProvider>,
) : rb.a_2<Any> {

    override fun get(): Any {
        val activateSamsungElmLicense = activateSamsungElmLicense(
            registrationProvider = dagger.internal.c_2.a(registrationProvider),
            schedulerProvider = schedulerProvider.get(),
        )
        return activateSamsungElmLicense
    }

    // Only Samsung devices get the ELM license step; others complete immediately.
    private fun activateSamsungElmLicense(registrationProvider: bb.a_2<ActivateLicense>, schedulerProvider: SchedulerProvider): Any {
        // Uppercasing with a fixed locale keeps the match independent of the device language, so
        // "samsung" and "Samsung" both equal "SAMSUNG".
        return if (Build.MANUFACTURER.uppercase(Locale.UK) == "SAMSUNG") {
            // ActivateLicense is requested from its provider only on this branch.
            SamsungElmEnroller(registrationProvider.get(), schedulerProvider)
        } else {
            // Returned as is; no instance is built here.
            CompleteImmediatelyStep
        }
    }

}
