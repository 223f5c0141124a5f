/*
 * Tracks one stored key: isEnabled is true while the key exists, whatever its value, and reset
 * removes it.
 */
package app.license2

import app.repository.KeyValueStore

import registration.RegistrationHandler

class BackwardLicenseKeyStore(
  private val preferences: KeyValueStore
) : RegistrationHandler {
  
  override fun reset() {
    preferences.clearKey(KEY)
  }
  
  override val isEnabled: Boolean
    get() = preferences.hasKey(KEY)
  
  companion object {
    
    private const val KEY = "knox_backward_license_key"
    
  }
  
}
