/*
 * Supplies CleanAntiFraud objects to a javax.inject-style object graph. The constructor fixes
 * every dependency source: concrete factories are stored under their javax.inject.Provider
 * supertype, and typed providers are stored as they come. get() later reads each field once and
 * passes the results straight to the CleanAntiFraud constructor. The class keeps no other state
 * and caches nothing, so whether two built objects share a dependency depends only on what each
 * held provider returns.
 */
package pl.solberia.mimetec.app.di

import androidx.constraintlayout.compose.AntiFraudCommandModule
import app.management.ApplicationManager
import app.task.component.TaskComponent
import app.knox.KnoxFacade
import belbero.PelleTiaEnableCommand
import app.permission4.PermissionCompletableBuilder
import app.devicecontrol.CredentialsController
import pl.solberia.mimetec.core.database.api.DatabaseApiFactory as DatabasePortFactory
import pl.solberia.mimetec.domain.DeactivationController
import pl.solberia.mimetec.domain.afw.account.RemoveWorkAccount
import pl.solberia.mimetec.domain.cmd.antifraud.CleanAntiFraud
import pl.solberia.mimetec.domain.deactivate.DeactivateSender
import pl.solberia.mimetec.domain.eventbus.PublishEventBus
import pl.solberia.mimetec.domain.kiosk.KioskApi
import pl.solberia.mimetec.domain.locktask.LockTaskApi
import app.policy5.PolicyApiBundle
import app.policy5.PolicyRepository
import app.applications.di.ApplicationsOutputAdapterProvider as ApplicationsPortFactory
import app.services.FileStorage

/**
 * Builds a CleanAntiFraud from fifteen dependencies. Ten arrive as concrete factories and are kept
 * as javax.inject.Provider fields, and five arrive already typed. Each get() fetches all fifteen again and
 * returns a new instance.
 */
internal class CleanAntiFraudProvider(
  val module: AntiFraudCommandModule,
  revokeAntiFraudPolicyProvider: RevokeAntiFraudPolicyFactory,
  viewApiProvider: ViewApiFactory,
  policyRepoProvider: PolicyRepoFactory,
  val publishEventBusProvider: javax.inject.Provider<PublishEventBus>,
  fileManagementApiProvider: FileManagementApiFactory,
  componentApiProvider: ComponentApiFactory,
  databasePortProvider: DatabasePortFactory,
  lockTaskApiProvider: LockTaskApiFactory,
  val configRepoProvider: javax.inject.Provider<DeactivationController>,
  pelleTiaDisableProvider: PelleTiaDisableFactory,
  deactivateSenderProvider: DeactivateSenderFactory,
  val revokeAllPermissionsProvider: javax.inject.Provider<PermissionCompletableBuilder>,
  val knoxApiProvider: javax.inject.Provider<KnoxFacade>,
  applicationsPortProvider: ApplicationsPortFactory,
  val removeWorkAccountProvider: javax.inject.Provider<RemoveWorkAccount>
) : javax.inject.Provider<CleanAntiFraud> {
  /**
   * Storing the factory under javax.inject.Provider compiles only because its type is assignable
   * to Provider<PolicyApiBundle>. The other factory fields that follow rely on the same
   * assignability for their own element types.
   */
  val revokeAntiFraudPolicyProvider: javax.inject.Provider<PolicyApiBundle> = revokeAntiFraudPolicyProvider
  val viewApiProvider: javax.inject.Provider<CredentialsController> = viewApiProvider
  /**
   * Unlike its neighbours, this field needs an explicit cast. With erased generics the cast can
   * only check that the object is a javax.inject.Provider, not what it yields.
   */
  val policyRepoProvider: javax.inject.Provider<PolicyRepository> = policyRepoProvider as javax.inject.Provider<app.policy5.PolicyRepository>
  val fileManagementApiProvider: javax.inject.Provider<FileStorage> = fileManagementApiProvider
  val componentApiProvider: javax.inject.Provider<KioskApi> = componentApiProvider
  val databasePortProvider: javax.inject.Provider<TaskComponent> = databasePortProvider
  val lockTaskApiProvider: javax.inject.Provider<LockTaskApi> = lockTaskApiProvider
  /**
   * The field names follow the parameters rather than the held types. This one yields a
   * PelleTiaEnableCommand, and configRepoProvider yields a DeactivationController.
   */
  val pelleTiaDisableProvider: javax.inject.Provider<PelleTiaEnableCommand> = pelleTiaDisableProvider
  val deactivateSenderProvider: javax.inject.Provider<DeactivateSender> = deactivateSenderProvider
  val applicationsPortProvider: javax.inject.Provider<ApplicationManager> = applicationsPortProvider

  /**
   * Dependencies are pulled one by one in constructor-parameter order. If any provider's get()
   * throws, the later providers are not called, and the exception leaves this method with no
   * CleanAntiFraud built.
   */
  override fun get(): CleanAntiFraud {
    val revokeAntiFraudPolicy = revokeAntiFraudPolicyProvider.get()
    val viewApi = viewApiProvider.get()
    val policyRepo = policyRepoProvider.get()
    // publishEventBus, configRepo, revokeAllPermissions, knoxApi and removeWorkAccount come from
    // the five typed constructor providers and are read without any conversion.
    val publishEventBus = publishEventBusProvider.get()
    val fileManagementApi = fileManagementApiProvider.get()
    val componentApi = componentApiProvider.get()
    val databasePort = databasePortProvider.get()
    val lockTaskApi = lockTaskApiProvider.get()
    val configRepo = configRepoProvider.get()
    val pelleTiaDisable = pelleTiaDisableProvider.get()
    val deactivateSender = deactivateSenderProvider.get()
    val revokeAllPermissions = revokeAllPermissionsProvider.get()
    val knoxApi = knoxApiProvider.get()
    val applicationsPort = applicationsPortProvider.get()
    val removeWorkAccount = removeWorkAccountProvider.get()
    // Arguments are positional and must follow CleanAntiFraud's parameter order. The compiler
    // flags a swap only between positions whose types differ.
    return CleanAntiFraud(revokeAntiFraudPolicy, viewApi, policyRepo, publishEventBus, fileManagementApi, componentApi, databasePort, lockTaskApi, configRepo, pelleTiaDisable, deactivateSender, revokeAllPermissions, knoxApi, applicationsPort, removeWorkAccount)
  }
}
