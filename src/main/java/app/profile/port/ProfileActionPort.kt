package app.profile.port

import app.task.Task
import io.reactivex.rxjava3.core.Completable

interface ProfileActionPort {
    /**
     * One call per Task; each call returns its own Completable.
     */
    fun handle(action: Task): Completable
}
