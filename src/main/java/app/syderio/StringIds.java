/*
 * Holds integer string resource ids in public static fields read through the class name; the class
 * is abstract and declares no instance members. Most ids fall into consecutive runs, which the
 * comments below trace, and some named fields fill places inside the lettered runs.
 */
package app.syderio;

// String resource ids.
public abstract class StringIds {
    /**
     * Fields are public and not final, so any code can reassign an id and every later reader sees
     * the new value. From here to stringIdUpperP they run consecutively, 2131886106 to 2131886121.
     */
    public static int stringIdUpperA = 2131886106;

    public static int stringIdUpperB = 2131886107;

    public static int stringIdUpperC = 2131886108;

    public static int stringIdUpperD = 2131886109;

    public static int stringIdUpperE = 2131886110;

    public static int stringIdUpperF = 2131886111;

    public static int stringIdUpperG = 2131886112;

    public static int stringIdUpperH = 2131886113;

    public static int stringIdUpperI = 2131886114;

    public static int stringIdUpperJ = 2131886115;

    public static int stringIdUpperK = 2131886116;

    public static int stringIdUpperL = 2131886117;

    public static int stringIdUpperM = 2131886118;

    public static int stringIdUpperN = 2131886119;

    /**
     * tabTitleM fills 2131886120, the place an uppercase O would take between N and P, so the run
     * from stringIdUpperA stays unbroken with no stringIdUpperO field.
     */
    public static int tabTitleM = 2131886120;

    public static int stringIdUpperP = 2131886121;

    /**
     * From appName on the ids are not consecutive, for example appName is 2131886151 and R is
     * 2131886153, so an id cannot be computed from a letter offset.
     */
    public static int appName = 2131886151;

    /**
     * R to U run from 2131886153 to 2131886156; 2131886152, between appName and R, belongs to no
     * field here, and there is no stringIdUpperQ.
     */
    public static int stringIdUpperR = 2131886153;

    public static int stringIdUpperS = 2131886154;

    public static int stringIdUpperT = 2131886155;

    public static int stringIdUpperU = 2131886156;

    /**
     * drawerClose jumps 20 past stringIdUpperU; drawerClose, drawerOpen, feedbackText and
     * stringIdUpperY then run consecutively, 2131886176 to 2131886179.
     */
    public static int drawerClose = 2131886176;

    public static int drawerOpen = 2131886177;

    public static int feedbackText = 2131886178;

    public static int stringIdUpperY = 2131886179;

    /**
     * feedbackSubject, 2131886187, is eight above stringIdUpperY and stands alone; no uppercase V,
     * W, X or Z field exists.
     */
    public static int feedbackSubject = 2131886187;

    /**
     * Lowercase A to Z, with tabTitleE for C, run consecutively from 2131886080 to 2131886105,
     * ending one below stringIdUpperA at 2131886106.
     */
    public static int stringIdLowerA = 2131886080;

    /**
     * The ids interleaved with lowercase A to R sit outside that run, with gaps between them.
     */
    public static int stringIdLowerAAlt = 2131886191;

    public static int stringIdLowerB = 2131886081;

    /**
     * Starting at stringIdLowerAAlt, the out-of-run ids rise strictly in declaration order,
     * 2131886191, 2131886192 and so on up to stringIdLowerRAlt at 2131886333, whichever name they
     * carry.
     */
    public static int stringIdLowerBAlt = 2131886192;

    public static int tabTitleE = 2131886082;

    /**
     * rateNoThanks, 2131886295, is 103 above stringIdLowerBAlt, the widest step in that rising
     * sequence; the next steps are 2, 1 and 3.
     */
    public static int rateNoThanks = 2131886295;

    public static int stringIdLowerD = 2131886083;

    public static int shareText = 2131886297;

    public static int stringIdLowerE = 2131886084;

    public static int stringIdLowerEAlt = 2131886298;

    public static int stringIdLowerF = 2131886085;

    public static int stringIdLowerFAlt = 2131886301;

    public static int stringIdLowerG = 2131886086;

    public static int storeNotFound = 2131886310;

    public static int stringIdLowerH = 2131886087;

    public static int stringIdLowerHAlt = 2131886311;

    public static int stringIdLowerI = 2131886088;

    public static int rateNow = 2131886312;

    public static int stringIdLowerJ = 2131886089;

    public static int stringIdLowerJAlt = 2131886313;

    public static int stringIdLowerK = 2131886090;

    public static int feedbackChooserTitle = 2131886318;

    public static int stringIdLowerL = 2131886091;

    public static int stringIdLowerLAlt = 2131886319;

    public static int stringIdLowerM = 2131886092;

