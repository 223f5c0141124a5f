package install

/** Starts the installation of the downloaded update from the app's context. */
typealias AppUpdateInstaller = mdm.adapter.ContextHolder
