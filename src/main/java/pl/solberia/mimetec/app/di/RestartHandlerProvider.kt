/*
 * Picks the restart handler that serves as the ProfileActionPort, based on the device's
 * registration type. AFW_DEVICE_OWNER gets HandleRestartDeviceOwner, KNOX_MDM gets
 * HandleRestartKnox, and every other type gets HandleRestartUnsupported. The three candidates are
 * wrapped as lazies so only the selected one is requested. The result must pass a not-null check
 * before it is returned.
 */
package pl.solberia.mimetec.app.di

import app.profile.port.ProfileActionPort
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType
import pl.solberia.mimetec.device.restart.HandleRestartDeviceOwner
import pl.solberia.mimetec.device.restart.HandleRestartKnox
import pl.solberia.mimetec.device.restart.HandleRestartUnsupported
import pl.solberia.mimetec.domain.SolberiaRepositoryHolder

public class RestartHandlerProvider(
  private val module: DiPlaceholder,
  private val regTypeProvider: javax.inject.Provider<SolberiaRepositoryHolder>,
  private val handleRestartDeviceOwnerProvider: javax.inject.Provider<HandleRestartDeviceOwner>,
  private val handleRestartKnoxProvider: javax.inject.Provider<HandleRestartKnox>,
  private val handleRestartDefaultProvider: javax.inject.Provider<HandleRestartUnsupported>
) : javax.inject.Provider<ProfileActionPort> {
  public override fun `get`(): ProfileActionPort {
    val repoHolder = regTypeProvider.get()
    val handleRestartDeviceOwner = dagger.internal.DoubleCheck.lazy(handleRestartDeviceOwnerProvider)
    val handleRestartKnox = dagger.internal.DoubleCheck.lazy(handleRestartKnoxProvider)
    val handleRestartDefault = dagger.internal.DoubleCheck.lazy(handleRestartDefaultProvider)
    // The type is read on every get() rather than cached. For example, an ANTI_FRAUD registration
    // matches neither test and falls through to the unsupported handler.
    val type: RegType = repoHolder.repo.getRegistrationType()
    val port: ProfileActionPort = when {
      type == RegType.AFW_DEVICE_OWNER -> handleRestartDeviceOwner.get()
      type == RegType.KNOX_MDM -> handleRestartKnox.get()
      else -> handleRestartDefault.get()
    }
    dagger.internal.Preconditions.checkNotNullFromProvides(port)
    return port
  }
}
