/*
 * Declares twenty layout resource ids as mutable static ints; the list adapters inflate
 * itemLayoutSmall and itemLayoutLarge from here.
 */
package app.syderio;

import androidx.annotation.LayoutRes;

public abstract class LayoutIds {
    // common layout resIds
    public static @LayoutRes int activityLargeMain = 2131558428;
    public static @LayoutRes int activityMain = 2131558430;
    public static @LayoutRes int layoutThree = 2131558432;
    public static @LayoutRes int layoutFour = 2131558450;
    public static @LayoutRes int layoutFive = 2131558451;
    public static @LayoutRes int layoutSix = 2131558452;
    public static @LayoutRes int layoutSeven = 2131558512;
    public static @LayoutRes int layoutEight = 2131558513;
    public static @LayoutRes int fragmentListOne = 2131558535;
    public static @LayoutRes int fragmentListTwo = 2131558536;
    public static @LayoutRes int fragmentListThree = 2131558537;
    public static @LayoutRes int fragmentListFour = 2131558538;
    /**
     * TextListAdapter and TextListAltAdapter inflate this layout, which must contain textTitle,
     * textBody and textCaption.
     */
    public static @LayoutRes int itemLayoutSmall =  2131558539;
    /**
     * The two large adapters inflate this one; it must hold textTitleLarge, textBodyLarge and
     * textCaptionLarge.
     */
    public static @LayoutRes int itemLayoutLarge =  2131558540;
    /**
     * The last six values run consecutively from 2131559424 to 2131559429.
     */
    public static @LayoutRes int activityPager = 2131559424;
    public static @LayoutRes int fragmentIntroPage = 2131559425;
    public static @LayoutRes int activityPagesModeM = 2131559426;
    public static @LayoutRes int activityPagesModeE = 2131559427;
    public static @LayoutRes int fragmentPagesModeM = 2131559428;
    public static @LayoutRes int fragmentPagesModeE = 2131559429;
}
