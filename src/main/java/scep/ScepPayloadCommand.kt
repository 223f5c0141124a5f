/*
 * Parser for SCEP profile payloads that casts the input to the class inputType reports and passes
 * it to FilesProfileModule.toScepProfile; any other input throws ClassCastException.
 */
package scep

import androidx.compose.ui.text.input.FilesProfileModule
import app.task.Task
import pl.solberia.mimetec.data.certificate.GsonScepProfilePayloadData
import pl.solberia.mimetec.domain.cmd.CmdArgumentParser

class ScepPayloadCommand : CmdArgumentParser<Any, Any> {
    override val inputType: Class<GsonScepProfilePayloadData> get() {
        return GsonScepProfilePayloadData::class.java
    }

    override fun parse(data: Any, task: Task): Any {
        data as GsonScepProfilePayloadData
        return FilesProfileModule.toScepProfile(data)
    }
}
