/*
 * Supplies one String value on each get call.
 */
package app.devicecontrol

interface ValueSupplier {
    fun get(): String
}
