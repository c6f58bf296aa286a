// Stand-in for the consent SDK (user messaging platform), under the obfuscated names the app calls: no network.
package b.b.b.e;

import android.app.Activity;

/** Consent information: b updates it, a tells if a form is available after an update. */
public class c_2 {
    private boolean updated;

    public void b(Activity activity, d_2 params, b_2 onSuccess, a_2 onFailure) {
        updated = true;
        onSuccess.a();
    }

    public boolean a() {
        return updated;
    }

    public interface b_2 {
        void a();
    }

    public interface a_2 {
        void a(e error);
    }
}
