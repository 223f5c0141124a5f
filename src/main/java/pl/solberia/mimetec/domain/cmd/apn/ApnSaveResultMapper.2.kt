package pl.solberia.mimetec.domain.cmd.apn

import io.reactivex.rxjava3.functions.Function

import domain.task.result.TaskOptions

import pl.solberia.mimetec.domain.apn.ApnErrorResult
import pl.solberia.mimetec.domain.apn.ApnNoneResult
import pl.solberia.mimetec.domain.apn.ApnOtherResult
import pl.solberia.mimetec.domain.apn.ApnProfileResult

object ApnSaveResultMapper : Function<ApnProfileResult, TaskOptions>
{
    /**
     * This when has no else branch, so adding an ApnProfileResult subtype breaks compilation here
     * until it is mapped.
     */
    override fun apply(result: ApnProfileResult): TaskOptions =
        when (result)
        {
            ApnNoneResult ->
                TaskOptions(true, true, null)
            // This still counts as success; only the message shows the preferred APN was not set.
            ApnOtherResult ->
                TaskOptions(true, true, "APN saved but couldn't set it as preferred.")
            is ApnErrorResult ->
                TaskOptions(true, false, result.message)
        }
}
