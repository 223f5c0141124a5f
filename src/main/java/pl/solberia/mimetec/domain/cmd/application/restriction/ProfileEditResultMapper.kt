/*
 * Turns the edit chain's String result into TaskOptions(true, true, result); a non-String value
 * fails the cast with ClassCastException.
 */
package pl.solberia.mimetec.domain.cmd.application.restriction

import io.reactivex.rxjava3.functions.Function
import domain.task.result.TaskOptions

object ProfileEditResultMapper : Function<kotlin.Any, TaskOptions> {


  override fun apply(it: kotlin.Any): TaskOptions {

        with(it as kotlin.String) {
          return TaskOptions(
              true, true, this
          )
        }
      }

}
