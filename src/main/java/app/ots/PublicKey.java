package app.ots;

import app.xmss.XmssParams;

/** A WOTS+ public key: the end of each of the params' length chains. */
public final class PublicKey {
    public final XmssParams params;
    public final byte[][] chainEnds;

    public PublicKey(XmssParams params, byte[][] chainEnds) {
        this.params = params;
        this.chainEnds = chainEnds;
    }
}
