/*
 * Holds the dependencies used by the provisioning mappers and tasks, together with the screen's
 * status text and one-shot events.
 */
package pl.solberia.mimetec.app.ui.afw

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.auth.AuthenticateUseCase
import app.management.ApplicationManager
import pl.solberia.mimetec.app.SingleLiveEvent
import pl.solberia.mimetec.domain.kiosk.KioskApi
import pl.solberia.mimetec.domain.system.UserPresentEventBus
import rx.scheduler.SchedulerProvider

/**
 * ViewModel of device provisioning, holding its status and events.
 */
class ProvisioningViewModel(
    val authenticateDevice: AuthenticateUseCase,
    val scheduler: SchedulerProvider,
    val componentApi: KioskApi,
    val applicationsPort: ApplicationManager,
    val userPresentEventBus: UserPresentEventBus,
    val regTypeValidator: RegTypeRules
) : ViewModel() {

    val status = MutableLiveData<String>()

    /**
     * Exposes the same object as status as read-only LiveData, so observers cannot write it.
     */
    val statusData: LiveData<String> = status

    /**
     * ProvisionErrorHandler posts PROVISION_BY_BUNDLE or AUTHENTICATE_ERROR here.
     */
    val events = SingleLiveEvent<ProvisioningEvent>()
}
