/*
 * Handles the label bottom sheet's buttons, chosen by id: 0 applies and then dismisses, 1 cancels,
 * and 2 forwards to the listener's onCreate.
 */
package unnamed;

import android.view.View;

import app.label.dialog.LabelBottomSheetDialog;

public final class DialogDismissClickListener implements View.OnClickListener {
   public final Object dialog;
   // Selects which of the shared click actions this listener performs.
   public final int id;

   public DialogDismissClickListener(int id, Object dialog) {
      this.id = id;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View it) {
      LabelBottomSheetDialog.LabelBottomSheetListener listener;
      switch(this.id) {
      case 0:
         // The apply step runs before dismiss, so it still sees the dialog in its current state.
         LabelBottomSheetDialog.onApplyClick((LabelBottomSheetDialog)this.dialog);
         ((LabelBottomSheetDialog)this.dialog).dismiss();
         break;
      case 1:
         // Cancel dismisses only a showing dialog. labelWrapperList is cleared both there and
         // after the listener is notified, so the list ends empty when either condition holds.
         if (((LabelBottomSheetDialog)this.dialog).isShowing()) {
            ((LabelBottomSheetDialog)this.dialog).dismiss();
            ((LabelBottomSheetDialog)this.dialog).labelWrapperList.clear();
         }

         listener = ((LabelBottomSheetDialog)this.dialog).listener;
         // With a null listener, cancel and create run no callback.
         if (listener != null) {
            listener.onCancel();
            ((LabelBottomSheetDialog)this.dialog).labelWrapperList.clear();
         }
         break;
      case 2:
         listener = ((LabelBottomSheetDialog)this.dialog).listener;
         if (listener != null) {
            listener.onCreate();
         }
         break;
      default:
         throw null;
      }

   }
}
