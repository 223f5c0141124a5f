package mapping

/**
 * A task's payload parser, under the name the command-mapper bindings use for it (as TaskDispatcher's mapper map names
 * CmdArgumentParser).
 */
typealias Mapper = pl.solberia.mimetec.domain.cmd.CmdArgumentParser<Any, Any>
