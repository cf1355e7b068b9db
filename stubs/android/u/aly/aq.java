// Stand-in for a Umeng Analytics 5.x internal class (not served by any registry), written from the
// calls that u/aly/s.java makes.
package u.aly;

import java.util.LinkedHashMap;
import java.util.Map;

public class aq {
    public final Map<String, Object> values = new LinkedHashMap<String, Object>();

    public void a(String value) {
        values.put("app_key", value);
    }

    public void e(String value) {
        values.put("channel", value);
    }

    public void f(String value) {
        values.put("wrapper_type", value);
    }

    public void g(String value) {
        values.put("wrapper_version", value);
    }

    public void c(String value) {
        values.put("package_name", value);
    }

    public void a(bm value) {
        values.put("sdk_type", value);
    }

    public void d(String value) {
        values.put("sdk_version", value);
    }

    public void b(String value) {
        values.put("version_name", value);
    }

    public void a(int value) {
        values.put("version_code", value);
    }

    public void b(int value) {
        values.put("vertical_type", value);
    }
}
