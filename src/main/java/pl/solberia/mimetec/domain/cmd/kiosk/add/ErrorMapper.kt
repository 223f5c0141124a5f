/*
 * Provides an RxJava resume function that replaces any failure with the Single that deferError
 * builds for it.
 */
package pl.solberia.mimetec.domain.cmd.kiosk.add

import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.domain.kiosk.DeferredErrorFactory.deferError
import domain.task.result.TaskOptions

internal val ErrorMapper: Function<Throwable, SingleSource<out TaskOptions>> = Function { error ->
    deferError(error)
}
