/*
 * Logs a failure for the requirement's package through the owner's logger. The consumed value must
 * be a Throwable for the cast to succeed.
 */
package pl.solberia.mimetec.domain.cmd.application

import io.reactivex.rxjava3.functions.Consumer

class ApplicationErrorHandler<T : Any>(private val owner: ApplicationManager, val data: RequirementDto) : Consumer<T>
{
    override fun accept(t: T)
    {
        this.owner.logger.logFailure(
            this.data.packageName,
            t as Throwable
        )
    }
}
