/*
 * Returns the same values as DevicePasswordChange: new type DEVICE, old type
 * DEVICE_WITH_TOKEN_CONFIRM and event PASSWORD_CHANGED. All five dependencies go unchanged to
 * AbstractPasswordChange.
 */
package pl.solberia.mimetec.domain.password

import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.eventbus.PublishEventBus
import app.devicecontrol.CredentialsController
import app.devicecontrol.PasswordNotifier
import app.services.VersionApi

class DevicePasswordChangeRetry constructor(
    versionApi: VersionApi,

        eventBus: PublishEventBus,

        adminApi: AdminApi,

        viewApi: CredentialsController,

        notificationApi: PasswordNotifier
) :
    AbstractPasswordChange(
        versionApi,
        eventBus,
        adminApi,
        viewApi,
        notificationApi
    ) {
    val primaryChangeType: PasswordChangeType = PasswordChangeType.DEVICE
    val tokenChangeType: PasswordChangeType =
        PasswordChangeType.DEVICE_WITH_TOKEN_CONFIRM
    val changeEvent: PublishEventBus.Event = PublishEventBus.Event.PASSWORD_CHANGED

    /**
     * newType is what PasswordChangeSwitchSupplier hands to createChangeCompletable when the admin
     * API does not support a password token.
     */
    override fun newType(): PasswordChangeType {
        return primaryChangeType
    }

    override fun oldType(): PasswordChangeType {
        return tokenChangeType
    }

    /**
     * This is the same event that PasswordChangedFilter and PasswordChangedEventFilter accept.
     */
    override fun matchingEvent(): PublishEventBus.Event {
        return changeEvent
    }
}
