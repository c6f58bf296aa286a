// Stand-in for the consent SDK (user messaging platform), under the obfuscated names the app calls: no network.
package b.b.b.e;

/** Consent request parameters; the app takes the defaults. */
public class d_2 {

    public static class a_2 {
        public d_2 a() {
            return new d_2();
        }
    }
}
