package app.math;

public final class GaloisMath {
    private GaloisMath() {
    }

    /** a times b as polynomials over GF(2), reduced modulo polynomial; a and b lie below its top bit. */
    public static int multiply(int a, int b, int polynomial) {
        int top = Integer.highestOneBit(polynomial);
        int result = 0;
        while (b != 0) {
            if ((b & 1) != 0) {
                result ^= a;
            }
            b >>>= 1;
            a <<= 1;
            if ((a & top) != 0) {
                a ^= polynomial;
            }
        }
        return result;
    }
}
