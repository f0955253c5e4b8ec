// Stand-in for androidx.databinding.PropertyChangeRegistry (data binding runtime): only the members this app uses.
package androidx.databinding;

/**
 * Holds the property-change callbacks of an {@link Observable} and calls each of them.
 */
public class PropertyChangeRegistry
        extends CallbackRegistry<Observable.OnPropertyChangedCallback, Observable, Void> {

    private static final CallbackRegistry.NotifierCallback<Observable.OnPropertyChangedCallback,
            Observable, Void> NOTIFIER_CALLBACK =
            new CallbackRegistry.NotifierCallback<Observable.OnPropertyChangedCallback,
                    Observable, Void>() {
                @Override
                public void onNotifyCallback(Observable.OnPropertyChangedCallback callback,
                        Observable sender, int fieldId, Void unused) {
                    callback.onPropertyChanged(sender, fieldId);
                }
            };

    public PropertyChangeRegistry() {
        super(NOTIFIER_CALLBACK);
    }

    /** Tells every callback that property {@code fieldId} of {@code observable} changed. */
    public void notifyChange(Observable observable, int fieldId) {
        notifyCallbacks(observable, fieldId, null);
    }
}
