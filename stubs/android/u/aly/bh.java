// Stand-in for a Umeng Analytics 5.x internal class (not served by any registry), written from the
// calls that u/aly/s.java makes.
package u.aly;

import java.util.LinkedHashMap;
import java.util.Map;

public class bh {
    public final Map<String, Object> values = new LinkedHashMap<String, Object>();

    public void a(an value) {
        values.put("access", value);
    }

    public void d(String value) {
        values.put("access_subtype", value);
    }

    public void c(String value) {
        values.put("carrier", value);
    }

    public void b(String value) {
        values.put("country", value);
    }

    public void a(String value) {
        values.put("language", value);
    }

    public void a(int value) {
        values.put("timezone", value);
    }
}
