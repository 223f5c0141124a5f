// Stands in for androidx.databinding.Bindable (androidx.databinding:databinding-common, not on the class path):
// marks a getter whose property is observable through notifyPropertyChanged.
package androidx.databinding;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface Bindable {
    String[] value() default {};
}
