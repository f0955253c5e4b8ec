// Stand-in for androidx.databinding.DataBindingComponent (normally generated into the app): this app's layouts use no instance binding adapters, so it declares no getters.
package androidx.databinding;

/**
 * Supplies the instance binding adapters of a layout. The bindings pass it through unchanged.
 */
public interface DataBindingComponent {
}
