/*
 * A class with no members; its instances carry only their identity.
 */
package app.values;

public class ValueType {
}
