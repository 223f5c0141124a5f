/*
 * Provider that builds a new RejectCallUseCase on each get() call from four injected providers.
 * The constructor takes the concrete DI provider types and widens them to Provider fields. get()
 * then pulls the telephony API, popup presenter, calls helper and scheduler in that order and
 * passes them positionally to the use-case constructor.
 */
package location2

import app.callblock.reject.RejectCallPopupPresenter
import app.callblock.reject.RejectCallUseCase
import app.calls.PhoneCallsHelper
import app.devicecontrol.Reflector
import pl.solberia.mimetec.app.di.PhoneCallsHelperProvider
import pl.solberia.mimetec.app.di.ShowRejectCallPopupProvider
import pl.solberia.mimetec.app.di.TelephonyApiProvider
import javax.inject.Provider
import rx.scheduler.SchedulerProvider

class CallRejectPopupFactory(
        val module: CallModule,
        telephonyApiProvider: TelephonyApiProvider,
        showRejectCallPopupProvider: ShowRejectCallPopupProvider,
        helperProvider: PhoneCallsHelperProvider,
        val schedulerProvider: Provider<SchedulerProvider>)
    : Provider<RejectCallUseCase> {

    /**
     * Concrete provider types are stored as Provider values for the four-argument constructor call.
     */
    val telephonyApiProvider: Provider<Reflector> = telephonyApiProvider
    val showRejectCallPopupProvider: Provider<RejectCallPopupPresenter> = showRejectCallPopupProvider
    val helperProvider: Provider<PhoneCallsHelper> = helperProvider

    /**
     * Nothing is cached here: each call asks every provider again, so whether the dependencies are
     * shared depends on how those providers are scoped.
     */
    override fun get(): RejectCallUseCase {
        val telephonyApi = telephonyApiProvider.get()
        val showRejectCallPopup = showRejectCallPopupProvider.get()
        val helper = helperProvider.get()
        val scheduler = schedulerProvider.get()
        return RejectCallUseCase(telephonyApi, showRejectCallPopup, helper, scheduler)
    }
}
