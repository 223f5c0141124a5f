package pl.solberia.mimetec.domain.cmd.apn

import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.domain.apn.ApnErrorResult
import pl.solberia.mimetec.domain.apn.ApnNoneResult
import pl.solberia.mimetec.domain.apn.ApnOtherResult
import pl.solberia.mimetec.domain.apn.ApnProfileResult as ApnResult
import domain.task.result.TaskOptions

object ApnSaveResultMapper : Function<ApnResult, TaskOptions> {
    /**
     * None and Other both set the second flag to true, and only Other adds a note that the APN was
     * not made preferred. An error sets the flag to false and keeps its message.
     * This when has no else branch, so adding an ApnProfileResult subtype breaks compilation here
     * until it is mapped.
     */
    override fun apply(it: ApnResult) = when (it) {
        ApnNoneResult -> {
            TaskOptions(
                true,
                true,
                null
            )
        }

        // This still counts as success; only the message shows the preferred APN was not set.
        ApnOtherResult -> {
            TaskOptions(
                true,
                true,
                "APN saved but couldn't set it as preferred."
            )
        }

        is ApnErrorResult -> {
            TaskOptions(
                true,
                false,
                it.message
            )
        }
    }
}
