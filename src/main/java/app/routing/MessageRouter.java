/*
 * An empty class with no fields, no methods and no state.
 */
package app.routing;

public class MessageRouter {
}
