package app.syderio;

import androidx.annotation.DimenRes;

/**
 * Dimension resource ids. They are non-final, so reads see any runtime reassignment.
 */
public abstract class DimenIds {
    // common dimen resIds
    public static @DimenRes int dimenOne = 2131165968;
    public static @DimenRes int dimenTwo = 2131165969;
}
