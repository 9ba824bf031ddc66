package unnamed;

import android.view.View;

import a0.p.Lifecycle;
import a0.p.LifecycleRegistry;
import com.app.label.LabelFragment;
import com.app.label.LabelResumeOwner;

import w.v.c.Intrinsics;

/**
 * Click listener that opens the create-label dialog of the owner's LabelFragment.
 */
public final class LabelResumeClick implements View.OnClickListener {
    public final Object owner;
    // Both kinds behave the same; any other value is rejected
    public final int kind;

    public LabelResumeClick(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void onClick(View view) {
        int type = this.kind;
        if (type != 0) {
            if (type != 1) {
                throw null;
            }
            Lifecycle lifecycle = ((LabelResumeOwner) this.owner).labelFragment.a();
            Intrinsics.a(lifecycle, "this.lifecycle");
            // The dialog opens only when the lifecycle check against RESUMED passes. Otherwise the
            // click is ignored.
            if (((LifecycleRegistry) lifecycle).b_4.a(Lifecycle.State.RESUMED)) {
                LabelFragment.showCreateLabelDialogFor(((LabelResumeOwner) this.owner).labelFragment);
            }
            return;
        }
        // Same guard as kind 1, so both kinds show the dialog under the same condition.
        Lifecycle lifecycle = ((LabelResumeOwner) this.owner).labelFragment.a();
        Intrinsics.a(lifecycle, "this.lifecycle");
        if (((LifecycleRegistry) lifecycle).b_4.a(Lifecycle.State.RESUMED)) {
            LabelFragment.showCreateLabelDialogFor(((LabelResumeOwner) this.owner).labelFragment);
        }
    }
}
