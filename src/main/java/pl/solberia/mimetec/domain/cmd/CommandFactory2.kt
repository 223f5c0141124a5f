/*
 * Turns a stored task into a command spec and may fail with ParseException.
 */
package pl.solberia.mimetec.domain.cmd

import java.text.ParseException
import app.task.Task

interface CommandFactory2 {

    @Throws(ParseException::class)
    fun createCommand(task: Task): CommandSpec

}
