/*
 * Groups the LuckyWheel attribute identifiers into one array and gives each entry's position as an
 * int constant, so index lookups must match the array order.
 */
package net.evtaria.ikiff;

public final class R$styleable {
    public static int[] LuckyWheel = {
            R$attr.arrow_image,
            R$attr.background_color,
            R$attr.image_padding,
            R$attr.square_layout
    };

    /**
     * Each index names a slot in LuckyWheel: for example, LuckyWheel_image_padding is 2, which
     * selects R$attr.image_padding, the third element.
     */
    public static int LuckyWheel_arrow_image = 0;
    public static int LuckyWheel_background_color = 1;
    public static int LuckyWheel_image_padding = 2;
    public static int LuckyWheel_square_layout = 3;

    private R$styleable() {
    }
}
