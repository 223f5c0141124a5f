/*
 * Captures the generic type List<String> so Gson can build string lists.
 */
package json

import com.google.gson.reflect.TypeToken

class StringListTypeToken : TypeToken<List<String>>() {}
