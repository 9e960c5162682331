/*
 * Holds the state behind a payment-method picker and routes incoming events to injected callbacks.
 * The constructor derives flows from the passed-in payment methods, processing, selection, wallet
 * and removal states, and combines six of them into paymentMethodsState. It then starts three
 * collectors on a scope it creates on the default dispatcher. handleEvent is the entry point for
 * events: it dispatches on the event's type and forwards codes or payment methods to the matching
 * callbacks in a fixed order for each branch.
 */
package app.paymentsheet;

import app.selmenix.ChallengeUtils;
import collections.EmptyListValue;
import combiners.ArrayCombiner;
import combining.CombinerFunction;
import common.PaymentMethodItem;
import app.flow2.DeferredFlow;
import app.flow2.SixValueInvoker;
import forms.FormCallback;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import lambdas.IndexedLambda;
import listutil.PaymentMethodQueries;
import metadata.PaymentMethodMetadata;
import requests.SetupRequest;
import setup.SetupRequestType;
import text.ResolvableText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public final class PaymentMethodsStore implements StateFlowHolder {
    public final ArrayList savedPaymentMethods;
    public final MutableStateFlow selectionState;
    public final Function1 selectionSink;
    public final Function2 requestSetup;
    public final Function0 onAddPressed;
    public final Function0 onManagePressed;
    public final Function1 isSetupRequired;
    /**
     * Holds the same MutableStateFlow instance as selectionState, so a write through either field
     * is seen through both.
     */
    public final MutableStateFlow selectionFlow;
    public final DeferredFlow paymentMethodsState;
    public final DeferredFlow walletsFlow;
    public final Function1 selectionCallback;
    public final Function1 mapToSelection;
    public final StateFlow mostRecentlySelectedSavedPaymentMethod;
    public final Function1 providePaymentMethodName;
    public final Function1 onNewPaymentMethodSelected;
    public final Function1 onSavedPaymentMethodSelected;
    public final boolean isProcessingEnabled;
    public final Function1 onRemoveRequested;
    public final Function1 onWalletSelected;
    public final StateFlow selectedPaymentMethodFlow;
    public final Function1 onWalletsUpdated;
    public final Function1 onTabSelected;
    public final boolean isWalletsEnabled;

    public PaymentMethodsStore(
        PaymentMethodMetadata paymentMethodMetadata,
        StateFlow processing,
        StateFlow selection,
        Function1 selectionSink,
        Function1 isSetupRequired,
        Function1 onWalletSelected,
        Function2 requestSetup,
        Function0 onAddPressed,
        Function0 onManagePressed,
        Function1 mapToSelection,
        DeferredFlow paymentMethods,
        StateFlow mostRecentlySelectedSavedPaymentMethod,
        Function1 providePaymentMethodName,
        StateFlow canRemove,
        Function1 onNewPaymentMethodSelected,
        Function1 onSavedPaymentMethodSelected,
        StateFlow walletsState,
        boolean isWalletsEnabled,
        Function1 onRemoveRequested,
        Function1 onWalletsUpdated,
        DeferredFlow selectedPaymentMethodFlow,
        Function1 onTabSelected,
        Function1 selectionCallback,
        boolean isProcessingEnabled
    ) {
        // Fetched before the checks so that it is validated along with the other non-null
        // arguments and can then back the store's own scope.
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // Only these arguments and the dispatcher are null-checked; the function arguments are
        // stored as given, so a null callback fails only at its first invocation.
        ChallengeUtils.checkNotNullParameter(paymentMethodMetadata, "paymentMethodMetadata");
        ChallengeUtils.checkNotNullParameter(processing, "processing");
        ChallengeUtils.checkNotNullParameter(selection, "selection");
        ChallengeUtils.checkNotNullParameter(paymentMethods, "paymentMethods");
        ChallengeUtils.checkNotNullParameter(mostRecentlySelectedSavedPaymentMethod, "mostRecentlySelectedSavedPaymentMethod");
        ChallengeUtils.checkNotNullParameter(providePaymentMethodName, "providePaymentMethodName");
        ChallengeUtils.checkNotNullParameter(canRemove, "canRemove");
        ChallengeUtils.checkNotNullParameter(walletsState, "walletsState");
        ChallengeUtils.checkNotNullParameter(dispatcher, "dispatcher");
        this.selectionSink = selectionSink;
        this.isSetupRequired = isSetupRequired;
        this.onWalletSelected = onWalletSelected;
        this.requestSetup = requestSetup;
        this.onAddPressed = onAddPressed;
        this.onManagePressed = onManagePressed;
        this.mapToSelection = mapToSelection;
        this.mostRecentlySelectedSavedPaymentMethod = mostRecentlySelectedSavedPaymentMethod;
        this.providePaymentMethodName = providePaymentMethodName;
        this.onNewPaymentMethodSelected = onNewPaymentMethodSelected;
        this.onSavedPaymentMethodSelected = onSavedPaymentMethodSelected;
        this.isWalletsEnabled = isWalletsEnabled;
        this.onRemoveRequested = onRemoveRequested;
        this.onWalletsUpdated = onWalletsUpdated;
        this.selectedPaymentMethodFlow = selectedPaymentMethodFlow;
        this.onTabSelected = onTabSelected;
        this.selectionCallback = selectionCallback;
        this.isProcessingEnabled = isProcessingEnabled;

        // The fresh Job keeps this scope separate from any caller's scope; every coroutine
        // launched below is a child of that Job.
        CoroutineScope scope2 = CoroutineScopeKt.CoroutineScope(dispatcher.plus(
            JobKt.Job(null)
        ));

        // Starts from selection's value at construction time; selection itself is handed to
        // SelectionCollector below rather than being read again here.
        this.selectionState = StateFlowKt.MutableStateFlow(selection.getValue());
        this.selectionFlow = selectionState;
        this.savedPaymentMethods = paymentMethodMetadata.savedPaymentMethods();

        // Derived from paymentMethods and mostRecentlySelectedSavedPaymentMethod together with the
        // metadata. It feeds both removableFlow and paymentMethodsState, so it must be built
        // before either of them.
        DeferredFlow selectionCallbackFlow = com.bumptech.glide.e_2.combineStates(
            paymentMethods,
            mostRecentlySelectedSavedPaymentMethod,
            new IndexedLambda(27, this, paymentMethodMetadata)
        );
        DeferredFlow removableFlow = com.bumptech.glide.e_2.combineStates(paymentMethods, selectionCallbackFlow, canRemove,
            new CombinerFunction(this, 12)
        );

        final SelectionMapper mapper = new SelectionMapper(this);
        final StateFlow sel = selectionFlow;

        // Order matters: SixValueInvoker receives the same six flows, in this order, as separate
        // arguments.
        StateFlow[] elements = new StateFlow[]{
            paymentMethods,
            processing,
            sel,
            selectionCallbackFlow,
            walletsState,
            removableFlow
        };

        // Null entries are dropped before the array reaches ArrayCombiner, while SixValueInvoker
        // below takes all six flows directly and unfiltered.
        Collection list = (Collection) PaymentMethodQueries.filterNotNull(
            (Iterable) Arrays.asList(elements)
        );
        Flow[] array = (Flow[]) list.toArray(new Flow[0]);

        final SelectionMapper mapperCapture = mapper;

        ArrayCombiner combined = new ArrayCombiner(3, array, mapperCapture);
        SixValueInvoker projected = new SixValueInvoker(mapperCapture, paymentMethods, processing, selectionFlow, selectionCallbackFlow, walletsState, removableFlow);

        // Pairs the combined flow with the projection; both are built around the same
        // SelectionMapper instance.
        this.paymentMethodsState = new DeferredFlow(combined, projected);
        // Derived from walletsState with a callback bound to this store, separately from
        // paymentMethodsState.
        this.walletsFlow = com.bumptech.glide.e_2.D0(walletsState,
            new FormCallback(this, 10)
        );

        // Start the store's collectors on its own scope
        BuildersKt.launch(
            scope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
            new SelectionCollector(selection, this)
        );

        // The launches come last because each collector receives this, so every field must already
        // be assigned. With CoroutineStart.DEFAULT each collector is scheduled at once, and the
        // three run on the default dispatcher with no ordering among them.
        BuildersKt.launch(
            scope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
            new SetupCollector(this)
        );

        BuildersKt.launch(
            scope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
            new WalletCollector(this)
        );
    }

    /**
     * An event matching none of the five handled types returns without calling anything. In both
     * tab branches onTabSelected runs first, so its effects precede the setup or wallet callbacks.
     */
    public final void handleEvent(PaymentMethodsEvent event) {
        Function1 objectsCallback;
        if (event instanceof TabSelected) {
            TabSelected tabSelected = (TabSelected) event;
            objectsCallback = this.onTabSelected;
            String paymentMethodCode = tabSelected.code;
            objectsCallback.invoke(paymentMethodCode);

            // The predicate must return a non-null Boolean; a null result throws on unboxing,
            // after onTabSelected has already run.
            boolean isSetupRequired = ((Boolean) this.isSetupRequired.invoke(paymentMethodCode)).booleanValue();
            if (!isSetupRequired) {
                // A tab that needs no setup gets a request with an empty list and the NoRequest
                // type, passed together with its code to requestSetup.
                SetupRequest showCardRequest = new SetupRequest(
                    EmptyListValue.INSTANCE,
                    SetupRequestType.NoRequest
                );
                this.requestSetup.invoke(showCardRequest, paymentMethodCode);
                // Take the first element that carries a label
                ResolvableText selectionPaymentMethodCode = null;
                // selectionSink must return an Iterable of PaymentMethodItem. The loop keeps the
                // first non-null label, so labels [null, A, B] yield A; an empty or all-null
                // result skips onRemoveRequested.
                Iterator iterator = ((Iterable) this.selectionSink.invoke(paymentMethodCode)).iterator();
                for (;;) {
                    boolean hasNext = iterator.hasNext();
                    if (!hasNext) {
                        break;
                    }
                    ResolvableText code = ((PaymentMethodItem) iterator.next()).getLabel();
                    if (code != null) {
                        selectionPaymentMethodCode = code;
                        break;
                    }
                }
                if (selectionPaymentMethodCode != null) {
                    this.onRemoveRequested.invoke(selectionPaymentMethodCode);
                }
            } else {
                // When setup is required, selectionCallback receives the raw code before
                // onWalletSelected receives mapToSelection's result for that same code.
                objectsCallback = this.onWalletSelected;
                Function1 request = this.mapToSelection;
                String walletCode = tabSelected.code;
                this.selectionCallback.invoke(walletCode);
                Object selectionResult = request.invoke(walletCode);
                objectsCallback.invoke(selectionResult);
            }
        } else if (event instanceof SavedPaymentMethodSelected) {
            objectsCallback = this.onTabSelected;
            // Saved selections report the fixed tab code "saved" before the chosen payment method
            // is passed on.
            objectsCallback.invoke("saved");
            SavedPaymentMethodSelected savedEvent = (SavedPaymentMethodSelected) event;
            Object savedCode = savedEvent.paymentMethod;
            objectsCallback = this.onSavedPaymentMethodSelected;
            objectsCallback.invoke(savedCode);
        } else {
            Object code;
            // AddPressed and ManagePressed are matched by equality with their INSTANCE values.
            // Each routes the value returned by its action callback to onWalletSelected.
            if (ChallengeUtils.areEqual(event, AddPressed.INSTANCE)) {
                objectsCallback = this.onWalletSelected;
                code = this.onAddPressed.invoke();
            } else if (ChallengeUtils.areEqual(event, ManagePressed.INSTANCE)) {
                objectsCallback = this.onWalletSelected;
                code = this.onManagePressed.invoke();
            } else {
                if (!(event instanceof NewPaymentMethodSelected)) {
                    return;
                }
                NewPaymentMethodSelected newEvent = (NewPaymentMethodSelected) event;
                Object newPaymentMethod = newEvent.paymentMethod;
                objectsCallback = this.onNewPaymentMethodSelected;
                code = newPaymentMethod;
            }
            // One shared call serves the three remaining cases, each of which has set both
            // objectsCallback and code above.
            objectsCallback.invoke(code);
        }
    }

}
