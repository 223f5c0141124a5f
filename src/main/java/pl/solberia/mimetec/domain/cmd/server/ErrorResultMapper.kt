/*
 * Maps any error to a TaskOptions with its second flag false, carrying the error's message, which
 * may be null.
 */
package pl.solberia.mimetec.domain.cmd.server

import io.reactivex.rxjava3.functions.Function

import domain.task.result.TaskOptions as OptionsResult

class ErrorResultMapper : Function<Throwable, OptionsResult> {

    override fun apply(it: Throwable) = OptionsResult(true, false, it.message)
}
