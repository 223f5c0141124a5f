package pl.solberia.mimetec.domain.locktask

import api.ViewApi
import app.management.ApplicationManager as ApplicationsPort

/**
 * Held as pelleTia; safePackages is a Set, so duplicate package names collapse.
 */
class LockTaskSafeAppsDependencies(
        val viewApi: ViewApi,
        val lockTaskApi: LockTaskApi,
        val applicationsPort: ApplicationsPort,
        val safePackages: Set<String>)
