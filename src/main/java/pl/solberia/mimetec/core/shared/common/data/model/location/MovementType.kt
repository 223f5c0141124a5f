/*
 * Movement kinds, each with a capitalized raw string; the empty companion object lets extensions
 * be declared on MovementType.Companion.
 */
package pl.solberia.mimetec.core.shared.common.data.model.location

enum class MovementType(val rawType: String) {
    NONE("None"),
    WALK("Walk"),
    RUN("Run"),
    DRIVE("Drive"),
    UNKNOWN("Unknown"),
    IMPOSSIBLE("Impossible");

    companion object
}
