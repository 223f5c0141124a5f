/*
 * Compares a stored level against a required minimum. For a level of 17, isAtLeast(17) is true and
 * isAtLeast(18) is false.
 */
package pl.solberia.mimetec.device.knox

class SdkVersion(private val level: Int) {
    fun isAtLeast(required: Int): Boolean = level >= required
}
