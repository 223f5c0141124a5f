/*
 * Four constant arrays of attribute resource ids, each in ascending order; the last three all
 * contain 2130969100 and 2130969742, and card and list also share 2130969101.
 */
package pl.solberia.mimetec.app;

public final class AttributeIds {
    public static final int[] themeAttributeIds = {
        2130969321, 2130969462, 2130969490, 2130969491, 2130969492, 2130969493, 2130969597, 2130969695, 2130969708, 2130969714
    };
    public static final int[] cardAttributeIds = {
        2130969100, 2130969101, 2130969488, 2130969489, 2130969742
    };
    public static final int[] listAttributeIds = {
        2130969100, 2130969101, 2130969544, 2130969614, 2130969742
    };
    public static final int[] compactAttributeIds = {
        2130968931, 2130969100, 2130969742
    };
}
