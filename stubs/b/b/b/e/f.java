// Stand-in for the consent SDK (user messaging platform), under the obfuscated names the app calls: no network.
package b.b.b.e;

import android.content.Context;

/** User messaging platform: a gives the consent information, b loads the consent form. */
public class f {
    public static c_2 a(Context context) {
        return new c_2(context);
    }

    public static void b(Context context, b_2 onLoaded, a_2 onFailure) {
        onLoaded.a(new b.b.b.e.b_2());
    }

    public interface b_2 {
        void a(b.b.b.e.b_2 form);
    }

    public interface a_2 {
        void b(e error);
    }
}
