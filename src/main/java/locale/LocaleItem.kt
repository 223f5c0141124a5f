package locale

/**
 * Platform-independent model representing an application locale.
 *
 * A [LocaleItem] wraps a [LanguageTagSource] and uses its
 * language tag for equality, hash code, and string conversion.
 */
class LocaleItem(
    val platformLocale: LanguageTagSource
) {
    /**
     * Equality is by language tag only, so items from different sources with tag "en-US" are
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        if (other !is LocaleItem) {
            return false
        }
        if (this === other) {
            return true
        }
        return this.platformLocale.languageTag ==
               other.platformLocale.languageTag
    }

    /**
     * Uses the same tag as equals, keeping the equals and hashCode contract.
     */
    override fun hashCode(): Int {
        return this.platformLocale.languageTag.hashCode()
    }

    override fun toString(): String {
        return this.platformLocale.languageTag
    }

    companion object {
    }
}
