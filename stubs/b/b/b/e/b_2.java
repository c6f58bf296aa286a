// Stand-in for the consent SDK (user messaging platform), under the obfuscated names the app calls: no network.
package b.b.b.e;

import android.app.Activity;

/** A loaded consent form: a shows it; the stand-in counts the show and takes consent as given. */
public class b_2 {
    /** Consent forms shown so far, in this process. */
    public static int shown;

    public void a(Activity activity) {
        shown++;
        f.a(activity).obtained();
    }
}
