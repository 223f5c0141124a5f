package pl.solberia.mimetec.app.ui.afw

import base.BaseActivity
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.internal.measurement.u9_2
import pl.solberia.mimetec.R
import pl.solberia.mimetec.domain.kiosk.KioskApi

/**
 * Screen with no way out by back press.
 */
class GetProvisioningModeActivity : BaseActivity() {

    lateinit var kioskSettings: KioskApi

    override fun onCreate(savedInstanceState: Bundle?) {
        u9_2.a(this)
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_get_provisioning_mode, null, false)
            ?: throw NullPointerException("rootView")
        // The layout root must be a ConstraintLayout, or this cast throws.
        setContentView(view as ConstraintLayout)
    }

    // Back press is ignored
    override fun onBackPressed() {}
}
