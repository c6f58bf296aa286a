// Stand-in for the consent SDK (user messaging platform), under the obfuscated names the app calls: no network.
package b.b.b.e;

/** A consent error. */
public class e {
    private final String message;

    public e(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
