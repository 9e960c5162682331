package app.paymentsheet;

import arrays.CollectionsUtils;
import combiners.ArrayCombiner;
import combining.CombinerFunction;
import common.Checks;
import common.PaymentMethodItem;
import common.Scopes;
import contexts.Contexts;
import app.flow2.DeferredFlow;
import app.flow2.SixValueInvoker;
import dispatch.DispatcherProvider;
import flows.FlowFactory;
import flows.FlowSource;
import flows.MutableValueFlow;
import flows.ReadableFlow;
import flows.ValueFlow;
import forms.FormCallback;
import functions.Action;
import functions.BiCallback;
import functions.Callback;
import lambdas.IndexedLambda;
import app.payment.ui.ComposeUtils;
import listutils.EmptyItems;
import listutils.PaymentMethodQueries;
import mapping.SelectionMapping;
import metadata.PaymentMetadata;
import payments.PaymentCallback;
import requests.SetupRequest;
import scheduling.SchedulerDispatcher;
import scopes.ContextScope;
import setup.SetupRequestType;
import text.ResolvableText;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Holds the payment sheet's state flows and routes UI events to the callbacks passed in. Building
 * an instance starts three collectors, so construction has side effects beyond field assignment.
 */
public final class PaymentMethodsStore implements StateFlowHolder {
    public final ArrayList savedPaymentMethods;
    public final MutableValueFlow selectionState;
    public final Callback selectionSink;
    public final BiCallback requestSetup;
    public final Action onAddPressed;
    public final Action onManagePressed;
    public final Callback isSetupRequired;
    public final MutableValueFlow selectionFlow;
    public final DeferredFlow paymentMethodsState;
    public final DeferredFlow walletsFlow;
    public final Callback selectionCallback;
    public final Callback mapToSelection;
    public final ValueFlow mostRecentlySelectedSavedPaymentMethod;
    public final Callback providePaymentMethodName;
    public final Callback onNewPaymentMethodSelected;
    public final Callback onSavedPaymentMethodSelected;
    public final boolean isProcessingEnabled;
    public final Callback onRemoveRequested;
    public final Callback onWalletSelected;
    public final ValueFlow selectedPaymentMethodFlow;
    public final Callback onWalletsUpdated;
    public final Callback onTabSelected;
    public final boolean isWalletsEnabled;

    public PaymentMethodsStore(
        PaymentMetadata paymentMethodMetadata,
        ValueFlow processing,
        ValueFlow selection,
        PaymentSheetCallback selectionSink,
        PaymentSheetCallback isSetupRequired,
        PaymentSheetCallback onWalletSelected,
        PaymentSheetBiCallback requestSetup,
        PaymentSheetAction onAddPressed,
        PaymentSheetAction onManagePressed,
        SelectionMapping mapToSelection,
        DeferredFlow paymentMethods,
        ReadableFlow mostRecentlySelectedSavedPaymentMethod,
        Callback providePaymentMethodName,
        ValueFlow canRemove,
        PaymentCallback onNewPaymentMethodSelected,
        PaymentCallback onSavedPaymentMethodSelected,
        ValueFlow walletsState,
        boolean isWalletsEnabled,
        PaymentCallback onRemoveRequested,
        PaymentSheetCallback onWalletsUpdated,
        DeferredFlow selectedPaymentMethodFlow,
        PaymentSheetCallback onTabSelected,
        PaymentSheetCallback selectionCallback,
        boolean isProcessingEnabled
    ) {
        // The dispatcher is always the default one, not a parameter, so the null check below only
        // guards that provider.
        SchedulerDispatcher dispatcher = DispatcherProvider.defaultDispatcher;
        Checks.checkNotNullParam(paymentMethodMetadata, "paymentMethodMetadata");
        Checks.checkNotNullParam(processing, "processing");
        Checks.checkNotNullParam(selection, "selection");
        Checks.checkNotNullParam(paymentMethods, "paymentMethods");
        Checks.checkNotNullParam(mostRecentlySelectedSavedPaymentMethod, "mostRecentlySelectedSavedPaymentMethod");
        Checks.checkNotNullParam(providePaymentMethodName, "providePaymentMethodName");
        Checks.checkNotNullParam(canRemove, "canRemove");
        Checks.checkNotNullParam(walletsState, "walletsState");
        Checks.checkNotNullParam(dispatcher, "dispatcher");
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

        // The three collectors share this scope, whose context is the dispatcher combined with a
        // fresh job.
        ContextScope scope2 = Scopes.createScope(Contexts.combine(
            dispatcher,
            Scopes.newJob()
        ));

        // The local state is seeded with the value selection holds at construction. selectionFlow
        // is the same object, not a copy.
        this.selectionState = FlowFactory.mutableFlowOf(selection.getValue());
        this.selectionFlow = selectionState;
        this.savedPaymentMethods = paymentMethodMetadata.savedPaymentMethods();

        DeferredFlow selectionCallbackFlow = com.bumptech.glide.e_2.g0(
            paymentMethods,
            mostRecentlySelectedSavedPaymentMethod,
            new IndexedLambda(27, this, paymentMethodMetadata)
        );
        DeferredFlow removableFlow = com.bumptech.glide.e_2.f0(paymentMethods, selectionCallbackFlow, canRemove,
            new CombinerFunction(this, 12)
        );

        final SelectionMapper mapper = new SelectionMapper(this);
        final ValueFlow sel = selectionFlow;

        // The order here must match the six-argument SixValueInvoker call below, because both are
        // built over the same mapper.
        ValueFlow[] elements = new ValueFlow[]{
            paymentMethods,
            processing,
            sel,
            selectionCallbackFlow,
            walletsState,
            removableFlow
        };

        // filterNotNull drops null entries. The array keeps all six positions only while every
        // flow is non-null, and a dropped entry would shift the ones after it.
        Collection list = (Collection) PaymentMethodQueries.filterNotNull(
            (Iterable) CollectionsUtils.asList(elements)
        );
        // Passing a zero-length array lets toArray allocate one of the exact size.
        FlowSource[] array = (FlowSource[]) list.toArray(new FlowSource[0]);

        final SelectionMapper mapperCapture = mapper;

        ArrayCombiner combined = new ArrayCombiner(3, array, mapperCapture);
        SixValueInvoker projected = new SixValueInvoker(mapperCapture, paymentMethods, processing, selectionFlow, selectionCallbackFlow, walletsState, removableFlow);

        // paymentMethodsState wraps both the array-based combiner and the six-value projection,
        // which are built from the same inputs.
        this.paymentMethodsState = new DeferredFlow(combined, projected);
        this.walletsFlow = com.bumptech.glide.e_2.D0(walletsState,
            new FormCallback(this, 10)
        );

        // Start the store's collectors on its own scope
        ComposeUtils.createScopedHandler(
            scope2, null, 0,
            new SelectionCollector(selection, this, null),
            3
        );

        ComposeUtils.createScopedHandler(
            scope2, null, 0,
            new SetupCollector(this, null),
            3
        );

        ComposeUtils.createScopedHandler(
            scope2, null, 0,
            new WalletCollector(this, null),
            3
        );
    }

