// Stand-in for a Umeng Analytics 5.x internal class (not served by any registry), written from the
// calls that u/aly/s.java makes.
package u.aly;

import java.util.LinkedHashMap;
import java.util.Map;

public class at {
    public final Map<String, Object> values = new LinkedHashMap<String, Object>();

    public void e(String value) {
        values.put("device_id", value);
    }

    public void a(String value) {
        values.put("mac", value);
    }

    public void b(String value) {
        values.put("cpu", value);
    }

    public void c(String value) {
        values.put("serial", value);
    }

    public void d(String value) {
        values.put("model", value);
    }

    public void f(String value) {
        values.put("os", value);
    }

    public void g(String value) {
        values.put("os_version", value);
    }

    public void a(bk value) {
        values.put("resolution", value);
    }

    public void h(String value) {
        values.put("board", value);
    }

    public void i(String value) {
        values.put("brand", value);
    }

    public void a(long value) {
        values.put("build_time", value);
    }

    public void j(String value) {
        values.put("manufacturer", value);
    }

    public void k(String value) {
        values.put("build_id", value);
    }

    public void l(String value) {
        values.put("device", value);
    }
}
