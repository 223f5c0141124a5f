package app.profile.port

import app.task.Task
import io.reactivex.rxjava3.core.Completable as a_2

interface ProfileActionPort {
    /**
     * One call per Task; each call returns its own a_2.
     */
    fun handle(action: Task): a_2
}
