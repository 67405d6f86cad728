// Stand-in for the data-binding runtime's component interface (not served): no binding adapters here.
package android.databinding;

public interface DataBindingComponent {
}
