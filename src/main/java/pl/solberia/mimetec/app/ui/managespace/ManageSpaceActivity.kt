package pl.solberia.mimetec.app.ui.managespace

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import dagger.android.AndroidInjection
import pl.solberia.mimetec.R
import pl.solberia.mimetec.app.ui.managespace.normal.ManageSpaceNormalFragment

/**
 * The normal "manage space" screen: hosts ManageSpaceNormalFragment, which offers clearing the
 * app's data and wiping the device.
 */
class ManageSpaceActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_manage_space)
        // After recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.manage_space_container, ManageSpaceNormalFragment())
                .commit()
        }
    }
}
