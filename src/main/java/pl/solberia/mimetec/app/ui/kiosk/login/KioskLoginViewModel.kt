/*
 * Holds the kiosk login screen's state. The actions and mappers in this package read the kiosk
 * model, validator, scheduler and settings through it, and post LoginState values into loginState
 * from background threads.
 */
package pl.solberia.mimetec.app.ui.kiosk.login

import androidx.lifecycle.ViewModel
import app.kiosk.data.GsonProvider
import pl.solberia.mimetec.app.SingleLiveEvent
import pl.solberia.mimetec.app.ui.kiosk.KioskViewModel
import pl.solberia.mimetec.domain.kiosk.KioskLoginContext
import pl.solberia.mimetec.domain.kiosk.KioskSenderWrapper
import pl.solberia.mimetec.domain.status.DeviceInfoSource
import rx.scheduler.SchedulerProvider

class KioskLoginViewModel(
    val model: KioskViewModel,
    val loginValidator: KioskSenderWrapper,
    val scheduler: SchedulerProvider,
    val sendLocalLoginSuccess: KioskLoginContext,
    val hardwareApi: DeviceInfoSource,
    val mapper: GsonProvider,
) : ViewModel() {

    /**
     * LoginSuccessAction resets this to empty on its non-remembered branch.
     */
    var pendingUserName: String = ""

    val loginState = SingleLiveEvent<LoginState>()

    /**
     * This is the same object as loginState, so observers of either one see every posted state.
     */
    val loginEvent = loginState

    val pathsAlias = model.pathsAlias

    /**
     * Stays null until a successful login stores that attempt's remember choice.
     */
    var rememberLogin: Boolean? = null

    val settings = model.settingsAlias
}
