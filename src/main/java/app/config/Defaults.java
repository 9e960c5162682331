/*
 * Declares one int constant, DELAYED, equal to zero.
 */
package app.config;

public interface Defaults {
    int DELAYED = 0;

}
