package pl.solberia.mimetec.app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import pl.solberia.mimetec.R

/**
 * A one-pixel horizontal line between the rows of a settings list.
 */
class Divider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    init {
        setBackgroundColor(context.getColor(R.color.lite_gray))
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), 1)
    }
}
