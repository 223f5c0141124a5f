/*
 * Creates a FilesPresenter for a FilesActivity. It combines provider values with a files
 * repository built from the empty module, a file API, the app context and that context's content
 * resolver.
 */
package app.wiring

import dagger.internal.Preconditions
import dagger.android.AndroidInjector
import pl.solberia.mimetec.app.di.FilesRepositoryProvider
import pl.solberia.mimetec.app.ui.files.FilesActivity
import pl.solberia.mimetec.app.ui.files.FilesPresenter

class FilesActivityInjector(val component: AppComponent) : AndroidInjector<Any> {

    override fun inject(o: Any) {
        with(o as FilesActivity) {
            // contextProvider.get() runs twice here. The content resolver passes
            // checkNotNullFromProvides, which throws NullPointerException on null, before
            // createFilesRepository runs and so before presenter is set.
            presenter = FilesPresenter(
                component.filesProvider.get(),
                component.realmFilesProfileRepoProvider.get(),
                component.schedulerProvider.get(),
                component.calendarApiProvider.get(),
                component.fileProvider.get(),
                FilesRepositoryProvider.createFilesRepository(
                    component.appDiEmptyModule,
                    component.createFileApi(),
                    component.contextProvider.get(),
                    component.contextProvider.get().contentResolver.also { Preconditions.checkNotNullFromProvides(it) }
                )
            )
        }
    }
}
