/*
 * Abstract base that adds nothing to CmdArgumentParser beyond its type parameters.
 */
package app.cmd.mappers

import pl.solberia.mimetec.domain.cmd.CmdArgumentParser

abstract class BaseMapper<T, R> : CmdArgumentParser<T, R>
