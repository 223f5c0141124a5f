/*
 * Preference value kinds, each carrying a lowercase raw string label.
 */
package pl.solberia.mimetec.data.realm

enum class PrefsType(val raw: String) {
    BOOLEAN("boolean"),
    INTEGER("integer"),
    STRING("string"),
    LONG("long"),
    EMPTY("empty")
}
