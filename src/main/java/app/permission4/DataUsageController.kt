/*
 * Holds collaborators that functions such as SolberiaStatusCheck and LocationSettingToggle reach
 * through their owner reference; it has no behavior of its own.
 */
package app.permission4

import app.devicecontrol.CredentialsController
import pl.solberia.mimetec.domain.enroll.ActivatedStatusProvider

class DataUsageController(
    val viewApi: CredentialsController,
    val sender: PermissionSender,
    val repo: PermissionRepo2,
    val observeActivated: ActivatedStatusProvider,
)
