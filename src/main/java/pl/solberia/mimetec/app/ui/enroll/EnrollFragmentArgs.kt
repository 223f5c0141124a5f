/*
 * Rebuilds the enrollment screen's optional arguments from a Bundle, giving null enrollData when
 * the key is absent.
 */
package pl.solberia.mimetec.app.ui.enroll

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import pl.solberia.mimetec.domain.enroll.EnrollData

data class EnrollFragmentArgs(
    val enrollData: EnrollData? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EnrollFragmentArgs {
            // The class loader is set before reading so that the Bundle can recreate EnrollData
            // from this app's classes.
            bundle.setClassLoader(EnrollFragmentArgs::class.java.classLoader)
            val __enrollData : EnrollData?
            if (bundle.containsKey("enrollData")) {
                // The type check runs only when the key exists. If EnrollData implements neither
                // Parcelable nor Serializable, reading the key throws. A key that is present with
                // a null value also gives null.
                if (Parcelable::class.java.isAssignableFrom(EnrollData::class.java) ||
                        Serializable::class.java.isAssignableFrom(EnrollData::class.java)) {
                    __enrollData = bundle.get("enrollData") as EnrollData?
                } else {
                    throw UnsupportedOperationException(EnrollData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __enrollData = null
            }
            return EnrollFragmentArgs(__enrollData)
        }
    }
}
