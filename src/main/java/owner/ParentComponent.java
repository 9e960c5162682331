package owner;

import android.content.Context;

/** A parent component: the context it was made with. */
public final class ParentComponent {
    public final Context module;

    public ParentComponent(Context module) {
        this.module = module;
    }
}
