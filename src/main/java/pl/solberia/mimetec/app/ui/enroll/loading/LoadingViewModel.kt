/*
 * Turns the first event from FirstEventSource into the enroll screen state and exposes it as
 * LiveData. The state starts at DefaultEnrollPresenter until that event arrives.
 */
package pl.solberia.mimetec.app.ui.enroll.loading

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.events2.FirstEventSource
import app.load.LoadFailed
import app.load.Loaded
import pl.solberia.mimetec.app.ui.enroll.DefaultEnrollPresenter
import pl.solberia.mimetec.app.ui.enroll.EnrollComponent
import pl.solberia.mimetec.app.ui.enroll.Failure
import pl.solberia.mimetec.app.ui.enroll.Initial
import rx.scheduler.SchedulerProvider
import app.devicecontrol.EnabledChecker

class LoadingViewModel(scheduler: SchedulerProvider, val systemApi: EnabledChecker) : ViewModel() {

    private val stateLiveData = MutableLiveData<EnrollComponent>(DefaultEnrollPresenter)
    val state: LiveData<EnrollComponent> = stateLiveData


    init {
        // Only the first element is taken, and the work is subscribed on a new-thread scheduler,
        // so postValue hands the state over rather than setValue. Loaded maps to Initial, and
        // LoadFailed maps to a Failure carrying its error.
        FirstEventSource.events.firstElement().doOnSuccess { event ->
            val componentState = when (event) {
                Loaded -> Initial
                is LoadFailed -> Failure(error = event.error)
            }
            stateLiveData.postValue(componentState)
        }.subscribeOn(scheduler.newThreadScheduler()).subscribe()
    }
}
