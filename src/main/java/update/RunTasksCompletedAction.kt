package update

import io.reactivex.rxjava3.functions.Action

/** Stores the current version code once the tasks after an update have run, so they run once per version. */
class RunTasksCompletedAction(private val tasks: RunTasksAfterUpdate) : Action {

    override fun run() {
        tasks.versionCodeRepo.progress = tasks.versionInfo
    }
}
