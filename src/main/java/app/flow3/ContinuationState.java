package app.flow3;

import app.actions.ActionHandler;

import app.coroutines.ContinuationImpl;

import app.core.FlowScope;

import kotlin.coroutines.Continuation;

public final class ContinuationState extends ContinuationImpl {
    public final FlowStep owner;
    public Object result;
    public int flags;
    public FlowScope scope;
    public ActionHandler job;
    public FlowStep stepper;

    public ContinuationState(FlowStep owner, Continuation<Object> completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of flags marks this state before owner.run is re-entered with this
        // same object carrying the stored result.
        flags |= 0x80000000;
        return owner.run(null, null, this);
    }
}
