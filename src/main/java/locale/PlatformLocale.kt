package locale

import java.util.Locale

/**
 * Android implementation of [LanguageTagSource] backed by a [java.util.Locale].
 *
 * Wraps a platform [Locale] and derives its language tag via
 * [java.util.Locale.toLanguageTag], producing a BCP 47 string
 * (e.g. "en-US", "pl-PL", "zh-Hant-TW").
 *
 * Instances are created by [LocaleProvider].
 */
class PlatformLocale(val javaLocale: Locale) : LanguageTagSource {

    /**
     * Computed again on every read; the tag is not stored, so each access calls toLanguageTag.
     */
    override val languageTag: String
        get() = javaLocale.toLanguageTag()
}
