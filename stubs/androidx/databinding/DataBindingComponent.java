// Stand-in for the Android data-binding runtime (androidx.databinding:databinding-runtime, not served
// on Maven Central): the component type generated bindings receive. This app declares no component
// adapters, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
