package pl.solberia.mimetec.domain.cmd

import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Test
import pl.solberia.mimetec.TaskServerTest

/**
 * The command engine's scheduling by Group, as the started program runs the server's tasks: two alarms (one group) play
 * one after another, the second only once the user has dismissed the first; tasks of Group.NONE run at once, a licence
 * check that never passes (the Knox stand-in refuses every licence) holding back none of the tasks after it.
 */
class CommandGroupsTest : TaskServerTest() {

    private fun posted(id: Int) = synchronized(requests) { requests.any { it.startsWith("POST /api/task/status ") && Regex("\"id\":$id\\b") in it } }

    @Test
    fun tasksOfOneGroupRunOneAfterAnotherAndUngroupedTasksAtOnce() {
        answers["/api/device/license/elm"] = """{"ps_KLM":"KEY-1"}"""
        val shown = CopyOnWriteArrayList<Int>()
        graph.messageEventBus.get().relay.subscribe { shown += it }
        // The user dismisses each alarm a while after it is shown (until its task has ended), noting which alarms were shown.
        val seen = CopyOnWriteArrayList<List<Int>>()
        val user = Thread {
            try {
                for (id in listOf(71, 72)) {
                    while (id !in shown) Thread.sleep(50)
                    Thread.sleep(500)
                    seen += shown.toList()
                    while (!posted(id)) graph.alarmMessageEventBus.get().dismiss(id).also { Thread.sleep(100) }
                }
            } catch (e: InterruptedException) {
                return@Thread
            }
        }.apply { start() }

        val posted = try {
            runTasks(
                """{"id":70,"cmd":"internal.license.check","payload":null}""",
                """{"id":71,"cmd":"device.alarm","payload":"{\"message\":\"Fire drill\",\"audible\":false,\"vibrate\":false}"}""",
                """{"id":72,"cmd":"device.alarm","payload":"{\"message\":\"Drill over\",\"audible\":false,\"vibrate\":false}"}""",
                """{"id":73,"cmd":"info.data","payload":"{\"user_name\":\"Jan\",\"user_mail\":\"jan@example.com\",\"org_server\":\"mdm.example.com\"}"}""",
                within = 15_000,
            )
        } finally {
            user.interrupt()
        }

        assertEquals(listOf(listOf(71), listOf(71, 72)), seen)
        assertEquals(listOf(null, "SUCCESS", "SUCCESS", "SUCCESS"), (70..73).map { posted.statusOf(it) })
    }
}
