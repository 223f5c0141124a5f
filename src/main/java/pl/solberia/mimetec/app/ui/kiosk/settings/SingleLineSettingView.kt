/*
 * A custom settings row: a ConstraintLayout holding a title, a main icon and an optional
 * right-hand icon, all configured from attributes in AttributeIds.cardAttributeIds. The
 * constructor inflates its layout straight into itself. It then reads the title, icon, icon tint
 * and right icon from one styled-attribute array. Each reader treats an unset attribute as absent
 * instead of failing. disable() later greys the title and main icon for rows that cannot be used.
 */
package pl.solberia.mimetec.app.ui.kiosk.settings

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.withStyledAttributes
import androidx.core.content.ContextCompat
import app.binding.SettingsSingleLineBinding
import pl.solberia.mimetec.R
import pl.solberia.mimetec.app.AttributeIds
import pl.solberia.mimetec.device.tool.BuildVersion

class SingleLineSettingView : ConstraintLayout {

    private val binding: SettingsSingleLineBinding

    var rightIcon: ImageView

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = LayoutInflater.from(context)
        // attachToRoot true adds the layout's views directly into this view.
        binding = SettingsSingleLineBinding.inflate(
            inflater,
            this,
            true
        )

        rightIcon = binding.rightIcon

        // withStyledAttributes recycles the array when the block ends, so every attribute read has
        // to happen inside it.
        context.withStyledAttributes(
            set = attrs,
            attrs = AttributeIds.cardAttributeIds,
            defStyleAttr = 0,
            defStyleRes = 0
        ) {
            if (BuildVersion.isAtLeastApi29()) {
                this@SingleLineSettingView.saveAttributeDataForStyleable(context, AttributeIds.cardAttributeIds, attrs, this, 0, 0)
            }
            setTitle(this)
            setIcon(this)
            setIconColor(this)
            setRightIcon(this)
        }
    }

    private fun setIcon(attr: TypedArray) {
        binding.image.apply {
            // takeIf with hasValue turns an unset attribute into a thrown exception, which the
            // catch maps to null; the image drawable is then cleared.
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
        binding.image.apply {
            // Unlike the icon, an unset colour leaves the existing tint untouched.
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

    private fun setRightIcon(attr: TypedArray) {
        binding.apply {
            val displayIcon = try {
                attr.getResourceId(
                    2, 0
                ).takeIf {
                    attr.hasValue(2)
                } ?: throw IllegalArgumentException(
                    "Attribute not defined in set."
                )
            } catch (e: Exception) {
                null
            }
            // An unset or 0 resource ID hides the right icon with INVISIBLE, which still reserves
            // its space in the layout.
            if (displayIcon == 0 || displayIcon == null) {
                rightIcon.visibility = View.INVISIBLE
            } else {
                rightIcon.visibility = View.VISIBLE
                rightIcon.setImageResource(displayIcon)
                // The right icon's tint at index 3 is optional and is read only once the icon is
                // shown.
                val iconColor = try {
                    attr.getColor(
                        3, 0
                    ).takeIf {
                        attr.hasValue(3)
                    } ?: throw IllegalArgumentException(
                        "Attribute not defined in set."
                    )
                } catch (e: Exception) {
                    null
                }
                if (iconColor != null) {
                    rightIcon.imageTintList = ColorStateList.valueOf(iconColor)
                }
            }
        }
    }

    private fun setTitle(attr: TypedArray) {
        binding.run {
            val title = try {
                // A null or failing read keeps the title text from the layout.
                attr.getString(4)
            } catch (e: Exception) {
                null
            }
            if (title != null) {
                binding.title.text = title
            }
        }
    }

    /**
     * Disables the row and greys only the title and main icon; the right icon keeps its colour,
     * and nothing in this class restores the original colours.
     */
    fun disable() {
        this.isEnabled = false
        binding.apply {
            title.setTextColor(ContextCompat.getColor(context, R.color.inactive_grey))
            image.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.inactive_grey))
        }
    }
}
