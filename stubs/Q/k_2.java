// Stand-in: RecyclerView's default item animator under the name the app's code uses.
package Q;

import androidx.recyclerview.widget.DefaultItemAnimator;

public class k_2 extends DefaultItemAnimator {
}
