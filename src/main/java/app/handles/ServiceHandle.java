/*
 * An interface whose single method, createCore, returns a Core.
 */
package app.handles;

import app.services.Core;

public interface ServiceHandle {
    Core createCore();
}
