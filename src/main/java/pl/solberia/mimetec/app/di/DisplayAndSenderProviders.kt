package pl.solberia.mimetec.app.di

import android.util.DisplayMetrics
import android.view.WindowManager
import javax.inject.Provider
import device.status.ScreenInfo
import app.lorberen.LorbeRenRepository
import app.lorberen.LorbeRenStatusSender
import app.lorberen.SimStatusSender

class DisplayAndSenderProviders(
    val module: Any,
    val firstProvider: Provider<*>,
    val secondProvider: Provider<*>,
    val switchId: Int
): Provider<Any> {

    /**
     * Id 0 builds ScreenInfo, and every other id builds LorbeRenStatusSender. Both branches read
     * firstProvider before secondProvider, so each provider's type must match the chosen branch.
     */
    override fun get(): Any {
        return when (switchId) {
            0 -> {
                ScreenInfo(firstProvider.get() as WindowManager, secondProvider.get() as DisplayMetrics)
            }
            else -> {
                LorbeRenStatusSender(firstProvider.get() as SimStatusSender, secondProvider.get() as LorbeRenRepository)
            }
        }
    }
}
