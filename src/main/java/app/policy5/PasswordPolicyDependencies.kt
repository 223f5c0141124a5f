/*
 * Bundles five collaborators into one constructor argument and exposes each as a read-only
 * property, so callers reach them directly; it has no behaviour of its own.
 */
package app.policy5

import app.callback.PermissionGateway
import pl.solberia.mimetec.domain.cmd.password.PasswordExpiryChecker
import pl.solberia.mimetec.domain.cmd.password.ResetPasswordAfterPolicyApplied
import pl.solberia.mimetec.domain.eventbus.PublishEventBus
import pl.solberia.mimetec.domain.mtp.MtpDependencies

class PasswordPolicyDependencies(
    val ixraRiaPort: PermissionGateway,
    val handlePasswordExpiring: PasswordExpiryChecker,
    val resetPasswordAfterPolicyApplied: ResetPasswordAfterPolicyApplied,
    val publishEventBus: PublishEventBus,
    val verifyPasswordSet: MtpDependencies,
)
