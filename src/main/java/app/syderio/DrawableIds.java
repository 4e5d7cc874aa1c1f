/*
 * Declares eighteen drawable resource ids as mutable static ints; a lookup with one of these
 * values finds a drawable only if the packaged resources hold that exact id.
 */
package app.syderio;

import androidx.annotation.DrawableRes;

/**
 * Abstract and without instance members, so it acts only as a holder for these fields.
 */
public abstract class DrawableIds {
    // Common Drawable ids
    public static @DrawableRes int drawableOne = 2131230860;
    public static @DrawableRes int drawableTwo = 2131230885;
    public static @DrawableRes int drawableThree = 2131230886;
    public static @DrawableRes int drawableFour = 2131230909;
    public static @DrawableRes int drawableFive = 2131230964;
    public static @DrawableRes int drawableSix = 2131230966;
    public static @DrawableRes int drawableSeven = 2131230971;
    public static @DrawableRes int tabIconE = 2131230973;
    public static @DrawableRes int tabIconM = 2131230974;
    public static @DrawableRes int drawableTen = 2131230975;
    public static @DrawableRes int indicatorSelected = 2131231744;
    public static @DrawableRes int indicatorUnselected = 2131231745;
    /**
     * The six intro images take consecutive values, 2131231746 through 2131231751, right after the
     * two indicator ids.
     */
    public static @DrawableRes int introImage1 = 2131231746;
    public static @DrawableRes int introImage2 = 2131231747;
    public static @DrawableRes int introImage3 = 2131231748;
    public static @DrawableRes int introImage4 = 2131231749;
    public static @DrawableRes int introImage5 = 2131231750;
    public static @DrawableRes int introImage6 = 2131231751;
}
