/*
 * Describes a navigation step from the EULA support screen to the EULA screen, carrying the EULA
 * data and an acceptance flag as arguments. The navigation library reads actionId and arguments.
 * Equality, hash and the string form are built from the same two fields, so two directions with
 * equal data compare equal.
 */
package app.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import pl.solberia.mimetec.R
import pl.solberia.mimetec.core.shared.common.data.model.registration.activate.CustomEulaDto

class CustomEulaFragmentAction(val eula: CustomEulaDto) : NavDirections {
    override val actionId get() = R.id.action_customEulaSupportFragment_to_customEulaFragment

    /**
     * A new Bundle is built on each read. The DTO is stored under "eula" as Parcelable if its
     * class implements that interface, else as Serializable. A class that implements neither makes
     * this getter throw.
     */
    override val arguments get() = Bundle().apply {
            if (Parcelable::class.java.isAssignableFrom(CustomEulaDto::class.java)) {
                putParcelable("eula", this@CustomEulaFragmentAction.eula as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CustomEulaDto::class.java)) {
                putSerializable("eula", this@CustomEulaFragmentAction.eula as Serializable)
            } else {
                throw UnsupportedOperationException(
                    CustomEulaDto::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            putBoolean("acceptanceRequired", this@CustomEulaFragmentAction.acceptanceRequired)
        }
    /**
     * Always false. It is declared after arguments, but arguments has no backing field and reads
     * it only when accessed, so the value is already set by then.
     */
    val acceptanceRequired = false

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CustomEulaFragmentAction) {
            return false
        }
        if (eula != other.eula) {
            return false
        }
        return acceptanceRequired == other.acceptanceRequired
    }

    override fun hashCode(): Int {
        // 1231 and 1237 are the values java.lang.Boolean.hashCode returns for true and false.
        return eula.hashCode() * 31 + (if (acceptanceRequired) 1231 else 1237)
    }

    override fun toString(): String {
        return "ActionCustomEulaSupportFragmentToCustomEulaFragment(eula=" + eula + ", acceptanceRequired=" + acceptanceRequired + ")"
    }
}
