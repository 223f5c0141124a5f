/*
 * Runs one holder's task through TaskSubscriber, wraps its options, logs the start and reports the
 * outcome to the holder's emitter.
 */
package app.messenger

import app.messenger.MessengerTaskRunner.TaskHolder
import io.reactivex.rxjava3.core.MaybeSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.domain.cmd.TaskSubscriber

class TaskRunMapper(
    val runner: MessengerTaskRunner
) : Function<TaskHolder, MaybeSource<MessengerResult>> {
    override fun apply(t: TaskHolder): MaybeSource<MessengerResult> {

        return Single.create(TaskSubscriber(runner.cmdExecutor, t.messengerTask.task))
            .map(TaskResultMapper(t))
            .doOnSubscribe(TaskStartConsumer(runner, t))
            .toMaybe()
            .onErrorResumeNext(TaskErrorMapper(t))
            .doOnSuccess(TaskResultConsumer(t))
    }
}
