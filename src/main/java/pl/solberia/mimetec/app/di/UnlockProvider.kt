package pl.solberia.mimetec.app.di

import pl.solberia.mimetec.domain.api.AdminApi
import app.unlock.UnlockAndroid
import app.unlock.UnlockAndActivateAdmin

public class UnlockProvider(
  public val module: ModuleStub,
  public val unlockAndroidProvider: rb.a_2<UnlockAndroid>,
  public val adminApiProvider: rb.a_2<AdminApi>,
) : rb.a_2<Any> {
  /**
   * Resolves both dependencies on every call and returns a new UnlockAndActivateAdmin each time.
   */
  override fun get(): Any {
    val android = unlockAndroidProvider.get()
    val api = adminApiProvider.get()
    
    return UnlockAndActivateAdmin(android, api)
  }
}
