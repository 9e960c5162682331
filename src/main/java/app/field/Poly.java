package app.field;

import app.math.GaloisMath;

/** A polynomial over a finite field: coefficients[i] is the coefficient of x^i. */
public final class Poly {
    public FiniteField field;
    public int degree;
    public int[] coefficients;

    public Poly() {
    }

    /** Keeps the coefficients up to the last nonzero one (a single 0 for the zero polynomial). */
    public Poly(FiniteField field, int[] coefficients) {
        this.field = field;
        int degree = degreeOf(coefficients);
        this.coefficients = new int[Math.max(degree, 0) + 1];
        System.arraycopy(coefficients, 0, this.coefficients, 0, degree + 1);
        updateDegree();
    }

    /** The index of the last nonzero coefficient, -1 when all are zero. */
    public static int degreeOf(int[] coefficients) {
        int degree = coefficients.length - 1;
        while (degree >= 0 && coefficients[degree] == 0) {
            degree--;
        }
        return degree;
    }

    public void updateDegree() {
        degree = degreeOf(coefficients);
    }

    public int coefficient(int index) {
        return index < 0 || index > degree ? 0 : coefficients[index];
    }

    /** The sum of two coefficient arrays: fields of characteristic 2 add by xor. */
    public int[] add(int[] a, int[] b) {
        int[] longer = a.length >= b.length ? a : b;
        int[] shorter = longer == a ? b : a;
        int[] sum = longer.clone();
        for (int i = 0; i < shorter.length; i++) {
            sum[i] ^= shorter[i];
        }
        return sum;
    }

    public int[] multiplyWithElement(int[] coefficients, int element) {
        int degree = degreeOf(coefficients);
        if (degree == -1 || element == 0) {
            return new int[1];
        }
        int[] product = new int[degree + 1];
        for (int i = 0; i <= degree; i++) {
            product[i] = GaloisMath.multiply(coefficients[i], element, field.polynomial);
        }
        return product;
    }
}
