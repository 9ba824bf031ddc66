/*
 * Opens the create-label dialog of the fragment held by a LabelResumeOwner when clicked, but only
 * while that fragment's lifecycle is RESUMED. Kinds 0 and 1 run identical code.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import com.app.label.LabelFragment;
import com.app.label.LabelResumeOwner;

import kotlin.jvm.internal.Intrinsics;

public final class LabelResumeClick implements View.OnClickListener {
    public final Object owner;
    // Both kinds behave the same; any other value is rejected
    public final int kind;

    public LabelResumeClick(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind != 0) {
            if (this.kind != 1) {
                // Only kinds 0 and 1 are accepted; any other value throws NullPointerException.
                throw null;
            }
            Lifecycle lifecycle = ((LabelResumeOwner) this.owner).labelFragment.getLifecycle();
            Intrinsics.checkNotNullExpressionValue(lifecycle, "this.lifecycle");
            // RESUMED is the highest lifecycle state, so isAtLeast passes only while the fragment
            // is resumed. A click that arrives while it is paused or stopped is dropped, and no
            // dialog is shown. The cast requires getLifecycle to return a LifecycleRegistry.
            if (((LifecycleRegistry) lifecycle).getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                LabelFragment.showCreateLabelDialogFor(((LabelResumeOwner) this.owner).labelFragment);
            }
            return;
        }
        Lifecycle lifecycle = ((LabelResumeOwner) this.owner).labelFragment.getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "this.lifecycle");
        if (((LifecycleRegistry) lifecycle).getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            LabelFragment.showCreateLabelDialogFor(((LabelResumeOwner) this.owner).labelFragment);
        }
    }
}
