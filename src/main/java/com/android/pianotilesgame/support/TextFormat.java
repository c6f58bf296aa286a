/*
 * Lower-cases a title in the root locale, then capitalises each character that opens the text or
 * follows whitespace.
 */
package com.android.pianotilesgame.support;

import java.util.Locale;

/**
 * Formats song titles.
 */
public class TextFormat {

    /** Title case: "FUR ELISE" becomes "Fur Elise". */
    public static String format(String text) {
        StringBuilder out = new StringBuilder(text.length());
        boolean wordStart = true;
        for (char ch : text.toLowerCase(Locale.ROOT).toCharArray()) {
            out.append(wordStart ? Character.toUpperCase(ch) : ch);
            // Only whitespace starts a word, so "ODE-TO JOY" becomes "Ode-to Joy".
            wordStart = Character.isWhitespace(ch);
        }
        return out.toString();
    }
}
