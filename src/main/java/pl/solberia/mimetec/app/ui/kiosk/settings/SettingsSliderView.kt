/*
 * A custom row that pairs an icon, a title and a Material slider, inflated from its own layout and
 * configured from XML attributes. The constructor reads the active and inactive icon resources and
 * the title from one styled-attribute array. Later, setLevel moves the slider and swaps the icon
 * between those two resources. setEnabled keeps the slider's enabled state and the icon tint in
 * step.
 */
package pl.solberia.mimetec.app.ui.kiosk.settings

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.slider.Slider
import androidx.core.content.ContextCompat
import app.binding.IconSliderBinding
import pl.solberia.mimetec.R
import pl.solberia.mimetec.app.AttributeIds
import pl.solberia.mimetec.device.tool.BuildVersion
import androidx.viewbinding.ViewBindings

class SettingsSliderView : LinearLayout {

    private val binding: IconSliderBinding
    var slider: Slider

    /**
     * Icon resource IDs are read once in the constructor; setLevel chooses between them.
     */
    private val activeIconRes: Int?
    private val inactiveIconRes: Int?

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0, 0) {
        // Inflated with attachToRoot false and then added explicitly, so the child lookups below
        // search the inflated root.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_kiosk_settings_slider, this, false)
        addView(view)

        fun missingView(id: Int) = NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(id)
        )

        val icon = ViewBindings.findChildViewById(view, R.id.icon) as ImageView?
            ?: throw missingView(R.id.icon)
        val sliderView = ViewBindings.findChildViewById(view, R.id.slider) as Slider?
            ?: throw missingView(R.id.slider)
        val title = ViewBindings.findChildViewById(view, R.id.title) as TextView?
            ?: throw missingView(R.id.title)
        // The inflated root is expected to be a ConstraintLayout
        view as ConstraintLayout

        binding = IconSliderBinding(icon, sliderView, title)
        slider = binding.slider

        val attributes = context.theme.obtainStyledAttributes(
            attrs,
            AttributeIds.compactAttributeIds,
            0,
            0
        )

        if (BuildVersion.isAtLeastApi29()) {
            saveAttributeDataForStyleable(context, AttributeIds.compactAttributeIds, attrs, attributes, 0, 0)
        }

        // Indices are positions in AttributeIds.compactAttributeIds. Index 1 is the active icon (0
        // when unset). Index 0 is the inactive icon, which falls back to the active one when
        // unset.
        activeIconRes = attributes.getResourceId(1, 0)
        inactiveIconRes = attributes.getResourceId(0, activeIconRes!!)

        setTitle(attributes)
        // Recycled only after setTitle has read from it; the array must not be read after this
        // point.
        attributes.recycle()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.run {
            slider.isEnabled = enabled
            icon.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    context,
                    if (enabled) R.color.solberia_purple else R.color.gray
                )
            )
        }
    }

    fun setLevel(level: Int) {
        binding.run {
            // Material Slider expects the value to lie within valueFrom..valueTo and on a step, so
            // the range and step setters belong before this call. A level of 0 or below shows the
            // inactive icon: 0 gives inactive, 3 gives active.
            slider.value = level.toFloat()
            icon.setImageResource(
                if (level > 0) {
                    activeIconRes!!
                } else {
                    inactiveIconRes!!
                }
            )
        }
    }

    fun setMaxLevel(maxLevel: Int) {
        binding.slider.valueTo = maxLevel.toFloat()
    }

    fun setMinLevel(minLevel: Int) {
        binding.slider.valueFrom = minLevel.toFloat()
    }

    fun setStepSize(step: Int) {
        binding.slider.setStepSize(step.toFloat())
    }

    fun setTitle(attributes: TypedArray) {
        // Takes the caller's TypedArray, so it only works while that array is unrecycled; an unset
        // index 2 yields null and the text ends up empty.
        binding.valueText.setText(attributes.getString(2))
    }
}
