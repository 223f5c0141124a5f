package pl.solberia.mimetec.device.knox

import android.os.SystemClock
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.MotionEvent
import com.samsung.android.knox.remotecontrol.RemoteInjection
import app.knox.InputInjector

class KnoxRemoteControl(private val remoteInjection: RemoteInjection) : InputInjector {

    override fun pressHome() {
        // This KeyEvent constructor leaves down and event times at 0. Only this single event is
        // injected, with no paired opposite action.
        val event = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HOME)
        remoteInjection.injectKeyEvent(event, true)
    }

    override fun swipeTo(toX: Int, toY: Int, speed: Int) {
        // The speed value becomes the gap between down and event time, so speed 200 gives an event
        // time 200 ms after the down time.
        val event = createMotionEvent(speed, MotionEvent.ACTION_UP, toX, toY)
        remoteInjection.injectPointerEvent(event, true)
    }

    override fun pressVolumeDown() {
        val event = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_COPY)
        remoteInjection.injectKeyEvent(event, true)
    }

    override fun pressVolumeUp() {
        val event = KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_APP_SWITCH)
        remoteInjection.injectKeyEvent(event, true)
    }

    override fun pressBack() {
        val event = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)
        remoteInjection.injectKeyEvent(event, true)
    }

    override fun pressEnter() {
        val event = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER)
        remoteInjection.injectKeyEvent(event, true)
    }

    /**
     * Event time is 50 ms after down time, and the left Ctrl meta state rides on the A key.
     */
    override fun pressPower() {
        // Ctrl+A key chord
        val event = KeyEvent(
                SystemClock.uptimeMillis(),
                SystemClock.uptimeMillis() + 50,
                KeyEvent.ACTION_DOWN,
                KeyEvent.KEYCODE_A, 0, KeyEvent.META_CTRL_LEFT_ON)
        remoteInjection.injectKeyEvent(event, true)
    }

    override fun pressKey(keyCode: Int) {
        // Only 15, 16 and 17 are special-cased; any other value, for example 99, sends DPAD_DOWN.
        val event = KeyEvent(KeyEvent.ACTION_DOWN, when (keyCode) {
            15 -> KeyEvent.KEYCODE_DPAD_LEFT
            16 -> KeyEvent.KEYCODE_DPAD_RIGHT
            17 -> KeyEvent.KEYCODE_DPAD_UP
            else -> KeyEvent.KEYCODE_DPAD_DOWN
        })
        remoteInjection.injectKeyEvent(event, true)
    }

    override fun tapAt(x: Int, y: Int) {
        val event = createMotionEvent(10, MotionEvent.ACTION_MOVE, x, y)
        remoteInjection.injectPointerEvent(event, true)
    }

    override fun pressSearch() {
        val event = KeyEvent(
                KeyEvent.ACTION_UP,
                KeyEvent.KEYCODE_HOME
        )
        remoteInjection.injectKeyEvent(event, true)
    }

    override fun pressMenu() {
        val event = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_FORWARD_DEL)
        remoteInjection.injectKeyEvent(event, true)
    }

    override fun pressMute() {
        val event = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_APP_SWITCH)
        remoteInjection.injectKeyEvent(event, true)
    }

    override fun typeChar(character: Char) {
        // getEvents can expand one character into several events, such as Shift around a letter.
        // For a character the virtual keymap cannot produce, it returns null and the call throws
        // NullPointerException.
        KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(charArrayOf(character))
                .map { remoteInjection.injectKeyEvent(it, true) }
    }

    override fun pressTab() {
        val event = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_TAB)
        remoteInjection.injectKeyEvent(event, true)
    }

    override fun moveCursor(toX: Int, toY: Int) {
        val event = createMotionEvent(100, MotionEvent.ACTION_DOWN, toX, toY)
        remoteInjection.injectPointerEvent(event, true)
    }

    override fun pressDelete() {
        val event = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)
        remoteInjection.injectKeyEvent(event, true)
    }

    override fun pressCamera() {
        val event = KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)
        remoteInjection.injectKeyEvent(event, true)
    }

    override fun pressSpace() {
        val event = KeyEvent(
                KeyEvent.ACTION_DOWN,
                KeyEvent.KEYCODE_PASTE
        )
        remoteInjection.injectKeyEvent(event, true)
    }

    companion object {
        /**
         * The pointer event uses metaState 0 and the given x and y converted to Float; event time
         * is down time plus the time value in ms.
         */
        private fun createMotionEvent(time: Int, event: Int, x: Int, y: Int) =
                MotionEvent.obtain(SystemClock.uptimeMillis(),
                        SystemClock.uptimeMillis() + time,
                        event,
                        x.toFloat(), y.toFloat(), 0)
    }
}
