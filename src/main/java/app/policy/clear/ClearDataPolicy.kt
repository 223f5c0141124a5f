/*
 * Keeps the allow-clear-app-data admin flag in the key-value store, reading it as enabled when
 * unset, and publishes a change event whenever it is set.
 */
package app.policy.clear

import app.repository.KeyValueStore
import app.security.AdminFlag
import pl.solberia.mimetec.domain.eventbus.PublishEventBus

class ClearDataPolicy(
        private val prefsLocalDao: KeyValueStore,
        private val publishEventBus: PublishEventBus
): AdminFlag {

    override fun isEnabled(): Boolean = prefsLocalDao.getBooleanOr(ALLOW_CLEAR_APP_DATA, true)

    override fun setEnabled(enabled: Boolean) {
        prefsLocalDao.putBoolean(ALLOW_CLEAR_APP_DATA, enabled)
        // The event is published after the write, so listeners that read the flag see the new
        // value.
        publishEventBus.publish(PublishEventBus.Event.POLICY_ALLOW_CLEAR_DATA_CHANGED)
    }
}

private const val ALLOW_CLEAR_APP_DATA = "allow_clear_app_data"
