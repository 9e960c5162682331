package kotlin.jvm.internal;

/** Stand-in: the packing of two ints into one long (first in the high 32 bits) that the lowered code inlines. */
public final class IntSizes {
    private IntSizes() {
    }

    public static long pack(int first, int second) {
        return ((long) first << 32) | (second & 0xFFFFFFFFL);
    }
}
