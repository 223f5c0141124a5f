/*
 * Serves two bindings chosen by caseIndex, each built from two providers. 0 makes
 * BackupRestoreFailedCmd from an ActionQueue and a DateTimeFormatter, and any other index makes
 * LoadingViewModel from a SchedulerProvider and an EnabledChecker. What the two providers must
 * supply depends on the case, and a mismatch surfaces as ClassCastException on get().
 */
package pl.solberia.mimetec.app.di

import app.devicecontrol.DateTimeFormatter
import app.devicecontrol.EnabledChecker
import app.wifi3.ActionQueue
import pl.solberia.mimetec.app.ui.enroll.loading.LoadingViewModel
import pl.solberia.mimetec.domain.cmd.backup.restore.BackupRestoreFailedCmd
import javax.inject.Provider
import rx.scheduler.SchedulerProvider

class RestoreLoadingFactory(
    val target: Any,
    val firstProvider: Provider<*>,
    val secondProvider: Provider<*>,
    val caseIndex: Int,
) : Provider<Any> {
    override fun get(): Any = when (caseIndex) {
        0 -> BackupRestoreFailedCmd(
            firstProvider.get() as ActionQueue,
            secondProvider.get() as DateTimeFormatter,
        )
        else -> LoadingViewModel(
            firstProvider.get() as SchedulerProvider,
            secondProvider.get() as EnabledChecker,
        )
    }
}
