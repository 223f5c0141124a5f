/*
 * Read-only view of a provider value and its source, with a flag saying whether a value is
 * present.
 */
package app.restriction.settings

interface ProviderSnapshot {

    fun getValue(): String?

    fun getSource(): String?

    fun isPresent(): Boolean
}
