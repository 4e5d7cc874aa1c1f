package app.syderio;

import androidx.annotation.ColorRes;

public abstract class ColorIds {
    // common color resIds
    public static @ColorRes int colorOne = 2131099696;
    public static @ColorRes int colorTwo = 2131099697;
    public static @ColorRes int colorThree = 2131099698;
    public static @ColorRes int colorFour = 2131099699;
    /**
     * Colors both rate dialog buttons. It must name a color resource, or getColor throws.
     */
    public static @ColorRes int buttonTextColor = 2131099701;
    public static @ColorRes int colorSix = 2131099702;
    public static @ColorRes int colorSeven = 2131099703;
}
