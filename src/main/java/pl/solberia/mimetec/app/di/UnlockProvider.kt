/*
 * Combines an UnlockAndroid and an AdminApi into a new UnlockAndActivateAdmin on each get().
 */
package pl.solberia.mimetec.app.di

import pl.solberia.mimetec.domain.api.AdminApi
import app.unlock.UnlockAndroid
import app.unlock.UnlockAndActivateAdmin

public class UnlockProvider(
  public val module: ModuleStub,
  public val unlockAndroidProvider: javax.inject.Provider<UnlockAndroid>,
  public val adminApiProvider: javax.inject.Provider<AdminApi>,
) : javax.inject.Provider<Any> {
  override fun get(): Any {
    val android = unlockAndroidProvider.get()
    val api = adminApiProvider.get()
    
    // Both dependencies are resolved before construction, with UnlockAndroid fetched first.
    return UnlockAndActivateAdmin(android, api)
  }
}
