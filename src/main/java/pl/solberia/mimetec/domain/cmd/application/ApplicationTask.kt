/*
 * Runs one of two unrelated actions chosen by kind. The owner and the argument are typed as Any?
 * and cast only inside run.
 */
package pl.solberia.mimetec.domain.cmd.application

import io.reactivex.rxjava3.functions.Action

import pl.solberia.mimetec.domain.location.LocationAccuracy
import pl.solberia.mimetec.domain.location.LocationContext

// Kind 0 logs the package of a RequirementDto; any other kind applies a location accuracy.
class ApplicationTask(
    private val kind: Int,
    private val owner: Any?,
    private val argument: Any?
): Action
{
    override fun run()
    {
        when (this.kind)
        {
            // The casts follow the kind. Kind 0 needs an ApplicationManager and a RequirementDto,
            // and every other kind needs a LocationContext and a LocationAccuracy. A null or
            // mismatched value fails only when the action runs.
            0 ->
            {
                val manager = this.owner as ApplicationManager
                val data = this.argument as RequirementDto

                val packageName = data.packageName

                manager.logger.logNotice(packageName)
            }
            else ->
            {
                (this.owner as LocationContext)
                    .locationModeRepo
                    .setSentAccuracy(this.argument as LocationAccuracy)
            }
        }
    }
}
