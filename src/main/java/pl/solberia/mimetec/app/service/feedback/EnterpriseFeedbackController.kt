/*
 * Stores feedback and sends it in order on a background thread. Each FeedbackDto pushed to
 * statesRelay is added to the status store and then passed to sendFeedback. A failed send
 * completes quietly, so later items still go out.
 */
package pl.solberia.mimetec.app.service.feedback

import com.jakewharton.rxrelay3.PublishRelay
import app.contract.ItemQueue
import app.task.component.TaskComponent
import app.feedback.FeedbackDto
import pl.solberia.mimetec.domain.feedback.SendFeedback
import app.ids.RandomIdProvider
import domain.rx.subscribeIgnoring
import rx.scheduler.SchedulerProvider

internal class EnterpriseFeedbackController(
    private val databasePort: TaskComponent,
    private val sendFeedback: SendFeedback,
    val randomGenerator: RandomIdProvider,
    scheduler: SchedulerProvider
) {
    /**
     * The status store is fetched on the first item, not when the controller is built.
     */
    private val dao: Lazy<ItemQueue> = lazy { databasePort.statusStore }

    val statesRelay: PublishRelay<FeedbackDto> = PublishRelay.create()

    init {
        statesRelay
            .observeOn(scheduler.newThreadScheduler())
            .doOnNext {
                dao.value.add(it)
            }
            .concatMapCompletable {
                // concatMapCompletable waits for each send to finish before starting the next one.
                sendFeedback(it).onErrorComplete()
            }
            .subscribeIgnoring()
    }
}
