// Stand-in name for the dependency injector's memoizing provider (see inject.Memoizer).
package app.inject;

import inject.Memoizer;
import inject.ProviderHandle;

public final class Providers {
    private Providers() {
    }

    public static ProviderHandle of(inject.Provider provider) {
        return Memoizer.of(provider);
    }
}
