/*
 * Chooses one of three two-argument bindings by caseIndex, casting firstProvider and
 * secondProvider differently in each branch. Index 0 gives MoveFilesAction(FilesApi,
 * FilesRepository), 1 gives SimSlotsSender(SimSlotsSendApi, SimSlotsRepository), and any other
 * value gives KioskStyleContext(KioskRepository, KioskStatusUpdater).
 */
package pl.solberia.mimetec.app.di

import pl.solberia.mimetec.domain.files.FilesApi
import pl.solberia.mimetec.domain.files.FilesRepository
import pl.solberia.mimetec.domain.kiosk.KioskRepository
import pl.solberia.mimetec.domain.kiosk.KioskStatusUpdater
import pl.solberia.mimetec.domain.kiosk.afw.KioskStyleContext
import pl.solberia.mimetec.domain.files.MoveFilesAction

/** Builds the binding selected by [caseIndex] from the two given providers. */
public class SwitchingFilesKioskProvider(
  public val module: Any,
  public val firstProvider: javax.inject.Provider<*>,
  public val secondProvider: javax.inject.Provider<*>,
  public val caseIndex: Int,
) : javax.inject.Provider<Any> {
  /**
   * In every branch the first provider is fetched before the second, and a new object is returned
   * on each call.
   */
  override fun get(): Any = when(caseIndex) {
      0 ->  {
        MoveFilesAction(
          (firstProvider.get() as FilesApi),
          (secondProvider.get() as FilesRepository),
          
        )
      }
      1 ->  {
        app.lorberen.SimSlotsSender(
          (firstProvider.get() as app.lorberen.SimSlotsSendApi),
          (secondProvider.get() as app.lorberen.SimSlotsRepository),
          
        )
      }
      else ->  {
        // Example: caseIndex 2 and caseIndex 7 both reach this default branch.
        KioskStyleContext(
          (firstProvider.get() as KioskRepository),
          (secondProvider.get() as KioskStatusUpdater),
          
        )
      }
  }
}
