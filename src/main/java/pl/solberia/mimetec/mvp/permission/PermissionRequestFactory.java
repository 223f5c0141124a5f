/*
 * Holds the registration gateway and the permission store; PermissionStatusSyncMapper and
 * SavePermissionStatusAction reach both through it.
 */
package pl.solberia.mimetec.mvp.permission;

import logout.RegistrationGateway;

public final class PermissionRequestFactory {
    public final RegistrationGateway api;
    public final PermissionStore container;

    public PermissionRequestFactory(RegistrationGateway api, PermissionStore container) {
        this.api = api;
        this.container = container;
    }
}
