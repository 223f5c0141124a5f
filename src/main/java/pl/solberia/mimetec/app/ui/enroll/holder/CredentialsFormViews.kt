package pl.solberia.mimetec.app.ui.enroll.holder

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import app.binding.CredentialsFormBinding
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

// The credentials row's views under the names of their layout ids (row_enroll_credentials; the slots CredentialsBinding
// fills each field from).

/** R.id.result */
internal val CredentialsFormBinding.result: ImageView get() = iconView

/** R.id.next */
internal val CredentialsFormBinding.next: Button get() = loginButton

/** R.id.state_info */
internal val CredentialsFormBinding.subtitle: TextView get() = subtitleView

/** R.id.error_info */
internal val CredentialsFormBinding.errorText: TextView get() = titleView

/** R.id.server_address_layout */
internal val CredentialsFormBinding.serverAddressLayout: TextInputLayout get() = pinLayout

/** R.id.login_layout */
internal val CredentialsFormBinding.loginLayout: TextInputLayout get() = usernameLayout

/** R.id.left_element, the frame behind the result animation */
internal val CredentialsFormBinding.animationLayout: FrameLayout get() = frameContainer

/** R.id.title_margin */
internal val CredentialsFormBinding.resultBackground: View get() = dividerView

/** R.id.credentials_layout */
internal val CredentialsFormBinding.formGroup: Group get() = credentialsGroup

/** The host field (binding slot 1, set from CredentialsDto.host) */
internal val CredentialsFormBinding.serverAddress: TextInputEditText get() = pinInput

/** The login field (binding slot 2, set from CredentialsDto.login) */
internal val CredentialsFormBinding.login: TextInputEditText get() = usernameInput

/** The password field (binding slot 3, set from CredentialsDto.password) */
internal val CredentialsFormBinding.password: TextInputEditText get() = passwordInput
