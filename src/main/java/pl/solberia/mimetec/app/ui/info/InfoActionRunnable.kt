/*
 * Performs one side effect as an Rx Action, picked by the kind: rebuilding InfoViewModel's section
 * list, publishing KIOSK_PROFILE_REMOVE on a kiosk event bus, or disabling the knoxApi feature
 * toggles when policy disallows wallpaper changes.
 */
package pl.solberia.mimetec.app.ui.info

import io.reactivex.rxjava3.functions.Action
import kotlinx.coroutines.flow.update
import pl.solberia.mimetec.domain.eventbus.PublishEventBus
import pl.solberia.mimetec.domain.wallpaper.ApplyWallpaperProfileKnox
import kiosk.actions.DisableKioskUseCase

// Runs one of several actions on [target], selected by [__kind].
class InfoActionRunnable(private val __kind: Int, private val target: Any) : Action {
  override fun run() {
    when (__kind) {
      0 -> {
        // InfoViewModel's init chain passes kind 0 so the list is rebuilt after its Solberia ID
        // work completes.
        val info = target as InfoViewModel
        info.uiState.update { it.copy(infoList = info.buildInfoSections()) }
      }
      1 -> {
        val kiosk = target as DisableKioskUseCase
        kiosk.eventBus.publish(PublishEventBus.Event.KIOSK_PROFILE_REMOVE)
      }
      else -> {
        val knox = target as ApplyWallpaperProfileKnox
        if (!knox.isWallpaperChangeAllowedByPolicy) {
          knox.knoxApi.getFeatureToggles().setEnabled(false)
        }
      }
    }
  }
}
