/*
 * Declares input calls: named key presses, pressKey for any Int key code, typeChar, taps and
 * swipes at Int coordinates, and cursor moves by dx and dy; all return Unit.
 */
package app.knox

interface InputInjector {

    fun pressBack()
    fun pressEnter()
    fun pressKey(keyCode: Int)
    fun pressSearch()

    fun pressCamera()
    fun pressTab()
    fun pressDelete()
    fun pressMenu()
    fun pressVolumeUp()
    fun pressVolumeDown()
    fun pressMute()
    fun pressPower()
    fun typeChar(char: Char)
    fun pressHome()
    fun pressSpace()
    fun tapAt(x: Int, y: Int)
    fun swipeTo(x: Int, y: Int, duration: Int)
    fun moveCursor(dx: Int, dy: Int)

}
