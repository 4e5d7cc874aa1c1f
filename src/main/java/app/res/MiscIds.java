/*
 * Holds a single theme resource id as a mutable static int.
 */
package app.res;

public abstract class MiscIds {
    public static int themeResId = 2131952765;
}
