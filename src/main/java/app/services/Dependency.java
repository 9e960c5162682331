package app.services;

import java.util.Arrays;
import java.util.List;

/** What a provider of the app's graph makes: its kind and the values of its inputs. */
public final class Dependency {
    public final int kind;
    public final List<Object> inputs;

    public Dependency(int kind, Object... inputs) {
        this.kind = kind;
        this.inputs = Arrays.asList(inputs);
    }
}
