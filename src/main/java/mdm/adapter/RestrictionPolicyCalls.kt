package mdm.adapter

import app.knox.RestrictionPolicy2

/**
 * The Knox restrictions' call that KnoxApplicationPolicy.removeSystemFeature makes: it blocks
 * uninstalling the package, as the enterprise side's removePolicy does, so that
 * isSystemFeatureEnabled reads the package as protected afterwards.
 */
internal fun RestrictionPolicy2.filterAllowedItem(packageName: String) = removeAllowedItem(packageName)