    public static int stringIdLowerMAlt = 2131886321;

    public static int stringIdLowerN = 2131886093;

    public static int shareChooserTitle = 2131886322;

    public static int stringIdLowerO = 2131886094;

    public static int shareSubject = 2131886323;

    public static int stringIdLowerP = 2131886095;

    public static int rateMessage = 2131886329;

    public static int stringIdLowerQ = 2131886096;

    public static int stringIdLowerQAlt = 2131886332;

    public static int stringIdLowerR = 2131886097;

    public static int stringIdLowerRAlt = 2131886333;

    /**
     * From S to Z no other ids are interleaved, so these eight are declared back to back as
     * 2131886098 to 2131886105.
     */
    public static int stringIdLowerS = 2131886098;

    public static int stringIdLowerT = 2131886099;

    public static int stringIdLowerU = 2131886100;

    public static int stringIdLowerV = 2131886101;

    public static int stringIdLowerW = 2131886102;

    public static int stringIdLowerX = 2131886103;

    public static int stringIdLowerY = 2131886104;

    public static int stringIdLowerZ = 2131886105;

    /**
     * introTitle1 through sectionNote5 form one unbroken run of 55 ids, 2131887104 to 2131887158,
     * in declaration order: six intro titles, six intro texts, four section headers, emptyText, 22
     * section bodies, five modeM bodies, six modeE bodies and five notes.
     */
    public static int introTitle1 = 2131887104;

    public static int introTitle2 = 2131887105;

    public static int introTitle3 = 2131887106;

    public static int introTitle4 = 2131887107;

    public static int introTitle5 = 2131887108;

    public static int introTitle6 = 2131887109;

    /**
     * introText1 is 2131887110, six after introTitle1, so text n is title n plus 6 for n from 1 to
     * 6.
     */
    public static int introText1 = 2131887110;

    public static int introText2 = 2131887111;

    public static int introText3 = 2131887112;

    public static int introText4 = 2131887113;

    public static int introText5 = 2131887114;

    public static int introText6 = 2131887115;

    public static int sectionHeader1 = 2131887116;

    public static int sectionHeader2 = 2131887117;

    public static int sectionHeader3 = 2131887118;

    public static int sectionHeader4 = 2131887119;

    /**
     * emptyText, 2131887120, sits between sectionHeader4 and sectionBody1, so sectionBody n is
     * 2131887120 plus n, for example sectionBody22 is 2131887142.
     */
    public static int emptyText = 2131887120;

    public static int sectionBody1 = 2131887121;

    public static int sectionBody2 = 2131887122;

    public static int sectionBody3 = 2131887123;

    public static int sectionBody4 = 2131887124;

    public static int sectionBody5 = 2131887125;

    public static int sectionBody6 = 2131887126;

    public static int sectionBody7 = 2131887127;

    public static int sectionBody8 = 2131887128;

    public static int sectionBody9 = 2131887129;

    public static int sectionBody10 = 2131887130;

    public static int sectionBody11 = 2131887131;

    public static int sectionBody12 = 2131887132;

    public static int sectionBody13 = 2131887133;

    public static int sectionBody14 = 2131887134;

    public static int sectionBody15 = 2131887135;

    public static int sectionBody16 = 2131887136;

    public static int sectionBody17 = 2131887137;

    public static int sectionBody18 = 2131887138;

    public static int sectionBody19 = 2131887139;

    public static int sectionBody20 = 2131887140;

    public static int sectionBody21 = 2131887141;

    public static int sectionBody22 = 2131887142;

    /**
     * The modeM bodies continue straight after sectionBody22, 2131887143 to 2131887147, and the
     * modeE bodies follow at 2131887148 to 2131887153.
     */
    public static int modeMSectionBody1 = 2131887143;

    public static int modeMSectionBody2 = 2131887144;

    public static int modeMSectionBody3 = 2131887145;

    public static int modeMSectionBody4 = 2131887146;

    public static int modeMSectionBody5 = 2131887147;

    public static int modeESectionBody1 = 2131887148;

    public static int modeESectionBody2 = 2131887149;

    public static int modeESectionBody3 = 2131887150;

    public static int modeESectionBody4 = 2131887151;

    public static int modeESectionBody5 = 2131887152;

    public static int modeESectionBody6 = 2131887153;

    /**
     * The notes close the run at 2131887158; no field here uses an id between stringIdLowerRAlt's
     * 2131886333 and introTitle1's 2131887104.
     */
    public static int sectionNote1 = 2131887154;

    public static int sectionNote2 = 2131887155;

    public static int sectionNote3 = 2131887156;

    public static int sectionNote4 = 2131887157;

    public static int sectionNote5 = 2131887158;
}
