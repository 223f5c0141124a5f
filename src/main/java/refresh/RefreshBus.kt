package refresh

import com.jakewharton.rxrelay3.PublishRelay

/**
 * Carries refresh requests to the interaction screen's presenter.
 */
class RefreshBus {
    val relay: PublishRelay<RefreshRequest> = PublishRelay.create()
}
