/*
 * Stand-in for the side-menu library a.a.a, obfuscated outside code that can't be had, written
 * from this project's callers alone: one item of the side menu.
 */
package a.a.a.b;

public class a_2 {
    private final int id;
    private final int iconRes;

    public a_2(int id, int iconRes) {
        this.id = id;
        this.iconRes = iconRes;
    }

    /** The item's icon, a drawable resource. */
    public int a() {
        return iconRes;
    }

    /** The item's id. */
    public int c() {
        return id;
    }
}
