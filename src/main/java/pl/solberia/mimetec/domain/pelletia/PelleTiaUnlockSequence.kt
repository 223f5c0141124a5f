package pl.solberia.mimetec.domain.pelletia

import io.reactivex.rxjava3.core.Completable
import pl.solberia.mimetec.domain.cmd.enroll.TaskRunner
import domain.rx.andThenCompletable

class PelleTiaUnlockSequence(val sender: PelleTiaCommands, val pelleTia: PelleTia, val repo: PelleTiaRepository) {

    /**
     * Both sources are subscribed at once; an error in either is reported only after the other
     * finishes.
     */
    fun unlockDevice(): Completable =
        Completable.mergeArrayDelayError(sender.enableCommand(), Completable.fromAction(TaskRunner(1, this)).andThenCompletable {
            pelleTia.disableAll()
        })
}
