// Stand-in for the state of a pull effect (its library is not in the tree): the progress its animators drive
// and the view that draws it.
package effect;

import android.view.View;

public class PullState {
    public float progress;
    public View hostView;
}
