/*
 * Binds the quiz screen, which embeds four copies of the answer item layout inside its answers
 * layout. The static block registers those includes and the id table. The constructor maps eleven
 * slots, hands six views to the base class, keeps the four included bindings as fields and links
 * each one as a contained binding. Dirty state spans both levels: invalidateAll marks this binding
 * and each answer, executeBindings clears this flag and then runs each answer's bindings, and
 * hasPendingBindings checks this flag first and then the answers in order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tradingcourses.learnhowtoinvest.R;

public final class QuizBinding extends QuizBaseBinding  {

    /**
     * Sized for all eleven binding slots; only the row for slot 1 gets include data below, because
     * the answers sit inside that layout.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(11);
    
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        final String[] includeNames = new String[] {"item_answer", "item_answer", "item_answer", "item_answer"};
        // Included bindings land in slots 2–5, one per answer, and each is inflated from
        // item_answer.
        final int[] includeIndexes = new int[] {2, 3, 4, 5};
        final int[] includeLayouts = new int[] {R.layout.item_answer, R.layout.item_answer, R.layout.item_answer, R.layout.item_answer};
        // the four answer layouts are included under binding index 1
        ((String[][]) sIncludes.layouts)[1] = includeNames;
        ((int[][]) sIncludes.indexes)[1] = includeIndexes;
        ((int[][]) sIncludes.layoutIds)[1] = includeLayouts;
        sViewsWithIds = new android.util.SparseIntArray();
                    // The plain ids take the slots after the includes, from tv_reward at 6 up to
                    // iv_cancel at 10.
                    sViewsWithIds.put(R.id.tv_reward, 6);
                    sViewsWithIds.put(R.id.tv_number, 7);
                    sViewsWithIds.put(R.id.tv_question, 8);
                    sViewsWithIds.put(R.id.tv_result, 9);
                    sViewsWithIds.put(R.id.iv_cancel, 10);
    }
    
    public long mDirtyFlags = -1L;
    public final app.databinding.AnswerItemBaseBinding firstAnswer;
    public final app.databinding.AnswerItemBaseBinding secondAnswer;
    public final app.databinding.AnswerItemBaseBinding thirdAnswer;
    public final app.databinding.AnswerItemBaseBinding fourthAnswer;
    public QuizBinding(View rootView) {
        this(rootView, mapBindings(null, rootView, 11, sIncludes, sViewsWithIds));
    }

    private QuizBinding(View rootView, Object[] bindings) {
        // The base order is cancel, answers, number, question, result, reward, which is read as
        // slots 10, 1, 7, 8, 9, 6.
        super(null, rootView, (ImageView) bindings[10], (LinearLayout) bindings[1], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[6]);
        // Slot 1 is not in the id table, so the answers layout was found by its tag, which is
        // cleared here like the root's.
        this.answersLayout.setTag(null);
        ConstraintLayout root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        root.setTag(null);
        // link the included answer bindings to this one
        this.firstAnswer = (app.databinding.AnswerItemBaseBinding) bindings[2];
        // setContainedBinding ties each answer binding to this one as its parent; the null check
        // skips a slot the map left empty.
        if (this.firstAnswer != null) {
            this.setContainedBinding(firstAnswer);
        }
        this.secondAnswer = (app.databinding.AnswerItemBaseBinding) bindings[3];
        if (this.secondAnswer != null) {
            this.setContainedBinding(secondAnswer);
        }
        this.thirdAnswer = (app.databinding.AnswerItemBaseBinding) bindings[4];
        if (this.thirdAnswer != null) {
            this.setContainedBinding(thirdAnswer);
        }
        this.fourthAnswer = (app.databinding.AnswerItemBaseBinding) bindings[5];
        if (this.fourthAnswer != null) {
            this.setContainedBinding(fourthAnswer);
        }
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(firstAnswer);
        executeBindingsOn(secondAnswer);
        executeBindingsOn(thirdAnswer);
        executeBindingsOn(fourthAnswer);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstAnswer.hasPendingBindings()) {
            return true;
        }
        if (secondAnswer.hasPendingBindings()) {
            return true;
        }
        if (thirdAnswer.hasPendingBindings()) {
            return true;
        }
        if (fourthAnswer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        firstAnswer.invalidateAll();
        secondAnswer.invalidateAll();
        thirdAnswer.invalidateAll();
        fourthAnswer.invalidateAll();
        requestRebind();
    }

}
