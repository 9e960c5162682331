/*
 * Lifecycle observer whose onDestroy behaviour depends on the variant given at construction.
 * Variant 0 clears the four shared StateHolders flows to null, and any other variant clears the
 * shared InstanceHolder instance. Variant 0 first resolves the owner to an activity, directly or
 * through a fragment, so that it can skip clearing during configuration changes.
 */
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
    public final void onDestroy(LifecycleOwner owner) {
        Activity activity;
        switch (this.variant) {
            case 0:
                // A ComponentActivity owner is used directly; otherwise a Fragment owner supplies
                // its host activity, which is null when the fragment is not attached.
                if (owner instanceof ComponentActivity) {
                    activity = (ComponentActivity) owner;
                } else {
                    activity = null;
                }
                if (activity == null) {
                    if (owner instanceof Fragment) {
                        activity = ((Fragment) owner).getActivity();
                    }
                }
                if (activity != null) {
                    // Keep the state when the activity is only being recreated
                    if (!activity.isChangingConfigurations()) {
                        StateHolders.firstFlow.setValue(null);
                        StateHolders.secondFlow.setValue(null);
                        StateHolders.thirdFlow.setValue(null);
                        StateHolders.fourthFlow.setValue(null);
                        return;
                    }
                    return;
                }
                // No activity could be found, so the flows are cleared unconditionally.
                StateHolders.firstFlow.setValue(null);
                StateHolders.secondFlow.setValue(null);
                StateHolders.thirdFlow.setValue(null);
                StateHolders.fourthFlow.setValue(null);
                return;
            default:
                InstanceHolder.instance = null;
                return;
        }
    }
}
