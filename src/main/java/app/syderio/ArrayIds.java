package app.syderio;

import androidx.annotation.ArrayRes;

/**
 * String-array resource ids for the two content sets, M and E: titles, bodies and captions, the
 * three of a set of equal length.
 */
public abstract class ArrayIds {
    // common array resIds
    public static @ArrayRes int titleM = 2131296256;
    public static @ArrayRes int mArray = 2131296257;
    public static @ArrayRes int captionM = 2131296258;
    public static @ArrayRes int titleE = 2131296259;
    public static @ArrayRes int eArray = 2131296260;
    public static @ArrayRes int captionE = 2131296261;
}
