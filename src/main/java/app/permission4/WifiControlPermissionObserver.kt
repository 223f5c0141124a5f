package app.permission4

/** The Wi-Fi control permission observer (WifiControlWatcher, or a no-op below API 28) is a ChangeListener. */
typealias WifiControlPermissionObserver = ChangeListener
