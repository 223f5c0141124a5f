/*
 * Holds the PermissionGateway so it can be passed as one dependency.
 */
package app.install3

import app.callback.PermissionGateway

class IxraRiaDeps(
    val ixraRiaPort: PermissionGateway
)
