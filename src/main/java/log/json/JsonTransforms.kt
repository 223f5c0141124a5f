/*
 * Provides recursive Gson tree rewrites that build new arrays and objects instead of editing their
 * input. prettifyElement turns string values that hold JSON objects or arrays into real structure.
 * replaceUuids moves objects out of larger arrays into a caller-supplied map keyed by random UUIDs
 * and leaves each UUID string in its place. The array helpers apply these functions to every
 * element.
 */
package log.json

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import java.util.UUID

fun replaceUuidsInArray(array: JsonArray, uuids: LinkedHashMap<UUID, JsonObject>): JsonArray {
    val result = JsonArray()
    for (e in array) result.add(replaceUuids(e, uuids))
    return result
}

fun prettifyArray(array: JsonArray): JsonArray {
    val result = JsonArray()
    for (e in array) result.add(prettifyElement(e))
    return result
}

fun prettifyElement(src: JsonElement): JsonElement {
    return if (src is JsonArray) prettifyArray(src.asJsonArray)
    else if (src is JsonObject) {
        val map = src.asJsonObject
        val result = JsonObject()
        val values = map.keySet().map {
            it to prettifyElement(map.get(it))
        }
        for (pair in values) result.add(pair.first, pair.second)
        result
    }
    else if (src is JsonPrimitive) {
        val lei = src.asJsonPrimitive
        // A string that parses to an object or array is expanded, so "{\"a\":1}" becomes {"a":1}.
        // Strings such as "42", "null" or invalid JSON stay as the original primitive.
        if (!lei.isString || lei.asString != "null") {
            if (lei.isString) {
                // String values holding JSON are parsed and prettified as well
                runCatching {
                    JsonParser.parseString(lei.asString)
                }.map { json ->
                    json.takeIf { ei -> ei is JsonObject || ei is JsonArray }?.let { ei -> prettifyElement(ei) } ?: lei
                }.getOrElse {
                    lei
                }
            }
            else {
                lei
            }
        }
        else {
            lei
        }
    }
    else src
}

// Objects inside arrays of three or more elements are moved to uuids and replaced by their key
fun replaceUuids(element: JsonElement, uuids: LinkedHashMap<UUID, JsonObject>): JsonElement {
    return if (element is JsonArray) {
        val m = element.asJsonArray
        // Example: [{"a":1},2,[{"b":2}]] has three elements, so the first object is stored under a
        // new UUID and replaced by its string. The nested one-element array is recursed into, and
        // its object stays inline.
        val result = if (m.size() >= 3) {
            val result = JsonArray()
            for (e in m) {
                if (e is JsonObject) {
                    val uuid = UUID.randomUUID()
                    // The stored deep copy is not processed further, so arrays inside it keep
                    // their objects. Each call draws new UUIDs, so the output differs from run to
                    // run.
                    uuids[uuid] = e.deepCopy()
                    result.add(JsonPrimitive(uuid.toString()))
                }
                else {
                    result.add(replaceUuids(e, uuids))
                }
            }
            result
        }
        else {
            replaceUuidsInArray(m, uuids)
        }
        result
    }
    else if (element is JsonObject) {
        val map = element.asJsonObject
        val result = JsonObject()
        // Objects are rebuilt key by key, in their original key order.
        val values = map.keySet().map {
            it to replaceUuids(map.get(it), uuids)
        }
        for (pair in values) result.add(pair.first, pair.second)
        result
    }
    else element
}
