/*
 * Records in a key-value store whether the first device status was sent; clear makes the check
 * false again.
 */
package app.status

import app.repository.KeyValueStore

import pl.solberia.mimetec.domain.status.FirstStatusRepository

@Deprecated("Remove when removed support to backend 2.9")
class FirstStatusPrefs(private val prefs: KeyValueStore) : FirstStatusRepository {

  /**
   * Only the key's presence counts, not its stored value.
   */
  override fun isFirstStatusSent(): Boolean =
    prefs.hasKey(PROPERTY_NAME)

  override fun markFirstStatusSent() {
    prefs.putBoolean(PROPERTY_NAME, true)
  }

  override fun clear() {
    prefs.clearKey(PROPERTY_NAME)
  }

  companion object {
    private const val PROPERTY_NAME = "dev status first"
  }
}
