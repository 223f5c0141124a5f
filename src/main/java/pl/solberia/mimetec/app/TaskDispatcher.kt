/*
 * Turns a Task into a CommandSpec by using the task's cmd string to look up a command handler and
 * an argument parser in injected provider maps. It then passes both, with the task, to
 * CommandFactory. Providers are resolved on every call.
 */
package pl.solberia.mimetec.app

import java.text.ParseException
import app.cmd.mappers.VoidMapper
import pl.solberia.mimetec.domain.cmd.CommandFactory
import pl.solberia.mimetec.domain.cmd.CommandFactory2
import pl.solberia.mimetec.domain.cmd.CommandHandler
import pl.solberia.mimetec.domain.cmd.CommandSpec
import pl.solberia.mimetec.domain.cmd.CmdArgumentParser as Mapper
import app.task.Task

class TaskDispatcher(
    private val factory: CommandFactory,
    private val cmdMap: Map<
        String, javax.inject.Provider<CommandHandler<Any>>
    >,
    private val mapperMap: Map<
        String, javax.inject.Provider<Mapper<Any, Any>>
    >,
    private val emptyMapper: javax.inject.Provider<VoidMapper>,
) : CommandFactory2 {

    @Suppress("UNCHECKED_CAST")
    @Throws(ParseException::class)
    override fun createCommand(task: Task): CommandSpec {
        // getValue throws NoSuchElementException when no handler is registered for task.cmd, so an
        // unknown command fails here, before any mapper lookup.
        val handler: CommandHandler<Any> = cmdMap.getValue(task.cmd).get()
        // Commands without a dedicated mapper fall back to the empty one
        val mapper = (
            mapperMap[task.cmd]?.get()
                ?: emptyMapper.get()
            ) as Mapper<Any, Any>

        return factory.create(
            handler = handler,
            paramParser = mapper,
            arg = task
        )
    }
}
