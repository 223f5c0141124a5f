package pl.solberia.mimetec.domain.cmd.messages

import android.app.NotificationManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pl.solberia.mimetec.TaskServerTest
import pl.solberia.mimetec.core.shared.common.data.model.messages.MessageType

/**
 * Messages and alarms (H6, `device.message`, `device.alarm`) as the server's tasks run them through the program's command
 * map: the message stored, notified and announced; the alarm stored and shown until the user dismisses it; a message
 * without text refused before anything is stored or shown.
 */
class MessageCommandsTest : TaskServerTest() {

    private val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)!!

    @Test
    fun aMessageIsShownAnAlarmPlaysUntilDismissedAndAMessageWithoutTextIsRefused() {
        val announced = graph.messageEventBus.get().relay.test()
        // The alarm screen's dismissal, sent until the alarm's task has ended.
        val dismiss = Thread {
            while (!Thread.currentThread().isInterrupted) {
                graph.alarmMessageEventBus.get().dismiss(52)
                try { Thread.sleep(100) } catch (e: InterruptedException) { return@Thread }
            }
        }.apply { start() }

        val posted = try {
            runTasks(
                """{"id":51,"cmd":"device.message","payload":"{\"message\":\"Return the tablet to IT\",\"dialog\":{\"timeToRead\":15},\"audible\":true,\"vibrate\":false}"}""",
                """{"id":52,"cmd":"device.alarm","payload":"{\"message\":\"Evacuate the building\",\"audible\":true,\"vibrate\":true}"}""",
                """{"id":53,"cmd":"device.message","payload":"{\"audible\":false,\"vibrate\":false}"}""",
            )
        } finally {
            dismiss.interrupt()
        }

        assertEquals(listOf("SUCCESS", "SUCCESS"), listOf(posted.statusOf(51), posted.statusOf(52)))
        val messages = graph.databasePort.get().retryPolicy
        val message = messages.getZone(51)!!
        assertEquals(listOf(MessageType.MESSAGE, "Return the tablet to IT", 15), listOf(message.type, message.msg, message.dialogData!!.timeToReadSeconds))
        assertEquals("Return the tablet to IT", shadowOf(shadowOf(manager).getNotification(51)).contentText.toString())
        assertEquals(listOf(MessageType.ALARM, "Evacuate the building"), messages.getZone(52)!!.let { listOf(it.type, it.msg) })
        assertEquals(setOf(51, 52), announced.values().toSet())

        assertTrue(posted.statusOf(53)!!.startsWith("FAILED"))
        assertNull(messages.getZone(53))
        assertNull(shadowOf(manager).getNotification(53))
    }
}
