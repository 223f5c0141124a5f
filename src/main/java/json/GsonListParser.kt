package json

import com.google.gson.Gson

class GsonListParser(private val gson: Gson) {
    /**
     * Expects a JSON array of strings; the element type comes from StringListTypeToken.
     */
    fun parseStringList(text: String): List<String> {
        val type = StringListTypeToken().type
        return gson.fromJson(text, type)
    }
}
