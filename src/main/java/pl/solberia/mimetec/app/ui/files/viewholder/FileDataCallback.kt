/*
 * Data-binding callback that, on any property change of a FileData sender, posts a re-render to
 * the handler of the holder's root view. If the view has no handler, for example when it is
 * detached, the change is dropped.
 */
package pl.solberia.mimetec.app.ui.files.viewholder

import androidx.databinding.Observable
import pl.solberia.mimetec.data.files.FileData

class FileDataCallback(private val holder: FileViewHolder) :
    Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        val handler = holder.binding.root.handler
        if (handler != null && sender != null) {
            val file = sender as? FileData
            if (file != null) {
                handler.post(RenderFileRunnable(holder, file))
            }
        }
    }
}
