/*
 * Builds the navigation action from the enrollment screen to the custom EULA screen. It packs the
 * EULA object and the acceptance flag into a Bundle under the keys "eula" and
 * "acceptanceRequired".
 */
package pl.solberia.mimetec.app.ui.enroll

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import pl.solberia.mimetec.R
import pl.solberia.mimetec.core.shared.common.data.model.registration.activate.CustomEulaDto

data class ActionEnrollFragmentToCustomEulaFragment(
    val eula: CustomEulaDto,
    val acceptanceRequired: Boolean
) : NavDirections {
    override val actionId: Int get() = R.id.action_enrollFragment_to_customEulaFragment

    /**
     * Each cast runs only after isAssignableFrom has shown that the DTO class implements that
     * interface, so the casts cannot fail at runtime.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
        val result = Bundle()
        // Parcelable is tested first, so a DTO that implements both interfaces goes in as
        // Parcelable. A DTO that implements neither throws each time arguments is read, not when
        // the object is built.
        if (Parcelable::class.java.isAssignableFrom(CustomEulaDto::class.java)) {
            result.putParcelable("eula", this.eula as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CustomEulaDto::class.java)) {
            result.putSerializable("eula", this.eula as Serializable)
        } else {
            throw UnsupportedOperationException(CustomEulaDto::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("acceptanceRequired", this.acceptanceRequired)
        return result
    }
}
