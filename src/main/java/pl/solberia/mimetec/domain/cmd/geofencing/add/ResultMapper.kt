/*
 * Maps a value by kind. Kind 0 treats it as a Throwable and returns TaskOptions(true, false,
 * message) built from formatErrors, and any other kind treats it as an ApiResponse and returns a
 * fixed Task. A value of the wrong type throws ClassCastException.
 */
package pl.solberia.mimetec.domain.cmd.geofencing.add

import app.error.ThrowableUtils.formatErrors
import app.load.ApiResponse
import app.task.Task
import domain.task.result.TaskOptions
import io.reactivex.rxjava3.functions.Function
import presenter.MainPresenter

internal class ResultMapper(private val kind: Int, private val target: Any) : Function<Any, Any> {
    override fun apply(it: Any): Any {
        when (kind) {
            0 -> {
                val profileAdd = target as GeofencingProfileAdd
                it as Throwable
                val errorMessage = formatErrors(it)
                // When formatErrors returns E, the message reads "Unable to add Geofencing profile
                // (E)".
                return TaskOptions(true, false, "Unable to add Geofencing profile (" + errorMessage + ")")
            }

            else -> {
                val presenter = target as MainPresenter
                it as ApiResponse
                return Task(-348, "internal.enroll.antifraud", null)
            }
        }
    }
}
