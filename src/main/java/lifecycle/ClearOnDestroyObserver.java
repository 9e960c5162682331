package lifecycle;

import holders.InstanceHolder;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ClearOnDestroyObserver implements DefaultLifecycleObserver {
    public final int variant;

    public ClearOnDestroyObserver(int variant) {
        this.variant = variant;
    }

    @Override
    public final void c(LifecycleOwner owner) {
        Activity activity;
        switch (this.variant) {
            case 0:
                boolean isComponentActivity = owner instanceof ComponentActivity;
                if (isComponentActivity) {
                    activity = (ComponentActivity) owner;
                } else {
                    activity = null;
                }
                if (activity == null) {
                    boolean isFragment = owner instanceof Fragment;
                    if (isFragment) {
                        activity = ((Fragment) owner).o();
                    }
                }
                if (activity != null) {
                    // Keep the state when the activity is only being recreated
                    if (!activity.isChangingConfigurations()) {
                        StateHolders.firstFlow.l(null);
                        StateHolders.secondFlow.l(null);
                        StateHolders.thirdFlow.l(null);
                        StateHolders.fourthFlow.l(null);
                        return;
                    }
                    return;
                }
                StateHolders.firstFlow.l(null);
                StateHolders.secondFlow.l(null);
                StateHolders.thirdFlow.l(null);
                StateHolders.fourthFlow.l(null);
                return;
            default:
                InstanceHolder.instance = null;
                return;
        }
    }
}
