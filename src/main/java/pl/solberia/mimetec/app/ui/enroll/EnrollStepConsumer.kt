/*
 * Feeds each enrollment state into the state machine and the error log. A DiscoverState first
 * wipes earlier steps, and every state is logged with its error and retryable flag. A retryable
 * DeviceStatus also asks the screen to disable lock task.
 */
package pl.solberia.mimetec.app.ui.enroll

import io.reactivex.rxjava3.functions.Consumer
import app.enroll.events.DeviceStatus
import app.enroll.events.DiscoverState
import app.enroll.events.EnrollState

class EnrollStepConsumer<T : Any>(val viewModel: EnrollViewModel) : Consumer<T> {
    override fun accept(value: T) {
        value as EnrollState
        if (value is DiscoverState) {
            viewModel.stateMachine.clearSteps()
        }
        viewModel.stateMachine.addStep(value)
        viewModel.enrollLogsLocalDao.logError(value.toString(), value.error, value.isRetryable)

        if(value is DeviceStatus && value.isRetryable) viewModel.viewEvent.postValue(ViewEvent.DISABLE_LOCK_TASK)
    }
}
