package app.player.display

import androidx.fragment.app.Fragment

/**
 * An injector target that app/di2 names (PlayerDisplayFragmentSubcomponent, PlaybackSubcomponent); no screen
 * shows it.
 */
class PlayerDisplayFragment : Fragment()
