/*
 * Mutable fields that Address copies at construction; later edits here don't reach it.
 */
package app.address;

public final class AddressBuilder {
    public int layer;
    public long tree;
    public int ots;
    public int chain;
    public int hash;
    public int keyAndMask;
}
