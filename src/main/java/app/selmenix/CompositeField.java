/*
 * Folds the layout-policy streams of a list of form elements into one state flow, and draws the
 * group as one weighted row. The constructor reads each child's controller policy once and
 * combines them. It wraps the result with a mapper over the same stream list. getLayoutPolicy
 * returns that single instance, and renderField hands drawing to ChallengeUtils inside a
 * restartable Compose group.
 */
package app.selmenix;

import app.checkout.ui.ComponentDispatchLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import app.flow2.DeferredFlow;
import app.ui.forms.CombinedFlows;
import app.ui.forms.FlowListMapper;
import forms.FieldIdentifier;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import listutil.EmptyListHolder;
import listutil.ListExtensions;
import listutil.PaymentMethodQueries;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class CompositeField implements FieldLayout, RenderableField {
    /**
     * Every element must be a FormElement, because the constructor casts each one and fails with a
     * ClassCastException otherwise.
     */
    public final List children;
    public final DeferredFlow layoutPolicy;

    public CompositeField(List children) {
        this.children = children;
        Iterable iterable = (Iterable) children;
        ArrayList streams = new ArrayList(ListExtensions.sizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            streams.add(((FormElement) it.next()).getController().getLayoutPolicy());
        }
        // With no children there is nothing to combine, so a flow built from an empty holder is
        // used instead; otherwise all child streams are combined in list order.
        Flow combined = streams.isEmpty() ? com.bumptech.glide.e_2.readOnlyStateFlow((FieldStatus) PaymentMethodQueries.firstOrNull(PaymentMethodQueries.filterNotNull(EmptyListHolder.INSTANCE))) : new CombinedFlows((Flow[]) ((Collection) PaymentMethodQueries.toList(streams)).toArray(new Flow[0]), 12);
        FlowListMapper mapper = new FlowListMapper(11, streams);
        this.layoutPolicy = new DeferredFlow(combined, mapper);
    }

    @Override
    public void renderField(boolean enabled, FormFieldElement field, Modifier modifier, Set hiddenIdentifiers, FieldIdentifier identifier, int slot, int slotCount, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-55811811);
        // Only enabled, this field, the hidden set and the identifier reach the row; field,
        // modifier, slot and slotCount are used only by the restart lambda below.
        ChallengeUtils.weightedFieldRow(enabled, this, hiddenIdentifiers, identifier, composerImpl, (changed & 14) | 576 | ((changed >> 3) & 7168));
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // On recomposition the scope reruns this method through the lambda with the same
            // arguments, including the original change flags.
            scopeUpdate.updateScope(new ComponentDispatchLambda(this, enabled, field, modifier, hiddenIdentifiers, identifier, slot, slotCount, changed, 8));
        }
    }

    @Override
    public StateFlow getLayoutPolicy() {
        return this.layoutPolicy;
    }
}
