/*
 * Holds one row of the applications list: name, package, Status, source flag, and optional
 * version, icon URL and download progress.
 */
package pl.solberia.mimetec.app.ui.applications

import pl.solberia.mimetec.core.shared.feature.applications.data.model.Status

data class ApplicationViewDto(
    val name: String,
    val packageName:String,
    val status:Status,
    val fromFile:Boolean,
    val version:String?,
    val iconUrl:String?,
    val downloadProgress:Int?
)
