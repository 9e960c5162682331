/*
 * An empty class with no fields, methods or declared constructor.
 */
package app.ui.forms;

public class FormsConfig {
}
