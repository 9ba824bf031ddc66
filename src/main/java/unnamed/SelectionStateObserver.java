/*
 * Reacts to selection-state changes on the home screen, chosen by id: 0 clears the item selection
 * and 1 the label selection, and nothing else differs. SELECTED starts the toolbar action mode if
 * none is running and changes the swiping behaviour. Every other state, null included, restores
 * swiping, clears the selection and finishes the action mode.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.app.core.model.SelectionState;
import com.app.home.HomeFragment;

public final class SelectionStateObserver<T> implements Observer {
   public final Object fragment;
   // Selects which of the shared observer actions this instance performs.
   public final int id;

   public SelectionStateObserver(int id, Object fragment) {
      this.id = id;
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Object o) {
      SelectionState state;
      switch(this.id) {
      case 0:
         state = (SelectionState)o;
         if (state != null) {
            switch(state) {
            case SELECTED:
               HomeFragment home = (HomeFragment)this.fragment;
               // A new action mode starts only when none exists, so repeated SELECTED updates keep
               // the running one.
               if (home.actionMode == null) {
                  home.actionMode = home.getToolbar().startActionMode(home.getActionModeCallbacks());
               }

               ((HomeFragment)this.fragment).setSwipingBehaviour(false, 0.95F, true);
               // Returning here skips the reset below, which runs for null and every state other
               // than SELECTED.
               return;
            default:
               break;
            }
         }

         ((HomeFragment)this.fragment).setSwipingBehaviour(true, 1.0F, false);
         ((HomeFragment)this.fragment).getItemStateModel().clearSelection();
         ((HomeFragment)this.fragment).finishActionMode();
         break;
      case 1:
         state = (SelectionState)o;
         if (state != null) {
            switch(state) {
            case SELECTED:
               HomeFragment home = (HomeFragment)this.fragment;
               // Same single action mode rule as id 0.
               if (home.actionMode == null) {
                  home.actionMode = home.getToolbar().startActionMode(home.getActionModeCallbacks());
               }

               ((HomeFragment)this.fragment).setSwipingBehaviour(false, 0.95F, true);
               return;
            default:
               break;
            }
         }

         ((HomeFragment)this.fragment).setSwipingBehaviour(true, 1.0F, false);
         ((HomeFragment)this.fragment).getLabelViewModel().clearSelection();
         ((HomeFragment)this.fragment).finishActionMode();
         break;
      // Any id other than 0 or 1 throws a NullPointerException.
      default:
         throw null;
      }

   }
}
