package input;

/** Stand-in for the UI toolkit's offset mapping between typed and shown text. */
public interface IndexMapping {
    /** A position in the typed text to the matching position in the shown text. */
    int originalIndex(int offset);

    /** A position in the shown text back to the matching position in the typed text. */
    int transformIndex(int offset);
}
