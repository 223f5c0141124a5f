/*
 * Builds the navigation action to the permissions details screen. Each read of arguments makes a
 * new Bundle that holds the same permission-name array under the key "permissions".
 */
package pl.solberia.mimetec.app.ui.enroll

import android.os.Bundle
import androidx.navigation.NavDirections
import pl.solberia.mimetec.R

data class ActionEnrollFragmentToPermissionsDetailsFragment(
    val permissions: Array<String>
) : NavDirections {
    override val actionId: Int get() =
        R.id.action_enrollFragment_to_permissionsDetailsFragment

    override val arguments: Bundle get() {
        val result = Bundle()
        result.putStringArray("permissions", this.permissions)
        return result
    }
}
