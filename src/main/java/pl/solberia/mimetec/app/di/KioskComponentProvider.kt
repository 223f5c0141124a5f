/*
 * Supplies one of three kiosk objects chosen by caseIndex: the resolved command returned as it is,
 * a ComponentName for DeviceOwnerKioskModeActivity, or a new WifiStateReceiver. Every cast runs
 * inside get, so wrong wiring shows up only as a ClassCastException on a call.
 */
package pl.solberia.mimetec.app.di

import android.content.ComponentName
import android.content.Context
import androidx.compose.material.CommandMapperModule
import app.command3.StringEventListener
import javax.inject.Provider
import kiosk.KioskModule as KioskModule2
import app.password2.PritaLioCommand
import pl.solberia.mimetec.app.ui.kiosk.DeviceOwnerKioskModeActivity
import app.wifi2.WifiStateController
import app.wifi2.WifiStateReceiver

class KioskComponentProvider(
    val module: Any,
    val dependency: Provider<*>,
    val caseIndex: Int,
) : Provider<Any> {

    /**
     * Swaps the argument order and fixes caseIndex at 2, so module must be the Provider that the
     * else branch resolves as the StringEventListener.
     */
    constructor(dependency: Provider<*>, module: Provider<*>) : this(module, dependency, 2)

    override fun get(): Any {
        when (caseIndex) {
            0 -> {
                val materialModule = module as CommandMapperModule
                val mapper = dependency.get() as PritaLioCommand
                return mapper
            }
            1 -> {
                val kioskModule = module as KioskModule2
                val context = dependency.get() as Context
                return ComponentName(context, DeviceOwnerKioskModeActivity::class.java)
            }
            else -> {
                val controller = dependency.get() as WifiStateController
                return WifiStateReceiver(controller, (module as Provider<*>).get() as StringEventListener)
            }
        }
    }
}
