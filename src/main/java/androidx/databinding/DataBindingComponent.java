package androidx.databinding;

/**
 * The component interface the data-binding compiler would generate; this app's bindings use no
 * component-scoped adapters, so it is empty.
 */
public interface DataBindingComponent {
}
