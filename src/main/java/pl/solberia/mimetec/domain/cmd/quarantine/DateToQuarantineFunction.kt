/*
 * Casts its input to Date and returns what commandRepo.loadEntriesSince yields for it; a non-Date
 * input throws.
 */
package pl.solberia.mimetec.domain.cmd.quarantine

import io.reactivex.rxjava3.functions.Function
import java.util.Date

internal class DateToQuarantineFunction(private val cmd: QuarantineClearCommand) : Function<Any, Any> {

    @Throws(Exception::class)
    override fun apply(o: Any): Any {
        val date = o as Date
        return cmd.commandRepo.loadEntriesSince(date)
    }
}
