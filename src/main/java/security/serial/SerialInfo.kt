/*
 * Exposes a serial number string and an integer version.
 */
package security.serial

interface SerialInfo {
    fun serialNumber(): String
    fun version(): Int
}
