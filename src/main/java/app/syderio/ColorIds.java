/*
 * Declares seven color resource ids as mutable static ints.
 */
package app.syderio;

import androidx.annotation.ColorRes;

public abstract class ColorIds {
    // common color resIds
    public static @ColorRes int fabColor = 2131099696;
    public static @ColorRes int fabColorAlt = 2131099697;
    public static @ColorRes int fabIconColor = 2131099698;
    public static @ColorRes int barColor = 2131099699;
    /**
     * RateAppHelper resolves this id with ContextCompat.getColor to tint both dialog buttons; an
     * id with no matching color throws.
     */
    public static @ColorRes int buttonTextColor = 2131099701;
    public static @ColorRes int barColorAlt = 2131099702;
    public static @ColorRes int fabIconColorAlt = 2131099703;
}
