/*
 * Wraps an XML parser and gathers into config the changing-configuration flags of every TypedArray
 * it obtains or reads. obtainAttributes fetches the array through LocationProfileAdd. The numeric
 * getters return the default when LocationProfileAdd.hasAttribute is false for the name. Because
 * each call ORs flags in, config only grows over the wrapper's lifetime.
 */
package vector

import android.content.res.Resources
import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import android.util.AttributeSet
import color.LocationProfileAdd
import org.xmlpull.v1.XmlPullParser

class AndroidVectorParser(
    xmlParser: XmlResourceParser
) {
    val xmlParser: XmlPullParser = xmlParser
    /**
     * A bitmask union that starts at 0; flags are never cleared.
     */
    var config = 0

    fun getFloatAttribute(typedArray: TypedArray, attrName: String, index: Int, defaultValue: Float): Float {
        val value: Float = if (LocationProfileAdd.hasAttribute(xmlParser, attrName)) {
            typedArray.getFloat(index, defaultValue)
        } else defaultValue
        // Flags are merged even when the default was returned without reading the array.
        addChangingConfigurations(typedArray.changingConfigurations)
        return value
    }

    fun getIntAttribute(typedArray: TypedArray, attrName: String, index: Int, defaultValue: Int): Int {
        val value: Int = if (LocationProfileAdd.hasAttribute(xmlParser, attrName)) {
            typedArray.getInt(index, defaultValue)
        } else defaultValue
        addChangingConfigurations(typedArray.changingConfigurations)
        return value
    }

    /**
     * Unlike the numeric getters, this one has no presence check and returns whatever getString
     * yields, which may be null.
     */
    fun getStringAttribute(typedArray: TypedArray, index: Int): String? {
        val value: String? = typedArray.getString(index)
        addChangingConfigurations(typedArray.changingConfigurations)
        return value
    }

    fun obtainAttributes(res: Resources, theme: Resources.Theme?, set: AttributeSet, attrs: IntArray): TypedArray {
        val ta: TypedArray = LocationProfileAdd.obtainAttributes(res, theme, set, attrs)
        addChangingConfigurations(ta.changingConfigurations)
        return ta
    }

    fun addChangingConfigurations(changingConfigs: Int) {
        // For example, config 0x1 merged with 0x4 gives 0x5, and merging 0x4 again leaves it
        // unchanged.
        config = config or changingConfigs
    }

    /**
     * Two wrappers around the same parser compare unequal once their accumulated flags differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndroidVectorParser) return false
        if (xmlParser != other.xmlParser) return false
        return config == other.config
    }

    /**
     * Uses the same two fields as equals, which keeps the two consistent.
     */
    override fun hashCode(): Int = xmlParser.hashCode() * 31 + config

    override fun toString(): String = "AndroidVectorParser(xmlParser=$xmlParser, config=$config)"
}
