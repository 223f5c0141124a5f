/*
 * Bundles the settings repository, the deactivation and reset handlers and the pending-state
 * controller shared by the logout callable, source and mapper.
 */
package logout

import app.settings.RegistrationSettings
import devicepolicy.wipe.ResetAction
import pl.solberia.mimetec.domain.DeactivationController
import pl.solberia.mimetec.domain.deactivate.DeactivateHandler

class LogoutDependencies(
    val settingsRepo: RegistrationSettings,
    val deactivateByRegistration: DeactivateHandler,
    val wipeByRegistration: ResetAction,
    val configRepo: DeactivationController,
)
