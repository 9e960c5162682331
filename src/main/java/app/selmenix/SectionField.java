/*
 * Groups child form elements under one identifier and passes each operation on to them. Completion
 * is worked out once in the constructor. Layout and semantics streams are rebuilt from the
 * children on every call, and raw values go to every child. The CompositeField given at
 * construction is the fixed layout.
 */
package app.selmenix;

import app.flow2.DeferredFlow;
import app.ui.forms.CombinedFlows;
import app.ui.forms.FlowListMapper;
import forms.FieldIdentifier;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import listutil.EmptyListHolder;
import listutil.ListExtensions;
import listutil.PaymentMethodQueries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class SectionField extends FormElementBase {
    public final List children;
    public final boolean isComplete;
    public final CompositeField layout;

    public SectionField(FieldIdentifier identifier, List children, CompositeField layout) {
        super(identifier);
        this.children = children;
        this.layout = layout;
        // Becomes true as soon as any single child reports complete, not only when all do, and an
        // empty list leaves it false. The value is captured here and does not follow later changes
        // in the children.
        boolean anyComplete = false;
        if (!(children instanceof Collection) || !children.isEmpty()) {
            Iterator it = children.iterator();
            while (it.hasNext()) {
                if (((FormElement) it.next()).isComplete()) {
                    anyComplete = true;
                    break;
                }
            }
        }
        this.isComplete = anyComplete;
    }

    @Override
    public DeferredFlow createLayout() {
        Iterable iterable = this.children;
        ArrayList streams = new ArrayList(ListExtensions.sizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            streams.add(((FormElement) it.next()).createLayout());
        }
        // An empty section gives a flow over a flattened empty list; otherwise the child layout
        // flows are combined in list order.
        Flow combined = streams.isEmpty() ? com.bumptech.glide.e_2.readOnlyStateFlow(ListExtensions.flatten((Iterable) PaymentMethodQueries.toList(EmptyListHolder.INSTANCE))) : new CombinedFlows((Flow[]) ((Collection) PaymentMethodQueries.toList(streams)).toArray(new Flow[0]), 13);
        FlowListMapper mapper = new FlowListMapper(12, streams);
        // A new DeferredFlow and new child layouts are built on every call, so two calls return
        // distinct objects.
        return new DeferredFlow(combined, mapper);
    }

    @Override
    public boolean isComplete() {
        return this.isComplete;
    }

    @Override
    public void applyRawValues(Map rawValuesMap) {
        // Each child receives the whole map, unfiltered, in list order.
        Iterator it = this.children.iterator();
        while (it.hasNext()) {
            ((FormElement) it.next()).applyRawValues(rawValuesMap);
        }
    }

    @Override
    public FieldLayout getLayout() {
        return this.layout;
    }

    @Override
    public Flow getSemantics() {
        Iterable iterable = this.children;
        ArrayList streams = new ArrayList(ListExtensions.sizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            streams.add(((FormElement) it.next()).getSemantics());
        }
        // Child semantics streams are merged: each value of any child as it comes.
        return FlowKt.merge(streams);
    }
}
