// Stand-in for a Umeng Analytics 5.x internal class (not served by any registry), written from the
// calls that u/aly/s.java makes.
package u.aly;

/** A record passed to the sink as it is. */
public class ar {
}
