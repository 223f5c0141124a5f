/*
 * Gives Gson the List<String> type as a TypeToken, so a JSON array deserializes into strings.
 */
package app.sync2

import com.google.gson.reflect.TypeToken

class StringListTypeToken : TypeToken<List<String>>()
