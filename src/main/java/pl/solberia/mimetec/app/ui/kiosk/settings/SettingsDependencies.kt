/*
 * Bundles the lock-task API and the application manager so both pass as one constructor value.
 */
package pl.solberia.mimetec.app.ui.kiosk.settings

import app.management.ApplicationManager
import pl.solberia.mimetec.domain.locktask.LockTaskApi

class SettingsDependencies(
    val lockTaskApi: LockTaskApi,
    val applicationsPort: ApplicationManager
)
