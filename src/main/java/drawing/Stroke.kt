/*
 * Describes a stroke drawing style by width, miter, cap and join, with value-based equality, a
 * hash over the same fields and a readable toString. pathEffect is a val set to null in a final
 * class, so it is always null.
 */
package drawing

import androidx.compose.animation.b0_2
import androidx.compose.ui.graphics.p4_2
import androidx.compose.ui.graphics.q4_2
import androidx.compose.ui.graphics.z3_2

class Stroke(val width: Float = 0.0f, val miter: Float = 4.0f, val cap: Int = 0, val join: Int = 0) : DrawStyle() {

    val pathEffect: z3_2? = null

    /**
     * The same reference returns true before any field is read; otherwise width and miter are
     * compared as primitive floats, and cap and join through p4_2.a and q4_2.a.
     */
    override fun equals(other: Any?): Boolean {
        if(this === other)
            return true

        if(other !is Stroke)
            return false

        val stroke = other as Stroke
        if(this.width != stroke.width || this.miter != stroke.miter)
            return false

        if(!p4_2.a(this.cap, stroke.cap))
            return false

        if(!q4_2.a(this.join, stroke.join))
            return false

        if (this.pathEffect != stroke.pathEffect) {
            return false
        }
        return true

    }

    override fun hashCode(): Int {
        // Combines width, miter, cap, join and pathEffect in that order with factor 31, the same
        // fields that equals compares.
        val hashCode = java.lang.Float.floatToIntBits(this.width) * 31
        val result = ((b0_2.a(this.miter, hashCode, 31) + this.cap) * 31 + this.join) * 31
        return result + (this.pathEffect?.hashCode() ?: 0)
    }

    /**
     * With the defaults the text starts Stroke(width=0.0, miter=4.0, cap= and ends with ,
     * pathEffect=null).
     */
    override fun toString(): String {
        val stringBuilder: java.lang.StringBuilder = StringBuilder()
        stringBuilder.append("Stroke(width=")
        stringBuilder.append(this.width)
        stringBuilder.append(", miter=")
        stringBuilder.append(this.miter)
        stringBuilder.append(", cap=")
        stringBuilder.append(p4_2.b(this.cap))
        stringBuilder.append(", join=")
        stringBuilder.append(q4_2.b(this.join))
        stringBuilder.append(", pathEffect=")
        stringBuilder.append(this.pathEffect)
        stringBuilder.append(')')
        return stringBuilder.toString()
    }
}
