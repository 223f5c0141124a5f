/*
 * Declares the callbacks a screen offers to the enroll flow: permission request, rationale and
 * grant steps, progress, retry, success, error and done states, showing a custom EULA, binding a
 * button, and closing or finishing enrollment.
 */
package pl.solberia.mimetec.app.ui.enroll

import android.widget.Button
import pl.solberia.mimetec.core.shared.common.data.model.permission.PermissionType
import pl.solberia.mimetec.core.shared.common.data.model.registration.activate.CustomEulaDto

interface EnrollView {

  fun requestPermissions(permissions: List<PermissionType>)

  fun showSuccess()

  fun showProgress()

  fun showRetry()

  fun showDone()

  fun showError()

  fun hideError()

  fun openSettings()

  fun showPermissionRationale(permissions: List<PermissionType>)

  fun grantPermissions(permissions: List<PermissionType>)

  fun close()

  fun finishEnroll()

  fun showEula(eula: CustomEulaDto)

  fun bindButton(customSuffixButton: Button)

}
