package pl.solberia.mimetec.app.di

import android.app.KeyguardManager
import app.devicecontrol.FlagChecker
import javax.inject.Provider
import pl.solberia.mimetec.device.administrator.DeviceSecurityApi

/** Dagger factory of the keyguard API (whether the device is secured by a lock), over the keyguard manager. */
class FlagCheckerFactory(private val keyguardManagerProvider: Provider<KeyguardManager>) : Provider<FlagChecker> {
    override fun get(): FlagChecker = DeviceSecurityApi(keyguardManagerProvider.get())
}