    /**
     * Dispatches a UI event. Events that match no branch are ignored without calling any callback.
     */
    public final void handleEvent(PaymentMethodsEvent event) {
        Callback objectsCallback;
        if (event instanceof TabSelected) {
            TabSelected tabSelected = (TabSelected) event;
            // onTabSelected always receives the code first, whichever branch follows.
            objectsCallback = this.onTabSelected;
            String paymentMethodCode = tabSelected.code;
            objectsCallback.invoke(paymentMethodCode);

            // The unboxing throws if isSetupRequired returns null.
            boolean isSetupRequired = ((Boolean) this.isSetupRequired.invoke(paymentMethodCode)).booleanValue();
            if (!isSetupRequired) {
                // With no setup required, an empty request of type NoRequest goes out before the
                // label lookup.
                SetupRequest showCardRequest = new SetupRequest(
                    EmptyItems.INSTANCE,
                    SetupRequestType.NoRequest
                );
                this.requestSetup.invoke(showCardRequest, paymentMethodCode);
                // Take the first element that carries a label
                ResolvableText selectionPaymentMethodCode = null;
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
                // If no item has a non-null label, onRemoveRequested is not called.
                if (selectionPaymentMethodCode != null) {
                    this.onRemoveRequested.invoke(selectionPaymentMethodCode);
                }
            } else {
                objectsCallback = this.onWalletSelected;
                Callback request = this.mapToSelection;
                String walletCode = tabSelected.code;
                // selectionCallback sees the code before mapToSelection's result reaches
                // onWalletSelected.
                this.selectionCallback.invoke(walletCode);
                Object selectionResult = request.invoke(walletCode);
                objectsCallback.invoke(selectionResult);
            }
        } else if (event instanceof SavedPaymentMethodSelected) {
            objectsCallback = this.onTabSelected;
            // A saved-method selection reports the "saved" tab before the saved-method callback
            // runs.
            objectsCallback.invoke("saved");
            SavedPaymentMethodSelected savedEvent = (SavedPaymentMethodSelected) event;
            Object savedCode = savedEvent.paymentMethod;
            objectsCallback = this.onSavedPaymentMethodSelected;
            objectsCallback.invoke(savedCode);
        } else {
            Object code;
            // AddPressed and ManagePressed are singletons matched by equality. Each sends its
            // action's return value to onWalletSelected.
            if (Checks.objectsEqual(event, AddPressed.INSTANCE)) {
                objectsCallback = this.onWalletSelected;
                code = this.onAddPressed.invoke();
            } else if (Checks.objectsEqual(event, ManagePressed.INSTANCE)) {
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
            objectsCallback.invoke(code);
        }
    }

}
