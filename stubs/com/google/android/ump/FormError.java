// Stand-in for the consent SDK (user messaging platform): no network.
package com.google.android.ump;

/** A consent error. */
public class FormError {
}
