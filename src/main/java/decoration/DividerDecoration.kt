/*
 * Paints a line drawable under each child currently attached to a RecyclerView, spanning the width
 * between the list's left and right padding. The one drawable is loaded at construction and given
 * new bounds before each draw.
 */
package decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView
import pl.solberia.mimetec.R

class DividerDecoration(context: Context) : RecyclerView.ItemDecoration() {

    val divider: Drawable = context.resources.getDrawable(R.drawable.line_divider)

    // Draws the divider right below every child, including its bottom margin
    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        val childCount = parent.childCount

        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            val bottom = child.bottom + params.bottomMargin
            // Here top lies below bottom: a child bottom of 200, margin 8 and drawable height 2
            // give bounds from 208 to 210.
            val top = bottom + divider.intrinsicHeight
            divider.setBounds(left, bottom, right, top)
            divider.draw(canvas)
        }
    }

}
