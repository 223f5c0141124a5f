/*
 * Holds a ViewStructure in an Object field and offers static one-line setters for class name,
 * content description, dimensions and text on a platform ViewStructure.
 */
package autofill;

import android.view.ViewStructure;

import androidx.annotation.NonNull;

public final class ViewStructureWrapper {
    @NonNull
    public final Object structure;

    public ViewStructureWrapper(@NonNull final ViewStructure structure) {
        this.structure = structure;
    }

    public static final class ViewStructureApi {
        public static void setClassName(@NonNull final ViewStructure viewStructure, @NonNull final String className) {
            viewStructure.setClassName(className);
        }

        public static void setContentDescription(@NonNull final ViewStructure viewStructure, @NonNull final CharSequence description) {
            viewStructure.setContentDescription(description);
        }

        /**
         * Arguments pass straight through in the platform order. Example: an unscrolled 100×40
         * view at (10,20) is setDimens(s, 10, 20, 0, 0, 100, 40).
         */
        public static void setDimens(@NonNull final ViewStructure viewStructure, final int left, final int top, final int scrollX, final int scrollY, final int width, final int height) {
            viewStructure.setDimens(left, top, scrollX, scrollY, width, height);
        }

        public static void setText(@NonNull final ViewStructure viewStructure, @NonNull final CharSequence text) {
            viewStructure.setText(text);
        }
    }
}
