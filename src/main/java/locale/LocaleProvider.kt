/*
 * Builds locale snapshots from the platform default LocaleList and reuses the last snapshot while
 * the platform keeps returning the same list object. It also turns a language tag into a
 * PlatformLocale without caching.
 */
package locale

import android.os.LocaleList
import androidx.compose.ui.text.platform.i_2
import java.util.Locale

class LocaleProvider : PlatformLocaleProvider {
    // Cache based on platform LocaleList identity to avoid re-parsing
    // when the system returns the same object instance.
    var platformLocaleList: LocaleList? = null
    /**
     * Written together with platformLocaleList under the lock, so the cached snapshot always
     * matches the list it was built from.
     */
    var cachedLocaleList: LocaleSnapshot? = null
    val lock = i_2()

    override fun getLocaleList(): LocaleSnapshot {
        val newPlatformList = LocaleList.getDefault()
        synchronized(lock) {
            val cached = cachedLocaleList
            // Compares by reference, so an equal but new LocaleList instance still causes a
            // rebuild. An empty list gives an empty snapshot.
            if (cached == null || newPlatformList !== platformLocaleList) {
                val size = newPlatformList.size()
                val items = ArrayList<LocaleItem>(size)
                for (i in 0 until size) {
                    val platformLocale: Locale = newPlatformList.get(i)
                    val locale = PlatformLocale(platformLocale)
                    items.add(LocaleItem(locale))
                }
                val newSnapshot = LocaleSnapshot(items)
                platformLocaleList = newPlatformList
                cachedLocaleList = newSnapshot
                return newSnapshot
            }
            return cached
        }
    }

    override fun fromLanguageTag(languageTag: String): PlatformLocale {
        val locale: Locale = Locale.forLanguageTag(languageTag)
        return PlatformLocale(locale)
    }
}
