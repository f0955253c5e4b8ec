// Stand-in for androidx.databinding.DataBinderMapper (data binding runtime): only the members this app's mappers override.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Turns an inflated layout into its generated binding. Each module has one mapper; a mapper
 * returns null for layouts that are not its own.
 */
public abstract class DataBinderMapper {

    /** Builds the binding of {@code layoutId} on {@code view}, or returns null if unknown. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    /** Same, for a layout whose root is a merge tag and inflated into several views. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
            View[] view, int layoutId);

    /** Returns the layout id for a root tag such as "layout/fragment_daqo_0", or 0. */
    public abstract int getLayoutId(String tag);

    /** Returns the BR field name of {@code id}, or null. */
    public abstract String convertBrIdToString(int id);

    /** The mappers of the modules this one depends on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
