/*
 * Collapses bursts of location state change signals and, after a one-second quiet period, runs a
 * batch of location tasks together. Receivers call locationStateChange, which pushes a placeholder
 * into a relay. The subscription built at construction debounces it and merges network
 * verification, state enforcement, state synchronization, an accuracy check and an app-list-driven
 * policy step, turning any error into completion so later signals still trigger work.
 */
package controller

import app.policy.LocationPolicyFunction
import location.LocationPolicyManager
import com.jakewharton.rxrelay3.PublishRelay
import domain.rx.subscribeIgnoring
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.internal.operators.completable.CompletableOnErrorComplete
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.internal.functions.Functions
import javax.inject.Inject
import pl.solberia.mimetec.domain.fixes.AppListCallable
import pl.solberia.mimetec.domain.location.LocationAction
import pl.solberia.mimetec.domain.location.LocationStateUpdater
import pl.solberia.mimetec.domain.location.state.LocationEnforcing
import pl.solberia.mimetec.domain.mtp.NetworkVerificationDeps
import pl.solberia.mimetec.domain.mtp.NetworkVerificationSupplier

class LocationController @Inject internal constructor(
    private val mtpHandleLocationModeChange: NetworkVerificationDeps,
    private val handleLocationState: LocationEnforcing,
    private val sendLocationState: LocationStateUpdater,
    private val checkLocationAccuracy: LocationAction,
    private val locationPolicyManager: LocationPolicyManager
) {

    /**
     * The relay only marks that something happened, and its values are never read; a PublishRelay
     * has no error or completion path, so the upstream never ends on its own.
     */
    private val locationStateRelay = PublishRelay.create<Any>()

    init {
        locationStateRelay
            .debounce(1, TimeUnit.SECONDS)
            .flatMapCompletable {
                // The alwaysTrue predicate treats every error as completion, so a failing task
                // ends only this batch and the outer subscription stays alive for later signals.
                CompletableOnErrorComplete(
                    Completable.mergeArray(
                        Completable.defer(NetworkVerificationSupplier(mtpHandleLocationModeChange)),
                        handleLocationState(),
                        sendLocationState.synchronize(),
                        checkLocationAccuracy(),
                        MaybeFromCallable(AppListCallable(2, locationPolicyManager))
                            .flatMapCompletable(LocationPolicyFunction(locationPolicyManager)),
                    )
                , Functions.alwaysTrue())
            }
            .subscribeIgnoring()
    }

    fun locationStateChange() {
        // A new Object is sent on each call, since only the event itself matters.
        locationStateRelay.accept(Object())
    }
}
