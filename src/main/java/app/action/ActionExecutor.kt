/*
 * Contract for running one geofencing action as a deferred Completable.
 */
package app.action

import io.reactivex.rxjava3.core.Completable

interface ActionExecutor {
    fun execute(action: GeofencingActionData): Completable
}
