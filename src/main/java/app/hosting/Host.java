/*
 * An open class with no fields or methods of its own.
 */
package app.hosting;

public class Host {
}
