package json

import com.google.gson.Gson

class GsonListParser(val gson: Gson) {
    /**
     * Expects a JSON array of strings; the element type comes from StringListTypeToken. A NULL
     * column (null text) reads as null.
     */
    fun parseStringList(text: String?): List<String>? {
        val type = StringListTypeToken().type
        return gson.fromJson(text, type)
    }
}
