/*
 * Handles clicks on a label row, chosen by id: 0 passes the clicked view and the item to the
 * holder's listener through onPopupMenuClick, and 1 handles a tap on the row. In selection mode a
 * tap dispatches REMOVE or ADD for the label, depending on the checkbox before the tap, and then
 * flips the checkbox. Outside selection mode it dispatches CLICK. The holder must be an
 * ItemViewHolder and the item an Item.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;

import app.label.action.LabelItemsAdapter;
import app.label.action.ItemViewHolder;
import com.app.core.model.ActionType;
import com.app.core.model.Item;
import com.app.core.model.Type;
import com.moboapp.ct.R;
import kotlin.jvm.internal.Intrinsics;
import viewholder.ViewSelectionHolder;

public final class LabelClickListener implements View.OnClickListener {
   public final Object item;
   public final Object holder;
   // Selects which of the shared click actions this listener performs.
   public final int id;

   public LabelClickListener(int id, Object holder, Object item) {
      this.id = id;
      this.holder = holder;
      this.item = item;
   }

   @Override
   public final void onClick(View it) {
      ItemViewHolder viewHolder;
      Item clickedItem;
      Type type;
      ActionType action;
      switch(this.id) {
      case 0:
         LabelItemsAdapter.LabelClickListener listener = ((ItemViewHolder)this.holder).itemListener;
         clickedItem = (Item)this.item;
         // The clicked view is passed on to onPopupMenuClick; this check throws if it is null.
         Intrinsics.checkExpressionValueIsNotNull(it, "it");
         listener.onPopupMenuClick(clickedItem, it);
         break;
      case 1:
         if (ViewSelectionHolder.Companion.getSelectionMode()) {
            // The clicked view must contain a CheckBox with id checkbox: the check throws if the
            // view is missing, and the cast fails if it is another view type.
            View checkboxView = it.findViewById(R.id.checkbox);
            Intrinsics.checkExpressionValueIsNotNull(checkboxView, "it.findViewById<CheckBox>(R.id.checkbox)");
            // The state is read before dispatch, so a checked box sends REMOVE and an unchecked
            // one sends ADD.
            boolean checked = ((CheckBox)checkboxView).isChecked();
            if (checked) {
               viewHolder = (ItemViewHolder)this.holder;
               clickedItem = (Item)this.item;
               type = Type.LABEL;
               action = ActionType.REMOVE;
               Intrinsics.checkExpressionValueIsNotNull(it, "it");
               ItemViewHolder.dispatchAction(viewHolder, clickedItem, type, action, it);
            } else {
               viewHolder = (ItemViewHolder)this.holder;
               clickedItem = (Item)this.item;
               type = Type.LABEL;
               action = ActionType.ADD;
               Intrinsics.checkExpressionValueIsNotNull(it, "it");
               ItemViewHolder.dispatchAction(viewHolder, clickedItem, type, action, it);
            }

            // The box is looked up again after dispatch and set to the inverse of the earlier
            // reading, whatever dispatchAction did to it meanwhile.
            checkboxView = it.findViewById(R.id.checkbox);
            Intrinsics.checkExpressionValueIsNotNull(checkboxView, "it.findViewById<CheckBox>(R.id.checkbox)");
            ((CheckBox)checkboxView).setChecked(!checked);
         } else {
            viewHolder = (ItemViewHolder)this.holder;
            clickedItem = (Item)this.item;
            type = Type.LABEL;
            action = ActionType.CLICK;
            Intrinsics.checkExpressionValueIsNotNull(it, "it");
            ItemViewHolder.dispatchAction(viewHolder, clickedItem, type, action, it);
         }
         break;
      default:
         // Any id other than 0 or 1 throws a NullPointerException.
         throw null;
      }

   }
}
