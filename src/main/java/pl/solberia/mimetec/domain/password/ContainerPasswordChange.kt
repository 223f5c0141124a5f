/*
 * Specialises ChangePasswordAndroidEnterprise for the container and passes every constructor
 * argument through unchanged. newType yields CONTAINER, oldType yields
 * CONTAINER_WITH_TOKEN_CONFIRM, and matchingEvent yields CONTAINER_PASSWORD_CHANGED. In
 * ChangePasswordAndroidEnterpriseOnTokenInactive2, an active token therefore selects CONTAINER and
 * an inactive one selects CONTAINER_WITH_TOKEN_CONFIRM.
 */
package pl.solberia.mimetec.domain.password

import app.devicecontrol.CredentialsController
import app.devicecontrol.PasswordNotifier
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.eventbus.PublishEventBus
import app.services.VersionApi

class ContainerPasswordChange(
    versionApi: VersionApi,
    eventBus: PublishEventBus,
    adminApi: AdminApi,
    viewApi: CredentialsController,
    notificationApi: PasswordNotifier
) : ChangePasswordAndroidEnterprise(
    versionApi,
    eventBus,
    adminApi,
    viewApi,
    notificationApi
) {
    private val containerType = PasswordChangeType.CONTAINER
    private val containerTokenConfirmType = PasswordChangeType.CONTAINER_WITH_TOKEN_CONFIRM
    private val containerChangedEvent = PublishEventBus.Event.CONTAINER_PASSWORD_CHANGED

    override fun newType(): PasswordChangeType {
        return containerType
    }

    override fun oldType(): PasswordChangeType {
        return containerTokenConfirmType
    }

    override fun matchingEvent(): PublishEventBus.Event {
        return containerChangedEvent
    }
}
