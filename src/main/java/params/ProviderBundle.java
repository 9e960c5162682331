/*
 * Nine public, mutable provider fields with no constructor. Each field stays null until a caller
 * assigns it, one by one.
 */
package params;

/** The review screen's providers, set field by field. */
public final class ProviderBundle {
    public inject.Provider appInfo;
    public inject.Provider sessionRepoNotifications;
    public inject.Provider sessionActions;
    public inject.Provider session;
    public inject.Provider service;
    public inject.Provider dispatcher;
    public inject.Provider context;
    public inject.Provider history;
    public inject.Provider actions;
}
