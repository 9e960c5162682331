// The crypto library's table-driven GCM multiplier under the name and fields the code uses. The
// code fills the table: row b is the hash subkey times the byte b, in GCM's bit order.
package crypto;

public final class TableMultiplier {
    /** 256 rows of two longs, high half first. */
    public Object table;
    /** The hash subkey the table was built for. */
    public Object hashKey;

    public TableMultiplier(int kind) {
    }

    /**
     * Multiplies the 16-byte [block] by the hash subkey in place: Horner's rule over its bytes from
     * the last, each step multiplying the running value by x^8 (8 bits towards the low end, with
     * the bits that fall off folded back in through the reduction terms of 0xE1).
     */
    public void multiply(byte[] block) {
        long[][] rows = (long[][]) table;
        long[] row = rows[block[15] & 0xff];
        long high = row[0];
        long low = row[1];
        for (int i = 14; i >= 0; i--) {
            row = rows[block[i] & 0xff];
            long carry = low << 56;
            low = row[1] ^ ((low >>> 8) | (high << 56));
            high = row[0] ^ (high >>> 8) ^ carry ^ (carry >>> 1) ^ (carry >>> 2) ^ (carry >>> 7);
        }
        for (int i = 0; i < 8; i++) {
            block[i] = (byte) (high >>> (56 - 8 * i));
            block[8 + i] = (byte) (low >>> (56 - 8 * i));
        }
    }
}
