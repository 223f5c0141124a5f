/*
 * Builds a CmdHolder for a queued task by having the owner's factory create its command, and
 * carries the task and emitter along; run through Single.fromCallable, a thrown ParseException
 * becomes an error signal.
 */
package pl.solberia.mimetec.domain.cmd

import java.text.ParseException
import java.util.concurrent.Callable
import pl.solberia.mimetec.domain.cmd.CmdExecutor.TaskWithEmitter
import pl.solberia.mimetec.domain.cmd.CmdExecutor.CmdHolder

class ResultCallable(val owner: CmdExecutor, val data: TaskWithEmitter) : Callable<CmdHolder> {
    @Throws(ParseException::class)
    override fun call(): CmdHolder {
        return CmdHolder(
            executableCmdHolder = owner.factory.createCommand(data.task),
            emitter = data.emitter,
            task = data.task
        )
    }
}
