/*
 * Returns the ELM license activation when the device manufacturer is Samsung, and a new
 * CompletableProvider otherwise.
 */
package pl.solberia.mimetec.app.di

import android.os.Build
import com.google.android.gms.internal.measurement.ActivationModule
import dagger.internal.DoubleCheck as c_2
import javax.inject.Provider
import pl.solberia.mimetec.domain.registration.ActivateLicense
import pl.solberia.mimetec.domain.registration.LicenseActivation
import java.util.Locale

class SamsungLicenseActivatorFactory(
  private val module: ActivationModule,
  private val licenseActivatorProvider: Provider<ActivateLicense>
) : Provider<LicenseActivation> {
  override fun get(): LicenseActivation {
    // The lazy wrapper defers calling the provider until the Samsung branch needs it. Uppercasing
    // with Locale.UK avoids locale-specific case rules, so "samsung" becomes "SAMSUNG" and
    // matches.
    val activateSamsungElmLicenseLazy = c_2.lazy(licenseActivatorProvider)
    // The ELM license activation is only used on Samsung devices
    return if (
      Build.MANUFACTURER.uppercase(Locale.UK) == "SAMSUNG") activateSamsungElmLicenseLazy.get()
    else CompletableProvider()
  }
}
