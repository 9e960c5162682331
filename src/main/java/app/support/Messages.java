/*
 * Joins three strings in the given order, with no separator.
 */
package app.support;

public final class Messages {
    private Messages() {
    }

    public static String format(String first, String second, String third) {
        return first + second + third;
    }
}
