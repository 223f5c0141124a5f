package update

import io.reactivex.rxjava3.functions.Action

/**
 * Records the version code the tasks ran for, so they do not run again for the same version.
 */
class RunTasksCompletedAction(private val tasks: RunTasksAfterUpdate) : Action {
    override fun run() {
        tasks.versionCodeRepo.progress = tasks.versionInfo
    }
}
