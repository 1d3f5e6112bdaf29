package app.binding;

/**
 * Marker interface that the app's binding adapter holders (app/base/ImageBindingAdapters,
 * ProfileBindingAdapters) implement; their adapters are static, so it declares nothing.
 */
public interface BindingComponent {
}
