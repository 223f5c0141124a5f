package app.restrictions2

/**
 * Data class to store items categorized as enabled or disabled.
 *
 * @property enabled list of enabled items
 * @property disabled list of disabled items
 *
 */
data class SpecificResultData(
     val enabled: List<String>? = null,
     val disabled: List<String>? = null
) {

    fun isEmpty(): Boolean {
        return enabled.isNullOrEmpty() && disabled.isNullOrEmpty()
    }

    companion object SpecificResultDataFactory {

        // Removes enabled items from the disabled list and turns empty lists into null.
        fun create(enabled: List<String>?, disabled: List<String>?): SpecificResultData {
            // Null when disabled is null or empty, which skips the copy and removal.
            val d = disabled.takeIf { !it.isNullOrEmpty() }
            val newDisabled = d?.toMutableList()?.also { list ->
                enabled?.let { list.removeAll(it.toSet()) }
            }?.toList()
            val safeEnabled = enabled.takeIf { !it.isNullOrEmpty() }
            // Checked again because removal can empty the list. Example: enabled [a], disabled [a]
            // gives disabled null.
            val safeDisabled = newDisabled.takeIf { !it.isNullOrEmpty() }
            return SpecificResultData(safeEnabled, safeDisabled)
        }
    }
}
