package app.sync2

import ga.TypeToken

/**
 * Subclassing keeps List<String> as a type argument that can be read at runtime.
 */
class StringListTypeToken : TypeToken<List<String>>()
