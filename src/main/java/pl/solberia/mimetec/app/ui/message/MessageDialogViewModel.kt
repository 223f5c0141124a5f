/*
 * Keeps the message the dialog shows in a state flow and moves to the next one after each
 * acceptance. refresh reads the current entry from the store taken from output.retryPolicy. When
 * no entry is left, refresh requests lock task handling for MESSAGE_DIALOG. onDialogAccepted
 * removes the shown entry, dismisses its notification and refreshes.
 */
package pl.solberia.mimetec.app.ui.message

import androidx.lifecycle.ViewModel
import app.devicecontrol.DateTimeFormatter
import app.devicecontrol.PasswordNotifier
import app.repository.GeofenceStore
import app.task.component.TaskComponent
import domain.rx.subscribeIgnoring
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import pl.solberia.mimetec.core.shared.common.data.model.locktask.LockTask
import pl.solberia.mimetec.domain.locktask.DeviceOwnerLockTaskManager
import rx.scheduler.SchedulerProvider

class MessageDialogViewModel(
    private val scheduler: SchedulerProvider,
    private val output: TaskComponent,
    private val notificationApi: PasswordNotifier,
    private val lockTaskManager: DeviceOwnerLockTaskManager,
    private val calendarApi: DateTimeFormatter
) : ViewModel() {

    /**
     * Resolved on first use, which is the refresh in init, and reused for every later read and
     * removal.
     */
    private val dao: GeofenceStore by lazy {
        output.retryPolicy
    }

    /**
     * Property initializers run before init, so this null placeholder is replaced by refresh
     * during construction.
     */
    private val _state = MutableStateFlow(MessageDialogState(null))

    val state: StateFlow<MessageDialogState>
        get() = _state.asStateFlow()

    init {
        refresh()
    }

    fun onDialogAccepted() {
        val data = state.value.data
        // With no message shown, accepting does nothing.
        if (data != null) {
            // Removal must come before refresh, or refresh would load the same message again.
            dao.removeAt(data.messageId)
            notificationApi.dismissMessage(data)
            refresh()
        }
    }

    fun refresh() {
        val data = dao.getCurrentZone()
        _state.update { MessageDialogState(data) }
        // The request runs on the computation scheduler and its outcome is ignored.
        if (data == null) {
            // no message left to display
            lockTaskManager
                .requestLockTask(LockTask.MESSAGE_DIALOG)
                .subscribeOn(scheduler.computationScheduler())
                .subscribeIgnoring()
        }
    }
}
