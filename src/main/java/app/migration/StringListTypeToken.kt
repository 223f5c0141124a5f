/*
 * Gson type token that keeps the generic List<String> type, which erasure would otherwise lose.
 */
package app.migration

import com.google.gson.reflect.TypeToken

class StringListTypeToken : TypeToken<List<String>>()
