// Stand-in for a Umeng Analytics 5.x internal class (not served by any registry), written from the
// calls that u/aly/s.java makes.
package u.aly;

import android.content.Context;

public class d {
    public static d a(Context context) {
        return new d();
    }

    public bb b() {
        return new bb();
    }
}
