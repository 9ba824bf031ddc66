/*
 * Exposes a single named int constant for other code to reference.
 */
package app.ui.res;

public final class WhiteRadiusIds {
    public static final int white_radius = 2131231394;
}
