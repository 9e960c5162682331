package lifecycle;

import jobs.ChildHandle;
import jobs.ChildJob;
import jobs.CompletableDeferred;
import jobs.CompletableDeferredImpl;
import jobs.Deferred;
import jobs.DisposableHandle;
import jobs.Job;
import jobs.JobKey;
import jobs.JobSupport;

import flow.Flow;
import flow.MutableStateFlow;

import utils.CollectionsUtils;

import app.selmenix.ChallengeUtils;

import java.util.concurrent.CancellationException;

import coroutinecontext.Continuation;
import coroutinecontext.Dispatcher;
import coroutinecontext.Element;
import coroutinecontext.Key;

import functions.ActionHandler;
import functions.ScopeBlock;

import coroutines.ContextElements;

import sequences.Sequence;

public final class DelegatingJob implements Deferred {
    public final Flow deferred;
    public final CompletableDeferred job;

    public DelegatingJob(CompletableDeferredImpl completableDeferred, MutableStateFlow stateFlow) {
        this.deferred = stateFlow;
        this.job = completableDeferred;
    }

    @Override
    public final ChildHandle attachChild(ChildJob childJob) {
        return ((JobSupport) this.job).attachChild(childJob);
    }

    @Override
    public final Object fold(Object initial, ScopeBlock scopeBlock) {
        JobSupport jobSupport = (JobSupport) this.job;
        return scopeBlock.invoke(initial, jobSupport);
    }

    @Override
    public final Sequence getChildren() {
        return ((JobSupport) this.job).getChildren();
    }

    @Override
    public final Key getKey() {
        JobKey jobKey = JobKey.INSTANCE;
        this.job.getClass();
        return jobKey;
    }

    @Override
    public final boolean isActive() {
        return ((JobSupport) this.job).isActive();
    }

    @Override
    public final boolean isCompleted() {
        return ((JobSupport) this.job).isCompleted();
    }

    @Override
    public final DisposableHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, ActionHandler actionHandler) {
        return ((JobSupport) this.job).invokeOnCompletion(onCancelling, invokeImmediately, actionHandler);
    }

    @Override
    public final Object join(Continuation continuation) {
        return ((JobSupport) this.job).join(continuation);
    }

    @Override
    public final boolean start() {
        return ((JobSupport) this.job).start();
    }

    @Override
    public final boolean isCancelled() {
        return ((JobSupport) this.job).isCancelled();
    }

    @Override
    public final CancellationException getCancellationException() {
        return ((JobSupport) this.job).getCancellationException();
    }

    @Override
    public final Throwable getCompletionExceptionOrNull() {
        return ((JobSupport) this.job).getCompletionExceptionOrNull();
    }

    @Override
    public final void cancel(CancellationException cancellationException) {
        ((JobSupport) this.job).cancel(cancellationException);
    }

    @Override
    public final Job getParent() {
        return ((JobSupport) this.job).getParent();
    }

    @Override
    public final Object await(Continuation continuation) {
        return CollectionsUtils.first(CollectionsUtils.filterNotNull(this.deferred), continuation);
    }

    @Override
    public final DisposableHandle invokeOnCompletion(ActionHandler actionHandler) {
        return ((JobSupport) this.job).invokeOnCompletion(false, true, actionHandler);
    }

    @Override
    public final Object getCompleted() {
        return ((CompletableDeferredImpl) this.job).getCompletedInternal();
    }

    @Override
    public final boolean cancel(Throwable th) {
        throw null;
    }

    @Override
    public final Dispatcher minusKey(Key key) {
        ChallengeUtils.checkNotNullParameter(key, "key");
        return ContextElements.minusKey((JobSupport) this.job, key);
    }

    @Override
    public final Dispatcher plus(Dispatcher context) {
        ChallengeUtils.checkNotNullParameter(context, "context");
        return ContextElements.plus((JobSupport) this.job, context);
    }

    @Override
    public final Element get(Key key) {
        ChallengeUtils.checkNotNullParameter(key, "key");
        return ContextElements.get((JobSupport) this.job, key);
    }
}
