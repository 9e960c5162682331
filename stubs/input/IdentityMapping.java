package input;

/** Stand-in for the UI toolkit's identity offset mapping. */
public final class IdentityMapping implements IndexMapping {
    public static final IdentityMapping INSTANCE = new IdentityMapping();

    private IdentityMapping() {
    }

    @Override
    public int originalIndex(int offset) {
        return offset;
    }

    @Override
    public int transformIndex(int offset) {
        return offset;
    }
}
