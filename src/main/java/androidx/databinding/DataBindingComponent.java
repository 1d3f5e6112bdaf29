package androidx.databinding;

/**
 * The component interface that a data-binding build generates for the app. The app's binding adapters
 * (app/base/*BindingAdapters) are static methods, so it declares no getters.
 */
public interface DataBindingComponent {
}
