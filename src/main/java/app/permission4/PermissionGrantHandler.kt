/*
 * Holds an event bus, repository, sender and MTP reaction dependencies as public fields; it has no
 * behavior.
 */
package app.permission4

import app.eventbus2.EventBus
import pl.solberia.mimetec.domain.mtp.MtpReactionDeps

class PermissionGrantHandler(
    val interactionRequiredEventBus: EventBus,
    val permissionRepo: PermissionRepo2,
    val sender: PermissionSender,
    val handleMtpWifiOffOnWifiPermissionGrant: MtpReactionDeps,
)
