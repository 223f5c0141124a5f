/*
 * Holds the resource ids for one permission row: icon, title and description.
 */
package pl.solberia.mimetec.app.ui.enroll.permissions

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class PermissionDetailsViewData(
    @DrawableRes val icon: Int,
    @StringRes val title: Int,
    @StringRes val description: Int
)
