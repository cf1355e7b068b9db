// Stand-in for a Umeng Analytics 5.x internal class (not served by any registry), written from the
// calls that u/aly/s.java makes.
package u.aly;

import android.content.Context;

/** The upload policy: with no analytics server every upload is allowed. */
public class aa {
    public aa(Context context) {
    }

    public boolean a() {
        return true;
    }

    public static ar a(Context context) {
        return new ar();
    }
}
