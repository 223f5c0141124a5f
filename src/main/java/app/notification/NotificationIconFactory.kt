package app.notification

import android.content.Context
import android.graphics.drawable.Icon
import pl.solberia.mimetec.R

/**
 * The icon of the agent's notification buttons: the logo its notifications carry.
 */
object NotificationIconFactory {
    fun create(context: Context): Icon = Icon.createWithResource(context, R.drawable.ic_mdm_logo_white)
}
