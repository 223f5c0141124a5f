/*
 * Wraps the KeyValueStore produced by the SwitchingContextFactory in a new VersionCodeStore on
 * each get().
 */
package pl.solberia.mimetec.app.di

import app.update.VersionCodeStore
import app.repository.KeyValueStore

public class PrefsLocalDaoProvider(
  public val module: EmptyAppModule2,
  public val prefsLocalDaoProvider: SwitchingContextFactory,
) : javax.inject.Provider<Any> {
  override fun get(): Any {
    // The cast fails at runtime if the factory yields anything other than a KeyValueStore.
    val store = prefsLocalDaoProvider.get() as KeyValueStore
    return VersionCodeStore(store)
  }
}
