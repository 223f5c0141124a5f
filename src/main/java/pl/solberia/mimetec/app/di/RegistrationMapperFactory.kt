/*
 * Wraps one provider, and switchId picks the product: 0 passes an ApplicationConfigurationMapper
 * through and rejects null with NullPointerException, 1 wraps a SimSlotsMapper in SimMapperHolder,
 * and any other value, negatives included, builds EnableKioskCommand from a DisableKioskUseCase.
 */
package pl.solberia.mimetec.app.di

import app.kiosk3.DisableKioskUseCase
import kiosk2.EnableKioskCommand
import app.config.mapping.ApplicationConfigurationMapper
import pl.solberia.mimetec.data.registration.SimMapperHolder
import app.http.sim.SimSlotsMapper

/** Provides one of several dependencies, picked by [switchId]. */
class RegistrationMapperFactory(
  val module: Any,
  val provider: javax.inject.Provider<*>,
  val switchId: Int
) : javax.inject.Provider<Any> {

  override fun get(): Any {
    return when (switchId) {
      0 -> provider.get() as ApplicationConfigurationMapper?
          ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
      1 -> SimMapperHolder(provider.get() as SimSlotsMapper)
      else -> EnableKioskCommand(provider.get() as DisableKioskUseCase)
    }
  }
}
