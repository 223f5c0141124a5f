/*
 * Converts any Number to a Status through its int value. Any other input throws
 * ClassCastException.
 */
package pl.solberia.mimetec.app.contentobserver

import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.core.shared.common.data.model.mtp.Status

object StatusIntMapper : Function<Any, Status> {
    override fun apply(value: Any): Status = Status.fromValue((value as Number).toInt())
}
