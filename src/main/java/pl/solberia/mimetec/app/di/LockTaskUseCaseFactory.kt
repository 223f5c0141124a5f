/*
 * Wires a DeviceOwnerLockTaskManager from twelve dependencies, each pulled from its own Provider
 * on every get() call: a lock-task API, three lock-task repositories, four dependency bundles, a
 * TaskComponent, lock-task callbacks, a bus event awaiter and a scheduler provider. No state is
 * kept between calls beyond the providers themselves, so each call yields a new manager.
 */
package pl.solberia.mimetec.app.di

import javax.inject.Provider
import app.command3.LockTaskCallbacks
import pl.solberia.mimetec.domain.enroll.BusEventAwaiter
import pl.solberia.mimetec.domain.locktask.DeviceOwnerLockTaskManager
import pl.solberia.mimetec.domain.locktask.KioskLockTaskRepository
import pl.solberia.mimetec.domain.locktask.MeltaTraRepository
import pl.solberia.mimetec.domain.locktask.LockTaskApi
import pl.solberia.mimetec.domain.locktask.LockTaskAppsDependencies
import pl.solberia.mimetec.domain.locktask.LockTaskDependencies
import pl.solberia.mimetec.domain.locktask.LockTaskSafeAppsDependencies
import pl.solberia.mimetec.domain.locktask.LockTaskViewDependencies
import pl.solberia.mimetec.domain.locktask.PelleTiaRepository
import rx.scheduler.SchedulerProvider
import app.task.component.TaskComponent

public class LockTaskUseCaseFactory(
  public val module: EmptyDiModule3,
  public val lockTaskApiProvider: Provider<LockTaskApi>,
  public val meltaTraLockTaskRepoProvider: Provider<MeltaTraRepository>,
  public val pelleTiaLockTaskRepoProvider: Provider<PelleTiaRepository>,
  public val kioskLockTaskRepoProvider: Provider<KioskLockTaskRepository>,
  public val pelleTiaProvider: Provider<LockTaskSafeAppsDependencies>,
  public val meltaTraProvider: Provider<LockTaskViewDependencies>,
  public val kioskProvider: Provider<LockTaskDependencies>,
  public val messageDialogProvider: Provider<LockTaskAppsDependencies>,
  public val databaseOutputPortProvider: Provider<TaskComponent>,
  public val loggerProvider: Provider<LockTaskCallbacks>,
  public val waitForActivatedProvider: Provider<BusEventAwaiter>,
  public val schedulerProvider: Provider<SchedulerProvider>,
) : Provider<DeviceOwnerLockTaskManager> {
  /**
   * Arguments are positional and must match the DeviceOwnerLockTaskManager constructor order: the
   * three repositories come second to fourth, followed by the four dependency bundles in the order
   * pelleTia, meltaTra, kiosk, messageDialog, with the scheduler last.
   */
  public override fun `get`(): DeviceOwnerLockTaskManager =
      DeviceOwnerLockTaskManager(lockTaskApiProvider.get(),
      meltaTraLockTaskRepoProvider.get(), pelleTiaLockTaskRepoProvider.get(),
      kioskLockTaskRepoProvider.get(), pelleTiaProvider.get(), meltaTraProvider.get(),
      kioskProvider.get(), messageDialogProvider.get(), databaseOutputPortProvider.get(),
      loggerProvider.get(), waitForActivatedProvider.get(), schedulerProvider.get())
}
