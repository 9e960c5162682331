package app.inappmessaging.proto;

/** What a message does when tapped, as sent: the url it opens; an unset url reads as empty. */
public final class ActionProto {
    private final String actionUrl;

    public ActionProto(String actionUrl) {
        this.actionUrl = actionUrl == null ? "" : actionUrl;
    }

    public String getActionUrl() {
        return actionUrl;
    }
}
