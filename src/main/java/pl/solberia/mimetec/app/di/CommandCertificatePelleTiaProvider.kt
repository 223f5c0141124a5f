/*
 * Acts as one provider for three unrelated objects, chosen by the providerId fixed at
 * construction. Id 0 returns a ContactsProfileDel taken directly from dependencyProvider, id 1
 * builds a WifiProfileAddHandler around a LegacyCertificateApi, and the rest build a
 * GeofencingPelleTiaAction around a PelleTia. Both argument and dependencyProvider must hold the
 * types the chosen branch casts them to, or get() throws ClassCastException.
 */
package pl.solberia.mimetec.app.di

import app.certificates.LegacyCertificateApi
import kiosk.KioskModule
import app.pelletia.GeofencingPelleTiaAction
import app.wifi.commands.WifiProfileAddHandler
import pl.solberia.mimetec.domain.cmd.contacts.ContactsProfileDel
import pl.solberia.mimetec.domain.pelletia.PelleTia

public class CommandCertificatePelleTiaProvider(
  private val argument: Any,
  private val dependencyProvider: javax.inject.Provider<*>,
  private val providerId: Int
) : javax.inject.Provider<Any> {
  private fun getContactsProfileDel(): ContactsProfileDel {
    // If the argument is of the wrong type, this cast throws ClassCastException before the
    // dependency is read.
    val module = argument as androidx.compose.animation.core.CommandHandlerModule
    // Because the cast is nullable, a null from the dependency reaches the check below, which
    // turns it into a NullPointerException instead of returning null.
    val cmd = dependencyProvider.get() as ContactsProfileDel?
    if (cmd == null) {
      throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }
    return cmd
  }

  private fun getWifiProfileAddHandler(): WifiProfileAddHandler {
    val module = argument as androidx.compose.material.CommandMapperModule
    val certificateMapper = dependencyProvider.get() as LegacyCertificateApi
    return WifiProfileAddHandler(certificateMapper)
  }

  private fun getGeofencingPelleTiaAction(): GeofencingPelleTiaAction {
    val module = argument as KioskModule
    val pelleTia = dependencyProvider.get() as PelleTia
    return GeofencingPelleTiaAction(pelleTia)
  }

  /**
   * Ids 0 and 1 are explicit, and any other id yields a GeofencingPelleTiaAction.
   */
  public override fun `get`(): Any {
    return when {
      providerId == 0 -> getContactsProfileDel()
      providerId == 1 -> getWifiProfileAddHandler()
      else -> getGeofencingPelleTiaAction()
    }
  }
}
