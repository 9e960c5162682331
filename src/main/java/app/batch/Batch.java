/*
 * An empty class with no fields or methods, open to subclassing.
 */
package app.batch;

public class Batch {
}
