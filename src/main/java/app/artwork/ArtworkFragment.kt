package app.artwork

import androidx.fragment.app.Fragment

/**
 * An injector target that app/di2 names (ArtworkSubcomponent); no screen shows it.
 */
class ArtworkFragment : Fragment()
