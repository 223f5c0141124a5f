/*
 * Runs one of three actions picked by type, casting target to the type that action needs. Type 0
 * reloads the view model's applications, type 1 refreshes the PelleTia inactivity repository, and
 * any other value starts an asynchronous splash-presenter chain and returns at once.
 */
package pl.solberia.mimetec.app.ui.afw

import app.profile.serial.ApplicationsErrorMapper
import app.profile.serial.ErrorCompletableMapper
import app.profile.serial.ShutdownAction
import app.profile.serial.SplashPresenter
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.domain.cmd.enroll.TaskRunner
import pl.solberia.mimetec.domain.pelletia.PelleTia

/**
 *  Runs the action selected by type on the given target
 */
class ProvisioningTask(
    private val type: Int,
    private val target: Any
) : Action {

    override fun run() {
        // A target that does not match the chosen type makes the cast throw ClassCastException.
        when (type) {
            0 -> {
                val viewModel = target as ProvisioningViewModel
                viewModel.applicationsPort.reloadApplications()
            }
            1 -> {
                val pelleTia = target as PelleTia
                pelleTia.inactivityPelleTiaRepo.refresh()
            }
            else -> {
                val presenter = target as SplashPresenter
                // The first onErrorResumeNext covers only TaskRunner and andThenTask, while the
                // second also covers data recovery and ShutdownAction.
                // dataRecoveryService.invoke() is called here, when the chain is built, not when
                // it is subscribed. The empty callbacks drop the result, so errors left after
                // ApplicationsErrorMapper do not reach the global error handler.
                Completable.fromAction(TaskRunner(3, presenter))
                    .andThen(presenter.taskComponent.andThenTask)
                    .onErrorResumeNext(ErrorCompletableMapper(presenter) as Function<Throwable, CompletableSource>)
                    .andThen(presenter.dataRecoveryService.invoke())
                    .doOnComplete(ShutdownAction())
                    .onErrorResumeNext(ApplicationsErrorMapper(presenter) as Function<Throwable, CompletableSource>)
                    .subscribeOn(presenter.preferences.io())
                    .subscribe(Functions.EMPTY_ACTION, Functions.emptyConsumer())
            }
        }
    }

}
