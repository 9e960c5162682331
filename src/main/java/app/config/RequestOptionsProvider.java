/*
 * Stores one Notice at construction and returns that same Notice from every requestOptions call.
 */
package app.config;

import app.selmenix.ChallengeUtils;

import factory.Notice;

/**
 * Hands out the same request options regardless of the flag passed in.
 */
public final class RequestOptionsProvider implements options.RequestOptionsSource {

    public final Notice apiRequestOptions;

    public RequestOptionsProvider(Notice apiRequestOptions) {
        this.apiRequestOptions = apiRequestOptions;
    }

    @Override
    public final Notice requestOptions(boolean isSandbox) {
        // isSandbox plays no part: sandbox and non-sandbox callers both get the stored Notice.
        Notice $apiRequestOptions = apiRequestOptions;
        ChallengeUtils.checkNotNullParameter($apiRequestOptions, "$apiRequestOptions");
        return $apiRequestOptions;
    }
}
