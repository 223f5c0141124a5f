/*
 * Navigation directions from the loading screen to enrollment, carrying an optional EnrollData
 * under the key "enrollData". Equality and hashing depend only on that value, so two actions with
 * equal data compare equal.
 */
package pl.solberia.mimetec.app.ui.enroll.loading

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import pl.solberia.mimetec.R
import pl.solberia.mimetec.domain.enroll.EnrollData
import java.io.Serializable

class LoadingToEnrollAction(
    val enrollData: EnrollData? = null
) : NavDirections {
    override val actionId: Int = R.id.action_loadingFragment_to_enrollFragment
    override val arguments: Bundle
        get() {
            return Bundle().apply {
                // The storage kind is picked from the EnrollData class, checking Parcelable first
                // and then Serializable. If it is neither, the bundle stays empty. A null
                // enrollData is still stored under the key in either case.
                if (Parcelable::class.java.isAssignableFrom(EnrollData::class.java)) {
                    putParcelable("enrollData", this@LoadingToEnrollAction.enrollData as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(EnrollData::class.java)) {
                    putSerializable("enrollData", this@LoadingToEnrollAction.enrollData)
                }
            }
        }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LoadingToEnrollAction

        if (enrollData != other.enrollData) return false

        return true
    }

    override fun hashCode(): Int {
        // Null data hashes to 0, which agrees with equals treating two null-data actions as equal.
        return enrollData?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ActionLoadingFragmentToEnrollFragment(enrollData=$enrollData)"
    }
}
