// Stand-in for the consent SDK (user messaging platform), under the obfuscated names the app calls: no network.
package b.b.b.e;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Consent information: b updates it, a tells if a form is available after an update, c gives the
 * consent status (0 unknown, 2 required, 3 obtained), which is kept in the app's preferences.
 */
public class c_2 {
    private final SharedPreferences store;
    private boolean updated;

    c_2(Context context) {
        store = context.getSharedPreferences("consent", Context.MODE_PRIVATE);
    }

    public void b(Activity activity, d_2 params, b_2 onSuccess, a_2 onFailure) {
        updated = true;
        if (c() == 0) {
            store.edit().putInt("status", 2).apply();
        }
        onSuccess.a();
    }

    public boolean a() {
        return updated;
    }

    public int c() {
        return store.getInt("status", 0);
    }

    void obtained() {
        store.edit().putInt("status", 3).apply();
    }

    public interface b_2 {
        void a();
    }

    public interface a_2 {
        void a(e error);
    }
}
