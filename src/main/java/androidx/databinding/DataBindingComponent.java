package androidx.databinding;

/**
 * The component interface the build generates for the app. Every binding adapter the layouts use
 * is static, so it declares no getters.
 */
public interface DataBindingComponent {
}
