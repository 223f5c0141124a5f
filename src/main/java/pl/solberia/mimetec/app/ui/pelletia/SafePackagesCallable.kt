/*
 * A kind-switched Callable. Kind 0 builds the presenter's allow-list set, and any other kind
 * returns the file held by a FilesInteractor's repository.
 */
package pl.solberia.mimetec.app.ui.pelletia

import pl.solberia.mimetec.domain.files.FilesInteractor
import java.util.concurrent.Callable

class SafePackagesCallable(
    val kind: Int,
    val target: Any
) : Callable<Any?> {
    override fun call(): Any? {
        return when (kind) {
            0 -> {
                val presenter = target as PelleTiaPresenter
                // LinkedHashSet drops duplicates and keeps insertion order, with configured safe
                // packages first and installed packages after them.
                LinkedHashSet<String>().apply {
                    addAll(presenter.safePackages)
                    addAll(presenter.applicationsPort.getInstalledPackages())
                }
            }
            else -> {
                val interactor = target as FilesInteractor
                interactor.repo.file
            }
        }
    }
}
