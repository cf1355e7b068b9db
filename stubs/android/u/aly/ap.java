// Stand-in for a Umeng Analytics 5.x internal class (not served by any registry), written from the
// calls that u/aly/s.java makes.
package u.aly;

/** A pair of ids. */
public class ap {
    public final String first;
    public final String second;

    public ap(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
