/*
 * Maps values by type code: type 0 unwraps the response from a MessengerResponseEnvelope, and any
 * other type turns a Throwable into Status(true, false, message), where the message may be null.
 */
package messenger

import io.reactivex.rxjava3.functions.Function
import messenger2.MessengerResponseEnvelope
import domain.task.result.TaskOptions as Status

class ResponseMapper(private val type: Int) : Function<Any, Any> {

    override fun apply(value: Any): Any {
        when (type) {
            0 -> return (value as MessengerResponseEnvelope).response
            else -> {
                val error = value as Throwable
                val message = error.message
                return Status(true, false, message)
            }
        }
    }

}
