/*
 * Wraps a packed key code in a Long and defines named constants for a few keys. Each constant
 * passes an Android key code through KeyCodeUtil.fromKeyCode, which shifts it into the upper 32
 * bits and leaves the lower 32 bits zero. KeyEvent.toKey packs codes the same way, so a constant
 * compares equal to the packed key of a live event with that code. Companion init blocks and
 * property initializers run once, in the order written.
 */
package key

/**
 * As an inline value class, equality and hashing come from the wrapped Long, so two KeyCode values
 * built from the same Android code are equal.
 */
@JvmInline
value class KeyCode(val keyCode: Long) {

    /**
     * Prints the packed value, not the Android code: Back gives "Key code: 17179869184", which is
     * 4 shifted left by 32 bits.
     */
    override fun toString(): String = "Key code: $keyCode"

    companion object {
        // Codes without a named constant are packed and discarded.
        init {
            KeyCodeUtil.fromKeyCode(0)
            KeyCodeUtil.fromKeyCode(1)
            KeyCodeUtil.fromKeyCode(2)
            KeyCodeUtil.fromKeyCode(3)
        }

        /**
         * Android code 4 packs to 4 × 4294967296 = 17179869184.
         */
        val Back = KeyCode(KeyCodeUtil.fromKeyCode(4))

        init {
            packKeyCodes(259, 260, 261, 262, 263)
            packKeyCodes(280, 281, 282, 283, 5)
            KeyCodeUtil.fromKeyCode(6)
        }

        /**
         * The five direction keys use consecutive codes 19 to 23, so their packed values step by
         * 4294967296, from 81604378624 for Up to 98784247808 for Center.
         */
        val DirectionUp = KeyCode(KeyCodeUtil.fromKeyCode(19))
        val DirectionDown = KeyCode(KeyCodeUtil.fromKeyCode(20))
        val DirectionLeft = KeyCode(KeyCodeUtil.fromKeyCode(21))
        val DirectionRight = KeyCode(KeyCodeUtil.fromKeyCode(22))
        val DirectionCenter = KeyCode(KeyCodeUtil.fromKeyCode(23))

        init {
            packKeyCodes(268, 269, 270, 271, 24)
            packKeyCodes(25, 26, 27, 28, 7)
            packKeyCodes(8, 9, 10, 11, 12)
            packKeyCodes(13, 14, 15, 16, 81)
            packKeyCodes(69, 17, 70, 18, 29)
            packKeyCodes(30, 31, 32, 33, 34)
            packKeyCodes(35, 36, 37, 38, 39)
            packKeyCodes(40, 41, 42, 43, 44)
            packKeyCodes(45, 46, 47, 48, 49)
            packKeyCodes(50, 51, 52, 53, 54)
            packKeyCodes(55, 56, 57, 58, 59)
            KeyCodeUtil.fromKeyCode(60)
        }

        /**
         * Code 61 packs to 261993005056.
         */
        val Tab = KeyCode(KeyCodeUtil.fromKeyCode(61))

        init {
            KeyCodeUtil.fromKeyCode(62)
            KeyCodeUtil.fromKeyCode(63)
            KeyCodeUtil.fromKeyCode(64)
            KeyCodeUtil.fromKeyCode(65)
        }

        /**
         * Code 66 packs to 283467841536; NumPadEnter uses code 160, so the two keys never compare
         * equal.
         */
        val Enter = KeyCode(KeyCodeUtil.fromKeyCode(66))

        init {
            KeyCodeUtil.fromKeyCode(67)
            KeyCodeUtil.fromKeyCode(112)
        }

        /**
         * Code 111 packs to 476741369856.
         */
        val Escape = KeyCode(KeyCodeUtil.fromKeyCode(111))

        init {
            packKeyCodes(113, 114, 115, 116, 117)
            packKeyCodes(118, 119, 120, 121, 122)
            packKeyCodes(123, 124, 277, 278, 279)
            packKeyCodes(68, 71, 72, 76, 73)
            packKeyCodes(74, 75, 77, 78, 79)
            packKeyCodes(80, 82, 83, 84, 92)
            packKeyCodes(93, 94, 95, 96, 97)
            packKeyCodes(98, 99, 100, 101, 102)
            packKeyCodes(103, 104, 105, 106, 107)
            packKeyCodes(108, 109, 110, 188, 189)
            packKeyCodes(190, 191, 192, 193, 194)
            packKeyCodes(195, 196, 197, 198, 199)
            packKeyCodes(200, 201, 202, 203, 125)
            packKeyCodes(131, 132, 133, 134, 135)
            packKeyCodes(136, 137, 138, 139, 140)
            packKeyCodes(141, 142, 143, 144, 145)
            packKeyCodes(146, 147, 148, 149, 150)
            packKeyCodes(151, 152, 153, 154, 155)
            KeyCodeUtil.fromKeyCode(156)
            KeyCodeUtil.fromKeyCode(157)
            KeyCodeUtil.fromKeyCode(158)
            KeyCodeUtil.fromKeyCode(159)
        }

        /**
         * Code 160 packs to 687194767360.
         */
        val NumPadEnter = KeyCode(KeyCodeUtil.fromKeyCode(160))

        init {
            packKeyCodes(161, 162, 163, 126, 127)
            packKeyCodes(85, 86, 130, 87, 88)
            packKeyCodes(89, 90, 128, 222, 129)
            packKeyCodes(226, 272, 273, 274, 275)
            packKeyCodes(91, 164, 165, 166, 167)
            packKeyCodes(168, 169, 170, 171, 172)
            packKeyCodes(173, 174, 175, 176, 177)
            packKeyCodes(178, 179, 180, 181, 182)
            packKeyCodes(183, 184, 185, 186, 187)
            packKeyCodes(204, 205, 206, 207, 208)
            packKeyCodes(209, 210, 211, 212, 213)
            packKeyCodes(214, 215, 216, 217, 218)
            packKeyCodes(219, 220, 221, 223, 224)
            packKeyCodes(276, 225, 229, 230, 231)
            packKeyCodes(232, 233, 234, 235, 236)
            packKeyCodes(237, 238, 239, 240, 241)
            packKeyCodes(242, 243, 244, 245, 246)
            packKeyCodes(247, 248, 249, 250, 251)
            packKeyCodes(252, 253, 254, 255, 256)
            packKeyCodes(257, 258, 264, 265, 266)
            packKeyCodes(267, 284, 285, 286, 287)
            KeyCodeUtil.fromKeyCode(288)
        }
    }
}
