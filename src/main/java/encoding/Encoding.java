/*
 * Wraps an encoding name as a value, so two Encodings are equal exactly when their names are
 * equal.
 */
package encoding;

/** The name of an event encoding. */
public final class Encoding {
    public final String name;

    public Encoding(String name) {
        this.name = name;
    }

    /**
     * name must be non-null: both equals and hashCode call its methods and would throw
     * NullPointerException.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof Encoding && ((Encoding) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
