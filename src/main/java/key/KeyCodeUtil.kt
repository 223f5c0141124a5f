package key

/**
 * The low half is always zero. For example, 4 packs to 17179869184, and shr 32 recovers 4.
 */
object KeyCodeUtil {

    /**
     * Packs an Android key code into the upper 32 bits.
     */
    @JvmStatic
    fun fromKeyCode(keyCode: Int): Long = (keyCode.toLong() shl 32) or (0L and 0xFFFFFFFFL)
}
