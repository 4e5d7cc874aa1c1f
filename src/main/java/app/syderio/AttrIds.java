/*
 * Declares six consecutive attribute resource ids, 2130903040 through 2130903045, as mutable
 * static ints.
 */
package app.syderio;

import androidx.annotation.AttrRes;

/**
 * Abstract with nothing but its fields, so it serves only as a namespace.
 */
public abstract class AttrIds {
    // common Attr resIds
    public static @AttrRes int attrOne = 2130903040;
    public static @AttrRes int attrTwo = 2130903041;
    public static @AttrRes int attrThree = 2130903042;
    public static @AttrRes int attrFour = 2130903043;
    public static @AttrRes int attrFive = 2130903044;
    public static @AttrRes int attrSix = 2130903045;
}
