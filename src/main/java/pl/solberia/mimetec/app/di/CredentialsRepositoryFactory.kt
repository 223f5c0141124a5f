/*
 * Each get() builds a new CredentialsRepository from a TaskComponent and a KeyValueStore. The
 * override narrows the declared return type from CredentialsRepository2 to CredentialsRepository.
 */
package pl.solberia.mimetec.app.di

import javax.inject.Provider
import pl.solberia.mimetec.data.credentials.CredentialsRepository
import credentials.CredentialsRepository2
import app.repository.KeyValueStore
import app.task.component.TaskComponent

class CredentialsRepositoryFactory constructor(
  val moduleHolder: NoOpModule,
  val databasePortProvider: Provider<TaskComponent>,
  val prefsLocalDaoProvider: KeyValueStoreFactory
) : Provider<CredentialsRepository2> {
  override fun get(): CredentialsRepository {
    val databasePort = databasePortProvider.get()
    // The factory's result is cast, so KeyValueStoreFactory must yield a KeyValueStore or this
    // line throws.
    val prefsLocalDao = prefsLocalDaoProvider.get() as KeyValueStore
    return CredentialsRepository(databasePort, prefsLocalDao)
  }
}
