package app.address;

import java.nio.ByteBuffer;

/** A WOTS+ hash address; its 32 bytes are layer, tree, type 0, ots, chain, hash and keyAndMask, big-endian. */
public final class Address {
    public final int layer;
    public final long tree;
    public final int ots;
    public final int chain;
    public final int hash;
    public final int keyAndMask;

    public Address(AddressBuilder builder) {
        layer = builder.layer;
        tree = builder.tree;
        ots = builder.ots;
        chain = builder.chain;
        hash = builder.hash;
        keyAndMask = builder.keyAndMask;
    }

    public byte[] toByteArray() {
        return ByteBuffer.allocate(32).putInt(layer).putLong(tree).putInt(0).putInt(ots).putInt(chain).putInt(hash)
                .putInt(keyAndMask).array();
    }
}
