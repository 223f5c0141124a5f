/*
 * Multiplexes three bindings behind one Provider<Any>, each built from two inputs: providerId 0
 * gives an EnrollUseCase, 1 an ActivateRepository, and any other value a KioskDependencies.
 * firstProvider and secondProvider change meaning with the id, so they must be paired with the
 * matching id.
 */
package pl.solberia.mimetec.app.di

import com.google.android.gms.internal.measurement.ActivationModule
import logout.RegistrationGateway
import javax.inject.Provider
import app.kiosk3.KioskDependencies
import kioskmodule.KioskAddContainer
import app.permission4.PermissionChecker
import pl.solberia.mimetec.data.registration.ActivateRepository
import pl.solberia.mimetec.data.registration.RegistrationMappers
import pl.solberia.mimetec.domain.enroll.EnrollUseCase
import pl.solberia.mimetec.domain.kiosk.KioskController
import pl.solberia.mimetec.domain.kiosk.KioskRepository
import rx.scheduler.SchedulerProvider

public class MultiServiceFactory3(
  public val module: Any,
  public val firstProvider: Provider<Any>,
  public val secondProvider: Provider<Any>,
  public val providerId: Int,
) : Provider<Any> {
  public override fun `get`(): Any {
    // Any id other than 0 or 1, for example 2 or -1, falls to the KioskDependencies branch. Each
    // module cast throws ClassCastException when the module has another type.
    val result = when (providerId) {
      0 -> {
        module as EnrollContainer
        EnrollUseCase(firstProvider.get() as PermissionChecker,
            secondProvider.get() as SchedulerProvider)
      }
      1 -> {
        module as ActivationModule
        ActivateRepository(firstProvider.get() as RegistrationGateway,
            secondProvider.get() as RegistrationMappers)
      }
      else -> {
        module as KioskAddContainer
        KioskDependencies(firstProvider.get() as KioskRepository,
            secondProvider.get() as KioskController)
      }
    }
    return result
  }
}
