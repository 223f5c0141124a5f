/*
 * Supplies a WifiConnectionContext wrapping the MtpActionsManager from its single provider,
 * building a new context on each get call.
 */
package pl.solberia.mimetec.app.di

import javax.inject.Provider
import pl.solberia.mimetec.domain.mtp.MtpActionsManager
import pl.solberia.mimetec.domain.mtp.WifiConnectionContext

class WifiConnectionUseCaseFactory(val module: AppDiModule3, val verifyWifiConnection: Provider<MtpActionsManager>) : Provider<WifiConnectionContext> {
    override fun get(): WifiConnectionContext {
        return WifiConnectionContext(verifyWifiConnection.get())
    }
}
