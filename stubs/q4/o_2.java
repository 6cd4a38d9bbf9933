/*
 * Stand-in for a class of an outside library that can't be had here: only the member this
 * project calls.
 */
package q4;

public final class o_2 {
    private o_2() {
    }

    /**
     * Returns the value, and throws NullPointerException for null.
     */
    public static <T> T j(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
