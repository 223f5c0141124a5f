/*
 * Serializes a FileLogData entry as a JSON object with date, pid, level, tag and message fields,
 * in that order.
 */
package pl.solberia.logger.file

import app.filelog.FileLogData
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class FileLogSerializer : JsonSerializer<FileLogData> {
    override fun serialize(src: FileLogData, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        val jsonObject = JsonObject()
        jsonObject.add("date", context.serialize(src.date))
        jsonObject.add("pid", context.serialize(src.pid))
        jsonObject.add("level", context.serialize(src.level))
        jsonObject.add("tag", context.serialize(src.tag))
        // The message is already a JsonElement, so it is embedded as-is and does not go through
        // the context.
        jsonObject.add("message", src.message)
        return jsonObject
    }
}
