package app.cmd.mappers

import app.task.Task
import org.junit.Assert.assertNull
import org.junit.Test
import pl.solberia.mimetec.domain.cmd.CmdArgumentParser

/** The command engine's mapper for commands without arguments, as TaskDispatcher takes it: a CmdArgumentParser. */
class VoidMapperTest {

    @Test
    @Suppress("UNCHECKED_CAST")
    fun parseReturnsTheNullThatIsTheOnlyVoidValue() {
        val mapper = VoidMapper() as CmdArgumentParser<Any?, Any?>
        assertNull(mapper.parse(null, Task(7, "sync", null)))
    }
}
