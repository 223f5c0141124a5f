/*
 * Contract for reading the current locale list and parsing language tags.
 */
package locale

interface PlatformLocaleProvider {
    fun getLocaleList(): LocaleSnapshot
    fun fromLanguageTag(languageTag: String): PlatformLocale
}
