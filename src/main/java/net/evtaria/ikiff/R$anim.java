/*
 * Holds int identifiers for animation resources in static fields, so other code can refer to an
 * animation by field name instead of by a literal number.
 */
package net.evtaria.ikiff;

public final class R$anim {
    public static int anim_item = 0x7f01000c;
    public static int sliding_down_animator = 0x7f01002b;
    public static int sliding_in_animator = 0x7f01002c;
    public static int sliding_in_reverse_animator = 0x7f01002d;
    public static int sliding_out_animator = 0x7f01002e;
    public static int sliding_out_reverse_animator = 0x7f01002f;
    public static int sliding_up_animator = 0x7f010030;

    private R$anim() {
    }
}
