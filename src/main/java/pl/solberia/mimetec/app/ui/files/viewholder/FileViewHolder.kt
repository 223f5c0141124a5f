/*
 * Renders one FileData row and keeps it live. bind stores the file, registers a property callback
 * that re-renders through the root view's handler, draws the row once and sets a debounced click
 * that reports the file to the listener. renderFile chooses among the progress bar, type icon,
 * status icon and error text from the download status, shows the path only in details mode, and
 * colors the title red on error. unbind removes the callback from the last bound file, so it must
 * run before the holder is rebound or discarded.
 */
package pl.solberia.mimetec.app.ui.files.viewholder

import android.view.View
import androidx.core.content.ContextCompat
import app.binding.FileItemBinding
import ui.listeners.setDebouncedClickListener
import icons.FileIcons
import pl.solberia.mimetec.R
import pl.solberia.mimetec.app.ui.files.FileItemListener
import pl.solberia.mimetec.data.files.BaseItem
import pl.solberia.mimetec.data.files.FileData
import pl.solberia.mimetec.domain.files.DownloadError
import pl.solberia.mimetec.domain.files.DownloadErrorState
import pl.solberia.mimetec.domain.files.DownloadInProgress
import pl.solberia.mimetec.domain.files.EmptyFileCommand
import pl.solberia.mimetec.domain.files.FileTimestamp

class FileViewHolder(val binding: FileItemBinding) :
    FileItemViewHolder(binding.root) {

    /**
     * lateinit: calling unbind before any bind throws UninitializedPropertyAccessException.
     */
    private lateinit var file: FileData
    /**
     * Public so that RenderFileRunnable re-renders with the flag from the latest bind.
     */
    var showDetails = false
    /**
     * One callback instance per holder, created on first use. The same instance goes to add and to
     * remove, which is what lets unbind detach it.
     */
    private val propertyCallback by lazy { FileDataCallback(this) }

    override fun bind(data: BaseItem, listener: FileItemListener, showDetails: Boolean) {
            // bind requires a FileData; any other item throws ClassCastException here.
            val file = data as FileData
        this.file = file
        this.showDetails = showDetails

        // If the holder is rebound without unbind, the earlier file keeps this callback, and its
        // changes would redraw this row with that earlier file.
        file.addOnPropertyChangedCallback(propertyCallback)

        renderFile(file, showDetails)

        // The click lambda captures the file bound in this call.
        binding.root.setDebouncedClickListener {
            listener.onFileClicked(file)
        }
    }

    override fun unbind() {
        file.removeOnPropertyChangedCallback(propertyCallback)
    }

    fun renderFile(file: FileData, showDetails: Boolean) {
        binding.apply {
            title.text = file.title
            description.text = file.description

            val downloadStatus = file.downloadStatus
            val fileExtension = file.extension

            // The first matching status type wins. Every branch sets the visibility of all four of
            // progress, icon, statusIcon and statusText, because a recycled row may carry any
            // earlier state.
            when {
                downloadStatus is FileTimestamp -> {
                    progress.visibility = View.VISIBLE
                    // The progress bar takes timestamp.toInt(); ProgressBar clamps values that
                    // fall outside its range.
                    progress.progress = downloadStatus.timestamp.toInt()
                    statusText.visibility = View.GONE
                    icon.visibility = View.GONE
                    statusIcon.visibility = View.GONE
                }
                // The only state that shows the type icon and the status icon together.
                downloadStatus is EmptyFileCommand -> {
                    progress.visibility = View.GONE
                    icon.visibility = View.VISIBLE
                    icon.setImageResource(FileIcons.forExtension(fileExtension))
                    statusIcon.visibility = View.VISIBLE
                    statusText.visibility = View.GONE
                }
                downloadStatus is DownloadInProgress -> {
                    progress.visibility = View.VISIBLE
                    // Reset to 0 because a recycled bar may still hold a value from a
                    // FileTimestamp row.
                    progress.progress = 0
                    statusText.visibility = View.GONE
                    icon.visibility = View.GONE
                    statusIcon.visibility = View.GONE
                }
                downloadStatus is DownloadErrorState -> {
                    progress.visibility = View.GONE
                    icon.visibility = View.VISIBLE
                    icon.setImageResource(FileIcons.forExtension(fileExtension))
                    statusIcon.visibility = View.GONE
                    statusText.visibility = View.VISIBLE
                    // This when is used as an expression with no else, so it must cover every
                    // DownloadError value; a new value will not compile until it is mapped to a
                    // string here.
                    val textId = when (downloadStatus.error) {
                        DownloadError.ERROR_NO_INTERNET -> R.string.file_download_error_no_internet
                        DownloadError.ERROR_ONLY_CELLULAR_ALLOWED -> R.string.file_download_error_wifi_not_allowed
                        DownloadError.ERROR_ONLY_WIFI_ALLOWED -> R.string.file_download_error_cell_not_allowed
                        DownloadError.ERROR_DOWNLOAD_TYPE_UNSPECIFIED -> R.string.file_download_error_download_type_unspecified
                        DownloadError.ERROR_NO_DISC_SPACE -> R.string.file_download_error_no_disc_space
                        DownloadError.ERROR_PARSING_FILE -> R.string.file_download_error_error_parsing_file
                        DownloadError.ERROR_FILE_PATH_TOO_LONG -> R.string.file_download_error_file_path_too_long
                        DownloadError.ERROR_INTERNAL -> R.string.file_download_error_error_internal
                        DownloadError.ERROR_FILE_ALREADY_EXIST -> R.string.file_download_error_file_already_exist
                        DownloadError.ERROR_WRONG_DIRECTORY_NAME -> R.string.file_download_error_wrong_directory_name
                    }
                    statusText.setText(textId)
                }
                else -> {
                    progress.visibility = View.GONE
                    icon.visibility = View.VISIBLE
                    statusIcon.visibility = View.GONE
                    statusText.visibility = View.GONE
                    icon.setImageResource(FileIcons.forExtension(fileExtension))
                }
            }

            // With details off, the path is only hidden and its old text stays in the view.
            if (showDetails) {
                path.visibility = View.VISIBLE
                path.text = file.path
            } else {
                path.visibility = View.GONE
            }

            // The title color is set in both cases, so a recycled row does not keep the red from
            // an earlier error row.
            if (file.downloadStatus is DownloadErrorState) {
                title.setTextColor(
                    ContextCompat.getColor(
                        root.context,
                        R.color.solberia_red
                    )
                )
            } else {
                title.setTextColor(
                    ContextCompat.getColor(
                        root.context,
                        R.color.black
                    )
                )
            }
        }
    }
}
