package pl.solberia.mimetec.domain.location.restrictions.enable

import app.management.ApplicationManager
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import restrictions.RestrictionContext
import restrictions.RestrictionRepo

class DefaultEnableRestriction(
    context: RestrictionContext,
    val repo: RestrictionRepo,
    private val applicationsPort: ApplicationManager
) : Enable(context) {

    override fun makeEnable(): Completable {
        // If no list was saved, the Maybe is empty and nothing is enabled.
        return Maybe.fromCallable { repo.load() }
            .flatMapCompletable { list ->
                Observable.fromIterable(list)
                    .flatMapCompletable { app ->
                        Completable.fromAction {
                            // A failure for one app is swallowed, so the remaining apps are still
                            // processed.
                            applicationsPort.unblockPackage(app)
                        }
                            .onErrorComplete()
                    }
                    .onErrorResumeNext {
                        // Runs only if iterating the list itself fails. All apps of the list are
                        // then re-enabled rather than leaving some disabled.
                        Completable.fromRunnable {
                            list!!.forEach(applicationsPort::unblockPackage)
                        }
                    }
            }
    }
}
