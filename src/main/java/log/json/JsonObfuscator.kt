package log.json

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

class JsonObfuscator(val config: ObfuscationConfig) {

    /**
     * Masking acts on the whole object, not only on key. Each call for an ordinary key masks every
     * sensitive key present and calls onRedacted once for each. So an object {a, secret} reports
     * two redactions.
     */
    fun obfuscateEntry(src: JsonObject, key: String): JsonElement {
        val elements = src.keySet()
        if (key == "cmd") {
            val cmd = src.get("cmd")
            val shouldObfuscate = cmd is JsonPrimitive && config.getCommandNames().contains(cmd.asString)
            if (shouldObfuscate && elements.contains("payload")) {
                config.onRedacted()
                src.addProperty("payload", "*******************")
            }
        } else if (key == "address") {
            val address = src.get("address")
            if (address.isJsonPrimitive) {
                val shouldRedactDnsHost =
                    config.getAddresses().any { address.asString.contains(it) }
                if (shouldRedactDnsHost) {
                    val otherKeys =
                        elements.filter { _key -> _key != "address" }
                    // Removed siblings are missing when they are looked up later, so they come out
                    // as JsonNull in the result.
                    for (_key in otherKeys) src.remove(_key)
                }
            }
        } else {
            val redactedKeys = elements.filter { _key ->
                config.getSensitiveKeys().contains(_key)
            }
            for (_key in redactedKeys) {
                config.onRedacted()
                src.addProperty(_key, "*******************")
            }
        }
        // A missing value, or any failure while recursing, becomes JsonNull instead of an
        // exception.
        return runCatching {
            obfuscateValue(src.get(key))
        }.getOrElse {
            JsonNull()
        }
    }

    fun obfuscateValue(data: JsonElement): JsonElement {
        when (data) {
            is JsonArray -> {
                val array = data.asJsonArray
                val result = JsonArray()
                for (element in array) {
                    result.add(obfuscateValue(element))
                }
                return result
            }

            is JsonObject -> {
                // map is the caller's own object, so its payloads and removals are changed in
                // place as well as copied into result.
                val map = data.asJsonObject
                val result = JsonObject()
                // Keys come from a copy because obfuscateEntry modifies the object
                val keys = map.deepCopy().keySet()
                // cmd and address are read first, as their rules mask or drop siblings
                // before these are read
                val values = keys.sortedBy { it != "cmd" && it != "address" }.associateWith {
                    obfuscateEntry(
                        map, it
                    )
                }
                // The result keeps the original key order, even though the values were computed in
                // sorted order.
                for (key in keys) {
                    result.add(key, values[key])
                }
                return result
            }

            else         -> return data
        }
    }
}
