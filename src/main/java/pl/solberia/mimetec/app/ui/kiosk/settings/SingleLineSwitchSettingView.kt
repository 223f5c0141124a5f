/*
 * A custom settings row with an icon, a title and a Material switch, built from its own layout and
 * configured from AttributeIds.listAttributeIds. The constructor checks that each required child
 * exists. It then reads the title, the switch's visibility and enabled state, and the icon and its
 * tint from one styled-attribute array, then recycles it. Afterwards, setEnabled moves the whole
 * row between enabled and greyed styling, and setSwitchChecked and setTitle update it from code.
 */
package pl.solberia.mimetec.app.ui.kiosk.settings

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.google.android.material.materialswitch.MaterialSwitch
import androidx.core.content.ContextCompat
import app.binding.SwitchRowBinding
import pl.solberia.mimetec.R
import pl.solberia.mimetec.app.AttributeIds
import pl.solberia.mimetec.device.tool.BuildVersion
import androidx.viewbinding.ViewBindings

class SingleLineSwitchSettingView : ConstraintLayout {

    private val binding: SwitchRowBinding
    var switch: MaterialSwitch

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Inflated unattached and then added as a child, so the lookups below search that inflated
        // root.
        val layout =
            LayoutInflater.from(context).inflate(R.layout.settings_view_single_line_switch, this, false)
        addView(layout)

        fun missingView(id: Int) = NullPointerException(
            "Missing required view with ID: " + layout.resources.getResourceName(id)
        )

        val icon = ViewBindings.findChildViewById(layout, R.id.image) as ImageView?
            ?: throw missingView(R.id.image)
        val toggle = ViewBindings.findChildViewById(layout, R.id.optionSwitch) as MaterialSwitch?
            ?: throw missingView(R.id.optionSwitch)
        val label = ViewBindings.findChildViewById(layout, R.id.title) as TextView?
            ?: throw missingView(R.id.title)
        // Only checked for presence; the guideline is not kept in the binding.
        ViewBindings.findChildViewById(layout, R.id.titleStartGuideline) as Guideline?
            ?: throw missingView(R.id.titleStartGuideline)
        // The inflated root is expected to be a ConstraintLayout
        layout as ConstraintLayout

        binding = SwitchRowBinding(icon, toggle, label)
        switch = binding.toggle

        // The private readers use positions in AttributeIds.listAttributeIds: 0 icon, 1 icon tint,
        // 2 switch visibility, 3 switch enabled state, 4 title.
        val attributes = context.theme.obtainStyledAttributes(
            attrs,
            AttributeIds.listAttributeIds,
            0,
            0
        )

        if (BuildVersion.isAtLeastApi29()) {
            saveAttributeDataForStyleable(context, AttributeIds.listAttributeIds, attrs, attributes, 0, 0)
        }

        // All reads must finish before the recycle below, because a recycled array must not be
        // read.
        setTitle(attributes)
        setSwitchVisibility(attributes)
        setSwitchState(attributes)
        setIcon(attributes)
        setIconColor(attributes)

        attributes.recycle()
    }

    /**
     * Replaces any tint set from the icon-tint attribute with purple or gray, and forces the label
     * colour to black or gray.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.run {
            label.isEnabled = enabled
            label.setTextColor(ContextCompat.getColor(context, if (enabled) R.color.black else R.color.gray))
            icon.isEnabled = enabled
            toggle.isEnabled = enabled
            icon.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    context,
                    if (enabled) R.color.solberia_purple else R.color.gray
                )
            )
        }
    }

    fun setSwitchChecked(checked: Boolean) {
        binding.apply {
            // Changes only the checked state; a switch disabled by its attribute still shows the
            // new value.
            toggle.isChecked = checked
        }
    }

    /**
     * Public overload taking a string resource; the private TypedArray version below runs only
     * during construction.
     */
    fun setTitle(@StringRes resId: Int) {
        binding.label.setText(resId)
    }

    private fun setIcon(attr: TypedArray) {
        binding.icon.apply {
            val icon = try {
                attr.getDrawable(
                    0
                ).takeIf {
                    attr.hasValue(0)
                } ?: throw IllegalArgumentException(
                    "Attribute not defined in set."
                )
            } catch (e: Exception) {
                null
            }
            setImageDrawable(icon)
        }
    }

    private fun setIconColor(attr: TypedArray) {
        binding.icon.apply {
            val color = try {
                attr.getColor(
                    1, 0
                ).takeIf {
                    attr.hasValue(1)
                } ?: throw IllegalArgumentException(
                    "Attribute not defined in set."
                )
            } catch (e: Exception) {
                null
            }
            if (color != null) imageTintList = ColorStateList.valueOf(color)
        }
    }

    private fun setSwitchState(attributes: TypedArray) {
        binding.toggle.run {
            // Index 3 sets isEnabled, not isChecked. An unset or unreadable value gives false, so
            // the switch stays disabled unless the attribute is true.
            isEnabled = try {
                attributes.getBoolean(
                    3, false
                )
            } catch (e: Exception) {
                null
            } ?: false
        }
    }

    private fun setSwitchVisibility(attributes: TypedArray) {
        val isVisible = try {
            attributes.getBoolean(
                2, false
            )
        } catch (e: Exception) {
            null
        }
        binding.toggle.run {
            // Only an explicit true shows the switch; unset or unreadable hides it as INVISIBLE,
            // which keeps its space.
            if (isVisible == true) {
                visibility = View.VISIBLE
            } else {
                visibility = View.INVISIBLE
            }
        }
    }

    private fun setTitle(attr: TypedArray) {
        binding.run {
            val title = try {
                // A null or failing read keeps the layout's title text.
                attr.getString(4)
            } catch (e: Exception) {
                null
            }
            if (title != null) {
                binding.label.text = title
            }
        }
    }
}
