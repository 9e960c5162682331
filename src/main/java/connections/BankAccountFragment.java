package connections;

import androidx.fragment.app.Fragment;
import bridge.BridgeContext;
import bridge.Promise;

/** Launches the bank-account flow for the bridge; its result resolves [promise]. */
public class BankAccountFragment extends Fragment {
    public final BridgeContext context;
    public final Promise promise;

    public BankAccountFragment(BridgeContext context, Promise promise) {
        this.context = context;
        this.promise = promise;
    }
}
