package mapping

/**
 * Carries APN values from a profile into the Knox APN settings; only values that are set are copied.
 */
class ApnMapper {
    companion object {
        /** A value is set when it is neither null nor empty. */
        fun isValueSet(value: String?): Boolean = !value.isNullOrEmpty()
    }
}
