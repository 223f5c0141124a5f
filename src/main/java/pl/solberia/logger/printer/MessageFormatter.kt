/*
 * Formats log text in three ways: it pretty-prints JSON strings into lines, aligns key/value pairs
 * into columns, and prints groups of lines between dashed separators. formatJsonLines parses the
 * text and passes the tree through the prettifier, which swaps some elements for UUID
 * placeholders. It then pretty-prints the tree, and inlineElements writes each saved element's
 * compact JSON back where its quoted id stands.
 */
package pl.solberia.logger.printer

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import log.json.JsonPrettifier as JsonElementProcessor
import pl.solberia.logger.config.LogLevel
import printing.print
import java.util.UUID

class MessageFormatter {

    private val prettyGson: Gson = GsonBuilder()
        .setPrettyPrinting()
        .serializeNulls()
        .create()

    private val gson = Gson()

    private val jsonProcessor = JsonElementProcessor()

    fun inlineElements(json: String, elements: Map<UUID, JsonElement>): String {
        var json = json
        for ((id, element) in elements) {
            // The id is matched together with its quotes, so the whole quoted string is replaced
            // by one-line JSON such as {"a":1}.
            val key = "\"$id\""
            val value = gson.toJson(element)
            json = json.replace(key, value)
        }
        return json
    }

    fun formatJsonLines(message: String?): List<String>? {
        // Null or blank input gives null. Any parse or processing failure falls back to the
        // original text, which is still split into lines.
        if (message == null || message.isBlank()) return null
        return runCatching { JsonParser.parseString(message) }
            .mapCatching { jsonProcessor.prettifyElement(it) }
            .mapCatching { element ->
                val elements = mutableMapOf<UUID, JsonElement>()
                val replaced = jsonProcessor.replaceUuids(element, elements)
                val json = prettyGson.toJson(replaced)
                inlineElements(json, elements)
            }
            .getOrDefault(message)
            .split("\n")
    }

    internal fun wrapWithBox(
        printer: Printer,
        separatorLogLevel: LogLevel = LogLevel.INFO,
        topSeparator: Boolean = true,
        bottomSeparator: Boolean = true,
        messageBuilder: MessageBuilder.() -> Unit
    ) {
        val entries = MessageBuilder().apply(messageBuilder).entries
        // The width is 200 or the longest entry's length, whichever is larger. The builder must
        // add at least one entry, because max() of an empty list throws.
        val lineWidth = maxOf(
            200,
            entries.map { (_, message) -> message.length }.max()
        )
        // The range is inclusive, so the separator has lineWidth + 1 dashes, for example 201.
        val separator = (0..lineWidth).joinToString("") { "-" }

        if (topSeparator) {
            printer.print(separatorLogLevel, separator)
        }
        entries.forEach { (level, message) ->
            printer.print(level, message)
        }
        if (bottomSeparator) {
            printer.print(separatorLogLevel, separator)
        }
    }


    fun alignPairs(defaultFirstColumnWidth: Int, vararg pairs: Pair<String, Any>): List<String> {
        // For example, a default of 10 and the key "id" give a width of 13, so "id: " gets 9
        // spaces before its value.
        val firstColumnWidth = maxOf(
            defaultFirstColumnWidth,
            pairs.map { it.first.length }.max()
        ) + 3

        val entries = pairs.map { (key, value) ->
            "$key: ".padEnd(firstColumnWidth) + value
        }
        return entries
    }

}
