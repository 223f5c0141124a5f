/*
 * Callable that returns the repository's stored action for the given action's uuid, or null.
 */
package app.action

import java.util.concurrent.Callable

internal class ActionLookup(private val owner: ActionProcessor, private val data: GeofencingActionData) : Callable<GeofencingActionData?> {
    override fun call(): GeofencingActionData? = owner.repo.findAction(data.uuid)
}
