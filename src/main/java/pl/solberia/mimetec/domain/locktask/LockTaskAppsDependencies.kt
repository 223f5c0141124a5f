/*
 * Bundles view, lock task and application ports; the manager holds it as messageDialog.
 */
package pl.solberia.mimetec.domain.locktask

import api.ViewApi
import app.management.ApplicationManager as ApplicationsPort

class LockTaskAppsDependencies(
        val viewApi: ViewApi,
        val lockTaskApi: LockTaskApi,
        val applicationsPort: ApplicationsPort)
