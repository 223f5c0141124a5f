package api

/**
 * The screen that lock task (kiosk / lost mode) is started and stopped for; told after the change.
 */
interface ViewApi {
    fun onLockTaskStarted()

    fun onLockTaskStopped()
}
