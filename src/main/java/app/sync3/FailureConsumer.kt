package app.sync3

import dto2.ServerContactDto
import io.reactivex.rxjava3.functions.Consumer

class FailureConsumer(private val manager: TaskSyncManager) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        val currentTime = System.currentTimeMillis()
        // As on success, but the contact is flagged false and the error is forwarded as a Failure
        // item.
        val serverContact = ServerContactDto(currentTime, false)
        manager.connectionRepository.setLocation(serverContact)
        manager.resultRelay.accept(TaskSyncManager.Result2.Failure(error))
    }
}
