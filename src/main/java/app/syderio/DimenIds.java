/*
 * Declares two dimension resource ids, with consecutive values, as mutable static ints.
 */
package app.syderio;

import androidx.annotation.DimenRes;

public abstract class DimenIds {
    // common dimen resIds
    public static @DimenRes int pagesFabOffset = 2131165968;
    public static @DimenRes int largeFabOffset = 2131165969;
}
