// Stand-in for the data-binding runtime (androidx.databinding), which no registry here serves.
package androidx.databinding;

/** The component handed to bindings; the app's layouts have no binding adapters, so it is empty. */
public interface DataBindingComponent {
}
