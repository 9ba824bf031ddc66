/*
 * Builds the home toolbar and a four-tab pager. Once the view exists, it takes the item and label
 * view models from the activity and watches their selection states and the label list. While
 * something is selected, an action mode offers share, add-to-label and cancel, and the label sheet
 * answers through the listener methods below. The actionMode field keeps the action mode and the
 * selection in step. Code that ends the action mode itself clears the field first, while a close
 * by the user leaves it set, so the callback resets both selection states.
 */
package com.app.home

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager.widget.ViewPager
import app.actions.ItemStateViewModel
import app.cache.provider.LabelViewModel
import app.core.utils.ItemUtil
import app.label.dialog.LabelBottomSheetDialog
import app.label.dialog.LabelCreateDialog
import app.label.model.Label
import app.label.model.LabelWrapper
import app.label.usecase.AddLabelUseCase
import app.share.ShareHelper
import com.app.base.ui.BaseFragment
import com.app.core.model.SelectionState
import com.app.di.Injectable
import com.app.gallery.ImageFragment
import com.app.gallery.VideoFragment
import com.app.label.LabelFragment
import com.app.music.MusicFragment
import com.google.android.material.tabs.TabLayout
import com.moboapp.ct.R
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.SelectionStateObserver

/**
 * The home screen: its toolbar (About, Settings), the swipeable tabs of images, videos, music and labels,
 * the action mode while items or labels are selected, and the home ad.
 */
class HomeFragment : BaseFragment(), Injectable, LabelBottomSheetDialog.LabelBottomSheetListener {

    /**
     * Filled when the fragment attaches, since it is Injectable, so it is set before onViewCreated
     * builds the view models from it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var addLabelUseCase: AddLabelUseCase

    /** The labels offered by the add-to-label sheet, each unchecked until ticked. */
    private var labelWrapperList: List<LabelWrapper> = listOf()

    /**
     * Both models come from the activity's store, so fragments of the same activity that ask for
     * the same class get these same instances.
     */
    lateinit var itemStateModel: ItemStateViewModel
    lateinit var labelViewModel: LabelViewModel
    lateinit var toolbar: Toolbar
    private lateinit var tabs: TabLayout
    private lateinit var viewPager: HomeViewPager

    /** The selection's action mode while one is shown. */
    @JvmField
    var actionMode: ActionMode? = null

