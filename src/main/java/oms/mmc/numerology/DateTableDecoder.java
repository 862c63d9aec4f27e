/*
 * Holds a private table of five-character codes, one row per year, and turns any entry into a
 * Calendar or into epoch milliseconds. A caller gives a year and a column index. dateMillis and
 * getDate both look up encodedDates[year - 1900][column] and pass that string, with the same year,
 * to decodeDate. decodeDate maps each character to a base-62 value, builds a cleared Calendar in
 * the default time zone, and fills in year, month, day, hour, minute and second. No method here
 * writes to the table, so the methods share no changing state and can be called in any order.
 */
package oms.mmc.numerology;

import java.util.Calendar;

/**
 * All members are static, so callers use the class directly without making an instance. The only
 * data is the encodedDates table, which is read only through dateMillis and getDate.
 */
public class DateTableDecoder {
    /**
     * Returns the instant for table entry n of the given year, in milliseconds since the epoch.
     * The year picks the row and is also the calendar year of the result; n picks the column. A
     * year before 1900, a year past the last row, or an n outside the row throws
     * ArrayIndexOutOfBoundsException and returns nothing. The lookup matches getDate, so
     * dateMillis(y, n) equals getDate(y, n).getTimeInMillis().
     */
    public static long dateMillis(int year, int n) {
        // Row index is year - 1900, so 1900 maps to row 0 and 1901 to row 1. The year is passed to
        // decodeDate as well, because the encoded string holds only month through second and never
        // the year.
        Calendar calendar = decodeDate(year, encodedDates[year - 1900][n]);
        // getTimeInMillis reads the fields in the Calendar's time zone, which is the JVM default
        // set in decodeDate. The same table entry therefore gives different millisecond values on
        // machines with different default zones. The wall-clock fields stay the same.
        return calendar.getTimeInMillis();
    }
    
    // Each character is a base-62 digit (0-9, A-Z, a-z): month, day, hour, minute, second.
    public static Calendar decodeDate(int year, String enc) {
        // Holds one decoded digit per input character. A char can store the values 0 to 61, and
        // Calendar.set widens each one to int. The array has the length of the whole string, but
        // only indices 0 to 4 are read later. Any extra characters are decoded and ignored. A
        // string shorter than five characters throws ArrayIndexOutOfBoundsException when the
        // fields are set, and a null enc throws NullPointerException at enc.length().
        char[] tmp = new char[enc.length()];
        // Each character is converted on its own and never combined with its neighbours. Each
        // character is a complete field value, not one digit of a larger number.
        for (int i=0; i<enc.length(); i++) {
            // charAt reads UTF-16 code units, so the mapping below assumes the ASCII letters and
            // digits named in the method comment.
            char ch = enc.charAt(i);
            // The tests run from the highest range down. In ASCII, 'a' (97) is above 'A' (65),
            // which is above '0' (48). If the uppercase test ran first, every lowercase letter
            // would also pass ch >= 'A' and decode 26 too high. Worked values: 'z' gives 25 + 36 =
            // 61, 'a' gives 36, 'Z' gives 25 + 10 = 35, 'A' gives 10, and '9' gives 9. A character
            // outside these three ranges is not rejected. It still goes through whichever
            // subtraction its code falls into.
            if (ch >= 'a')
                tmp[i] = (char)(ch - 'a' + 36);
            else if (ch >= 'A')
                tmp[i] = (char)(ch - 'A' + 10);
            else
                tmp[i] = (char)(ch - '0');
        }
        // Calendar.getInstance uses the JVM's default time zone and locale. For some default
        // locales, the JDK returns a calendar system other than Gregorian, and YEAR is then read
        // in that system's numbering. The result is a new object on every call, so each returned
        // Calendar belongs only to its caller.
        Calendar calendar = Calendar.getInstance();
        // The fresh instance starts at the current moment. clear() wipes every field, including
        // MILLISECOND, which is never set below. Without it, the result would carry the current
        // time's milliseconds, and two calls for the same entry could differ. After clear(), the
        // unset fields take their defaults, so the result depends only on year and enc.
        calendar.clear();
        // The year comes from the argument, not from the string. The same code under a different
        // year gives the same month, day and time in that other year.
        calendar.set(Calendar.YEAR, year);
        // Calendar.MONTH counts from zero, so a decoded 0 means January and 11 means December. The
        // calendar is lenient by default, so 12 would not throw. It would roll over into January
        // of the next year when the time is computed.
        calendar.set(Calendar.MONTH, tmp[0]);
        // DAY_OF_MONTH counts from 1. Under lenient handling, a decoded 0 would resolve to the
        // last day of the previous month, and a value past the month's length would carry into the
        // following month.
        calendar.set(Calendar.DAY_OF_MONTH, tmp[1]);
        // HOUR_OF_DAY is the 24-hour field, so values 0 to 23 cover the day with no AM/PM field
        // involved. Setting it here also means the AM_PM and HOUR fields left over from clear() do
        // not decide the hour.
        calendar.set(Calendar.HOUR_OF_DAY, tmp[2]);
        // Minutes use the same digit set, so every minute value 0 to 59 fits in one character,
        // since base-62 reaches 61.
        calendar.set(Calendar.MINUTE, tmp[3]);
        // Seconds likewise fit in one character. Milliseconds stay at zero from clear(), so the
        // resolved instant falls on a whole second.
        calendar.set(Calendar.SECOND, tmp[4]);
        // Fields are stored, but the time in milliseconds is computed only when the caller first
        // reads it, for example through getTimeInMillis or get. That is also when any out-of-range
        // value rolls over.
        return calendar;
    }
    
    /**
     * Returns the decoded Calendar itself rather than a millisecond count. This lets callers read
     * or adjust individual fields; for example, add days or read DAY_OF_WEEK. interval plays the
     * same role as n in dateMillis: it is the column within the year's row. Out-of-range years or
     * intervals throw ArrayIndexOutOfBoundsException in the same way.
     */
    public static Calendar getDate(int year, int interval) {
        // Each call decodes the entry again and returns a new Calendar. Changing the returned
        // object does not affect later calls or the table.
        return decodeDate(year, encodedDates[year - 1900][interval]);
    }
    
