// Stand-in for a Umeng Analytics 5.x internal class (not served by any registry), written from the
// calls that u/aly/s.java makes.
package u.aly;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The sink: it records, in order, what it is given. */
public class bp {
    public final List<Object> received = new ArrayList<Object>();

    public void a(ao session) { received.add(session); }

    public void a(aq appInfo) { received.add(appInfo); }

    public void a(at deviceInfo) { received.add(deviceInfo); }

    public void a(bh networkInfo) { received.add(networkInfo); }

    public void a(ar extraInfo) { received.add(extraInfo); }

    public void a(bc value) { received.add(value); }

    public void a(bb value) { received.add(value); }

    public void a(ap idPair) { received.add(idPair); }

    public void a(Map<String, Integer> counts) { received.add(counts); }
}
