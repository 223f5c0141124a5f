/*
 * Holds the permission gateway whose completable SpecialAppUninstallSupplier returns.
 */
package pl.solberia.mimetec.domain.application.uninstall

import app.callback.PermissionGateway

class HandleAuthenticatorApp(val ixraRiaPort: PermissionGateway)
