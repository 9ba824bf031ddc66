/*
 * Connects to a cast device when a row of the device bottom sheet is clicked; ids 0 and 1 run
 * identical steps. The item must be a CastDevice that has route info. The view holder's listener
 * is asked to connect to that route, then the device becomes the adapter's selected device.
 */
package unnamed;

import android.view.View;

import androidx.mediarouter.media.MediaRouter;

import app.castdialog.DeviceBottomSheetAdapter;
import app.castdialog.DeviceClickListener;
import app.cast.model.CastDevice;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceBottomSheetClickListener implements View.OnClickListener {
   public final Object item;
   public final Object holder;
   // Selects which of the shared click actions this listener performs.
   public final int id;

   public DeviceBottomSheetClickListener(int id, Object holder, Object item) {
      this.id = id;
      this.holder = holder;
      this.item = item;
   }

   @Override
   public final void onClick(View it) {
      DeviceClickListener listener;
      MediaRouter.RouteInfo info;
      switch(this.id) {
      case 0:
         listener = ((DeviceBottomSheetAdapter.ViewHolder)this.holder).getListener();
         info = ((CastDevice)this.item).getInfo();
         // A device without route info throws a NullPointerException before any connection attempt
         // or change of selection.
         if (info == null) {
            Intrinsics.throwNpe();
            throw null;
         }
         listener.onDeviceConnect(info);
         // The selection is recorded only after onDeviceConnect returns, so a throwing listener
         // leaves the previous selection in place.
         DeviceBottomSheetAdapter.Companion.setSelectedDevice((CastDevice)this.item);
         break;
      case 1:
         listener = ((DeviceBottomSheetAdapter.ViewHolder)this.holder).getListener();
         info = ((CastDevice)this.item).getInfo();
         if (info == null) {
            Intrinsics.throwNpe();
            throw null;
         }
         listener.onDeviceConnect(info);
         DeviceBottomSheetAdapter.Companion.setSelectedDevice((CastDevice)this.item);
         break;
      default:
         throw null;
      }

   }
}
