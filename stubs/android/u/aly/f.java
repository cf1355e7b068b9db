// Stand-in for a Umeng Analytics 5.x internal class (not served by any registry), written from the
// calls that u/aly/s.java makes.
package u.aly;

import android.content.Context;

public class f {
    public static f a(Context context) {
        return new f();
    }

    public bc a() {
        return new bc();
    }
}
