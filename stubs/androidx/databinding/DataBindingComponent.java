// Stand-in for the androidx data binding runtime (databinding-runtime is not served): binding adapter component.
package androidx.databinding;

public interface DataBindingComponent {
}
