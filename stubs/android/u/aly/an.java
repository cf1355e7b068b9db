// Stand-in for a Umeng Analytics 5.x internal class (not served by any registry), written from the
// calls that u/aly/s.java makes.
package u.aly;

public enum an {
    ACCESS_TYPE_WIFI, ACCESS_TYPE_2G_3G, ACCESS_TYPE_UNKNOWN
}
