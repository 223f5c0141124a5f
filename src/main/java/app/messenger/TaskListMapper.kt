/*
 * Expands one batch of task holders into a stream of results by running each holder through
 * TaskRunMapper.
 */
package app.messenger

import app.messenger.MessengerTaskRunner.TaskHolder
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

class TaskListMapper(val runner: MessengerTaskRunner) :
    Function<MutableList<TaskHolder>, ObservableSource<MessengerResult>> {

    override fun apply(t: MutableList<TaskHolder>): ObservableSource<MessengerResult> {

        return Observable.fromIterable(t)
            .flatMapMaybe(TaskRunMapper(runner))
    }
}
