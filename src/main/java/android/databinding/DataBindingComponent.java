package android.databinding;

/**
 * The component interface that ViewDataBinding and DataBindingUtil take. The app declares no
 * instance binding adapters, so the interface has no getters.
 */
public interface DataBindingComponent {
}
