package base

import androidx.appcompat.app.AppCompatActivity

/**
 * The base of the app's plain screens (welcome, alarm overlay, permissions, files, applications,
 * manage space); each subclass injects itself and sets its own content.
 */
open class BaseActivity : AppCompatActivity()
