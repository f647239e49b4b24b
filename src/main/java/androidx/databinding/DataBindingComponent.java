package androidx.databinding;

/**
 * The component interface that Android's data binding build generates for an app. This app's
 * layouts use no binding adapters of their own, so it declares none.
 */
public interface DataBindingComponent {
}
