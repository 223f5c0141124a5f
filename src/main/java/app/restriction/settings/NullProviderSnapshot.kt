/*
 * A ProviderSnapshot with nothing in it: both getters return null and isPresent is always false.
 */
package app.restriction.settings

class NullProviderSnapshot : ProviderSnapshot {

    override fun getValue(): String? = null

    override fun getSource(): String? = null

    override fun isPresent(): Boolean = false
}
