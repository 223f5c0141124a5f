package log.json

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.util.UUID

/**
 * The JSON transforms of JsonTransforms.kt for the loggers: strings holding JSON become trees, and objects in long
 * arrays are moved out under UUID keys so that pretty printing keeps those arrays short.
 */
class JsonPrettifier {
    fun prettifyElement(src: JsonElement): JsonElement = log.json.prettifyElement(src)

    /** The objects moved out are added to [uuids]. */
    fun replaceUuids(element: JsonElement, uuids: MutableMap<UUID, JsonElement>): JsonElement {
        val objects = LinkedHashMap<UUID, JsonObject>()
        return log.json.replaceUuids(element, objects).also { uuids.putAll(objects) }
    }
}
