/*
 * Shows the user's labels in a one-column list and lets them create, rename, delete, select and
 * open labels. It also keeps a single default "Favorites" label in place and shows a configurable
 * banner. LabelViewModel is shared through the activity and drives the screen: its labelsLiveData
 * feeds the paged adapter and the labelsList cache, and its selectionState switches the item view
 * holders into selection mode. Storage permission is checked on every resume and whenever the page
 * becomes visible, and the list is only revealed through onResult. The adapter calls back into
 * onCreate and onBind, and item clicks arrive through onAction.
 */
package com.app.label

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.app.archive.googleDrive.CloudStorage
import com.app.banner.BannerViewModel
import com.app.base.ui.PermissionFragment
import com.app.base.ui.ads.AdViewHolder
import app.cast.session.CCPlayer
import com.app.core.model.SelectionState
import com.app.core.model.Type
import app.share.ShareHelper
import app.core.utils.ImageUtil
import app.core.utils.LayoutManagerFactory
import app.core.utils.LayoutType
import app.core.utils.Orientation
import listener.Matcher
import com.app.di.Injectable
import com.app.firebase.InterstitialAdManager
import com.app.itemslistui.ItemsActivity
import com.app.label.adapter.LabelBaseViewHolder
import com.app.label.adapter.LabelItemViewHolder
import com.app.label.adapter.LabelPagedListAdapter
import com.app.label.adapter.LabelPagedListAdapterCallbacks
import app.label.dialog.DeleteLabelDialog
import app.label.dialog.LabelCreateDialog
import app.label.listener.LabelActionListener
import app.label.model.Label
import app.cache.provider.LabelItemViewModel
import app.cache.provider.LabelViewModel
import app.label.action.LabelMenuClickListener
import app.label.action.UpdateLabelJsonAction
import app.cast.model.ContentResponse
import unnamed.LabelBannerClick
import unnamed.LabelResumeClick
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.moboapp.ct.R
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Acts as the adapter's view-holder factory, the item action listener and the selection matcher.
 * Views and view models are set up in onCreateView and onViewCreated, so none of the callbacks may
 * run before those two.
 */
