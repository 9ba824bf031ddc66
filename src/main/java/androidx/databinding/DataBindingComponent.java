package androidx.databinding;

/**
 * The interface the data-binding compiler generates for the application, listing the binding
 * adapters that need an instance; these layouts use none.
 */
public interface DataBindingComponent {
}
