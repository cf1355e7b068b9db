// Stand-in for a Umeng Analytics 5.x internal class (not served by any registry), written from the
// calls that u/aly/s.java makes.
package u.aly;

/** A queued record; it writes itself into the sink. */
public class q {
    public void a(bp sink, String token) {
        sink.received.add(this);
    }
}
