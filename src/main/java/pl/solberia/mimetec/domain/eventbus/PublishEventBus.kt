/*
 * Broadcasts fixed event codes through one PublishRelay: publish pushes a value, and every current
 * subscriber of relay receives it; nothing is replayed, so later subscribers miss earlier events.
 */
package pl.solberia.mimetec.domain.eventbus

import com.jakewharton.rxrelay3.PublishRelay

/**
 * Relay through which app and policy state events are published.
 */
class PublishEventBus {

    /**
     * Exposed as a plain Java field; a relay has no terminal events, so subscribers stay attached
     * after any publish.
     */
    @JvmField val relay: PublishRelay<Event> = PublishRelay.create<Event>()

    fun publish(event: Event) {
        relay.accept(event)
    }

    enum class Event {
        LOST_MODE_DISABLE,
        REMOVE_ALARM,
        USER_PRESENT,
        PASSWORD_FAIL,
        PASSWORD_CHANGED,
        CONTAINER_PASSWORD_CHANGED,
        CLEAN_MDM,
        LOCATION_ENFORCING_DISABLE,
        KIOSK_MODE_ENABLE,
        KIOSK_MODE_DISABLE,
        KIOSK_APP_CHANGED,
        KIOSK_PROFILE_REMOVE,
        RTC_SESSION_CLOSE,
        POLICY_ALLOW_CLEAR_DATA_CHANGED,
        POLICY_CHANGED,
        POLICY_ALLOW_DEACTIVATE_MDM_CHANGED,
        CLEAN_ANTI_FRAUD_CONFIRMED,
        ENROLL_ANTIFRAUD_SUCCEED,
        DEVICE_DEACTIVATED,
        SCREEN_ON,
        SCREEN_OFF,
        LOCALE_CHANGED
    }
}
