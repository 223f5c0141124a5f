/*
 * Same contract as ActionExecutor; SelectActionHandler returns implementations of this one.
 */
package app.action

import io.reactivex.rxjava3.core.Completable

interface ActionHandler {
    fun execute(action: GeofencingActionData): Completable
}
