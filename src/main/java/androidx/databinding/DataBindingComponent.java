package androidx.databinding;

/**
 * The component that data binding hands to binding adapters that are instance methods. The app
 * declares no such adapters, so the component has no getters.
 */
public interface DataBindingComponent {
}