    val actionModeCallbacks: ActionMode.Callback = SelectionActionModeCallback()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_home, container, false)
        toolbar = view.findViewById(R.id.toolbar_home)
        toolbar.title = getString(R.string.app_name)
        toolbar.inflateMenu(R.menu.menu_home)
        // Returning true marks About and Settings as handled; any other item returns false and is
        // left to other handlers.
        toolbar.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.menu_about) {
                NavHostFragment.findNavController(this).navigate(R.id.action_home_fragment_to_aboutFragment)
                true
            } else if (item.itemId == R.id.menu_settings) {
                NavHostFragment.findNavController(this).navigate(R.id.action_home_to_settings)
                true
            } else false
        }
        tabs = view.findViewById(R.id.home_tabs)
        viewPager = view.findViewById(R.id.home_view_pager)
        viewPager.adapter = HomeTabsAdapter(childFragmentManager)
        // With four tabs, a limit of three keeps every tab's page alive once created, whichever
        // tab is shown. The adapter's behavior flag still resumes only the current one.
        viewPager.offscreenPageLimit = 3
        tabs.setupWithViewPager(viewPager)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        itemStateModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(ItemStateViewModel::class.java)
        labelViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(LabelViewModel::class.java)
        // Observed with the view's lifecycle, so both observers stop when the view is destroyed
        // and are added again with a new view.
        itemStateModel.selectionState.observe(viewLifecycleOwner, SelectionStateObserver<SelectionState>(0, this))
        labelViewModel.selectionState.observe(viewLifecycleOwner, SelectionStateObserver<SelectionState>(1, this))
        // The wrappers are rebuilt unchecked on every emission, with null labels dropped, so a
        // change of labels replaces any ticked wrappers with new unchecked ones.
        labelViewModel.labelsLiveData.observe(viewLifecycleOwner) { labels ->
            labelWrapperList = labels.filterNotNull().map { LabelWrapper(false, false, it) }
        }
        pageEventUseCase.logPage(HomeFragment::class.java.simpleName, Bundle())
        (activity as HomeActivity).showHomeAd()
    }

    /**
     * While selecting, the tabs neither swipe nor switch and the pages shrink to [scale].
     */
    fun setSwipingBehaviour(enabled: Boolean, scale: Float, selecting: Boolean) {
        // Swiping follows enabled while the tabs follow selecting, so the two can differ. For
        // example, scale 1f with enabled true and selecting false brings the pager back to normal.
        viewPager.swipeEnabled = enabled
        viewPager.scaleX = scale
        viewPager.scaleY = scale
        // The tab layout's first child holds one view per tab; disabling each of them blocks tab
        // taps.
        val tabStrip = tabs.getChildAt(0) as ViewGroup
        for (i in 0 until tabStrip.childCount) {
            tabStrip.getChildAt(i).isEnabled = !selecting
        }
    }

    /**
     * The field is cleared before finish, so onDestroyActionMode finds it null and leaves both
     * selection states as they are.
     */
    fun finishActionMode() {
        val mode = actionMode
        actionMode = null
        mode?.finish()
    }

    override fun onBackPress() {
        // Back while selecting leaves the selection; otherwise it leaves the app.
        if (actionMode != null) {
            // Both states are reset, since either items or labels may be the selection.
            itemStateModel.selectionState.value = SelectionState.UNSELECTED
            labelViewModel.selectionState.value = SelectionState.UNSELECTED
        } else {
            requireActivity().finish()
        }
    }

    /** The selected items go into every label ticked in the sheet, then the selection ends. */
    override fun onLabelsApplied(labels: List<LabelWrapper>, fromLabels: Boolean) {
        // An empty list leaves both the ticks and the selection as they were.
        if (labels.isEmpty()) return
        // With no selected items nothing is added, yet the ticks are still reset and the selection
        // still ends.
        itemStateModel.selectedItemsLiveData.value?.let { addLabelUseCase.addItemsInLabelsFromLabelWrapper(it, labels) }
        onCancel()
        itemStateModel.selectionState.value = SelectionState.UNSELECTED
    }

    override fun onCancel() {
        // Unticks the same wrapper objects the sheet was given, so the next sheet opens with none
        // checked.
        labelWrapperList.forEach { it.currentState = false }
    }

    /** The sheet's "create": a new label of the typed name. */
    override fun onCreate() {
        val dialog = LabelCreateDialog(addLabelEventUseCase)
        dialog.listener = object : LabelCreateDialog.PlaylistDialogListener {
            override fun onConfirm(dialog: LabelCreateDialog, data: Bundle) {
                val label = Label().apply { name = data.getString("Name") }
                // The label is inserted off the main thread in GlobalScope, so the insert still
                // runs if this fragment goes away before it ends.
                GlobalScope.launch(Dispatchers.IO) { labelViewModel.insertLabel(label) }
                dialog.dismiss()
            }

            override fun onCancel(dialog: LabelCreateDialog) {
                dialog.dismiss()
            }
        }
        // Not cancelable, so only the dialog's own buttons close it, each through the listener
        // above.
        dialog.isCancelable = false
        dialog.show(requireActivity().supportFragmentManager, "create_label")
    }

    override fun onDestroyView() {
        // Ends any action mode before the view goes, so none stays on the activity. The selection
        // states are left alone, because the field is cleared first.
        finishActionMode()
        super.onDestroyView()
    }

    private inner class SelectionActionModeCallback : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            mode.menuInflater.inflate(R.menu.menu_home_selection, menu)
            return true
        }

        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = false

        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
            when (item.itemId) {
                R.id.menu_share -> {
                    val selectedList = itemStateModel.selectedItems
                    // With no selection nothing is shared; filter_type is taken from the first
                    // item only.
                    if (selectedList.isNotEmpty()) {
                        ShareHelper().shareItems(requireActivity(), selectedList, shareEventUseCase, mapOf(
                            "page" to HomeFragment::class.java.simpleName,
                            "from" to "Bottom Sheet",
                            "count" to selectedList.size.toString(),
                            "filter_type" to ItemUtil.mapItemType(selectedList[0]).name))
                    }
                }
                R.id.menu_add -> {
                    // The sheet is given labelWrapperList itself, the same objects that onCancel
                    // later unticks.
                    LabelBottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme, this@HomeFragment, false, addLabelEventUseCase).apply {
                        show(this@HomeFragment.labelWrapperList)
                        setCancelable(false)
                        show()
                    }
                    addToLabelEventUseCase.trackAddLabel(labelWrapperList, HomeFragment::class.java.simpleName, "Bottom Sheet")
                }
                R.id.menu_home_cancel -> {
                    // Finishing here reaches onDestroyActionMode with the field still set, so both
                    // selection states are reset there.
                    mode.finish()
                    return true
                }
            }
            return false
        }

        override fun onDestroyActionMode(mode: ActionMode) {
            // Closed by the user (cancel or its close button): the selection ends with it.
            if (actionMode != null) {
                actionMode = null
                itemStateModel.selectionState.value = SelectionState.UNSELECTED
                labelViewModel.selectionState.value = SelectionState.UNSELECTED
            }
        }
    }

    private inner class HomeTabsAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * Must match the branches of getItem and getPageTitle; every position past 2 gives the
         * labels tab.
         */
        override fun getCount(): Int = 4

        /**
         * Returns a new fragment on each call; the pager calls this only for a position that has
         * no fragment already kept.
         */
        override fun getItem(position: Int): Fragment = when (position) {
            0 -> ImageFragment()
            1 -> VideoFragment()
            2 -> MusicFragment()
            else -> LabelFragment()
        }

        override fun getPageTitle(position: Int): CharSequence = getString(
            when (position) {
                0 -> R.string.home_tab_images
                1 -> R.string.home_tab_videos
                2 -> R.string.home_tab_music
                else -> R.string.home_tab_labels
            }
        )
    }
}

/**
 * The home tabs' pager; swiping between tabs can be turned off while items are selected.
 */
class HomeViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    var swipeEnabled = true

    /**
     * When swiping is off, both methods return false without asking ViewPager, so a drag neither
     * turns the page nor is taken from the children.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = swipeEnabled && super.onInterceptTouchEvent(ev)

    override fun onTouchEvent(ev: MotionEvent): Boolean = swipeEnabled && super.onTouchEvent(ev)
}
