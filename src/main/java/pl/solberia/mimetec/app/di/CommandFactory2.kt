/*
 * Serves five bindings from one class, chosen by caseIndex. get() casts the single provider's
 * value to the type that case expects, then either wraps it in a new object or returns it. Any
 * index other than 0 to 3 builds an RtcPayloadMapper, and a wrongly typed provider throws
 * ClassCastException only when get() runs.
 */
package pl.solberia.mimetec.app.di

import app.config.LoggerConfig
import app.config.buildLoggerConfig
import app.password.DeviceOwnerPasswordPolicyApi
import com.google.gson.Gson
import devicepolicy.wipe.ResetAction
import pl.solberia.mimetec.domain.cmd.device.WipeDevice
import pl.solberia.mimetec.domain.cmd.obtetec.ObteTecCommand
import pl.solberia.mimetec.domain.policy.apply.password.provider.DevicePasswordPolicyProvider
import javax.inject.Provider
import rtc.RtcPayloadMapper

class CommandFactory2(
    val target: Any,
    val provider: Provider<*>,
    val caseIndex: Int,
) : Provider<Any> {
    override fun get(): Any {
        return when (caseIndex) {
            0 -> WipeDevice(provider.get() as ResetAction)
            // The command is provided as it is.
            1 -> provider.get() as ObteTecCommand
            2 -> {
                val parent = provider.get() as LoggerConfig
                // The same LoggerConfig is both the parent and the input of the SystemConfigLambda
                // passed with it.
                buildLoggerConfig(parent, SystemConfigLambda(parent))
            }
            3 -> DevicePasswordPolicyProvider(provider.get() as DeviceOwnerPasswordPolicyApi)
            else -> RtcPayloadMapper(provider.get() as Gson)
        }
    }
}
