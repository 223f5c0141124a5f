package app.quarantine

/**
 * Schedules the periodic jobs (status sending, result resending); JobScheduling implements it.
 */
interface JobSchedulerPort {
    fun schedule()
}
