package locale

import android.os.Build
import com.google.gson.internal.h_2

/**
 * The choice is made once, when this object is first initialized.
 */
object LocaleProviderHolder {
    // LocaleList is only available from API 24 on.
    val provider: PlatformLocaleProvider = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        LocaleProvider()
    } else {
        h_2()
    }
}
