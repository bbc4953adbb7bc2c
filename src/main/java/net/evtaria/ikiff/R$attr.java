/*
 * Int identifiers for four attribute resources; R$styleable.LuckyWheel collects these same four
 * fields into its array.
 */
package net.evtaria.ikiff;

public final class R$attr {
    public static int arrow_image = 0x7f040040;
    public static int background_color = 0x7f04005d;
    public static int image_padding = 0x7f040245;
    public static int square_layout = 0x7f040427;

    private R$attr() {
    }
}
