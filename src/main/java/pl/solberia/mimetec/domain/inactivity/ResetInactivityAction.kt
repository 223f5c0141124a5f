package pl.solberia.mimetec.domain.inactivity

import io.reactivex.rxjava3.functions.Action

class ResetInactivityAction(private val work: InactivityWork, private val timestamp: Long) : Action {
    override fun run() {
        // timestamp goes to scheduleInactivity unchanged, and only when subscribed.
        work.workSchedulerApi.scheduleInactivity(timestamp)
    }
}
