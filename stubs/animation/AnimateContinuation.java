package animation;

import androidx.compose.animation.core.Animation;
import androidx.compose.animation.core.AnimationState;
import androidx.compose.animation.core.AnimationVector;
import app.selmenix.ChallengeUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/** Stand-in: the suspend frame of ChallengeUtils.runAnimationLoop (the animation library's animate loop). */
public final class AnimateContinuation extends ContinuationImpl {
    public AnimationState<Object, AnimationVector> state;
    public Animation<Object, AnimationVector> animation;
    public Function1<Object, kotlin.Unit> block;
    public Ref.ObjectRef<Object> runRef;
    public int label;
    public Object result;

    public AnimateContinuation(Continuation<Object> completion) {
        super(completion);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ChallengeUtils.runAnimationLoop(state, animation, 0L, block, this);
    }
}
