/*
 * Holds the app's static tables: parallel icon and sound-name arrays for 28 consonants and 20
 * vowels, two parallel category arrays, and mutable global settings and counters. The static
 * initializer fills the arrays once. BaseGridFragment copies the icon arrays and picks either the
 * plain or the "_w" name arrays according to the saved voice setting. Logger copies debugEnabled
 * when it is loaded.
 */
package sr.daiv.phonetics;

import sr.daiv.gp.phonetics.R;

public class Config
{
    public static String appId = "APP_KEY_PLACEHOLDER";
    public static String downloadUrl = "http://zhushou.360.cn/detail/index/soft_id/807552";
    /**
     * Logger reads this only once, during its own class initialization, so changing it afterwards
     * does not switch logging on or off.
     */
    public static boolean debugEnabled = true;
    /**
     * Index i in consonantIcons, consonantNames and consonantWavNames describes the same
     * consonant, so all three must keep 28 entries in the same order.
     */
    public static final int consonantIcons[];
    public static final String consonantNames[];
    public static final String consonantWavNames[];
    /**
     * Follows the same parallel rule with 20 entries, but the drawable numbers are out of
     * sequence: index 2 holds vowel5 and pairs with "v3" and "v3_w".
     */
    public static final int vowelIcons[];
    public static final String vowelNames[];
    public static final String vowelWavNames[];
    /**
     * screenSize, loaded and counter are mutable shared state, not constants.
     */
    public static int screenSize[];
    public static boolean loaded;
    public static int counter;
    /**
     * categoryPackages[i] goes with categoryTitles[i], and both arrays have two entries.
     */
    public static String categoryPackages[] = {
        "sr.daiv.bits.nce", "sr.daiv.bits.usa"
    };
    public static String categoryTitles[] = {
        "\u65B0\u6982\u5FF5", "\u8D70\u904D\u7F8E\u56FD"
    };

    /**
     * The static block fills the final arrays and sets the starting state: screenSize null, loaded
     * false, counter 0.
     */
    static
    {
        consonantIcons = (new int[] {
            R.drawable.consonant21, R.drawable.consonant22, R.drawable.consonant23, R.drawable.consonant24, R.drawable.consonant25, R.drawable.consonant26, R.drawable.consonant27, R.drawable.consonant28, R.drawable.consonant29, R.drawable.consonant30, 
            R.drawable.consonant31, R.drawable.consonant32, R.drawable.consonant33, R.drawable.consonant34, R.drawable.consonant35, R.drawable.consonant36, R.drawable.consonant37, R.drawable.consonant38, R.drawable.consonant39, R.drawable.consonant40, 
            R.drawable.consonant41, R.drawable.consonant42, R.drawable.consonant43, R.drawable.consonant44, R.drawable.consonant45, R.drawable.consonant46, R.drawable.consonant47, R.drawable.consonant48
        });
        consonantNames = (new String[] {
            "c1", "c2", "c3", "c4", "c5", "c6", "c7", "c8", "c9", "c10", "c11", "c12", "c13", "c14", "c15", "c16", 
            "c17", "c18", "c19", "c20", "c21", "c22", "c23", "c24", "c25", "c26", "c27", "c28"
        });
        consonantWavNames = (new String[] {
            "c1_w", "c2_w", "c3_w", "c4_w", "c5_w", "c6_w", "c7_w", "c8_w", "c9_w", "c10_w", 
            "c11_w", "c12_w", "c13_w", "c14_w", "c15_w", "c16_w", "c17_w", "c18_w", "c19_w", "c20_w", 
            "c21_w", "c22_w", "c23_w", "c24_w", "c25_w", "c26_w", "c27_w", "c28_w"
        });
        vowelIcons = (new int[] {
            R.drawable.vowel1, R.drawable.vowel2, R.drawable.vowel5, R.drawable.vowel10, R.drawable.vowel7, R.drawable.vowel6, R.drawable.vowel9, R.drawable.vowel8, R.drawable.vowel11, R.drawable.vowel12, 
            R.drawable.vowel3, R.drawable.vowel13, R.drawable.vowel4, R.drawable.vowel14, R.drawable.vowel15, R.drawable.vowel16, R.drawable.vowel17, R.drawable.vowel18, R.drawable.vowel19, R.drawable.vowel20
        });
        vowelNames = (new String[] {
            "v1", "v2", "v3", "v4", "v5", "v6", "v7", "v8", "v9", "v10", 
            "v11", "v12", "v13", "v14", "v15", "v16", "v17", "v18", "v19", "v20"
        });
        vowelWavNames = (new String[] {
            "v1_w", "v2_w", "v3_w", "v4_w", "v5_w", "v6_w", "v7_w", "v8_w", "v9_w", "v10_w", 
            "v11_w", "v12_w", "v13_w", "v14_w", "v15_w", "v16_w", "v17_w", "v18_w", "v19_w", "v20_w"
        });
        screenSize = null;
        loaded = false;
        counter = 0;
    }
}
