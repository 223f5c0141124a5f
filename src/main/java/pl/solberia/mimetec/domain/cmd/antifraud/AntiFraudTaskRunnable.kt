/*
 * Runs one of four cleanup steps chosen by index, casting target to the type that step needs, so a
 * mismatched target throws ClassCastException: index 0 clears the device config and ends the
 * process, 1 resets and clears kiosk state, 2 shows data recovery with CODE_REQUIRED, and any
 * other index deletes the images folder.
 */
package pl.solberia.mimetec.domain.cmd.antifraud

import io.reactivex.rxjava3.functions.Action
import java.io.File
import kiosk.actions.DisableKioskUseCase
import kotlin.system.exitProcess
import notification2.NotificationHandler
import pl.solberia.mimetec.core.shared.common.data.model.datarecovery.DataRecoveryPolicy
import pl.solberia.mimetec.domain.wallpaper.WallpaperProfile as WallpaperManager

class AntiFraudTaskRunnable(
    val index: Int,
    val target: Any,
) : Action {
    override fun run() {
        if (index == 0) {
            val cmd = target as CleanAntiFraud
            cmd.deviceConfigRepository.clear()
            // exitProcess never returns, so index 0 needs no return before the checks below.
            exitProcess(1)
        }

        if (index == 1) {
            (target as DisableKioskUseCase).let {
                it.kioskRepository.reset()
                it.kioskRepository.clearData()
                it.kioskRepository.clearStatus()
            }
            return
        }

        if (index == 2) {
            val handler = target as NotificationHandler
            handler.notificationApi.showDataRecovery(DataRecoveryPolicy.CODE_REQUIRED)
            return
        }

        val wr = target as WallpaperManager
        File(wr.fileManagementApi.rootPath(), "images").deleteRecursively()
    }
}
