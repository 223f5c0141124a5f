package pl.solberia.mimetec.app.ui

import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.actions.EulaCloseListener
import pl.solberia.mimetec.R
import pl.solberia.mimetec.core.shared.common.data.model.registration.activate.CustomEulaDto

/**
 * Shows the custom EULA passed in EULA_EXTRA for reading only; the button just closes the screen.
 */
class CustomEulaActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_custom_eula)
        @Suppress("DEPRECATION")
        val eula = intent.getSerializableExtra(EULA_EXTRA) as CustomEulaDto?
        requireViewById<TextView>(R.id.title).text = eula?.title
        requireViewById<TextView>(R.id.content).text = eula?.content
        requireViewById<Button>(R.id.accept).setOnClickListener(EulaCloseListener(this))
    }

    companion object {
        const val EULA_EXTRA = "pl.solberia.mimetec.app.ui.EULA_EXTRA"
    }
}
