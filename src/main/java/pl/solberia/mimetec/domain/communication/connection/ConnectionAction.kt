/*
 * Runs a completion step chosen by kind, casting owner and payload to the types that kind expects:
 * 0 clears a sent connection state, 1 stores a moved file under the old file's uuid, and any other
 * value swaps a permission list into an adapter.
 */
package pl.solberia.mimetec.domain.communication.connection

import androidx.recyclerview.widget.DiffUtil
import app.network.state.ConnectionStateDto
import permissionlist.ListDiffCallback
import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.domain.files.MoveFileData
import pl.solberia.mimetec.domain.files.MoveFilesAction
import pl.solberia.mimetec.mvp.permission.PermissionsActivity

class ConnectionAction(
    val kind: Int,
    val owner: Any,
    val payload: Any,
) : Action {
    override fun run() {
        when (kind) {
            0 -> {
                val sender = owner as ConnectionChangeSender
                sender.repository.removeRestriction(payload as ConnectionStateDto)
            }
            1 -> {
                val action = owner as MoveFilesAction
                val data = payload as MoveFileData
                action.repo.updateFile(data.newFile.withUuid(data.oldFile.uuid))
            }
            else -> {
                val activity = owner as PermissionsActivity
                val newList = payload as List<*>
                val adapter = activity.adapter
                val items = adapter.items
                // Computed before items is cleared, because the callback is given that same list;
                // dispatching after addAll keeps the adapter's notifications in step with its new
                // contents.
                val diff = DiffUtil.calculateDiff(ListDiffCallback(items, newList))
                items.clear()
                items.addAll(newList)
                diff.dispatchUpdatesTo(adapter)
            }
        }
    }
}
