package androidx.databinding;

/**
 * What the data-binding compiler writes for the app: the component that would hand binding
 * adapters their instances. This app declares no instance binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
