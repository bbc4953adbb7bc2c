/*
 * Int identifiers for five raw resources; 0x7f110001 is skipped, so the values are not
 * consecutive.
 */
package net.evtaria.ikiff;

public final class R$raw {
    public static int coin = 0x7f110000;
    public static int happy_mobile = 0x7f110002;
    public static int lucky = 0x7f110003;
    public static int win = 0x7f110004;
    public static int win_play = 0x7f110005;

    private R$raw() {
    }
}