    // One row per year starting at 1900, 24 encoded dates per row.
    private static final String[][] encodedDates = {
        {"0623v", "0KJWP", "14DpU", "1JA1E", "268Lp", "2L9d0", "35Dqe", "3KLR5", "467tB", "4LLGs", "56Cct", "5M5dj", "67NA8", "6NGa6", "788oY", "7NNJm", "88BGb", "8NKKA", "992D8", "9O4tF", "A84dh", "AN1ln", "B7Kto", "BMEfX"},
        {"067rM", "0L1GR", "14Jdp", "1JFis", "26EAq", "2LFNY", "35JiK", "3L3DP", "46DoN", "4M34d", "56IaQ", "5MBRk", "6857Y", "6NMNj", "78Ek6", "7O57S", "88HAE", "8O28u", "9986R", "9OAkD", "A8AYT", "AN7fC", "B82qb", "BMKaZ"},
        {"06DpX", "0L7Bt", "151c9", "1JLdf", "26K7W", "2LLGX", "361bQ", "3L947", "46Jcl", "4M8rV", "570Jl", "5MHF7", "68AkJ", "6O49p", "78KMF", "7OAr2", "88MkP", "8O7tK", "99Dj9", "9OGZb", "A8GHj", "ANDZN", "B88f0", "BN2ZU"},
        {"06Jhg", "0LDDV", "157VG", "1K3em", "271wq", "2M3Ek", "367Pr", "3LEwc", "471PL", "4MEj1", "57677", "5MN4t", "68GaZ", "6O9wi", "792Fn", "7OGfY", "894gL", "8ODhe", "99Jfi", "9OMN2", "A8MDN", "ANJLN", "B8EZJ", "BN8KP"},
        {"071b2", "0LIvo", "15DO7", "1K9Oo", "267pd", "2L8wX", "35DIo", "3KKg8", "467IY", "4LKSt", "56C0w", "5M4pK", "67MVf", "6NFnY", "788Bo", "7NMaN", "88Abv", "8NJeC", "991ZX", "9O4J2", "A844v", "AN1Fq", "B7KPJ", "BMEDu"},
        {"067R6", "0L0pt", "14JFm", "1JFKv", "26DjZ", "2LEvV", "35JES", "3L2hi", "46DE4", "4M2VF", "56HrX", "5MApL", "684Jx", "6NLja", "78Duu", "7O4SZ", "88GLj", "8O1Tt", "997JZ", "9OA7s", "A89nj", "AN74q", "B82Ak", "BMK3f"},
        {"06DDR", "0L6hE", "1513r", "1JLER", "26Ja5", "2LKql", "3617G", "3L8dA", "46J8S", "4M8Os", "56Nms", "5MGfl", "68AFF", "6O3WW", "78JpY", "7OADW", "88MGB", "8O7Ex", "99DEr", "9OFsh", "A8Fkr", "ANCro", "B889P", "BN1rG"},
        {"06JBO", "0LCUl", "156wn", "1K2wH", "271R5", "2M2Wx", "366sk", "3LEHC", "470rZ", "4ME3D", "575Wu", "5MMMx", "68Fx9", "6O9Hu", "791Zw", "7OG3M", "89421", "8OD8p", "99J2f", "9OLpU", "A8LaH", "ANIq2", "B8DxQ", "BN7pV"},
        {"07117", "0LIS4", "15ClD", "1K8rs", "267DY", "2L8RD", "35Cdj", "3KKBE", "466cJ", "4LJw6", "56BJ2", "5M4J1", "67Llx", "6NFE4", "787Qf", "7NLux", "889qG", "8NIwE", "990oo", "9O3al", "A83M1", "AN0Yb", "B7Jha", "BMDXO"},
        {"066jD", "0L0As", "14IWV", "1JEcJ", "26D0k", "2LECt", "35ITO", "3L1vi", "46CUn", "4M1iq", "56HDu", "5MA5V", "683hv", "6NL0P", "78DMS", "7O3hU", "88FkZ", "8O0iS", "996h7", "9O9MU", "A89D3", "AN6KE", "B81Yn", "BMJJk"},
        {"06Cbu", "0L5wu", "150RM", "1JKS7", "26IuU", "2LK2q", "360Mt", "3L7jg", "46IJJ", "4M7U7", "56MuK", "5MFmf", "689L1", "6O2gu", "78Iv8", "7O9RK", "88LM9", "8O6Uh", "99CL5", "9OFB7", "A8ErN", "ANCAn", "B87Gq", "BN1Bg"},
        {"06IKq", "0LBpM", "156AG", "1K2KG", "270cn", "2M1sK", "3664V", "3LDZs", "4700H", "4MDIW", "574bp", "5MLZT", "68F4s", "6O8Sa", "790iO", "7OFCu", "893DG", "8OCHU", "99IEu", "9OKwA", "A8Kl0", "ANHtq", "B8D7Y", "BN6r9"},
        {"0707T", "0LHT5", "15BrV", "1K7tX", "266Kw", "2L7TJ", "35BmF", "3KJCK", "465l2", "4LIv5", "56ARS", "5M3Go", "67Kuf", "6NEDe", "786bA", "7NL1J", "8895c", "8NI7x", "9906f", "9O2nx", "A82cb", "AMNm7", "B7Iwr", "BMCic"},
        {"065vs", "0KNJ3", "14Hgc", "1JDiB", "26C8v", "2LDHt", "35HZp", "3L12p", "46BYd", "4M0np", "56GDN", "5M99Q", "682cp", "6NK3f", "78CFl", "7O2m9", "88EgN", "8NNqf", "995hd", "9O8Ym", "A88Hf", "AN5ZB", "B80f0", "BMIYo"},
        {"06Bgo", "0L5Bm", "14NTF", "1JJbs", "26Htl", "2LJAf", "35NLn", "3L6rC", "46HK2", "4M6bb", "56Lxu", "5MEsx", "688RB", "6O1kq", "78I5B", "7O8TY", "88KWQ", "8O5Xk", "99BYl", "9OEHG", "A8EB0", "ANBKL", "B86b4", "BN0MM"},
        {"06HeG", "0LAxU", "155PP", "1K1N2", "26NmG", "2M0pD", "3659F", "3LCSj", "46N2i", "4MCAN", "573e6", "5MKTJ", "68E7i", "6O7QK", "78Nle", "7OEEw", "892H4", "8OBNj", "99HKq", "9OK9c", "A8Jvb", "ANHDQ", "B8CNq", "BN6Fh"},
        {"06NRk", "0LGrX", "15BDw", "1K7Hw", "265bK", "2L6ko", "35Avm", "3KIOY", "464nj", "4LI5o", "569Pd", "5M2OL", "67JrX", "6NDL8", "785Ys", "7NK8U", "8884w", "8NHEh", "98N7o", "9O1vB", "A81gE", "AMMvi", "B7I69", "BMBwT"},
        {"0659R", "0KMbH", "14GvW", "1JD4i", "26BOl", "2LCbB", "35Gnr", "3L0HM", "46Ajf", "4LNwV", "56FNA", "5M8EF", "681oC", "6NJ7i", "78BU7", "7O1rb", "88DxK", "8NN06", "99528", "9O7hb", "A87as", "AN4ip", "B800x", "BMHjb"},
        {"06B4N", "0L4OV", "14Mr4", "1JIqf", "26HKt", "2LIPa", "35MjB", "3L65M", "46GcB", "4M5jQ", "56LAv", "5MDxX", "687W7", "6O0pN", "78H7O", "7O7b6", "88JZP", "8O4jb", "99AeG", "9ODWk", "A8DIp", "ANAc1", "B85kT", "BMNfQ"},
        {"06GpR", "0LAKd", "154dM", "1K0lO", "26N5T", "2M0J4", "364Sh", "3LBwZ", "46MLx", "4MBd3", "572ua", "5MJrU", "68DKU", "6O6iP", "78Mw0", "7ODSF", "891Rb", "8OAZI", "99GXJ", "9OJLE", "A8JBU", "ANGP7", "B8Bbl", "BN5R0"},
        {"06Mek", "0LG4J", "15AQQ", "1K6Sv", "264p2", "2L5xF", "35AEs", "3KHd6", "464BG", "4LHLg", "568oM", "5M1di", "67JIa", "6NCYr", "784wE", "7NJLE", "887QV", "8NGS5", "98MT8", "9O1Cc", "A814r", "AMMFN", "B7HUF", "BMBGt"},
        {"064Xe", "0KLsc", "14GKC", "1JCJu", "26Aj9", "2LBow", "35G8f", "3KNWD", "46A4H", "4LNGe", "56EfP", "5M7ZY", "6816X", "6NIUE", "78AhO", "7O1F7", "88D9d", "8NMJg", "994Aa", "9O72E", "A86jT", "AN44R", "B7NBP", "BMH7M"},
        {"06AGs", "0L3ls", "14M6O", "1JIG8", "26GXn", "2LHmW", "35Lvx", "3L5SV", "46Fqo", "4M5AC", "56KUF", "5MDQc", "686vO", "6O0Jb", "78Gb7", "7O748", "88J6I", "8O49V", "99A9P", "9OCqq", "A8CjC", "AN9t9", "B85Ac", "BMMup"},
        {"06GDx", "0L9Yi", "1540G", "1JNxd", "26MOQ", "2LNSf", "363jl", "3LB5X", "46LcE", "4MAjD", "572EH", "5MJ2f", "68CgB", "6O60S", "78MOS", "7OCpi", "890v8", "8OA3T", "99G3M", "9OIon", "A8IeK", "ANFrZ", "B8B4X", "BN4rD"},
        {"06M5W", "0LFSK", "159nW", "1K5pG", "264CB", "2L5K4", "359X6", "3KGwX", "463Pc", "4LGeO", "5681U", "5M0xI", "67ITN", "6NBvQ", "784CE", "7NIlq", "886jT", "8NFwD", "98Lq8", "9O0iM", "A80TB", "AMLkL", "B7Gqw", "BMAjO"},
        {"063rE", "0KLK8", "14Faj", "1JBgx", "269xn", "2LBC5", "35FMR", "3KMp4", "469Ho", "4LMWr", "56DuM", "5M6nr", "680Os", "6NHil", "78A74", "7O0X4", "88Ce0", "8NLhJ", "993lL", "9O6V2", "A86QD", "AN3ZN", "B7MqG", "BMGaY"},
        {"069sH", "0L3CO", "14LcF", "1JHYh", "26Fxe", "2LH17", "35LIG", "3L4a2", "46F8J", "4M4EP", "56Jfb", "5MCTv", "6865Z", "6NNOh", "78FiC", "7O6Dr", "88IFo", "8O3QW", "999Oo", "9OCIE", "A8C7f", "AN9RW", "B84cd", "BMMXH"},
        {"06Fia", "0L9Bl", "153U1", "1JNYD", "26LoG", "2LMx1", "36366", "3LAVc", "46Kr3", "4MA7l", "571Oi", "5MIM6", "68Bnt", "6O5Ge", "78LVN", "7OC5N", "8905O", "8O9Gp", "99FF5", "9OI6b", "A8Hur", "ANFDs", "B8AQI", "BN4IP"},
        {"06LVB", "0LEua", "159GL", "1K5JB", "263bD", "2L4iB", "358sV", "3KGGe", "462hS", "4LFqI", "567H9", "5M06M", "67HiF", "6NB2D", "783RT", "7NHr4", "8861j", "8NF5P", "98L9p", "9NNsS", "A7NnT", "AML0C", "B7GHG", "BMA3a"},
        {"063M1", "0KKgA", "14F8g", "1JB6l", "269Vv", "2LAYj", "35EpD", "3KMAF", "468eJ", "4LLlW", "56DAl", "5M60W", "67NVc", "6NGrE", "7898e", "7NNfC", "88BdX", "8NKqF", "992l1", "9O5fO", "A85RR", "AN2m2", "B7LuO", "BMFqf"},
        {"0692V", "0L2Wu", "14Kp7", "1JGxj", "26FGX", "2LGTg", "35KbL", "3L45i", "46EQw", "4M3fw", "56Iw1", "5MBqj", "685Jd", "6NMfr", "78Euv", "7O5QG", "88HSM", "8O2Zq", "998bS", "9OBPu", "A8BKB", "AN8YP", "B83oa", "BMLdS"},
        {"06EtY", "0L8HQ", "152eb", "1JMeE", "26L26", "2LM6E", "362KP", "3L9di", "46K9Y", "4M9FK", "570fi", "5MHRx", "68B5Y", "6O4LK", "78Kip", "7OBAC", "88NHE", "8O8NE", "99EQp", "9OHFQ", "A8H9p", "ANEOc", "B89eE", "BN3TU"},
        {"06Kj3", "0LE6j", "158TJ", "1K4SJ", "262nI", "2L3rV", "3586I", "3KFS0", "461t8", "4LF6W", "566Rh", "5LNMX", "67GqF", "6NAHx", "782Vm", "7NH6A", "8852p", "8NEFn", "98K9b", "9NN3n", "A7Mne", "AMKA4", "B7FIL", "BM9EB"},
        {"062NK", "0KJqd", "14E9F", "1JAGE", "268VO", "2L9h3", "35DoT", "3KLID", "467fi", "4LKui", "56CHI", "5M5Bj", "67MiH", "6NG5L", "788PU", "7NMqJ", "88AvQ", "8NK15", "9923r", "9O4m3", "A84gw", "AN1rO", "B7LB4", "BMEvQ"},
        {"068GR", "0L1ap", "14K3a", "1JG1a", "26EQJ", "2LFRq", "35Jhc", "3L306", "46DUh", "4M2Yp", "56I1L", "5MAlp", "684OP", "6NLg7", "78E3c", "7O4Vx", "88Ga7", "8O1j8", "997ix", "9OAaE", "A8AQe", "AN7iJ", "B82uU", "BMKnL"},
        {"06E2J", "0L7SH", "151me", "1JLpt", "26KA9", "2LLHg", "361QK", "3L8o4", "46JC2", "4M8Ol", "56NfY", "5MGbo", "68A5W", "6O3Ws", "78Jll", "7OANu", "88MO3", "8O7c7", "99DZd", "9OGT9", "A8GHU", "ANDZM", "B88io", "BN2b3"},
        {"06Jkb", "0LDCD", "157TF", "1K3Wx", "261n6", "2L2vl", "3576i", "3KEV3", "460uT", "4LE7N", "565Ue", "5LMLY", "67FwH", "6N9Ho", "781hA", "7NGAS", "884KZ", "8NDPs", "98JWP", "9NMI2", "A7MEb", "AMJOx", "B7EgD", "BM8Qb"},
        {"061hh", "0KJ0v", "14DPW", "1J9Ke", "267iN", "2L8j0", "35D1L", "3KKJ8", "466oY", "4LJv6", "56BMm", "5M4Bt", "67Ljt", "6NF6r", "787PK", "7NLvm", "889xN", "8NJCr", "991Ar", "9O46U", "A83tE", "AN1GR", "B7KQG", "BMELa"},
        {"067V8", "0L0wg", "14JEv", "1JFJW", "26DXj", "2LEh1", "35Imc", "3L2Ef", "46CZ8", "4M1o8", "56H6b", "5MA3V", "683VL", "6NKv2", "78DCe", "7O3jj", "88Fm7", "8O0xR", "9971N", "9O9rh", "A89mJ", "AN762", "B82Lv", "BMKDK"},
        {"06DRo", "0L6oe", "151AQ", "1JL9E", "26JQA", "2LKSP", "360bN", "3L7t5", "46IL2", "4M7Qb", "56Mpc", "5MFdL", "689IJ", "6O2aZ", "78J3R", "7O9V8", "88Lg1", "8O6nO", "99Cua", "9OFjn", "A8FhU", "ANCwR", "B88Gx", "BN25t"},
        {"06JNe", "0LCi3", "1577V", "1K33g", "261Nv", "2L2Nf", "356YX", "3KDoq", "460GF", "4LDMx", "564i2", "5LLaL", "67F80", "6N8Y2", "780pS", "7NFSU", "883TD", "8NCjV", "98IgN", "9NLdH", "A7LQj", "AMImt", "B7Dvo", "BM7sf"},
        {"0613s", "0KIXa", "14Cni", "1J8uL", "267A3", "2L8KJ", "35COt", "3KJoN", "4669o", "4LJMk", "56AdB", "5M3XE", "67L33", "6NEQ7", "786jp", "7NLGo", "889Nl", "8NIWg", "990cC", "9O3R9", "A83O3", "AN0bl", "B7Jtw", "BMDi5"},
        {"0672I", "0L0NR", "14ImX", "1JEkj", "26D9K", "2LEAY", "35INn", "3L1d5", "46C6n", "4M18b", "56GWV", "5M9GC", "682pk", "6NK7N", "78CUH", "7O2wA", "88F66", "8O0GN", "996Lf", "9O9F7", "A89B7", "AN6UK", "B81kk", "BMJdU"},
        {"06Csn", "0L6Ip", "150e3", "1JKeC", "26IwU", "2LK2Y", "360BA", "3L7VT", "46HrK", "4M72n", "56MIu", "5MFCG", "688cn", "6O24U", "78IIU", "7O8sw", "88Kt7", "8O6Bf", "99CAS", "9OF8E", "A8Ewh", "ANCLQ", "B87Wo", "BN1T3"},
        {"06IdF", "0LC74", "156Mt", "1K2R5", "260eP", "2L1mV", "355rv", "3KDHj", "45Ndg", "4LCoj", "564Aq", "5LL2D", "67Ea1", "6N7tn", "780Io", "7NEkP", "882tW", "8NC1Y", "98I8g", "9NKtt", "A7Ksd", "AMI7T", "B7DRc", "BM7Ej"},
        {"060YQ", "0KHrZ", "14CJL", "1J8Ep", "266bx", "2L7b9", "35Bpj", "3KJ6p", "465aZ", "4LIeC", "56A5N", "5M2q0", "67KQj", "6NDjM", "78653", "7NKZF", "888c6", "8NHni", "98Nn7", "9O2hY", "A82YA", "AMNtA", "B7J7d", "BMD3W"},
        {"066GI", "0KNiZ", "14I3r", "1JE8T", "26COb", "2LDWb", "35HcV", "3L128", "46BLS", "4M0Xr", "56Fmg", "5M8iH", "682Am", "6NJax", "78BpY", "7O2QI", "88ERO", "8NNeY", "995el", "9O8Yd", "A88R9", "AN5kF", "B810A", "BMIrH"},
        {"06C6K", "0L5VU", "14NoL", "1JJpq", "26I7t", "2LJCc", "35NK7", "3L6dM", "46H2u", "4M690", "56LVB", "5MEIk", "687tm", "6O1E8", "78Heo", "7O88u", "88KL2", "8O5SY", "99BbG", "9OEPn", "A8EOM", "ANBba", "B86uA", "BN0gh"},
        {"06I0D", "0LBIL", "155g0", "1K1ab", "25Nvr", "2L0ug", "3559J", "3KCOn", "45MqD", "4LBvY", "563KJ", "5LKAV", "67DhS", "6N77S", "77NQH", "7NE2T", "8824w", "8NBLc", "98HKF", "9NKHu", "A7K6W", "AMHSk", "B7Cbb", "BM6XD"},
        {"05Nf7", "0KH8W", "14BMn", "1J7R3", "265dF", "2L6m0", "35Apt", "3KIHE", "464aY", "4LHoc", "5696m", "5M22g", "67JVY", "6NCud", "785Eu", "7NJmB", "887s8", "8NH5l", "98NB2", "9O22v", "A81xj", "AMNG2", "B7IXN", "BMCMo"},
        {"065cg", "0KMxY", "14HKj", "1JDHS", "26BZQ", "2LCZ6", "35GiR", "3KNx5", "46AOf", "4LNR6", "56Eox", "5M7Zx", "681DH", "6NITr", "78AtB", "7O1N9", "88DXc", "8NMhV", "994pd", "9O7ig", "A87hh", "AN52T", "B80Ld", "BMIDI"},
        {"06BUM", "0L4q2", "14NDP", "1JJ9c", "26HQe", "2LIPf", "35MWc", "3L5m2", "46G9E", "4M5FL", "56KWV", "5MDOm", "686ro", "6O0Kb", "78GbQ", "7O7G5", "88JIA", "8O4an", "99AaN", "9ODa0", "A8DQZ", "ANAp2", "B862I", "BN001"},
        {"06H9i", "0LAcM", "154qr", "1K0ue", "25N7I", "2L0Dg", "354F2", "3KBaa", "45Ls0", "4LB3n", "562KH", "5LJCT", "67Cib", "6N67P", "77MUv", "7ND2k", "881Df", "8NANc", "98GWO", "9NJMA", "A7JLY", "AMGZa", "B7BtW", "BM5h5"},
        {"05N21", "0KGLI", "14Ajr", "1J6f5", "2652Q", "2L60T", "35ACa", "3KHPL", "463qI", "4LGqk", "568G4", "5M0xr", "67IYs", "6NBq6", "784EY", "7NIj8", "886qh", "8NG5p", "98MAO", "9O16E", "A810u", "AMMM3", "B7Haw", "BMBVO"},
        {"064jG", "0KMB1", "14GUf", "1JCWH", "26AmW", "2LBrN", "35FxA", "3KNJV", "469c9", "4LMlM", "56E0m", "5M6rx", "680JA", "6NHis", "789x3", "7O0Zq", "88Cbp", "8NLtD", "993vH", "9O6uJ", "A86oX", "AN4E9", "B7NST", "BMHOI"},
        {"06AZp", "0L41o", "14MHZ", "1JIIi", "26GUu", "2LHZ4", "35Lci", "3L4vn", "46FHv", "4M4OI", "56JhO", "5MCVJ", "6865p", "6NNOU", "78Fo2", "7O6Iq", "88IVj", "8O3eo", "999q8", "9OCh0", "A8Cj9", "ANA0o", "B85Mj", "BMNAp"},
        {"06GUG", "0L9mG", "154Bs", "1K04b", "25MOQ", "2KNKE", "353V9", "3KAhO", "45L9v", "4LACW", "561Zk", "5LINe", "67Bvx", "6N5Jq", "77LeB", "7NCEj", "880It", "8N9Z2", "98FZr", "9NIYJ", "A7IPr", "AMFno", "B7B25", "BM4xQ"},
        {"05MAP", "0KFcZ", "149sb", "1J5vv", "264A6", "2L5GR", "359Im", "3KGfB", "462wL", "4LGAM", "567Og", "5M0KS", "67Hm9", "6NBEm", "783W2", "7NI7V", "886CB", "8NFQ1", "98LTv", "9O0OA", "A80K1", "AMLcx", "B7Gtu", "BMAmX"},
        {"0644K", "0KLSR", "14FnB", "1JBmQ", "26A4q", "2LB5k", "35FCK", "3KMQv", "468nA", "4LLox", "56DCA", "5M5up", "67NXO", "6NGoQ", "789HA", "7NNjr", "88Bwn", "8NL8m", "993J8", "9O6BI", "A86Bq", "AN3T5", "B7MnZ", "BMGde"},
        {"069wI", "0L3In", "14Lg9", "1JHbW", "26FuZ", "2LGsT", "35L32", "3L4GR", "46Ecg", "4M3g4", "56J03", "5MBnh", "685Jq", "6NMjP", "78F44", "7O5hT", "88Hls", "8O38O", "9999m", "9OCAv", "A8C22", "AN9Qr", "B84bG", "BMMYH"},
        {"06FgR", "0L9A1", "153N9", "1JNQG", "25La6", "2KMgb", "352hW", "3KA5o", "45KMX", "4L9XS", "560mX", "5LHgE", "67BCc", "6N4bP", "77Kxi", "7NBYM", "87NjL", "8N8wo", "98F8d", "9NI1n", "A7I20", "AMFIK", "B7Abh", "BM4Pr"},
        {"05Lga", "0KF16", "149MP", "1J5GQ", "263Yc", "2L4W4", "358g6", "3KFt1", "462LF", "4LFMD", "566jx", "5LNU4", "67H6Z", "6NANX", "782mJ", "7NHIT", "885TC", "8NEgO", "98Kot", "9NNlK", "A7NkB", "AML7d", "B7GPr", "BMAJP"},
        {"063Yt", "0KKvr", "14FHK", "1JBEX", "269TT", "2LATV", "35EYD", "3KLod", "4689S", "4LLGT", "56CVE", "5M5O5", "67Mp5", "6NGHu", "788Xe", "7NNCQ", "88BFK", "8NKZA", "992bq", "9O5dw", "A85Ys", "AN31n", "B7MGc", "BMGFE"},
        {"069QQ", "0L2ro", "14L7i", "1JH8Y", "26FH9", "2LGJc", "35KId", "3L3a6", "46Dpv", "4M2w6", "56IEP", "5MB40", "684ba", "6NLxB", "78EPN", "7O4vT", "88HBn", "8O2NQ", "998aD", "9OBSl", "A8BWJ", "AN8nK", "B84Ca", "BMM1p"},
        {"06FMJ", "0L8f2", "1534s", "1JMvH", "25LFx", "2KM9o", "352IK", "3K9R7", "45Jp1", "4L8nj", "560Bh", "5LGul", "67AW7", "6N3qg", "77KG8", "7NAp0", "87MxP", "8N8Gc", "98ELT", "9NHKd", "A7HF6", "AMEcq", "B79r2", "BM3nV"},
        {"05L1v", "0KESp", "148k5", "1J4lm", "2630b", "2L44h", "3586g", "3KFQ3", "461fV", "4LEoC", "56625", "5LMtd", "67GLL", "6N9m9", "7824Z", "7NGge", "884ln", "8NE5v", "98KB7", "9NN9t", "A7N6W", "AMKT8", "B7FjW", "BM9eN"},
        {"062sK", "0KKJd", "14Ebm", "1JAbl", "268pL", "2L9qs", "35DuS", "3KLBT", "467UQ", "4LKW0", "56Bna", "5M4XK", "67M6x", "6NFNA", "787mu", "7NMHg", "88AW0", "8NJh8", "991uh", "9O4oj", "A84tF", "AN2E4", "B7Lbj", "BMFS8"},
        {"068mJ", "0L27T", "14KUn", "1JGNc", "26Efr", "2LFaj", "35Jif", "3L2t6", "46DHP", "4M2Hp", "56HaI", "5MAMn", "683rI", "6NLFn", "78DYo", "7O4CN", "88GHg", "8O1c1", "997fB", "9OAhi", "A8AbN", "AN84Q", "B83HR", "BMLGG"},
        {"06EQA", "0L7s5", "1527N", "1JM9C", "25KHi", "2KLM0", "351Kq", "3K8f7", "45Itk", "4L85o", "55NJ4", "5LGDF", "679fa", "6N37N", "77JRA", "7NA2o", "87MBO", "8N7Q9", "98DYM", "9NGTY", "A7GTG", "AMDmV", "B798E", "BM2xj"},
        {"05KGm", "0KDcA", "147wq", "1J3sS", "262AX", "2L384", "357Ep", "3KEQp", "460nk", "4LDng", "565BS", "5LLt1", "67FVU", "6N8m7", "781E6", "7NFhJ", "883tO", "8ND6q", "98JGd", "9NMB2", "A7MBK", "AMJV4", "B7EpH", "BM8he"},
        {"0621d", "0KJNl", "14Djf", "1J9fk", "267wQ", "2L8uI", "35D1i", "3KKEt", "466Xl", "4LJbI", "56AqD", "5M3gb", "67LAV", "6NEap", "786s5", "7NLXr", "889br", "8NIww", "9911W", "9O44D", "A83vg", "AN1OW", "B7KbI", "BMEZd"},
        {"067j5", "0L1Cc", "14JPP", "1JFQs", "26DYi", "2LEc6", "35Ia0", "3L1sC", "46C88", "4M1Ex", "56GSp", "5M9JX", "682p6", "6NKEg", "78CeB", "7O3FE", "88FUB", "8O0iq", "996wX", "9O9r7", "A89ua", "AN7Du", "B82Zg", "BMKNr"},
        {"06Dfo", "0L6wx", "151KC", "1JLBN", "25JS4", "2KKLP", "350So", "3K7bS", "45I19", "4L6xT", "55MLw", "5LF69", "678gr", "6N22U", "77ISS", "7N930", "87LF5", "8N6Wi", "98Cfj", "9NFfR", "A7FdM", "AMD2e", "B78Ig", "BM2Cr"},
        {"05JPJ", "0KCmC", "1474C", "1J318", "261CZ", "2L2CQ", "356Dq", "3KDUL", "45NkN", "4LCrn", "5646n", "5LL0X", "67ERK", "6N7tV", "780Cl", "7NErQ", "882xN", "8NCL5", "98IRF", "9NLU9", "A7LRc", "AMIs0", "B7EAN", "BM87e"},
        {"061Jt", "0KIjd", "14D04", "1J8wf", "26776", "2L86c", "35C4x", "3KJIo", "465Xq", "4LIa2", "569pd", "5M2bZ", "67KB5", "6NDUA", "785vA", "7NKSe", "888j3", "8NHwP", "990Ec", "9O3Aa", "A83Hv", "AN0cQ", "B7K4a", "BMDtu"},
        {"067HU", "0L0aE", "14IxB", "1JEnf", "26D5k", "2LDuc", "35I1T", "3L17C", "46BRB", "4M0Nd", "56Fg0", "5M8QP", "681xN", "6NJLi", "78Biq", "7O2Na", "88EXH", "8NNtC", "99624", "9O960", "A892a", "AN6Uf", "B81k8", "BMJjW"},
        {"06CvL", "0L6P6", "150dR", "1JKds", "25Im6", "2KJnZ", "34NkR", "3K72t", "45HEO", "4L6L4", "55LVC", "5LEOA", "677oo", "6N1IP", "77HcK", "7N8IE", "87KSB", "8N5mA", "98Bw2", "9NEw0", "A7EwX", "AMCLS", "B77eu", "BM1Z6"},
        {"05Ip3", "0KCEO", "146XP", "1J2UP", "260i8", "2L1gF", "355ji", "3KCvB", "45NFx", "4LCEJ", "563W0", "5LKDi", "67Dlp", "6N73b", "77NUD", "7NE0E", "882Ff", "8NBTD", "98Hhu", "9NKed", "A7Kjn", "AMI6x", "B7DUm", "BM7N7"},
        {"060hC", "0KI3x", "14CQv", "1J8Kv", "266cA", "2L7XX", "35BdJ", "3KInW", "4658V", "4LI8P", "569N4", "5M29W", "67Jau", "6ND0E", "785Hd", "7NJuk", "8882N", "8NHPN", "98NUr", "9O2b9", "A82Y1", "AN04a", "B7JK1", "BMDKv"},
        {"066VW", "0KNxt", "14ICI", "1JEDD", "26CJb", "2LDLt", "35HHv", "3L0ZL", "46AlA", "4LNrn", "56F5B", "5M7u9", "681Ob", "6NImV", "78BAr", "7O1kg", "88Dxj", "8NNGM", "995U2", "9O8Rn", "A88Wk", "AN5s5", "B81Hm", "BMJ9j"},
        {"06CSr", "0L5ma", "1509R", "1JK1c", "25IGT", "2KJ9e", "34NEf", "3K6Mf", "45GiS", "4L5g1", "55L3h", "5LDkx", "677Nu", "6N0fw", "77H8U", "7N7eb", "87JrQ", "8N58e", "98BJE", "9NEHU", "A7EID", "AMBfM", "B771F", "BM0u4"},
        {"05ICc", "0KBZv", "145tN", "1J1pb", "26056", "2L12n", "35551", "3KCIV", "45MYl", "4LBdO", "562qc", "5LJie", "67DBp", "6N6dh", "77Mv9", "7NDc9", "881hC", "8NB5B", "98H9V", "9NKCn", "A7K8T", "AMHZu", "B7CpE", "BM6oV"},
        {"0602Y", "0KHUq", "14BjR", "1J7kU", "265sY", "2L6to", "35Aqe", "3KI7R", "464Jx", "4LHMr", "568Zr", "5M1Mw", "67IsY", "6NCFN", "784fj", "7NJFC", "887Vg", "8NGkA", "98N29", "9O1vk", "A8245", "AMNNH", "B7Im4", "BMCc8"},
        {"065wg", "0KNGt", "14Hdf", "1JDUX", "26BlC", "2LCch", "35GiM", "3KNo9", "46AAp", "4LN6P", "56EPf", "5M78e", "680hC", "6NI46", "78ATa", "7O17T", "88DK2", "8NMfb", "994p4", "9O7sG", "A87qB", "AN5IK", "B80Xd", "BMITt"},
        {"06Bep", "0L552", "14NIi", "1JJGC", "25HOc", "2KIOJ", "34MMJ", "3K5c5", "45Fov", "4L4va", "55K8a", "5LD2D", "676T6", "6MNwB", "77GHr", "7N70A", "87J9n", "8N4Wr", "98AgY", "9NDjd", "A7DjV", "AMBAb", "B76S3", "BM0Mm"},
        {"05HZ4", "0KAvW", "145Bl", "1J17L", "25NGK", "2L0Dg", "354DY", "3KBPj", "45LgW", "4LAgs", "561xu", "5LIi6", "67CIZ", "6N5aQ", "77M4F", "7NCZf", "880r0", "8NA7R", "98GOW", "9NJLq", "A7JTS", "AMGok", "B7CGK", "BM67e"},
        {"05NS2", "0KGkB", "14B7f", "1J6vU", "265C8", "2L62f", "35A66", "3KHC8", "463Ua", "4LGRs", "567iM", "5M0Tv", "67I0j", "6NBON", "783ja", "7NIPl", "886Yb", "8NFwp", "98M6j", "9O1EA", "A81Cn", "AMMiJ", "B7I0u", "BMC27"},
        {"065D0", "0KMeN", "14Gpe", "1JCnu", "26Arb", "2LBpw", "35Fi7", "3KMvW", "4695Y", "4LMA0", "56DIw", "5M6Ai", "67Ncc", "6NH62", "789TC", "7O09n", "88CO6", "8NLjG", "993xe", "9O70p", "A875e", "AN4TM", "B7NqC", "BMHjq"},
        {"06B3U", "0L4OG", "14Mgn", "1JIZ6", "25GkW", "2KHcZ", "34Ld4", "3K4il", "45F1h", "4L3ue", "55JEq", "5LBuV", "675Ws", "6MMp4", "77FKF", "7N5rx", "87IBU", "8N3So", "989iU", "9NCi6", "A7Cmt", "AMABw", "B75YS", "BLNRr"},
        {"05Gjt", "0KA6w", "144R8", "1J0KU", "25MY8", "2KNSF", "353Ts", "3KAct", "45Krt", "4L9rV", "5615D", "5LHr0", "67BJP", "6N4jS", "77L3q", "7NBkC", "87Nrr", "8N9Ja", "98FRI", "9NIZ8", "A7IXV", "AMG4a", "B7BKu", "BM5M0"},
        {"05MXE", "0KG1W", "14AE0", "1J6E0", "264JH", "2L5JF", "359Ct", "3KGQW", "462ZQ", "4LFbN", "566kH", "5LNWk", "67H0S", "6NALT", "782jV", "7NHKm", "885bS", "8NEtT", "98LDn", "9O0Du", "A80NT", "AMLks", "B7HE9", "BMB6w"},
        {"064S6", "0KLl4", "14G8O", "1JBwJ", "26ACF", "2LB1u", "35F4g", "3KM8N", "468Qr", "4LLKE", "56CcH", "5M5Ik", "67Mqx", "6NGB7", "788bE", "7NNCo", "88BRL", "8NKm6", "99317", "9O65A", "A867o", "AN3Zi", "B7Mu0", "BMGrc"},
        {"06A8U", "0L3WT", "14LmG", "1JHhT", "25Fq8", "2KGm3", "34Kj8", "3K3ur", "45E8d", "4L3C7", "55IMJ", "5LBE8", "674eE", "6MM8m", "77ERN", "7N5A5", "87HIK", "8N2gk", "988pS", "9NBv7", "A7Bv2", "AM9Pp", "B74iB", "BLMhD"},
        {"05FuV", "0K9Mm", "143b9", "1INZ9", "25LgV", "2KMed", "352bA", "3K9n1", "45K1g", "4L91h", "560FC", "5LGxh", "67AW1", "6N3on", "77KHw", "7NAoI", "87N7l", "8N8MT", "98Ee2", "9NHb8", "A7HjX", "AMF6o", "B7AXn", "BM4Pm"},
        {"05Lm7", "0KF7O", "149Uu", "1J5Lc", "263bf", "2L4S0", "358Vl", "3KFa0", "461s5", "4LEmS", "5664p", "5LMlV", "67GJL", "6N9ex", "7824L", "7NGhi", "884t6", "8NEJC", "98KT4", "9NNa0", "A7NZa", "AML5v", "B7GMr", "BMAMh"},
        {"063Y4", "0KL0R", "14FCp", "1JBAi", "269G4", "2LAER", "35E86", "3KLLT", "467U3", "4LKYB", "56BgS", "5M4YM", "67M0x", "6NFTd", "787ph", "7NMYo", "88AmX", "8NKCx", "992RB", "9O5VU", "A85ZZ", "AN31M", "B7MME", "BMGGl"},
        {"069VQ", "0L2qT", "14L7r", "1JH0g", "25F9c", "2KG34", "34K21", "3K39r", "45DQ1", "4L2N5", "55Hel", "5LANi", "673xx", "6MLIg", "77Dmm", "7N4Mn", "87GgP", "8N206", "988Ig", "9NBIf", "A7BQX", "AM8nO", "B74E0", "BLM5q"},
        {"05FOS", "0K8gU", "1431u", "1IMpS", "25L47", "2KLse", "351uG", "3K92n", "45JJQ", "4L8Hq", "55NWU", "5LGJu", "679nM", "6N3FQ", "77JaI", "7NAJB", "87MSn", "8N7tk", "98E59", "9NHEj", "A7HEb", "AMElX", "B7A4q", "BM472"},
        {"05LI9", "0KEk4", "148uq", "1J4sr", "262vF", "2L3sW", "357iv", "3KEuh", "4613A", "4LE5P", "565DM", "5LM2X", "67FUP", "6N8tL", "781Jn", "7NFwu", "884Fs", "8NDbA", "98Jtj", "9NMwY", "A7N8N", "AMKYC", "B7G1Z", "BM9uR"},
        {"063H8", "0KKbK", "14Ev2", "1JAko", "268vf", "2L9jo", "35Dia", "3KKk0", "4670x", "4LJqP", "56B97", "5M3n6", "67LOx", "6NEi6", "787E5", "7NLp4", "88A9x", "8NJVV", "991mL", "9O4qD", "A84vp", "AN2Oo", "B7LlR", "BMFhm"},
        {"0690g", "0L2N2", "14KeO", "1JGXI", "25Egd", "2KFZE", "34JVw", "3K2dT", "45Co9", "4L1nO", "55GwY", "5L9lg", "673Du", "6MKgf", "77D2x", "7N3mU", "87Fx9", "8N1RY", "987cC", "9NAlS", "A7Am3", "AM8JK", "B73b2", "BLLbP"},
        {"05EnF", "0K8GH", "142Sn", "1IMRF", "25KWS", "2KLUh", "351OM", "3K8Zr", "45Iin", "4L7iC", "55MrZ", "5LFbh", "6796f", "6N2QE", "77IqK", "7N9R8", "87LkA", "8N74S", "98DP1", "9NGPa", "A7Gaq", "AME0R", "B79Sq", "BM3LT"},
        {"05KhU", "0KE21", "148O5", "1J4DH", "262RW", "2L3G7", "357IH", "3KEKR", "460bH", "4LDT5", "564ik", "5LLOO", "67EuB", "6N8Ep", "780dH", "7NFGv", "883V1", "8NCtM", "98J9I", "9NMHn", "A7MLm", "AMJri", "B7FEE", "BM9EM"},
        {"062Rh", "0KJqZ", "14E5J", "1JA0D", "2684q", "2L8xk", "35CqT", "3KK2m", "466AT", "4LJCP", "56AJh", "5M3AR", "67KZd", "6NE48", "786OH", "7NL89", "889KE", "8NIkn", "9910X", "9O48R", "A84DB", "AN1hL", "B7L59", "BMF3l"},
        {"068IW", "0L1gM", "14JuC", "1JFnx", "25Dtb", "2KEmb", "34IhJ", "3K1oO", "45C2R", "4L0xB", "55GDk", "5L8up", "672VF", "6MJo9", "77CJZ", "7N2rF", "87FCt", "8N0To", "986nH", "9N9mn", "A79wX", "AM7Le", "B72mu", "BLKfZ"},
        {"05E2x", "0K7LX", "141h1", "1ILVu", "25Jj9", "2KKXQ", "350YG", "3K7bF", "45Hqo", "4L6lO", "55M1q", "5LEk6", "678GX", "6N1ef", "77I3L", "7N8jR", "87Kue", "8N6NB", "98CXH", "9NFgK", "A7FgQ", "AMDEw", "B78Wf", "BM2Yt"},
        {"05Jkv", "0KDFH", "147RF", "1J3PX", "261Sd", "2L2PX", "356FU", "3KDQ3", "45NUc", "4LCVW", "563aw", "5LKPp", "67DpQ", "6N7Hf", "77Nek", "7NEMY", "882d1", "8NC3M", "98ILM", "9NLQS", "A7LYo", "AMJ1i", "B7EQm", "BM8M5"},
        {"061e9", "0KJ0n", "14DIC", "1J98t", "267Hx", "2L87P", "35C4c", "3KJ74", "465KN", "4LIBu", "569R4", "5M26P", "67Jfh", "6ND09", "785VE", "7NK7v", "888TS", "8NHpD", "990BT", "9O3FN", "A83O0", "AN0nr", "B7KE4", "BME7l"},
        {"067On", "0L0hV", "14J0O", "1JEnW", "25Cwm", "2KDmH", "34Hjp", "3K0p7", "45B3P", "4L00r", "55FBh", "5L7xK", "671Qm", "6MIsl", "77BG9", "7N22D", "87EE7", "8MNiT", "985ub", "9N98c", "A79AX", "AM6iJ", "B722H", "BLK3i"},
        {"05DE7", "0K6eJ", "140nl", "1IKk6", "25IlV", "2KJhc", "34NXk", "3K6iO", "45Gon", "4L5p9", "55Kx3", "5LDjT", "677DS", "6N0Zf", "77H18", "7N7cX", "87Jva", "8N5IZ", "98Be3", "9NEhR", "A7EuF", "AMCMX", "B77qD", "BM1kk"},
        {"05J8k", "0KCRf", "146lo", "1J2Zb", "260kL", "2L1WC", "355UT", "3KCTl", "45Mi1", "4LBXr", "562nN", "5LJSO", "67D2M", "6N6LC", "77Mn6", "7NDQu", "881ie", "8NB92", "98HQS", "9NKZ3", "A7KgT", "AMIEX", "B7DcM", "BM7cQ"},
        {"060sa", "0KIIV", "14CWt", "1J8PJ", "266Tw", "2L7Kh", "35BBw", "3KIHP", "464NC", "4LHL9", "568RJ", "5M1GT", "67Ifx", "6NCBm", "784XP", "7NJKb", "887YC", "8NH4b", "98NJ5", "9O2UI", "A82Yt", "AN07m", "B7JSx", "BMDU1"},
        {"066hs", "0L09m", "14IMM", "1JEHZ", "25CL2", "2KDEO", "34H5a", "3K0C4", "45AJe", "4KNFU", "55EPr", "5L78l", "670eg", "6MI0p", "77AUW", "7N16n", "87DSx", "8MMmw", "985Bg", "9N8DW", "A78Pu", "AM5o7", "B71Is", "BLJBZ"},
        {"05CXb", "0K5pg", "140DO", "1IK1Z", "25IEo", "2KJ1t", "34N2Q", "3K63H", "45GI9", "4L59T", "55KNI", "5LD3t", "676YZ", "6MNtv", "77GKL", "7N71f", "87JGF", "8N4i7", "98AwT", "9NE9m", "A7EDq", "AMBm6", "B778V", "BM1Ax"},
        {"05IOA", "0KBpE", "1463F", "1J1xT", "2602F", "2L0v5", "354kd", "3KBtW", "45LxP", "4LAx1", "56232", "5LIpC", "67CEj", "6N5fK", "77M2R", "7NCjw", "8811O", "8NAT4", "98GlT", "9NJv2", "A7K6d", "AMHcA", "B7D45", "BM730"},
        {"060KV", "0KHhD", "14BwQ", "1J7nl", "265td", "2L6j7", "35Ad6", "3KHfn", "463qY", "4LGij", "567w9", "5M0br", "67ICE", "6NBUP", "7841M", "7NIbF", "886xW", "8NGKV", "98Mgl", "9O1kf", "A81wa", "AMNPF", "B7IrJ", "BMCls"},
        {"0668L", "0KNR3", "14Hk0", "1JDXe", "25BhU", "2KCU8", "34GRS", "3JNTN", "459fo", "4KMaQ", "55DmR", "5L6Y8", "6703I", "6MHU9", "779qw", "7N0cQ", "87Cp2", "8MML5", "984XJ", "9N7jU", "A77lc", "AM5MJ", "B70f4", "BLIi7"},
        {"05Btg", "0K5NX", "13NY0", "1IJVF", "25HWe", "2KISY", "34MHG", "3K5Qv", "45FUw", "4L4Uq", "55JaW", "5LCO5", "675oc", "6MNFH", "77Fdv", "7N6K9", "87IcY", "8N41h", "98AM5", "9NDQZ", "A7Dbj", "AMB4Y", "B76WZ", "BM0Rq"},
        {"05Hme", "0KB8v", "145SP", "1J1Hu", "25NS6", "2L0FN", "354Cg", "3KBCS", "45LPH", "4LAEW", "561T3", "5LI7C", "67Bfl", "6N50F", "77LUY", "7NC8T", "880Ta", "8N9s1", "98GEb", "9NJMI", "A7JVc", "AMH1N", "B7CPm", "BM6Mc"},
        {"05Ncq", "0KGxR", "14BEE", "1J73p", "2659d", "2L5wK", "359pK", "3KGtA", "4632e", "4LFx1", "5676I", "5LNs9", "67HKP", "6NAoF", "783Cu", "7NI1q", "886Gj", "8NFo2", "98M5V", "9O1Ja", "A81OF", "AMMwm", "B7IIK", "BMCJI"},
        {"065Tx", "0KMsW", "14H3C", "1JCuq", "25Aui", "2KBnT", "34Fc1", "3JMjL", "458pF", "4KLn9", "55CwI", "5L5hX", "66NEJ", "6MGai", "77963", "7MNil", "87C7s", "8MLUV", "983t7", "9N6xP", "A77Dk", "AM4db", "B709L", "BLI2B"},
        {"05BNH", "0K4dg", "13Mwd", "1IIhm", "25GrW", "2KHbI", "34LYw", "3K4XE", "45El1", "4L3av", "55Ipu", "5LBW0", "6755J", "6MMQF", "77Erm", "7N5Ym", "87Hqk", "8N3Ks", "989cq", "9NCp0", "A7Cwb", "AMAXY", "B75ut", "BLNx8"},
        {"05HDr", "0KAct", "144oZ", "1J0go", "25MhX", "2KNXE", "353K3", "3KAO6", "45KPk", "4L9MP", "560Pb", "5LHDe", "67Abn", "6N46m", "77KSv", "7NBFx", "87NW6", "8N93V", "98FMG", "9NIZV", "A7IjI", "AMGKI", "B7Bk4", "BM5m0"},
        {"05N4c", "0KGTK", "14AgK", "1J6Y5", "264a2", "2L5OD", "359Cq", "3KGDP", "462IX", "4LF8w", "566I9", "5LMvb", "67GUT", "6N9oE", "782Mf", "7NH15", "885QV", "8NEnj", "98LFM", "9O0Kc", "A80ZM", "AMM2T", "B7HWh", "BMBR8"},
        {"064n8", "0KM77", "14GQr", "1JCCw", "25AMV", "2KB6B", "34F23", "3JLxW", "4589p", "4KKxG", "55C9d", "5L4oj", "66MJm", "6MFiB", "77891", "7MMsm", "87BB5", "8MKhQ", "982xg", "9N6EW", "A76Jn", "AM3uG", "B6NGl", "BLHKJ"},
        {"05AWV", "0K3xq", "13MAD", "1II6I", "25G72", "2KH1D", "34KmK", "3K3tj", "45Duv", "4L2sM", "55HuG", "5LAfx", "6744h", "6MLTA", "77DpI", "7N4XZ", "87Gpf", "8N2J4", "988eu", "9NBod", "A7C3l", "AM9ZI", "B754J", "BLN2m"},
        {"05GMr", "0K9id", "1441p", "1INpd", "25Lwg", "2KMjf", "352dg", "3K9cp", "45JmQ", "4L8aR", "55Nm3", "5LGOC", "679ud", "6N3Cl", "77JgP", "7NAIU", "87Mew", "8N84t", "98ESx", "9NHbd", "A7Hpk", "AMFN3", "B7AqD", "BM4nt"},
        {"05M9d", "0KFTV", "149jx", "1J5XA", "263dE", "2L4ON", "358HB", "3KFHJ", "461Oq", "4LEHt", "565PS", "5LMAU", "67Fah", "6N94K", "781QQ", "7NGDx", "884S8", "8NE1N", "98KGk", "9NNWW", "A7NcF", "AMLFs", "B7GbL", "BMAfo"},
        {"063sI", "0KLLa", "14FUr", "1JBPg", "259OQ", "2KAGn", "34E2j", "3JL9A", "457Bp", "4KK9S", "55BFd", "5L41d", "66LTv", "6MErb", "777Kn", "7MM0Z", "87ALm", "8MJix", "98289", "9N5D2", "A75Qs", "AM2s2", "B6MOJ", "BLGJJ"},
        {"059fX", "0K30V", "13LKP", "1IH7X", "25FHF", "2KG1a", "34Jw1", "3K2tK", "45D7N", "4L1tT", "55H9Z", "5L9ls", "673M1", "6MKfg", "77DBL", "7N3pE", "87GBV", "8N1c8", "987vj", "9NB7j", "A7BGN", "AM8n0", "B74DP", "BLMDi"},
        {"05FUB", "0K8s0", "14384", "1IMxX", "25L2s", "2KLph", "351ea", "3K8hC", "45Ijs", "4L7eg", "55Mi6", "5LFUs", "678t5", "6N2OT", "77Ikt", "7N9a0", "87LqQ", "8N7QU", "98Diq", "9NH0A", "A7H8J", "AMEiB", "B7A7C", "BM49C"},
        {"05LMi", "0KElX", "148vs", "1J4oU", "262oc", "2L3eX", "357Rw", "3KEUn", "460Yk", "4LDRT", "564ZG", "5LLGg", "67EmP", "6N8A3", "780gU", "7NFMs", "883nj", "8NDEr", "98JgW", "9NMn1", "A7N5E", "AMKWA", "B7G2R", "BM9t7"},
        {"063Fe", "0KKUq", "14EmW", "1JAVm", "258dl", "2K9LS", "34DH9", "3JKDg", "456PP", "4KJEX", "55ARW", "5L38J", "66KeQ", "6ME4H", "776WG", "7MLHr", "879bR", "8MJAR", "981Tv", "9N4jl", "A74rn", "AM2Ui", "B6Lqq", "BLFtT"},
        {"0597d", "0K2WK", "13Kf8", "1IGXL", "25EVs", "2KFMG", "34J7e", "3K2Ce", "45CDI", "4L1AU", "55GCw", "5L90d", "672OS", "6MJqK", "77CFH", "7N31L", "87FJr", "8N0pB", "987DR", "9NAR7", "A7Aea", "AM8Ff", "B73iQ", "BLLjV"},
        {"05F41", "0K8Qn", "142ee", "1IMTg", "25KVs", "2KLH0", "3515i", "3K83E", "45I8d", "4L6uO", "55M6B", "5LEhf", "678H8", "6N1Zp", "77I8a", "7N8lF", "87LDT", "8N6d4", "98D6a", "9NGFv", "A7GX9", "AME4R", "B79aI", "BM3XT"},
        {"05KtC", "0KEDj", "148V4", "1J4Fd", "262L8", "2L32C", "356rK", "3KDmR", "45NsP", "4LCgt", "563oJ", "5LKWb", "67E0d", "6N7SA", "77Nrn", "7NEhd", "8831w", "8NCcP", "98Iv9", "9NMFd", "A7MNJ", "AMK2f", "B7FOx", "BM9UK"},
        {"062gx", "0KKAV", "14EJO", "1JADj", "258BH", "2K92I", "34Cjh", "3JJnw", "455mo", "4KIiK", "559kR", "5L2Vf", "66Jv0", "6MDM7", "775mN", "7MKVp", "878sQ", "8MIMk", "980mQ", "9N3wG", "A74E6", "AM1ii", "B6LFT", "BLFCJ"},
        {"058XU", "0K1rB", "13KB4", "1IFwL", "25E5c", "2KEnh", "34IhT", "3K1dj", "45Bms", "4L0Ys", "55FkH", "5L8Lq", "671sY", "6MJC2", "77BgS", "7N2LR", "87Eix", "8N0CV", "986bF", "9N9nI", "A7A3U", "AM7bn", "B736h", "BLL7B"},
        {"05EQD", "0K7mG", "1423C", "1ILpX", "25Jss", "2KKe3", "350Sr", "3K7Rv", "45HUb", "4L6M7", "55LP3", "5LE8m", "677Vu", "6N0xI", "77HKh", "7N89W", "87KPg", "8N61d", "98CKx", "9NFe5", "A7FoG", "AMDUi", "B78tl", "BM31i"},
        {"05KG4", "0KDh4", "147qI", "1J3j8", "261gQ", "2L2VQ", "356FB", "3KDHB", "45NHX", "4LCAG", "563Er", "5LJun", "67DPX", "6N6lX", "77NHT", "7NDw3", "882NQ", "8NBn0", "98IGe", "9NLOR", "A7LgH", "AMJBY", "B7EiS", "BM8dw"},
        {"0622x", "0KJKQ", "14DdG", "1J9NC", "257Ua", "2K8B4", "34C4r", "3JIwu", "4558h", "4KHt6", "5597O", "5L1jj", "66JIa", "6MCeA", "7759P", "7MJqf", "878DS", "8MHiH", "9804r", "9N3J6", "A73Sd", "AM14q", "B6KTO", "BLEWC"},
        {"057lT", "0K1Cd", "13JOU", "1IFGc", "25DHB", "2KE6A", "34Hpv", "3K0sH", "45Arq", "4KNmB", "55En6", "5L7ZC", "670vo", "6MIQ1", "77Am1", "7N1Zb", "87Dqs", "8MNPs", "985kJ", "9N91I", "A79CR", "AM6mc", "B72F8", "BLKHd"},
        {"05DYS", "0K6xN", "141CB", "1IL3m", "25J58", "2KJqd", "34Ndx", "3K6d6", "45GgB", "4L5UZ", "55KbW", "5LDFA", "676ka", "6N05c", "77Gc7", "7N7HQ", "87Jim", "8N5Ap", "98Bds", "9NEmq", "A7F6w", "AMCag", "B788X", "BM23N"},
        {"05JOe", "0KCes", "146w5", "1J2ex", "260l5", "2L1R7", "355JY", "3KCDk", "45MLN", "4LB8S", "562HS", "5LIvf", "67CR9", "6N5qk", "77MK4", "7ND96", "881TT", "8NB6G", "98HR1", "9NKk9", "A7Kt7", "AMIYM", "B7Due", "BM80W"},
        {"061Bn", "0KIai", "14ChZ", "1J8Z6", "256Ur", "2K7Jp", "34B2N", "3JI61", "4544k", "4KH1B", "5583I", "5L0oP", "66IFC", "6MBgb", "7747s", "7MIrv", "877Fn", "8MGl9", "97NCZ", "9N2PZ", "A72fG", "AM0EZ", "B6JiT", "BLDgq"},
        {"0571m", "0K0LU", "13IZZ", "1IELd", "25COJ", "2KD6t", "34GuZ", "3JNq9", "459wm", "4KMjG", "55DuH", "5L6XA", "6707L", "6MHQ5", "779wt", "7N0cR", "87D4h", "8MMWD", "984xt", "9N8Bm", "A78T7", "AM637", "B71Yo", "BLJYN"},
        {"05CtF", "0K6F8", "140UL", "1IKEs", "25IH4", "2KIv9", "34MiF", "3K5cC", "45Fdv", "4L4Rk", "55JVU", "5LCDt", "675dW", "6MN7v", "77FWZ", "7N6Nl", "87IgY", "8N4Kx", "98Aff", "9NE2n", "A7EDQ", "AMBtW", "B77KX", "BM1Ri"},
        {"05Ifb", "0KC9D", "146HG", "1J29d", "2604X", "2L0pu", "354Vv", "3KBVm", "45LRl", "4LAJB", "561K8", "5LI2j", "67BTi", "6N4si", "77LP8", "7NCA8", "880bP", "8NA7L", "98Gau", "9NJln", "A7K6Z", "AMHbV", "B7DAG", "BM76S"},
        {"060Sb", "0KHkL", "14C3q", "1J7lj", "255rM", "2K6X4", "34AOW", "3JHGf", "453Ni", "4KG7H", "557HW", "5KNrA", "66HQ2", "6MAkA", "773I6", "7MI1i", "876RK", "8MFxq", "97MPw", "9N1fw", "A71u4", "ALNWh", "B6J02", "BLD1T"},
        {"056Hu", "0JNeR", "13HqZ", "1IDfV", "25Bg9", "2KCRq", "34GDb", "3JNCg", "459Bp", "4KM32", "55D2v", "5L5kV", "66N82", "6MGZW", "778v9", "7MNkZ", "87C4k", "8MLfp", "9844E", "9N7OP", "A77bb", "AM5IV", "B70jp", "BLIpM"},
        {"05C75", "0K5X1", "13Nh0", "1IJYI", "25HVt", "2KIIn", "34M2R", "3K51P", "45F1B", "4L3o3", "55Is3", "5LBWD", "67516", "6MMKa", "77Epg", "7N5Vr", "87Hxr", "8N3Ri", "989xN", "9NDB3", "A7DWr", "AMB5W", "B76ex", "BM0bs"}};
}
