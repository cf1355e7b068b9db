// Stand-in for a Umeng Analytics 5.x internal class (not served by any registry), written from the
// calls that u/aly/s.java makes.
package u.aly;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class ak {
    public static ak a(Context context) {
        return new ak();
    }

    /** Event counts; nothing is counted without an analytics server. */
    public Map<String, Integer> c() {
        return new HashMap<String, Integer>();
    }
}
