package app.cmd.mappers

import pl.solberia.mimetec.domain.cmd.CmdArgumentParser

/**
 * Base for mappers that accept any object as their input.
 */
abstract class ObjectTypeMapper<T> : CmdArgumentParser<Any, T> {

    /**
     * Being final keeps every subclass accepting Any; no subclass can narrow the input type.
     */
    final override val inputType: Class<Any> get() {
        return Any::class.java
    }
}
