// Stands in for the advertising-id client of Google Play services (play-services-ads-identifier, not on the
// build's class path): getInfo(context) answers the device's advertising id. With no Play services to ask,
// the id is a random UUID made on first use and kept in the app's shared preferences, so it stays the same
// until the app's data is cleared, as the real id stays until the user resets it.
package advertising

import android.content.Context
import java.util.UUID

object AdvertisingIdLookup {

    class Info(val id: String?)

    @JvmStatic
    fun getInfo(context: Context): Info {
        val preferences = context.getSharedPreferences("advertising_id", Context.MODE_PRIVATE)
        val id = preferences.getString("id", null)
            ?: UUID.randomUUID().toString().also { preferences.edit().putString("id", it).apply() }
        return Info(id)
    }
}
