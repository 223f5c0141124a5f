/*
 * Contract for handling KioskProfileAddData, with the outcome reported as a Completable.
 */
package solvavio

import io.reactivex.rxjava3.core.Completable
import pl.solberia.mimetec.domain.cmd.kiosk.add.KioskProfileAddData

interface KioskAddProcessor {
    fun process(addData: KioskProfileAddData): Completable
}
