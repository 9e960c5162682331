package transport.runtime;

/** A destination that names the encodings it accepts. */
public interface EncodedDestination {
}
