/*
 * Parses an input of the declared input type into a result for a task.
 */
package pl.solberia.mimetec.domain.cmd

import java.text.ParseException
import app.task.Task

interface CmdArgumentParser<T, R> {
    @Throws(ParseException::class)
    fun parse(input: T, cmd: Task): R

    val inputType: Class<out T>
}
