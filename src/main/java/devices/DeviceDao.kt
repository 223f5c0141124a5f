package devices

import registry.Registry

/**
 * The main screen's view of the required interactions: its counter shows how many are pending.
 */
object DeviceDao {
    @JvmField
    val items: MutableMap<Int, registry.RegistryEntry> = Registry.entries
}
