/*
 * Base for frame handlers, each carrying a start and an end code exposed as plain Java fields.
 */
package framing

import frames.FrameData

abstract class FrameListener(codeStart: Int, codeEnd: Int) {
    @JvmField
    val codeStart=codeStart
    @JvmField
    val codeEnd=codeEnd
    abstract fun handle(frame: FrameData)
}
