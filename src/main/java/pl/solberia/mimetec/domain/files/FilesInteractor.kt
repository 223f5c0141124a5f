/*
 * Holds the collaborators of the files feature and builds the profile task chain. execute runs the
 * task action first. If the callable yields a file, it then waits for that file's matching bus
 * event, and after that it continues with the profile edit step. The end-of-task consumer runs on
 * either outcome. toFiles converts file data to java.io.File objects.
 */
package pl.solberia.mimetec.domain.files

import io.reactivex.rxjava3.internal.operators.completable.CompletableDoOnEvent
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import pl.solberia.mimetec.app.ui.pelletia.SafePackagesCallable
import pl.solberia.mimetec.domain.cmd.files.FilesProfileAddData
import domain.rx.andThenCompletable
import rx.scheduler.SchedulerProvider
import java.io.File

class FilesInteractor(
    val repo: FilesRepository,
    val moveFiles: MoveFilesAction,
    val removeFiles: RemoveFilesAction,
    val duplicateFiles: FilesService,
    val renameFiles: FilesDependencies,
    val applyFilesProfile: FilesProfileEditor,
    val helper: FilesEquality,
    val filesEventBus: FilesEventRelay,
    val scheduler: SchedulerProvider,
    val api: FilesApi
) {
    fun execute(data: FilesProfileAddData): CompletableDoOnEvent {
        val task = CompletableFromAction(FilesTaskRunnable(0, this, data))
        val safePackages = SafePackagesCallable(1, this)
        // A null result completes the Maybe empty, which skips the wait. A value that is not
        // FileData fails the chain through cast.
        val maybe = io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable(safePackages).cast(FileData::class.java)
        val awaitCompletable = maybe.flatMapCompletable(AwaitFileMapper(this))
        val completable1 = task.andThen(awaitCompletable)
        val invoke2 = EditFilesProfileInvoke2(this, data)
        val completable2 = completable1.andThenCompletable(invoke2)
        return CompletableDoOnEvent(completable2, FileErrorConsumer(this, data))
    }

    companion object {
        @JvmStatic
        fun toFiles(list: List<FileData>): ArrayList<File> {
            val destination = ArrayList<File>(list.size)
            for (item in list) {
                // The path is used as the parent directory and the title as the child name; an
                // empty list gives an empty result.
                val file = File(item.path, item.title)
                destination.add(file)
            }
            return destination
        }
    }
}
