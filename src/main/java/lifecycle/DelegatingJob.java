/*
 * Presents a CompletableDeferred as a Deferred whose awaited value comes from a separate state
 * flow rather than from the deferred itself. Lifecycle queries, children, completion handlers,
 * cancellation and join are forwarded to the wrapped job cast to JobSupport. That job must
 * therefore be a JobSupport, or those calls fail with ClassCastException. await suspends until the
 * flow holds its first non-null value, which is independent of when the job completes.
 * CoroutineContext operations also treat the wrapped job, not this wrapper, as the context
 * element.
 */
package lifecycle;

import app.selmenix.ChallengeUtils;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.ChildJob;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.selects.SelectClause0;
import kotlinx.coroutines.selects.SelectClause1;

public final class DelegatingJob implements Deferred {
    /**
     * Source of await's result; the constructor stores a MutableStateFlow here, and its null
     * values are skipped.
     */
    public final Flow stateFlow;
    public final CompletableDeferred job;

    public DelegatingJob(CompletableDeferred completableDeferred, MutableStateFlow stateFlow) {
        this.stateFlow = stateFlow;
        this.job = completableDeferred;
    }

    @Override
    public final ChildHandle attachChild(ChildJob childJob) {
        return ((JobSupport) this.job).attachChild(childJob);
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // The operation receives the wrapped job as the element, so folding never exposes this
        // wrapper.
        return operation.invoke(initial, (JobSupport) this.job);
    }

    @Override
    public final Sequence getChildren() {
        return ((JobSupport) this.job).getChildren();
    }

    @Override
    public final CoroutineContext.Key getKey() {
        Job.Key jobKey = Job.Key;
        // Throws NullPointerException if the job is null; the returned key is always Job.Key.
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
    public final DisposableHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, Function1 handler) {
        return ((JobSupport) this.job).invokeOnCompletion(onCancelling, invokeImmediately, handler);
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
        // Suspends until the flow emits a non-null value and returns that value; for example, if
        // the flow holds null and later "done", await returns "done".
        return FlowKt.first(FlowKt.filterNotNull(this.stateFlow), continuation);
    }

    @Override
    public final DisposableHandle invokeOnCompletion(Function1 handler) {
        // The handler fires on final completion rather than on cancelling, and runs at once if the
        // job has already completed.
        return ((JobSupport) this.job).invokeOnCompletion(false, true, handler);
    }

    @Override
    public final SelectClause0 getOnJoin() {
        return this.job.getOnJoin();
    }

    @Override
    public final Job plus(Job other) {
        return other;
    }

    @Override
    public final SelectClause1 getOnAwait() {
        return this.job.getOnAwait();
    }

    @Override
    public final Object getCompleted() {
        // Reads the job's completed value, not the flow, so it can differ from what await
        // returned.
        return this.job.getCompleted();
    }

    // Job's hidden cancel(Throwable): javac does not see it, so this is no override
    public final boolean cancel(Throwable th) {
        throw null;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        ChallengeUtils.checkNotNullParameter(key, "key");
        // The wrapped job is the element here, so minusKey(Job.Key) yields the empty context
        // rather than a context without this wrapper.
        return CoroutineContext.Element.DefaultImpls.minusKey((JobSupport) this.job, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        ChallengeUtils.checkNotNullParameter(context, "context");
        return CoroutineContext.Element.DefaultImpls.plus((JobSupport) this.job, context);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        ChallengeUtils.checkNotNullParameter(key, "key");
        return CoroutineContext.Element.DefaultImpls.get((JobSupport) this.job, key);
    }
}
