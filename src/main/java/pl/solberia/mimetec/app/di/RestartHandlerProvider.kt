package pl.solberia.mimetec.app.di

import app.profile.port.ProfileActionPort
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType
import pl.solberia.mimetec.device.restart.HandleRestartDeviceOwner
import pl.solberia.mimetec.device.restart.HandleRestartKnox
import pl.solberia.mimetec.device.restart.HandleRestartUnsupported
import pl.solberia.mimetec.domain.SolberiaRepositoryHolder

/**
 * Chooses the restart handler from the stored registration type: device owner, Knox, or else the
 * unsupported handler.
 */
public class RestartHandlerProvider(
  private val module: DiPlaceholder,
  private val regTypeProvider: rb.a_2<SolberiaRepositoryHolder>,
  private val handleRestartDeviceOwnerProvider: rb.a_2<HandleRestartDeviceOwner>,
  private val handleRestartKnoxProvider: rb.a_2<HandleRestartKnox>,
  private val handleRestartDefaultProvider: rb.a_2<HandleRestartUnsupported>
) : rb.a_2<ProfileActionPort> {
  public override fun `get`(): ProfileActionPort {
    val repoHolder = regTypeProvider.get()
    val handleRestartDeviceOwner = dagger.internal.c_2.a(handleRestartDeviceOwnerProvider)
    val handleRestartKnox = dagger.internal.c_2.a(handleRestartKnoxProvider)
    val handleRestartDefault = dagger.internal.c_2.a(handleRestartDefaultProvider)
    // Read on every get(), so a changed registration type takes effect on the next request.
    val type: RegType = repoHolder.repo.getRegistrationType()
    // Any type other than AFW_DEVICE_OWNER or KNOX_MDM, including NOT_REGISTERED, falls to the
    // default handler.
    val port: ProfileActionPort = when {
      type == RegType.AFW_DEVICE_OWNER -> handleRestartDeviceOwner.get()
      type == RegType.KNOX_MDM -> handleRestartKnox.get()
      else -> handleRestartDefault.get()
    }
    androidx.compose.animation.core.e_2.b(port)
    return port
  }
}
