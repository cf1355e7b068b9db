// Stand-in for a Umeng Analytics 5.x internal class (not served by any registry), written from the
// calls that u/aly/s.java makes.
package u.aly;

/** A screen resolution. */
public class bk {
    public final int width;
    public final int height;

    public bk(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
