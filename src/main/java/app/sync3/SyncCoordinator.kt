package app.sync3

import app.command3.CommandCallbacks
import app.command3.ResponseHandler
import app.messenger.ResultHandler
import app.messenger.ResultSuccessFilter
import app.messenger.TaskContext
import app.messenger.TaskListMapper
import app.wifi3.CommunicationService
import java.util.concurrent.TimeUnit
import pl.solberia.mimetec.domain.cmd.CmdContext
import pl.solberia.mimetec.domain.cmd.ExecuteTaskFunction
import pl.solberia.mimetec.domain.cmd.ListToFlowableFunction
import pl.solberia.mimetec.domain.cmd.ResultPersistFunction
import pl.solberia.mimetec.domain.cmd.SortTasksFunction

class SyncCoordinator(
    private val connector: EnvelopeSyncService,
    private val taskListener: CmdContext,
    private val messengerTaskListener: TaskContext,
    private val httpLogger: ResponseHandler,
    private val cmdLogger: CommandCallbacks,
) : CommunicationService {

    override fun start() {
        val unit = TimeUnit.SECONDS
        val receiveScheduler = connector.schedulers.computationScheduler()
        // Bursts of result signals collapse into one receive pass after a quiet second; concatMap
        // handles each pass in order, one at a time. Errors without a message are logged as an
        // empty string.
        connector.resultSignal
            .debounce(1L, unit, receiveScheduler)
            .map(ReceiveMapper(connector))
            .flatMap(ReceiveSplitter)
            .concatMapCompletable(ReceiveHandler(connector))
            .doOnError { httpLogger.handleCode(it.message ?: "") }
            .onErrorComplete()
            .subscribe()

        val processor = connector.processor
        val processSchedulers = processor.scheduler
        val processScheduler = processSchedulers.computationScheduler()
        // throttleLast lets through at most one signal per two seconds, the latest, then moves to
        // the observe scheduler; processing runs strictly one after another.
        processor.ackRelay
            .throttleLast(2L, unit, processScheduler)
            .observeOn(processSchedulers.ioScheduler())
            .concatMapCompletable(ProcessHandler(processor))
            .doOnError { httpLogger.handleTitle(it.message ?: "") }
            .onErrorComplete()
            .subscribe()

        val source = taskListener.taskExecutor
        // Each command list is sorted, split into single tasks, executed and persisted; flatMap,
        // unlike concatMap, neither waits for one task nor keeps task order.
        source.relay
            .map(SortTasksFunction)
            .flatMap(ListToFlowableFunction)
            .flatMapMaybe(ExecuteTaskFunction(source))
            .flatMapCompletable(ResultPersistFunction(taskListener))
            .doOnError { cmdLogger.onNameChanged(it.message ?: "") }
            .onErrorComplete()
            .subscribe()

        val messengerSource = messengerTaskListener.taskExecutor
        val messengerScheduler = messengerSource.scheduler.ioScheduler()
        // Only successful results reach the handler; the rest are dropped without logging.
        messengerSource.taskRelay
            .observeOn(messengerScheduler)
            .flatMap(TaskListMapper(messengerSource))
            .filter(ResultSuccessFilter)
            .flatMapCompletable(ResultHandler(messengerTaskListener))
            .doOnError { cmdLogger.onSerialized(it.message ?: "") }
            .onErrorComplete()
            .subscribe()

        // Each outgoing array is sent item by item in order; DelayError keeps sending after a
        // failure and reports the error at the end.
        connector.envelopesSignal
            .flatMap(ArrayToObservable)
            .concatMapCompletableDelayError(EnvelopeSendFlatMap(connector))
            .doOnError { httpLogger.handleChange(it.message ?: "") }
            .onErrorComplete()
            .subscribe()
    }
}
