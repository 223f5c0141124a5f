/*
 * Describes navigation from policy compliance to the enroll fragment, carrying optional EnrollData
 * under the key "enrollData".
 */
package pl.solberia.mimetec.app.ui.enroll.provision

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import pl.solberia.mimetec.R
import pl.solberia.mimetec.domain.enroll.EnrollData
import java.io.Serializable

data class PolicyComplianceToEnrollAction(
    val enrollData: EnrollData? = null,
) : NavDirections {

    override val actionId = R.id.action_policyComplianceFragment_to_enrollFragment

    override val arguments: Bundle
        get() =
            Bundle().apply {
                // Reflection picks the bundle method: Parcelable wins if EnrollData implements
                // both, and the bundle stays empty if it implements neither.
                when {
                    Parcelable::class.java.isAssignableFrom(EnrollData::class.java) -> putParcelable("enrollData", enrollData as Parcelable?)
                    Serializable::class.java.isAssignableFrom(EnrollData::class.java) -> putSerializable("enrollData", enrollData)
                }
            }

    override fun toString(): String =
        "ActionPolicyComplianceFragmentToEnrollFragment(enrollData=$enrollData)"
}
