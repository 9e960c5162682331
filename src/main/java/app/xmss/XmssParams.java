package app.xmss;

import app.hashing.HashFunction;

/**
 * WOTS+ parameters: n = digestSize bytes per hash, Winternitz parameter w (a power of 2), and
 * length = len1 + len2 chains, len1 = ceil(8n / log2(w)), len2 = floor(log2(len1 (w - 1)) / log2(w)) + 1.
 */
public final class XmssParams {
    public final HashFunction hash;
    public final int digestSize;
    public final int w;
    public final int length;

    public XmssParams(HashFunction hash, int w) {
        this.hash = hash;
        this.digestSize = hash.digestSize;
        this.w = w;
        int logW = Integer.numberOfTrailingZeros(w);
        int len1 = (8 * digestSize + logW - 1) / logW;
        int len2 = (31 - Integer.numberOfLeadingZeros(len1 * (w - 1))) / logW + 1;
        this.length = len1 + len2;
    }
}
