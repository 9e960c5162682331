/*
 * FormsComponent that keeps the ComponentState it was created from. Its dispatcher, name, listener
 * and handler maps, and router are plain fields left unset by the constructor.
 */
package app.wiring;

import app.routing.MessageRouter;

import app.scope.ScopeContext;

import app.state.ComponentState;

import app.ui.forms.FormsComponent;

import java.util.Map;

public final class PluginRegistry implements FormsComponent {
    public final ComponentState provider;
    public ScopeContext dispatcher;
    public String name;
    public Map listeners;
    public Map handlers;
    public MessageRouter messenger;

    public PluginRegistry(ComponentState provider) {
        this.provider = provider;
    }
}
