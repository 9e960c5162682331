/*
 * An empty class with no fields or methods of its own.
 */
package app.compose.wrappers;

public class ViewModelHolder {
}
