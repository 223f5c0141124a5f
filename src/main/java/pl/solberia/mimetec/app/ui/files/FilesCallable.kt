/*
 * Finds the first FileData in a list and returns null when there is none, which Maybe.fromCallable
 * in loadPath turns into an empty result.
 */
package pl.solberia.mimetec.app.ui.files

import java.util.concurrent.Callable
import pl.solberia.mimetec.data.files.BaseItem
import pl.solberia.mimetec.data.files.FileData

class FilesCallable(private val list: List<BaseItem>) : Callable<FileData> {
    override fun call(): FileData? {
        return list.firstOrNull { it is FileData} as FileData?
    }
}
