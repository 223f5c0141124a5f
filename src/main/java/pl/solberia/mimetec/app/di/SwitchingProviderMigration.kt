/*
 * Produces a logging command executor, a wipe action or a database migration, each from upstream
 * providers picked by id. The secondary constructor fixes id 2 and reuses the module slot to carry
 * the credentials provider. As a result the migration branch reads three providers while its
 * siblings read two.
 */
package pl.solberia.mimetec.app.di

import zenrenia.WipeAction
import pl.solberia.mimetec.data.credentials.CredentialsRepository
import app.task.component.TaskComponent as DatabaseApi
import javax.inject.Provider
import app.command3.CommandCallbacks as CmdLogger
import database.MigrationDeps as DatabaseMigration
import pl.solberia.mimetec.core.database.api.DatabaseApiFactory
import pl.solberia.mimetec.domain.cmd.CmdExecutor
import pl.solberia.mimetec.domain.cmd.TaskQueue as LoggingCmdExecutor
import pl.solberia.mimetec.domain.database.migration.MigrateDomain
import pl.solberia.mimetec.domain.deactivate.DeactivateSender
import devicepolicy.wipe.ResetAction as Wipe

class SwitchingProviderMigration(
  val module: Any,
  val firstProvider: Provider<*>,
  val secondProvider: Provider<*>,
  val id: Int
) : Provider<Any> {

  // In this form the module slot holds the credentials repository provider.
  constructor(
    databaseApiFactory: DatabaseApiFactory,
    migrateDomainProvider: MigrateDomainProvider,
    credentialsRepositoryFactory: CredentialsRepositoryFactory
  ) : this(credentialsRepositoryFactory, databaseApiFactory, migrateDomainProvider, 2)

  override fun get(): Any = when (id) {
    0 -> {
      val cmdExecutor = firstProvider.get() as CmdExecutor
      val cmdLogger = secondProvider.get() as CmdLogger
      LoggingCmdExecutor(cmdExecutor, cmdLogger)
    }
    1 -> {
      val deactivateSender = firstProvider.get() as DeactivateSender
      val wipe = secondProvider.get() as Wipe
      WipeAction(deactivateSender, wipe)
    }
    else -> {
      // With the secondary constructor, firstProvider is the DatabaseApiFactory and secondProvider
      // is the MigrateDomainProvider.
      val databaseApi = firstProvider.get() as DatabaseApi
      val domain = secondProvider.get() as MigrateDomain
      // This works only when module is itself a Provider, which the secondary constructor
      // guarantees. A primary-constructor instance with id 2 or higher and a non-Provider module
      // fails this cast.
      val credentialsRepository = (module as Provider<*>).get() as CredentialsRepository
      DatabaseMigration(databaseApi, domain, credentialsRepository)
    }
  }
}
