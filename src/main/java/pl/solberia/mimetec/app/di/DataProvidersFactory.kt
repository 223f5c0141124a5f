/*
 * For switchId 0, builds a ContactsRepository over a ContentResolver. For any other value, it
 * hands back the RoomFeedbackDao from the wrapped provider unchanged.
 */
package pl.solberia.mimetec.app.di

import android.content.ContentResolver
import pl.solberia.mimetec.domain.cmd.contacts.ContactsRepository
import javax.inject.Provider
import pl.solberia.mimetec.core.database.room.data.dal.feedback.RoomFeedbackDao

class DataProvidersFactory constructor(
  val module: Any,
  val provider: Provider<*>,
  val switchId: Int
) : Provider<Any> {
  override fun get(): Any = when (switchId) {
    0 -> {
  val mod = module as androidx.compose.animation.ContactsExportModule
      val contentResolver = provider.get() as ContentResolver
      ContactsRepository(contentResolver)
    }

    else -> {
  val mod = module as io.sentry.clientreport.FeedbackModule
      // The DAO is returned as is; the cast only checks its type.
      val feedbackDao = provider.get() as RoomFeedbackDao
      feedbackDao
    }
  }
}
