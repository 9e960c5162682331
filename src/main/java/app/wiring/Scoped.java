/*
 * An interface with no methods, usable only as a type marker.
 */
package app.wiring;

public interface Scoped {
}
