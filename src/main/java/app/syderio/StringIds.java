package app.syderio;

// String resource ids.
public abstract class StringIds {
    /**
     * Fields are public and not final, so any code can reassign an id and every later reader sees
     * the new value. Uppercase A to P run consecutively from 2131886106 to 2131886121.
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

    public static int stringIdUpperO = 2131886120;

    public static int stringIdUpperP = 2131886121;

    /**
     * From Q on the uppercase ids are not consecutive, for example Q is 2131886151 and R is
     * 2131886153, so an id cannot be computed from a letter offset.
     */
    public static int stringIdUpperQ = 2131886151;

    public static int stringIdUpperR = 2131886153;

    public static int stringIdUpperS = 2131886154;

    public static int stringIdUpperT = 2131886155;

    public static int stringIdUpperU = 2131886156;

    public static int stringIdUpperV = 2131886176;

    public static int stringIdUpperW = 2131886177;

    public static int stringIdUpperX = 2131886178;

    public static int stringIdUpperY = 2131886179;

    public static int stringIdUpperZ = 2131886187;

    /**
     * Lowercase A to Z run consecutively from 2131886080 to 2131886105, ending one below
     * stringIdUpperA at 2131886106.
     */
    public static int stringIdLowerA = 2131886080;

    /**
     * The Alt ids sit outside that run with gaps between them, and only lowercase A to R have one.
     */
    public static int stringIdLowerAAlt = 2131886191;

    public static int stringIdLowerB = 2131886081;

    public static int stringIdLowerBAlt = 2131886192;

    public static int stringIdLowerC = 2131886082;

    public static int stringIdLowerCAlt = 2131886295;

    public static int stringIdLowerD = 2131886083;

    public static int stringIdLowerDAlt = 2131886297;

    public static int stringIdLowerE = 2131886084;

    public static int stringIdLowerEAlt = 2131886298;

    public static int stringIdLowerF = 2131886085;

    public static int stringIdLowerFAlt = 2131886301;

    public static int stringIdLowerG = 2131886086;

    public static int stringIdLowerGAlt = 2131886310;

    public static int stringIdLowerH = 2131886087;

    public static int stringIdLowerHAlt = 2131886311;

    public static int stringIdLowerI = 2131886088;

    public static int stringIdLowerIAlt = 2131886312;

    public static int stringIdLowerJ = 2131886089;

    public static int stringIdLowerJAlt = 2131886313;

    public static int stringIdLowerK = 2131886090;

    public static int stringIdLowerKAlt = 2131886318;

    public static int stringIdLowerL = 2131886091;

    public static int stringIdLowerLAlt = 2131886319;

    public static int stringIdLowerM = 2131886092;

    public static int stringIdLowerMAlt = 2131886321;

    public static int stringIdLowerN = 2131886093;

    public static int stringIdLowerNAlt = 2131886322;

    public static int stringIdLowerO = 2131886094;

    public static int stringIdLowerOAlt = 2131886323;

    public static int stringIdLowerP = 2131886095;

    public static int stringIdLowerPAlt = 2131886329;

    public static int stringIdLowerQ = 2131886096;

    public static int stringIdLowerQAlt = 2131886332;

    public static int stringIdLowerR = 2131886097;

    public static int stringIdLowerRAlt = 2131886333;

    public static int stringIdLowerS = 2131886098;

    public static int stringIdLowerT = 2131886099;

    public static int stringIdLowerU = 2131886100;

    public static int stringIdLowerV = 2131886101;

    public static int stringIdLowerW = 2131886102;

    public static int stringIdLowerX = 2131886103;

    public static int stringIdLowerY = 2131886104;

    public static int stringIdLowerZ = 2131886105;
}
