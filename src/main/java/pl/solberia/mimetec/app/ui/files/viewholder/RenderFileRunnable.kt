/*
 * Runnable posted by FileDataCallback. It redraws the captured file using the holder's showDetails
 * value at the moment it runs.
 */
package pl.solberia.mimetec.app.ui.files.viewholder

import pl.solberia.mimetec.data.files.FileData

class RenderFileRunnable(
    private val holder: FileViewHolder,
    private val file: FileData
) : Runnable {
    override fun run() {
        holder.renderFile(file, holder.showDetails)
    }
}
