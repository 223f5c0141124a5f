package app.sync3

import dto2.ServerContactDto
import io.reactivex.rxjava3.functions.Consumer

class SuccessConsumer(private val manager: TaskSyncManager) : Consumer<List<*>> {
    override fun accept(ok: List<*>) {
        val currentTime = System.currentTimeMillis()
        // Contact state is recorded before subscribers are notified, so they see the updated
        // contact.
        val serverContact = ServerContactDto(currentTime, true)
        manager.connectionRepository.setLocation(serverContact)
        manager.resultRelay.accept(TaskSyncManager.Result2.Success)
    }
}
