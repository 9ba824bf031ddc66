/*
 * Pages through a list of items, building a new ItemFragment for each requested position with that
 * item in its arguments under the "item" key. setItems replaces the whole list and calls
 * notifyDataSetChanged, so the page count and the pages are refreshed from the new list.
 */
package app.itempager

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.app.core.model.Item
import com.app.items.ItemFragment

class ItemPagerAdapter(fragmentManager: FragmentManager, var itemsList:List<Item> = emptyList()):FragmentStatePagerAdapter(fragmentManager){
    override fun getCount(): Int {
        return itemsList.size
    }
    override fun getItem(position: Int): Fragment {
        val fragment = ItemFragment()
        val args = Bundle().apply { putParcelable("item", getItemAt(position)) }
        fragment.arguments = args
        return fragment
    }
   fun getItemAt(position: Int):Item{
       return itemsList[position]
   }

    fun setItems(list: kotlin.collections.List<Item>) {
        this.itemsList = list
        notifyDataSetChanged()
    }
}
