/*
 * Holds the manage-space screen state. buildState reads the admin flag, whether any admin is
 * active and the Wi-Fi policy, and ManageSpaceTask kind 0 posts the result to stateData. Rx
 * subscriptions collected in disposables are dropped when the view model is cleared.
 */
package pl.solberia.mimetec.app.ui.managespace.normal

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import pl.solberia.mimetec.domain.SolberiaStatusBus
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.autoenroll.AdminEventBus
import pl.solberia.mimetec.domain.deactivate.DeactivateHandler
import pl.solberia.mimetec.domain.eventbus.PublishEventBus
import app.policy5.PolicyRepository
import rx.scheduler.SchedulerProvider
import app.security.AdminFlag

class ManageSpaceViewModel(val repo: AdminFlag,
                           val wipeDevice: Lazy<ManageSpaceUseCases>,
                           val deactivateByRegistration: Lazy<out DeactivateHandler>,
                           val adminApi: AdminApi,
                           val policyRepo: PolicyRepository,
                           val adminEventBus: AdminEventBus,
                           val publishEventBus: PublishEventBus,
                           val solberiaEventBus: SolberiaStatusBus,
                           val scheduler: SchedulerProvider) : ViewModel() {

    val disposables = CompositeDisposable()
    val stateData: MutableLiveData<ViewStateData> = MutableLiveData()

    /**
     * state refers to the same LiveData instance as stateData rather than a read-only copy, so
     * observers of either one see every posted value.
     */
    val state: MutableLiveData<ViewStateData> = stateData

    fun buildState(): ViewStateData {
        // Wipe needs both an active admin and Wi-Fi enabled by policy; for example, an active
        // admin with Wi-Fi off gives wipeDataAccessible false.
        return ViewStateData(repo.isEnabled(), adminApi.isAnyAdminActive && policyRepo.isWifiEnabled())
    }

    override fun onCleared() {
        super.onCleared()
        // clear disposes of the held subscriptions but leaves the container usable.
        disposables.clear()
    }
}
