/*
 * Captures the generic List<String> type so Gson can deserialize package name lists.
 */
package app.restriction.storage

import com.google.gson.reflect.TypeToken

class StringListType : TypeToken<List<String>>()
