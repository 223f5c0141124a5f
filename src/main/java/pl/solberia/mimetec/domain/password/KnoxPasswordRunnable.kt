package pl.solberia.mimetec.domain.password

import event.HandlerEvent
import handler.SerialHandler
import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.domain.ByteConstants

// kind selects the action: 0 works on a ChangeDevicePasswordKnox, any other value on a SerialHandler
class KnoxPasswordRunnable(val kind: Int, val target: Any) : Action {

    override fun run() {
        when (kind) {
            0 -> {
                // Kind 0 must be paired with a ChangeDevicePasswordKnox target. Any other target
                // fails here with ClassCastException when run.
                val knox = target as ChangeDevicePasswordKnox
                knox.knoxApi.getKeyStorage().resetPassword(ByteConstants.payload)
            }
            else -> {
                SerialHandler.CONSUMER.accept(HandlerEvent())
            }
        }
    }

}
