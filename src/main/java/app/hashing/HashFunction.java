package app.hashing;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** A message digest of the JDK by name, such as SHA-256, hashing the concatenation of its inputs. */
public final class HashFunction {
    public final String algorithm;
    public final int digestSize;

    public HashFunction(String algorithm) {
        this.algorithm = algorithm;
        this.digestSize = newDigest().getDigestLength();
    }

    public byte[] digest(byte[]... parts) {
        MessageDigest digest = newDigest();
        for (byte[] part : parts) {
            digest.update(part);
        }
        return digest.digest();
    }

    private MessageDigest newDigest() {
        try {
            return MessageDigest.getInstance(algorithm);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
