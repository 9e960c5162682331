package app.field;

import app.math.GaloisMath;

/**
 * The finite field GF(2^degree): its elements are the ints below 2^degree, read as polynomials
 * over GF(2) and multiplied modulo the irreducible polynomial given as bits.
 */
public final class FiniteField {
    public final int degree;
    public final int polynomial;

    public FiniteField(int degree, int polynomial) {
        this.degree = degree;
        this.polynomial = polynomial;
    }

    public boolean contains(int element) {
        return degree == 31 ? element >= 0 : element >= 0 && element < (1 << degree);
    }

    /** element^(2^degree - 2), the product of element^(2^i) for i from 1 to degree - 1; 0 for 0. */
    public int inverse(int element) {
        int result = 1;
        int square = element;
        for (int i = 1; i < degree; i++) {
            square = GaloisMath.multiply(square, square, polynomial);
            result = GaloisMath.multiply(result, square, polynomial);
        }
        return result;
    }
}
