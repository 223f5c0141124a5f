package app.unlock

import app.management.ApplicationManager

/**
 * Loads the applications' settings into the new container: the applications are reloaded, as the
 * provisioning screen does once the managed profile's user is present.
 */
fun ApplicationManager.loadSettings() = reloadApplications()
