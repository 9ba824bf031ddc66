/*
 * Exposes a single named int constant for other code to reference.
 */
package app.ui.res;

public final class AlphaScaleIds {
    public static final int scale_with_alpha = 2130837520;
}
