package pl.solberia.mimetec.domain.pelletia

import domain.rx.subscribeIgnoring
import rx.scheduler.SchedulerProvider

class PelleTiaSendTask(private val repo: PelleTiaStatusSource, private val sender: PelleTiaStatusApi, private val scheduler: SchedulerProvider) {

    fun sendInBackground() {
        // Time and types are read now, before subscribing. The send runs on a new thread and its
        // result is ignored.
        sender.sendStatus(PelleTiaStatusData(repo.time, repo.getTypes())).subscribeOn(scheduler.newThreadScheduler()).subscribeIgnoring()
    }
}
