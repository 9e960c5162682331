package factory;

/** The options an API request is made with. */
public final class Notice {
}
