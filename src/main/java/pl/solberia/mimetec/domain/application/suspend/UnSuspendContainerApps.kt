/*
 * Reverses SuspendContainerApps: after the specification check passes, it reads the stored package
 * list, grants permissions to all of them in one call, then clears the list.
 */
package pl.solberia.mimetec.domain.application.suspend

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import app.management.ApplicationManager
import domain.rx.andThenSingle

class UnSuspendContainerApps(
    private val repo: AppSuspensionRepo,
    private val applicationsPort: ApplicationManager,
    private val specification: SuspendSpecification,
) {

    operator fun invoke(): Completable =
        Completable
            .defer {
                specification.isContainerApp()
            }.andThenSingle {
                Single.fromCallable {
                    repo.getSuspendedPackages()
                }
            }.flatMapCompletable {
                Completable.fromAction {
                    applicationsPort.grantPermissions(*it.toTypedArray())
                }
            }.doOnComplete {
                // Runs only after granting succeeds, so on any error the stored list is kept.
                repo.clearSuspended()
            }
}
