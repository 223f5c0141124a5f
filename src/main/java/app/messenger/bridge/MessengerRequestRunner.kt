/*
 * Turns incoming messenger request envelopes into tasks for the task runner. run() builds a
 * deferred stream from CachedStartSupplier, wraps each envelope's sender and request in a
 * MessengerTask, and pushes it into the runner's relay, keeping the subscription in a
 * CompositeDisposable.
 */
package app.messenger.bridge

import app.messenger.MessengerTask
import app.messenger.MessengerTaskRunner
import domain.rx.disposeWith
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.functions.Functions
import locktask.MessengerListener
import pl.solberia.messenger.os.CachedStartSupplier
import pl.solberia.messenger.os.ActivateDeviceAdminUseCase as RequestHandler
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Supplier
import messenger2.MessengerRequestEnvelope

internal class MessengerRequestRunner(
    private val requestHandler: RequestHandler,
    private val mapper: ResponseMapper,
    private val executor: MessengerTaskRunner
) : MessengerListener {

    private val disposables = CompositeDisposable()

    override fun run()  {
        // retry() resubscribes without limit after any error, and because the source is deferred,
        // each resubscription asks the supplier for a fresh source.
        Observable.defer(CachedStartSupplier() as Supplier<ObservableSource<MessengerRequestEnvelope>>)
            .map {
                val request = it.request
                // The sender id (from) stays attached to the task, and each task reaches the relay
                // as its own one-element list.
                MessengerTask(it.from, app.task.Task(request.id, request.cmd, request.payload))
            }
            .doOnNext { executor.taskRelay.accept(mutableListOf(MessengerTaskRunner.TaskHolder(it))) }
            .retry()
            .subscribe()
            .disposeWith(disposables)
    }
}
