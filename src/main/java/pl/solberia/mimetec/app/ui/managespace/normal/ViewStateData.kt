/*
 * Two flags telling the manage-space screen whether clearing and wiping data are accessible.
 */
package pl.solberia.mimetec.app.ui.managespace.normal

data class ViewStateData(val clearDataAccessible: Boolean, val wipeDataAccessible: Boolean)
