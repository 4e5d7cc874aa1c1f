/*
 * Declares view ids as mutable static ints annotated @IdRes, for use with findViewById and similar
 * lookups. The adapters' view holders read textTitle, textBody and textCaption for small rows and
 * the Large variants for large rows; the remaining ids are declared the same way.
 */
package app.syderio;

import androidx.annotation.IdRes;

/**
 * Abstract with no instance members, so it works only as a namespace; since the fields are not
 * final they are not compile-time constants and cannot be used as switch case labels.
 */
public abstract class ViewIds {
    // Common View resIds
    public static @IdRes int viewIdQ = 2131362091;
    public static @IdRes int viewIdW = 2131362092;
    public static @IdRes int viewIdE = 2131362093;
    public static @IdRes int viewIdR = 2131362094;
    public static @IdRes int viewIdT = 2131362103;
    public static @IdRes int viewIdY = 2131362115;
    public static @IdRes int viewIdU = 2131362116;
    /**
     * Named ids mix with letter-named ones in no numeric order: drawerLayout, 2131362117, follows
     * viewIdU, 2131362116, but textBody further down is 2131361806; lookups go by field name, so
     * the order has no effect.
     */
    public static @IdRes int drawerLayout = 2131362117;
    public static @IdRes int menuMoreApps = 2131362118;
    public static @IdRes int menuIntro = 2131362119;
    public static @IdRes int viewIdA = 2131362120;
    public static @IdRes int viewIdS = 2131362121;
    public static @IdRes int viewIdD = 2131362122;
    public static @IdRes int viewIdF = 2131362123;
    public static @IdRes int viewIdG = 2131362124;
    public static @IdRes int viewIdH = 2131362136;
    public static @IdRes int menuFeedback = 2131362193;
    public static @IdRes int mainFab = 2131362194;
    public static @IdRes int largeFab = 2131362200;
    public static @IdRes int viewIdZ = 2131362225;
    public static @IdRes int viewIdX = 2131362238;
    public static @IdRes int viewIdC = 2131362239;
    public static @IdRes int viewIdV = 2131362274;
    public static @IdRes int viewIdB = 2131362275;
    /**
     * TextListAdapter.TextViewHolder and TextListAltAdapter.TextViewHolder look up textTitle,
     * textBody and textCaption in itemLayoutSmall; a row layout without one of them yields null
     * and a NullPointerException on the first bind.
     */
    public static @IdRes int textBody = 2131361806;
    /**
     * The Large holders in LargeTextListAdapter and LargeTextListAltAdapter read textTitleLarge,
     * textBodyLarge and textCaptionLarge from itemLayoutLarge instead.
     */
    public static @IdRes int textBodyLarge = 2131361807;
    public static @IdRes int textCaption = 2131361808;
    public static @IdRes int textCaptionLarge = 2131361809;
    public static @IdRes int textTitle = 2131361810;
    public static @IdRes int textTitleLarge = 2131361811;
    public static @IdRes int tabLayout = 2131361907;
    public static @IdRes int viewIdCapI = 2131361924;
    public static @IdRes int viewIdCapO = 2131361943;
    public static @IdRes int menuPrivacy = 2131361951;
    public static @IdRes int viewIdCapA = 2131361960;
    public static @IdRes int menuShare = 2131361961;
    public static @IdRes int navigationView = 2131361962;
    public static @IdRes int viewPager = 2131361963;
    public static @IdRes int viewIdCapG = 2131361983;
    public static @IdRes int viewIdCapH = 2131362002;
    public static @IdRes int viewIdCapJ = 2131362003;
    public static @IdRes int viewIdCapK = 2131362004;
    public static @IdRes int viewIdCapL = 2131362005;
    public static @IdRes int viewIdCapZ = 2131362006;
    public static @IdRes int viewIdCapX = 2131362007;
    public static @IdRes int viewIdCapC = 2131362008;
    public static @IdRes int viewIdCapV = 2131362009;
    public static @IdRes int viewIdCapB = 2131362010;
    public static @IdRes int viewIdCapN = 2131362011;
    public static @IdRes int viewIdCapM = 2131362090;
    /**
     * From here the values run consecutively, 2131362816 for pagesFab up to 2131362845 for
     * modeESectionText, one per field.
     */
    public static @IdRes int pagesFab = 2131362816;
    public static @IdRes int toolbar = 2131362817;
    public static @IdRes int menuNightDay = 2131362818;
    public static @IdRes int menuRate = 2131362819;
    public static @IdRes int recyclerOne = 2131362820;
    public static @IdRes int recyclerTwo = 2131362821;
    public static @IdRes int recyclerThree = 2131362822;
    public static @IdRes int recyclerFour = 2131362823;
    public static @IdRes int fabFourth = 2131362824;
    public static @IdRes int nextButton = 2131362825;
    public static @IdRes int skipButton = 2131362826;
    public static @IdRes int closeButton = 2131362827;
    /**
     * Six page indicator ids with consecutive values, 2131362828 to 2131362833; each stays a
     * separate field, so no array groups them.
     */
    public static @IdRes int pageIndicator1 = 2131362828;
    public static @IdRes int pageIndicator2 = 2131362829;
    public static @IdRes int pageIndicator3 = 2131362830;
    public static @IdRes int pageIndicator4 = 2131362831;
    public static @IdRes int pageIndicator5 = 2131362832;
    public static @IdRes int pageIndicator6 = 2131362833;
    public static @IdRes int introPager = 2131362834;
    public static @IdRes int introImage = 2131362835;
    public static @IdRes int introTitle = 2131362836;
    public static @IdRes int introText = 2131362837;
    public static @IdRes int modeMPager = 2131362838;
    public static @IdRes int modeEPager = 2131362839;
    public static @IdRes int modeMPrimaryText = 2131362840;
    public static @IdRes int modeMSubtitle = 2131362841;
    public static @IdRes int modeMSectionText = 2131362842;
    public static @IdRes int modeEPrimaryText = 2131362843;
    public static @IdRes int modeESubtitle = 2131362844;
    public static @IdRes int modeESectionText = 2131362845;
}
