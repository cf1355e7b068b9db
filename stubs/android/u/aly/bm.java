// Stand-in for a Umeng Analytics 5.x internal class (not served by any registry), written from the
// calls that u/aly/s.java makes.
package u.aly;

public enum bm {
    ANDROID
}
