package sdk;

/** The options the SDK was set up with. */
public final class SdkOptions {
}
