/*
 * Builds a LorbeRenHandler from five providers, and casts the untyped results of four of them to
 * the handler's parameter types.
 */
package pl.solberia.mimetec.app.di

import androidx.compose.runtime.LorbeRenModule
import app.devicecontrol.CalendarApi
import app.devicecontrol.Reflector
import app.lorberen.LorbeRenHandler
import app.lorberen.LorbeRenRepository
import app.lorberen.LorbeRenStatusSender
import app.lorberen.LorbeRenApi
import javax.inject.Provider

class LorbeRenProvider(
    val module: LorbeRenModule,
    val telephonyApiProvider: MixedServiceFactory2,
    val repoProvider: AdminPolicyProvider,
    val wrapperProvider: ParserKnoxProvider,
    val sendLorbeRenStatusProvider: DisplayAndSenderProviders,
    val calendarApiProvider: Provider<CalendarApi>
) : Provider<LorbeRenHandler> {
    override fun get(): LorbeRenHandler {
        // The casts run in argument order. If the second provider does not return a
        // LorbeRenRepository, for example, ClassCastException is thrown and the later providers
        // are never asked.
        return LorbeRenHandler(telephonyApiProvider.get() as Reflector, repoProvider.get() as LorbeRenRepository, wrapperProvider.get() as LorbeRenApi, sendLorbeRenStatusProvider.get() as LorbeRenStatusSender, calendarApiProvider.get())
    }
}
