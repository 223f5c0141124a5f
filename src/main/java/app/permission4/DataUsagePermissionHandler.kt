/*
 * Holds the collaborators that the data-usage toggle, set and state classes reach through their
 * handler.
 */
package app.permission4

import app.eventbus2.EventBus
import app.settings.RegistrationSettings

class DataUsagePermissionHandler(
    val eventBus: EventBus,
    val permissionRepo: PermissionRepo2,
    val sender: PermissionSender,
    val permissionChecker: PermissionChecker,
    val settingsRepo: RegistrationSettings
)
