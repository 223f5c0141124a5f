/*
 * Dispatches get() on providerId. Id 0 returns an UninstallPolicyResetCommand from
 * dependencyProvider, id 1 wraps a LorbeRenHandler in a LorbeRenFlow, and any other id builds an
 * ApnProfileProvider from two providers. The secondary constructor is the way into the last
 * branch, because it stores its inputs in the slots that branch reads.
 */
package pl.solberia.mimetec.app.di

import app.repository.ProfileRepository
import app.profile.storage.ApnProfileProvider
import app.lorberen.LorbeRenFlow
import app.lorberen.LorbeRenHandler
import app.task.component.TaskComponent
import pl.solberia.mimetec.domain.cmd.application.UninstallPolicyResetCommand
import pl.solberia.mimetec.core.database.api.DatabaseApiFactory

internal class CommandHandlerProvider(
  private val argument: Any,
  private val dependencyProvider: javax.inject.Provider<*>,
  private val providerId: Int
) : javax.inject.Provider<Any> {
  /**
   * The roles swap here: profileRepositoryProvider becomes argument and taskComponentProvider
   * becomes dependencyProvider. With id fixed at 2, get() takes the else branch, which reads them
   * in exactly those slots.
   */
  public constructor(
    taskComponentProvider: DatabaseApiFactory,
    profileRepositoryProvider: ProfileRepositoryProvider
  ) : this(profileRepositoryProvider, taskComponentProvider, 2)

  private fun getUninstallPolicyResetCommand(): UninstallPolicyResetCommand {
    val module = argument as androidx.compose.animation.core.CommandHandlerModule
    // A null from the dependency passes the nullable cast and then fails the check below with a
    // NullPointerException.
    val cmd = dependencyProvider.get() as UninstallPolicyResetCommand?
    if (cmd == null) {
      throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }
    return cmd
  }

  private fun getLorbeRenFlow(): LorbeRenFlow {
    val module = argument as androidx.compose.runtime.LorbeRenModule
    val handleLorbeRen = dependencyProvider.get() as LorbeRenHandler
    return LorbeRenFlow(handleLorbeRen)
  }

  private fun getApnProfileProvider(): ApnProfileProvider {
    // The TaskComponent is fetched before the ProfileRepository, so dependencyProvider is queried
    // before the provider held in argument.
    val taskComponent = dependencyProvider.get() as TaskComponent
    // In this branch argument is itself an javax.inject.Provider, and it is queried for the ProfileRepository.
    val profileRepository = (argument as javax.inject.Provider<*>).get() as ProfileRepository
    return ApnProfileProvider(taskComponent, profileRepository)
  }

  public override fun `get`(): Any {
    return when {
      providerId == 0 -> getUninstallPolicyResetCommand()
      providerId == 1 -> getLorbeRenFlow()
      else -> getApnProfileProvider()
    }
  }
}
