/*
 * Sends a location accuracy. ApplicationTask runs with the context and that accuracy only after
 * the send completes, so a failed send skips it.
 */
package pl.solberia.mimetec.domain.location

import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.domain.cmd.application.ApplicationTask

class SendLocationAccuracy(
    val context: LocationContext
) : Function<LocationAccuracy, io.reactivex.rxjava3.core.CompletableSource> {

    override fun apply(accuracy: LocationAccuracy): io.reactivex.rxjava3.core.CompletableSource =
        context.sender.sendAccuracy(accuracy)
            .doOnComplete(ApplicationTask(1, context, accuracy))

}