class LabelFragment : PermissionFragment(), Injectable, LabelActionListener, Matcher,
    LabelPagedListAdapterCallbacks {

    /**
     * Shows an interstitial ad just before a label's items screen is opened in onAction.
     */
    @Inject
    lateinit var interstitialAdManager: InterstitialAdManager

    @Inject
    lateinit var cloudStorage: CloudStorage

    val shareHelper = ShareHelper()
    /**
     * Parent job of uiScope; cancelling it would cancel every coroutine launched through uiScope,
     * including pending inserts.
     */
    private val viewModelJob = Job()
    /**
     * Runs on the main dispatcher by default, but label inserts and the JSON update switch
     * explicitly to Dispatchers.IO.
     */
    val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)
    private lateinit var labelsRecyclerView: RecyclerView
    private lateinit var parentView: View
    private lateinit var createLabelContainer: View
    private lateinit var containerEmptyLabelList: View
    /**
     * Nullable so the observers in onViewCreated can skip it safely after onDestroyView clears it.
     */
    var labelPagedListAdapter: LabelPagedListAdapter? = null
    lateinit var labelViewModel: LabelViewModel
    lateinit var labelItemsViewModel: LabelItemViewModel
    /**
     * Latest labelsLiveData emission, used only for duplicate-name checks in the create and rename
     * dialogs. It starts empty, so names are checked against nothing until the first emission.
     */
    private var labelsList: List<Label>? = listOf()
    private lateinit var bannerViewModel: BannerViewModel
    lateinit var bannerLayout: MaterialCardView
    private lateinit var bannerTitle: TextView
    private lateinit var bannerSubTitle: TextView
    private lateinit var bannerIcon: ImageView
    private lateinit var bannerPositiveButton: Button
    private lateinit var bannerNegativeButton: Button
    /**
     * Holds only the holder created most recently by onCreate; earlier holders are not kept.
     */
    private var labelBaseViewHolder: LabelBaseViewHolder? = null
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var layoutManagerFactory: LayoutManagerFactory

    /**
     * The dialog cannot be cancelled from outside, so only its confirm or cancel callbacks close
     * it, and both dismiss it.
     */
    private fun createNewLabel() {
        val labelCreateDialog = LabelCreateDialog(addLabelEventUseCase)
        labelCreateDialog.listener = object : LabelCreateDialog.PlaylistDialogListener {
            override fun onCancel(dialog: LabelCreateDialog) {
                dialog.dismiss()
            }

            override fun onConfirm(dialog: LabelCreateDialog, args: Bundle) {

                // The name is lowercased and trimmed before comparing, so " FAVORITES " becomes
                // "favorites" and matches a reserved spelling.
                val labelName = args.getString("Name")!!.lowercase().trim()
                // Accepts the name only if no cached label matches it case- and
                // space-insensitively and it is none of the four reserved Favourite/Favorite
                // spellings.
                if (labelsList?.firstOrNull {
                        labelName == it.name?.lowercase()?.trim()
                    } == null && labelName != "Favourite".lowercase()
                            .trim() && labelName != "Favourites".lowercase()
                            .trim() && labelName != "Favorite".lowercase()
                            .trim() && labelName != "Favorites".lowercase().trim()) {
                    // The stored name is the raw input, not the trimmed and lowercased value used
                    // for the check, so " Work " is saved with its spaces.
                    val name = args.getString("Name")
                    val label = Label()
                    label.name = name!!
                    insertLabel(label)
                } else {
                    //Main thread to Execute Runnable in UI
                    activity!!.runOnUiThread {
                        // A rejected name keeps the user's original text in quotes, followed by
                        // the localized "already exists" message.
                        Toast.makeText(
                            activity,
                            "'${args.getString("Name")}' ${getString(R.string.already_label_exist_message)}",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                // The dialog closes whether or not a label was inserted, so a rejected name has to
                // be typed again.
                dialog.dismiss()
            }
        }
        labelCreateDialog.isCancelable = false
        labelCreateDialog.show(activity!!.supportFragmentManager, "create_label")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the adapter here stops the view's observers from updating an adapter whose
        // RecyclerView has been destroyed.
        labelPagedListAdapter = null
    }

    /**
     * Together with setUserVisibleHint, this re-runs the storage check each time the screen
     * returns, and the result arrives in onResult.
     */
    override fun onResume() {
        super.onResume()
        checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /**
     * The delete dialog takes a list, so the single label is wrapped in a one-element list.
     */
    private fun showLabelDeleteDialog(label: Label) {
        val labels = ArrayList<Label>()
        labels.add(label)
        val deleteLabelDialog = DeleteLabelDialog(labels, deleteLabelEventUseCase)

        deleteLabelDialog.listener = object : DeleteLabelDialog.DeleteListener {
            override fun onConfirm(dialog: DeleteLabelDialog) {
                // Deletion goes through the shared view model; the list refreshes when
                // labelsLiveData emits again.
                labelViewModel.deleteLabel(label)
                deleteLabelDialog.dismiss()
            }

            override fun onCancel(dialog: DeleteLabelDialog) {
                deleteLabelDialog.dismiss()
            }
        }
        deleteLabelDialog.isCancelable = false
        deleteLabelDialog.show(
            activity!!.supportFragmentManager,
            "Dialog Delete Label"
        )
    }

    /**
     * The dialog opens prefilled with the current name and an "update" title.
     */
    private fun updateLabel(label: Label) {
        val labelCreateDialog = LabelCreateDialog(
            resources.getString(R.string.update),
            label.name!!,
            addLabelEventUseCase
        )
        labelCreateDialog.listener = object : LabelCreateDialog.PlaylistDialogListener {
            override fun onCancel(dialog: LabelCreateDialog) {
                dialog.dismiss()
            }

            override fun onConfirm(dialog: LabelCreateDialog, args: Bundle) {
                val labelName = args.getString("Name")!!
                // The reserved-name checks sit inside the firstOrNull lambda, so they only reject
                // when labelsList has at least one entry. A name matching any cached label,
                // including the one being renamed, is rejected.
                if (labelsList?.firstOrNull {
                        labelName.lowercase().trim() == it.name?.lowercase()?.trim() || labelName.lowercase()
                            .trim() == "Favourite".lowercase()
                            .trim() || labelName.lowercase()
                            .trim() == "Favourites".lowercase().trim() || labelName.lowercase()
                            .trim() == "Favorite".lowercase()
                            .trim() || labelName.lowercase().trim() == "Favorites".lowercase()
                            .trim()
                    } == null) {
                    // The Label object is changed in place before being sent to updateLabel, and
                    // the untrimmed input becomes its name.
                    label.name = labelName
                    labelViewModel.updateLabel(label)
                } else {
                    Toast.makeText(
                        context,
                        "'${args.getString("Name")}' ${getString(R.string.already_label_exist_message)}",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                dialog.dismiss()
            }
        }
        labelCreateDialog.isCancelable = false
        labelCreateDialog.show(activity!!.supportFragmentManager, "rename_label")
    }

    /**
     * Pager-based hosts call this when the page becomes visible, so the permission check also runs
     * on a swipe that causes no resume.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser)
            checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /**
     * Returns the launched Job and performs the view model insert on the IO dispatcher.
     */
    private fun insertLabel(label: Label) = uiScope.launch(Dispatchers.IO) {
            labelViewModel.insertLabel(label)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching; the fragment framework adds the view to its container.
        parentView = inflater.inflate(
            R.layout.fragment_label,
            container,
            false
        )

        containerEmptyLabelList = parentView.findViewById(R.id.empty_playlist_container)
        labelsRecyclerView = parentView.findViewById(R.id.labels_recycler_view)
        createLabelContainer = parentView.findViewById(R.id.create_label_container)
        // A grid with a span count of 1 lays the labels out as a single column.
        labelsRecyclerView.layoutManager = layoutManagerFactory.createLayoutManager(
            type = LayoutType.GRID,
            orientation = Orientation.NONE,
            spanCount = 1
        )

        /*Banner UI Init*/
        bannerLayout = parentView.findViewById(R.id.banner_label)
        bannerTitle = parentView.findViewById(R.id.banner_title)
        bannerSubTitle = parentView.findViewById(R.id.banner_sub_title)
        bannerIcon = parentView.findViewById(R.id.banner_icon)
        bannerPositiveButton = parentView.findViewById(R.id.banner_btn_positive)
        bannerNegativeButton = parentView.findViewById(R.id.banner_btn_negative)
        /*Banner UI Init End*/

        return parentView
    }

    /**
     * Hides the label content and shows a permission message chosen by code. Code 4 also relabels
     * the action button; any other code, such as 2, leaves the texts as they are.
     */
    private fun showPermissionStorageAlert(permissionCode: Int) {
        requireView().findViewById<ConstraintLayout>(R.id.labels_mainView).visibility =
            View.GONE
        when (permissionCode) {
            0, 1, 3 -> {
                requireView().findViewById<TextView>(R.id.permission_message).text =
                    resources.getText(R.string.playlist_read_permission_message)
            }
            4 -> {
                requireView().findViewById<MaterialButton>(R.id.action_permission).text =
                    resources.getText(R.string.read_permission_app_settings)
                requireView().findViewById<TextView>(R.id.permission_message).text =
                    resources.getText(R.string.playlist_read_permission_app_settings_message)
            }
        }
        // The button re-requests the same storage permission with request code 25, which brings
        // the flow back into onResult.
        requireView().findViewById<MaterialButton>(R.id.action_permission).setOnClickListener {
            handlePermissionStatus(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                25
            )
        }

    }

    /**
     * Every view model comes from the activity's ViewModelProvider, so this fragment shares the
     * same instances, selections included, with other fragments of the activity.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        labelViewModel =
                ViewModelProvider(activity!!, viewModelFactory).get(LabelViewModel::class.java)
        // This observer is tied to this view, so it is removed with it. It reaches the adapter
        // only through the nullable field.
        labelViewModel.selectionState.observe(viewLifecycleOwner, {
            // A null selection state throws here. Any state other than UNSELECTED turns on
            // selection mode in every LabelItemViewHolder through static calls, and then the whole
            // list is redrawn.
            val state: SelectionState = it!!
            LabelItemViewHolder.selectionEnabled(state != SelectionState.UNSELECTED)
            LabelItemViewHolder.updateSelectedLabels(labelViewModel.selectedLabels)
            labelPagedListAdapter?.notifyDataSetChanged()
        })

        // Caches the emission for the duplicate checks before handing it to the adapter, so the
        // dialogs always compare against the latest list.
        labelViewModel.labelsLiveData.observe(viewLifecycleOwner) {
            labelsList = it
            labelPagedListAdapter?.submitList(it)
            labelPagedListAdapter?.notifyDataSetChanged()

            if (!it.isNullOrEmpty()) {
                if (it.size >= 1) {
                    // The list layout is switched on only when the create container is hidden.
                    // verifyFavorite and the click handler are set up once per change from empty
                    // to non-empty, not on every emission.
                    if (createLabelContainer.visibility == View.GONE) {
                        createLabelContainer.visibility = View.VISIBLE
                        containerEmptyLabelList.visibility = View.GONE
                        labelsRecyclerView.visibility = View.VISIBLE
                        verifyFavorite(it)
                        createLabelContainer.setOnClickListener(LabelResumeClick(0, LabelResumeOwner(this@LabelFragment)))
                    }
                }
            }
            else {
                // An empty list shows the empty-state layout and inserts a default Favorites
                // label. The empty branch runs again on each empty emission, so every such
                // emission inserts another one.
                containerEmptyLabelList.visibility = View.VISIBLE
                createLabelContainer.visibility = View.GONE
                labelsRecyclerView.visibility = View.GONE
                addFavoriteLabel(null)
                requireView().findViewById<MaterialButton>(R.id.actionCreateLabel)
                    .setOnClickListener(LabelResumeClick(1, LabelResumeOwner(this@LabelFragment)))
            }

        }

        labelItemsViewModel = ViewModelProvider(
            activity!!,
            viewModelFactory
        )[LabelItemViewModel::class.java]

        // The adapter is created after the observers are registered, but they read it through the
        // nullable field, so an early emission is skipped rather than crashing.
        labelPagedListAdapter = LabelPagedListAdapter(Type.LABEL, this)
        labelsRecyclerView.adapter = labelPagedListAdapter

        bannerViewModel =
            ViewModelProvider(activity!!, viewModelFactory)[BannerViewModel::class.java]
        // Each config emission recomputes the banner's visibility and every one of its parts from
        // scratch.
        bannerViewModel.castLiveData.observe(viewLifecycleOwner) { it: ContentResponse ->
            val config = it.content.banners

            // Only the first banner with type "label" is considered; with none, the banner layout
            // is left as it is.
            val bannerConfig = config.firstOrNull { it.type == "label" }

            //show only if the app version is not below the banner's minimum supported version
            if (bannerConfig != null && bannerConfig.enabled && 100310 >= bannerConfig.maxVersion) {

                // The id stored by a dismissing click; the banner stays hidden while it matches.
                val bannerKey = localCacheManager.getInt("bannerKeyLabel")

                //Check dismissed
                if (bannerConfig.dismissible && bannerKey == bannerConfig.id) {
                    // A dismissible banner stays hidden while the id saved under "bannerKeyLabel"
                    // equals this banner's id. A new id shows it again.
                    bannerLayout.visibility = View.GONE
                }
                else {
                    //check Dark/Light banner
                    if (bannerConfig.positiveAction != null
                        && bannerConfig.positiveAction?.deepLink?.contains(
                            getString(R.string.banner_deep_link_path_dark_theme), ignoreCase = true) == true
                        && localCacheManager.getBoolean("keyDarkMode"))
                    {
                        // A banner whose positive deep link points at the dark-theme path is
                        // hidden when the cached dark-mode flag is already on.
                        bannerLayout.visibility = View.GONE
                    }
                    else {
                        bannerLayout.visibility = View.VISIBLE

                        // Each optional part (image, title, subtitle and both buttons) is shown
                        // only when its config value is present and non-empty; otherwise it is
                        // removed from the layout.
                        if (!bannerConfig.imageUrl.isNullOrEmpty()) {
                            bannerIcon.visibility = View.VISIBLE
                            ImageUtil.loadImage(context!!, bannerConfig.imageUrl, bannerIcon)
                        } else {
                            bannerIcon.visibility = View.GONE
                        }

                        if (!bannerConfig.title.isNullOrEmpty()) {
                            bannerTitle.visibility = View.VISIBLE
                            bannerTitle.text = bannerConfig.title
                        } else {
                            bannerTitle.visibility = View.GONE
                        }

                        if (!bannerConfig.subtitle.isNullOrEmpty()) {
                            bannerSubTitle.visibility = View.VISIBLE
                            bannerSubTitle.text = bannerConfig.subtitle
                        } else {
                            bannerSubTitle.visibility = View.GONE
                        }

                        if (bannerConfig.positiveAction != null) {
                            bannerPositiveButton.visibility = View.VISIBLE
                            bannerPositiveButton.text = bannerConfig.positiveAction?.label
                            // The click handler captures this emission's config and opens its deep
                            // link in HomeActivity.
                            bannerPositiveButton.setOnClickListener(LabelBannerClick(0, LabelBannerOwner(this), bannerConfig))
                        } else {
                            bannerPositiveButton.visibility = View.GONE
                        }

                        if (bannerConfig.negativeAction != null) {
                            bannerNegativeButton.visibility = View.VISIBLE
                            bannerNegativeButton.text = bannerConfig.negativeAction?.label
                            // Hides the banner; a dismissOnClick banner also stores its id.
                            bannerNegativeButton.setOnClickListener(LabelBannerClick(1, LabelBannerOwner(this), bannerConfig))
                        } else {
                            bannerNegativeButton.visibility = View.GONE
                        }
                    }
                }
            }

        }
    }

    /**
     * The adapter's item type is compared against the ordinal of Type.TYPE_AD to choose an ad
     * holder; every other value gets a label holder with this fragment as its listener.
     */
    override fun onCreate(itemType: Int): LabelBaseViewHolder {
        labelBaseViewHolder = if (itemType == Type.TYPE_AD.ordinal) {
            AdViewHolder(context!!)
        } else {
            LabelItemViewHolder(
                context!!,
                this
            )
        }
        return labelBaseViewHolder!!
    }

    /**
     * The current labelsState value, which may be null, goes to every bind, so holders draw
     * according to the state at the moment they are bound.
     */
    override fun onBind(holder: LabelBaseViewHolder, label: Label?, position: Int) {
        holder.bind(label, position, labelViewModel.labelsState.value)
    }

    /**
     * Only permissionDeniedMode decides the outcome; hasPermission and requestCode are not read.
     */
    override fun onResult(
        requestCode: Int,
        permissions: Array<String>,
        hasPermission: Boolean,
        permissionDeniedMode: Int
    ) {
        when (permissionDeniedMode) {
            // Mode 1 is the only branch that reveals the label list. It first clears any selection
            // and rewrites the label JSON on the IO dispatcher.
            1 -> {
                labelViewModel.clearSelection()
                uiScope.launch(Dispatchers.IO) {
                    UpdateLabelJsonAction(this@LabelFragment).run()
                }
                requireView().findViewById<ConstraintLayout>(R.id.labels_mainView).visibility =
                    View.VISIBLE
                requireView().findViewById<View>(R.id.storage_permission_container).visibility = View.GONE
            }
            // The other known modes are passed unchanged to the alert; any unlisted mode does
            // nothing.
            0 -> showPermissionStorageAlert(0)
            2 -> showPermissionStorageAlert(2)
            3 -> showPermissionStorageAlert(3)
            4 -> showPermissionStorageAlert(4)
        }
    }

    /**
     * The value is cast to Label without checking, so a value of any other type throws. Matching
     * is by id, and a null selection list counts as no match.
     */
    override fun matches(value: Any?): Boolean {
        val label: Label = value as Label
        return this.labelViewModel.selectedLabels?.any { it.id == label.id } ?: false
    }

    /**
     * A null label is ignored for every action type.
     */
    override fun onAction(label: Label?, actionType: LabelActionListener.ActionType, view: View) {
        if (label != null) {
            when (actionType) {
                LabelActionListener.ActionType.CLICK -> {
                    // While selection is active, a click adds the label to the selection instead
                    // of opening a menu or the label.
                    if (this.labelViewModel.selectionState.value == SelectionState.SELECTED) {
                        labelViewModel.select(label)
                    } else {
                        // A click on the item's image button opens the overflow menu; a click
                        // anywhere else opens the label.
                        if (view is ImageButton) {

                            val popup = PopupMenu(view.context, view)
                            val popupMenuInflater: MenuInflater = popup.menuInflater
                            // While casting, a cast-specific menu is used. With an empty remote
                            // queue, "add to queue" is hidden; otherwise "play all" is hidden, so
                            // exactly one of the two is offered.
                            if (CCPlayer.getInstance(context).isConnected()){
                                popupMenuInflater.inflate(
                                    R.menu.popup_menu_label_cc,
                                    popup.menu
                                )
                                if (CCPlayer.getInstance(context).getCurrentQueueCount()==0){
                                    popup.menu.findItem(R.id.add_in_queue).isVisible = false
                                }else{
                                    popup.menu.findItem(R.id.play_all).isVisible = false
                                }
                            }
                            else {
                                popupMenuInflater.inflate(
                                    R.menu.popup_menu_label,
                                    popup.menu
                                )

                                // Default labels, such as the Favorites label created below,
                                // cannot be deleted or renamed from the regular menu.
                                if (label.isDefault) {
                                    popup.menu.findItem(R.id.delete).isVisible = false
                                    popup.menu.findItem(R.id.rename).isVisible = false
                                }
                            }
                            popup.setOnMenuItemClickListener(
                                LabelMenuClickListener(
                                    this@LabelFragment,
                                    label
                                )
                            )
                            popup.show()

                        } else {
                            // The ad is requested before the new activity starts, and the label is
                            // passed both as a Parcelable and as separate name, id and JSON
                            // extras.
                            interstitialAdManager.showAd()
                            val args = Bundle()
                            args.putParcelable("labelItem", label)
                            args.putString("labelName", label.name)
                            args.putInt("labelId", label.id)
                            args.putParcelable("type", Type.LABEL)
                            args.putString("json", label.json)
                            val intent = Intent(activity, ItemsActivity::class.java)
                            intent.putExtras(args)
                            startActivity(intent)
                        }
                    }
                }
                LabelActionListener.ActionType.ADD -> {
                    labelViewModel.select(label)
                }
                LabelActionListener.ActionType.REMOVE -> {
                    labelViewModel.deselect(label)
                }
                // Setting the state to SELECTED before selecting turns on selection mode, so later
                // clicks add labels instead of opening them.
                LabelActionListener.ActionType.LONG_PRESS -> {
                    /*Start Action mode*/
                    this.labelViewModel.selectionState.value = SelectionState.SELECTED
                    this.labelViewModel.select(label)
                    longPressEventUseCase.logLongPress(LabelFragment::class.java.simpleName, "", Bundle())
                }
                else -> {
                    /*NOP*/
                }
            }
        }
    }

    override fun onBackPress() {}

    /**
     * Static entry points that let code outside the class open the private create, rename and
     * delete dialogs and reach the banner view of a given fragment.
     */
    companion object {
        @JvmStatic
        fun updateLabelFor(fragment: LabelFragment, label: Label) = fragment.updateLabel(label)

        @JvmStatic
        fun showLabelDeleteDialogFor(fragment: LabelFragment, label: Label) = fragment.showLabelDeleteDialog(label)

        @JvmStatic
        fun getBannerLayout(fragment: LabelFragment): MaterialCardView = fragment.bannerLayout

        @JvmStatic
        fun showCreateLabelDialogFor(fragment: LabelFragment) = fragment.createNewLabel()
    }

    /**
     * With null, a new default label named "Favorites" is inserted; otherwise the given label is
     * renamed to "Favorites", marked default and updated in place.
     */
    private fun addFavoriteLabel(favoriteLabel: Label?) {
        if (favoriteLabel == null) {
            val newFavoriteLabel = Label()
            newFavoriteLabel.name = "Favorites"
            newFavoriteLabel.isDefault = true
            insertLabel(newFavoriteLabel)
        }
        else {
            favoriteLabel.name = "Favorites"
            favoriteLabel.isDefault = true
            labelViewModel.updateLabel(favoriteLabel)
        }
        
    }

    /**
     * Ensures exactly one default Favorites label exists, either by normalizing an existing
     * spelling or by inserting a new label when none is found.
     */
    private fun verifyFavorite(labels: List<Label>) {
        // Matching is case-sensitive against exact spellings. "Favourite" or "favorites" is found
        // and then renamed to "Favorites" with isDefault set, while "Favorites" itself is not in
        // this list.
        val favorites = labels.firstOrNull {
            it.name?.trim() == "Favourite".trim() ||
                    it.name?.trim() == "Favourites".trim() ||
                    it.name?.trim() == "Favorite".trim() ||
                    it.name?.trim() ==  "Favourite".lowercase().trim() ||
                    it.name?.trim() == "Favourites".lowercase().trim() ||
                    it.name?.trim() == "Favorites".lowercase().trim()
        }
        // When only the exact name "Favorites" exists, nothing changes; when neither lookup finds
        // a label, a new default one is inserted.
        if (favorites == null) {
            val favoritesLabel = labels.firstOrNull { it.name?.trim() ==  "Favorites"}
            if (favoritesLabel == null)
                addFavoriteLabel(null)
        }
        else {
            addFavoriteLabel(favorites)
        }
    }

}
