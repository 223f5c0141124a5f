// Stands in for androidx.compose.ui.tooling.preview.Preview (Compose's ui-tooling-preview, which the build
// does not take): the marker of composables that the IDE renders as previews; nothing reads it at run time.
package androidx.compose.ui.tooling.preview;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.ANNOTATION_TYPE})
public @interface Preview {
    String name() default "";

    boolean showBackground() default false;
}
