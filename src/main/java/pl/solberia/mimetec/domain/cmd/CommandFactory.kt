/*
 * Builds a CommandSpec from a handler, an argument parser and a task; it may throw ParseException.
 */
package pl.solberia.mimetec.domain.cmd

import java.text.ParseException
import app.task.Task

interface CommandFactory {
    @Throws(ParseException::class)
    fun <R, T> create(handler: CommandHandler<T>, paramParser: CmdArgumentParser<R, T>, arg: Task): CommandSpec
}
