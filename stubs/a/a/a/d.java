/*
 * Stand-in for the side-menu library a.a.a, obfuscated outside code that can't be had, written
 * from this project's callers alone: what the menu tells when an item is chosen.
 */
package a.a.a;

import a.a.a.b.a_2;
import a.a.a.b.b;

public interface d {
    /** Shows the chosen item in place of current, which took its screenshot; returns the new content. */
    b a(a_2 item, b current);
}
