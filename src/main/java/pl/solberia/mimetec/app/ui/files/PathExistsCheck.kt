package pl.solberia.mimetec.app.ui.files

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier

class PathExistsCheck(private val presenter: FilesPresenter) : Supplier<Completable> {
    override fun get(): Completable {
        // If any stored item's path still starts with currentPath, that path is reloaded; otherwise
        // loading falls back to the root.
        return if (presenter.repo.files.values.any { it.path.startsWith(presenter.currentPath) }) {
            Completable.fromAction(FilesRetryAction(presenter))
        } else {
            Completable.fromAction(FilesStatusAction(presenter))
        }
    }
}
