// Stands in for androidx.databinding.DataBindingComponent (data-binding runtime, served by no registry):
// the per-binding component that generated code hands through; the app declares no binding adapters, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
