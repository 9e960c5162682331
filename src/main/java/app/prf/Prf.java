package app.prf;

import app.hashing.HashFunction;
import app.selmenix.ChallengeUtils;

/** The keyed hash functions of WOTS+: hash(toBytes(type, keyLength) || key || input). */
public final class Prf {
    public final int keyLength;
    public final HashFunction hash;

    public Prf(int keyLength, HashFunction hash) {
        this.keyLength = keyLength;
        this.hash = hash;
    }

    /** Type 0 is the chaining function F, type 3 the pseudorandom function. */
    public byte[] compute(byte[] key, int type, byte[] input) {
        return hash.digest(ChallengeUtils.longToBytes(keyLength, type), key, input);
    }

    /** The pseudorandom function of a key and a 32-byte address. */
    public byte[] apply(byte[] key, byte[] address) {
        if (key.length != keyLength) {
            throw new IllegalArgumentException("wrong key length");
        }
        if (address.length != 32) {
            throw new IllegalArgumentException("wrong address length");
        }
        return compute(key, 3, address);
    }
}
