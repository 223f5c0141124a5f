/*
 * Describes one log record: date text, pid, level, tag and a JSON message.
 */
package app.filelog

import com.google.gson.JsonElement

data class FileLogData(
    val date: String,
    val pid: Int,
    val level: String,
    val tag: String,
    val message: JsonElement,
)
