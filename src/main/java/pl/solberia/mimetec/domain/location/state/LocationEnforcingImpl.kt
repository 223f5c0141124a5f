/*
 * Makes sure location is on once session history exists. On Android P and later it enables
 * location directly. On older versions it reads the mode and either forces high accuracy or
 * signals that user action is needed.
 */
package pl.solberia.mimetec.domain.location.state

import app.eventbus2.EventBus
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import pl.solberia.mimetec.domain.location.LocationApi
import pl.solberia.mimetec.domain.location.LocationMode
import location.LocationSession
import app.services.VersionApi

class LocationEnforcingImpl(
    private val repository: LocationSession,
    private val versionApi: VersionApi,
    val locationApi: LocationApi,
    val interactionRequiredEventBus: EventBus
) : LocationEnforcing {
    fun prepareEnforcement(): Completable = Completable.fromAction {
        locationApi.setLocationMode(LocationMode.HIGH_ACCURACY)
    }

    override fun invoke(): Completable =
        Maybe.fromCallable { repository.getHistory() }.flatMapCompletable {
            if (versionApi.isAndroidPOrLater()) {
                // defer delays enableLocation until subscription.
                Completable.defer { locationApi.enableLocation() }
            } else {
                Maybe.fromCallable { locationApi.getLocationMode() }.flatMapCompletable { mode ->
                    when (mode) {
                        LocationMode.HIGH_ACCURACY -> {
                            prepareEnforcement()
                        }

                        // OFF is not switched on by code; the event bus asks for user interaction
                        // instead.
                        LocationMode.OFF -> {
                            Completable.fromAction {
                                interactionRequiredEventBus.notifyInteractionRequired()
                            }
                        }

                        else -> {
                            // Any mode other than OFF, including HIGH_ACCURACY itself, gets
                            // HIGH_ACCURACY set again.
                            prepareEnforcement()
                        }
                    }
                }
            }
        }
}
