/*
 * Declares enabling and disabling a command, each as a Completable.
 */
package pl.solberia.mimetec.domain.pelletia

import io.reactivex.rxjava3.core.Completable

interface PelleTiaCommands {

    fun enableCommand(): Completable
    fun disableCommand(): Completable
}
