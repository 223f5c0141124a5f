package statuspayload

/** The installed applications that the status payloads list: the applications port (ApplicationManager). */
typealias InstalledAppsSource = app.management.ApplicationManager
