package options;

import factory.Notice;

/** Gives the options of an API request, for the sandbox or for live mode. */
public interface RequestOptionsSource {
    Notice requestOptions(boolean isSandbox);
}
