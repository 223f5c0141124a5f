package app.contract

/**
 * Interface for flag / mode store
 */
interface FlagStore {
    /**
     * Mode and flags are plain Int values with no range enforced here.
     */
    fun setMode(mode: Int)
    fun hasFlag(flag: Int): Boolean
    fun setFlag(flag: Int)
    fun clearFlag(flag: Int)
    fun toggleFlag(flag: Int)
    fun isActive(flag: Int): Boolean
}
