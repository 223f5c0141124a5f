/*
 * Turns a task into a CommandSpec by using the mapper's class to choose how to build the command
 * argument, then invoking the handler and storing its result as the spec's source. Only the
 * general branch deserializes task.payload with Gson into mapper.inputType before calling
 * mapper.parse; the other branches skip deserialization. Every branch that invokes the handler
 * then calls reportCommand, which forwards class names and the task to the CommandCallbacks.
 */
package app.command

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

import java.text.ParseException

import app.cmd.mappers.BaseMapper
import app.cmd.mappers.ObjectTypeMapper
import app.cmd.mappers.TaskIdentityMapper
import app.cmd.mappers.VoidMapper

import app.command3.CmdCreateInfo
import app.command3.CommandCallbacks

import app.task.Task

import pl.solberia.mimetec.domain.cmd.CmdArgumentParser
import pl.solberia.mimetec.domain.cmd.CommandFactory
import pl.solberia.mimetec.domain.cmd.CommandHandler
import pl.solberia.mimetec.domain.cmd.CommandSpec
import pl.solberia.mimetec.domain.cmd.application.PackagedPayload

class CommandExecutor(private val gson: Gson, val log: CommandCallbacks) : CommandFactory {

    @Throws(ParseException::class)
    override fun <R, T> create(cmd: CommandHandler<T>, mapper: CmdArgumentParser<R, T>, task: Task): CommandSpec {
        val spec = CommandSpec()
        spec.group = cmd.group
        // Stays empty unless the parsed argument is a PackagedPayload, whose packageName replaces
        // it.
        spec.name = ""
        val source = when (mapper) {
            is VoidMapper -> {
                // VoidMapper commands receive a fresh placeholder object, not data.
                val result = cmd(Any() as T)
                reportCommand(cmd, mapper, task)
                result
            }
            is TaskIdentityMapper -> {
                // The task itself is passed as the argument.
                val result = cmd(task as T)
                reportCommand(cmd, mapper, task)
                result
            }
            is ObjectTypeMapper -> {
                // Parse receives a placeholder instead of deserialized input, plus the task.
                val payload: Any? = (mapper as ObjectTypeMapper<*>).parse(Any(), task)
                val result = cmd(payload as T)
                reportCommand(cmd, mapper, task)
                result
            }
            else -> {
                try {
                    // A null from Gson (for example, for an empty payload) or from parse skips the
                    // handler and throws below, reaching the same fallback as malformed JSON.
                    val value = gson
                        .fromJson(task.payload, mapper.inputType)
                        ?.let {
                            mapper.parse(it as R, task)
                        }
                        ?.let {
                            if (it is PackagedPayload) {
                                spec.name = it.packageName
                            }
                            cmd(it)
                        } ?: throw JsonSyntaxException("Null pointer")
                    reportCommand(cmd, mapper, task)
                    value
                } catch (e: JsonSyntaxException) {
                    // Payload missing or unparsable: run the command with a fallback argument
                    if (mapper is BaseMapper<*, *>) {
                        // BaseMapper commands get null as their argument, and any other mapper
                        // gets a placeholder object. A JsonSyntaxException thrown by the handler
                        // itself also lands here, so the handler then runs a second time.
                        val result = cmd(null as T)
                        reportCommand(cmd, mapper, task)
                        result
                    } else {
                        val result = cmd(Any() as T)
                        reportCommand(cmd, mapper, task)
                        result
                    }
                }
            }
        }
        spec.source = source
        return spec
    }

    /**
     * simpleName is empty for anonymous classes, so fullName and mapperFullName are the reliable
     * identifiers.
     */
    fun <T, R> reportCommand(cmd: CommandHandler<T>, mapper: CmdArgumentParser<R, T>, task: Task) {
        val info = CmdCreateInfo(
            name = cmd.javaClass.simpleName,
            fullName = cmd.javaClass.name,
            task = task,
            group = cmd.group,
            serializedName = mapper.inputType.simpleName,
            mapperFullName = mapper.javaClass.name,
            mapperName = mapper.javaClass.simpleName
        )
        log.onCreateInfo(info)
    }
}
