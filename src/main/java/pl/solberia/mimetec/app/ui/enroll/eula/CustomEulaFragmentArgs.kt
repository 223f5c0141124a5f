/*
 * Typed navigation arguments for CustomEulaFragment, with value equality and a fromBundle parser.
 * eula is required and must be non-null, and acceptanceRequired defaults to true when it is
 * absent.
 */
package pl.solberia.mimetec.app.ui.enroll.eula

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic
import pl.solberia.mimetec.core.shared.common.data.model.registration.activate.CustomEulaDto

class CustomEulaFragmentArgs(
    val eula: CustomEulaDto,
    val acceptanceRequired: Boolean,
) : NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomEulaFragmentArgs) return false
        if (eula != other.eula) return false
        return acceptanceRequired == other.acceptanceRequired
    }

    /**
     * Combines both fields. Example: if eula hashes to 2, the result is 2*31 plus the Boolean hash
     * of acceptanceRequired.
     */
    override fun hashCode(): Int = eula.hashCode() * 31 + acceptanceRequired.hashCode()

    override fun toString(): String =
        "CustomEulaFragmentArgs(eula=" + eula + ", acceptanceRequired=" + acceptanceRequired + ")"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CustomEulaFragmentArgs {
            // Setting the class loader lets the bundle unmarshal CustomEulaDto with this app's
            // classes.
            bundle.classLoader = CustomEulaFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("eula")) {
                throw IllegalArgumentException("Required argument \"eula\" is missing and does not have an android:defaultValue")
            }
            // The type check throws UnsupportedOperationException when CustomEulaDto can be stored
            // neither as Parcelable nor as Serializable.
            if (!Parcelable::class.java.isAssignableFrom(CustomEulaDto::class.java) &&
                !Serializable::class.java.isAssignableFrom(CustomEulaDto::class.java)
            ) {
                throw UnsupportedOperationException(
                    CustomEulaDto::class.java.name + " must implement Parcelable or Serializable or must be an Enum.",
                )
            }
            // A key that is present but holds null is rejected with IllegalArgumentException.
            val eula = bundle.get("eula") as CustomEulaDto?
                ?: throw IllegalArgumentException("Argument \"eula\" is marked as non-null but was passed a null value.")
            // A missing key means acceptance is required.
            val acceptanceRequired =
                if (bundle.containsKey("acceptanceRequired")) bundle.getBoolean("acceptanceRequired") else true
            return CustomEulaFragmentArgs(eula, acceptanceRequired)
        }
    }
}
