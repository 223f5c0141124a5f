/*
 * Sends one signal chosen by runnableId: it disables location enforcing, reports that the Room
 * load finished, or acknowledges on the task sync relay.
 */
package app.actions

import app.load.LoadSuccess
import app.sync3.TaskSyncManager
import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.core.database.room.domain.InitializeRoom
import pl.solberia.mimetec.domain.eventbus.PublishEventBus

class PublishEventRunnable(
    private val runnableId: Int,
    private val parameter1: Any
) : Action {

    override fun run() {
        when (runnableId) {
            0 -> with(parameter1 as DeviceActionsImpl) {
                publishEventBus.publish(PublishEventBus.Event.LOCATION_ENFORCING_DISABLE)
            }

            1 -> with(parameter1 as InitializeRoom) {
                databaseLogger.onNext()
                eventBus.relay.accept(LoadSuccess)
            }
             else -> with(parameter1 as TaskSyncManager) {
                // The value pushed is a fresh Any(), so only the emission itself carries meaning.
                ackRelay.accept(Any())
            }
        }
    }
}
