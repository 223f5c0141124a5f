package pl.solberia.mimetec.domain.application.suspend

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import app.management.ApplicationManager
import domain.rx.andThenSingle

class SuspendContainerApps(
    private val repo: AppSuspensionRepo,
    val applicationsPort: ApplicationManager,
    private val specification: SuspendSpecification,
) {

    operator fun invoke(): Completable =
        Completable.defer(
            {
                // An error here ends the chain before the repository is read, so nothing is
                // suspended or refreshed.
                specification.isContainerApp()
            },
        ).andThenSingle {
            Single.fromCallable {
                repo.getSuspendedPackages()
            }
        }.flatMapCompletable {
            Completable.fromAction {
                applicationsPort.revokePermissions(*it.toTypedArray())
            }
        }.doOnComplete {
            // Runs only after every listed package is suspended, and never after an error.
            repo.refresh()
        }
}
