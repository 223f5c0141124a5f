/*
 * Serves three bindings through one class, each built from the same three untyped providers.
 * caseId selects the product, and the casts give each provider its meaning: 0 builds
 * CallUnforward, 1 builds DataWedgeBarcodeReceiver, and any other value builds KioskSetupUseCase.
 * A provider of the wrong type for the chosen case fails with ClassCastException when get() runs,
 * not at construction.
 */
package pl.solberia.mimetec.app.di

import android.content.Context
import app.devicecontrol.CredentialsController
import app.command3.StringEventListener
import app.management.ApplicationManager
import pl.solberia.mimetec.device.tool.DataWedgeBarcodeReceiver
import pl.solberia.mimetec.domain.cmd.phone.CallForwardSpecification
import pl.solberia.mimetec.domain.cmd.phone.CallUnforward
import pl.solberia.mimetec.domain.cmd.phone.NumberCreator
import pl.solberia.mimetec.domain.kiosk.KioskAppInstaller
import pl.solberia.mimetec.domain.kiosk.KioskSaver
import pl.solberia.mimetec.domain.kiosk.afw.EnableKiosk
import pl.solberia.mimetec.domain.kiosk.afw.KioskSetupUseCase

/** Provider shared by several bindings; [caseId] selects the one built by [get]. */
public class PhoneToolFactory(
  public val module: Any,
  public val firstProvider: javax.inject.Provider<*>,
  public val secondProvider: javax.inject.Provider<*>,
  public val thirdProvider: javax.inject.Provider<*>,
  public val caseId: Int
) : javax.inject.Provider<Any> {

  override fun get(): Any {
    when (caseId) {
      
        0 -> return CallUnforward(
            
            firstProvider.get() as CallForwardSpecification,
            
            secondProvider.get() as CredentialsController,
            
            thirdProvider.get() as NumberCreator
          )

        
        1 -> return DataWedgeBarcodeReceiver(
            
            firstProvider.get() as Context,
            
            secondProvider.get() as ApplicationManager,
            
            thirdProvider.get() as StringEventListener
          )

        else -> {
            // Values are read from the first, second and third providers in that order. They are
            // passed to KioskSetupUseCase as installer, saver and kiosk enabler, so the first and
            // second providers swap places in the call.
            val saveKioskInfo = firstProvider.get() as KioskSaver
            val downloadKioskImages = secondProvider.get() as KioskAppInstaller
            val enableKiosk = thirdProvider.get() as EnableKiosk
            return KioskSetupUseCase(downloadKioskImages, saveKioskInfo, enableKiosk)
        }

    }
  }

  
}
