package api

/**
 * The screen that lock task (kiosk / lost mode) is started and stopped for; told after the change. The graph
 * hands the lock-task dependencies the device actions (CredentialsController, read as viewApi), whose
 * enablePelleTia/disablePelleTia show and clear the lost-mode screen.
 */
typealias ViewApi = app.devicecontrol.CredentialsController
