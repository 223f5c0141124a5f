package pl.solberia.mimetec.domain.rtc

import androidx.work.multiprocess.RtcPayload
import app.knox.KnoxFacade
import rtc.dto.KeystrokeDto
import rtc.dto.MotionDto
import rtc.dto.RtcGlobalActionDto
import rtc.dto.RtcKeystrokesDto
import rtc.dto.RtcMotionsDto

/**
 * Plays a remote-control session's "remote.motion" payload on the device through Knox's input
 * injector. The injector's member names do not say what they send; each call below is chosen by the
 * event that KnoxRemoteControl injects for it (named in the comments). Motion actions and global
 * actions are matched by the name of Android's constant (MotionEvent.ACTION_*,
 * AccessibilityService.GLOBAL_ACTION_*), with or without its prefix; keys by the browser's
 * KeyboardEvent.key label with its Ctrl/Alt/Shift flags, as KeystrokeDto carries them.
 */
class ExecuteMotion(private val knoxApi: KnoxFacade) {

    operator fun invoke(payload: RtcPayload?) {
        when (payload) {
            is RtcMotionsDto -> payload.motions.forEach(::motion)
            is RtcKeystrokesDto -> keystroke(payload.keystrokes)
            is RtcGlobalActionDto -> globalAction(payload.action)
        }
    }

    private fun motion(motion: MotionDto) {
        val injector = knoxApi.getInputInjector()
        when (motion.action.uppercase().removePrefix("ACTION_")) {
            "DOWN" -> injector.moveCursor(motion.x, motion.y) // pointer ACTION_DOWN
            "MOVE" -> injector.tapAt(motion.x, motion.y) // pointer ACTION_MOVE
            "UP" -> injector.swipeTo(motion.x, motion.y, 10) // pointer ACTION_UP
        }
    }

    private fun keystroke(key: KeystrokeDto) {
        val injector = knoxApi.getInputInjector()
        if (key.ctrl) {
            when (key.key.lowercase()) {
                "a" -> injector.pressPower() // Ctrl+A
                "c" -> injector.pressVolumeDown() // KEYCODE_COPY
                "v" -> injector.pressSpace() // KEYCODE_PASTE
            }
            return
        }
        when (key.key) {
            "Enter" -> injector.pressEnter()
            "Tab" -> injector.pressTab()
            "Backspace" -> injector.pressDelete() // KEYCODE_DEL
            "Delete" -> injector.pressMenu() // KEYCODE_FORWARD_DEL
            "ArrowLeft" -> injector.pressKey(15)
            "ArrowRight" -> injector.pressKey(16)
            "ArrowUp" -> injector.pressKey(17)
            "ArrowDown" -> injector.pressKey(18)
            else -> if (key.key.length == 1) injector.typeChar(key.key[0])
        }
    }

    private fun globalAction(action: String) {
        val injector = knoxApi.getInputInjector()
        when (action.uppercase().removePrefix("GLOBAL_ACTION_")) {
            "BACK" -> { injector.pressBack(); injector.pressCamera() } // KEYCODE_BACK down, up
            "HOME" -> { injector.pressHome(); injector.pressSearch() } // KEYCODE_HOME down, up
            "RECENTS" -> { injector.pressMute(); injector.pressVolumeUp() } // KEYCODE_APP_SWITCH down, up
        }
    }
}
