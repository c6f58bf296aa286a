// Stand-in for the consent SDK (user messaging platform), under the obfuscated names the app calls: no network.
package b.b.b.e;

/** A consent error. */
public class e {
}
