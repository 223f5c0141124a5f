/*
 * Turns phone call state events into profile load and sync work on a dedicated thread.
 * onCallStateReceived pushes each event into a relay. The pipeline built at construction
 * serializes the events and moves them to a scheduler on a thread acquired from the LOCATION_CALL
 * group. It drops consecutive repeats of the same state and drops idle states, then loads a
 * profile and syncs it with the call data.
 */
package controller

import app.location.LocationCallData
import app.location.LocationUseCase
import app.location.ProfileLoadCallable
import app.location.ProfileSyncFunction
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable
import javax.inject.Inject
import pl.solberia.mimetec.core.shared.common.tool.rx.scheduler.ThreadManager
import pl.solberia.mimetec.domain.location.call.State
import rx.scheduler.SchedulerProvider

class PhoneCallController @Inject constructor(
    private val handleNewPhoneCall: LocationUseCase,
    schedulers: SchedulerProvider,
) {
    private val callStates = PublishRelay.create<LocationCallData>()

    init {
        val group = ThreadManager.ThreadGroup.LOCATION_CALL
        callStates
            .serialize()
            .observeOn(schedulers.createScheduler(
                ThreadManager.acquire(group)
            ))
            .doOnTerminate(ThreadGroupReleaser(group))
            .distinctUntilChanged(StateSelector)
            .filter(NotIdleFilter)
            .flatMapCompletable { profile ->
                MaybeFromCallable(ProfileLoadCallable(handleNewPhoneCall))
                    .flatMapCompletable(ProfileSyncFunction(handleNewPhoneCall, profile))
            }
            .subscribeOn(schedulers.newThreadScheduler())
            .onErrorComplete()
            .subscribe()
    }

    private object StateSelector : Function<LocationCallData, State> {
        override fun apply(t: LocationCallData): State {
            return t.state
        }
    }

    private object NotIdleFilter : Predicate<LocationCallData> {
        override fun test(t: LocationCallData): Boolean {
            return t.state != State.IDLE
        }
    }

    /**
     * Runs when the upstream relay stream completes or errors, handing the acquired thread back to
     * its group.
     */
    private class ThreadGroupReleaser(private val group: ThreadManager.ThreadGroup) : Action {
        override fun run() {
            ThreadManager.release(group)
        }
    }

    fun onCallStateReceived(data: LocationCallData) {
        callStates.accept(data)
    }
}
