/*
 * Int identifiers for three array resources, looked up by field name.
 */
package net.evtaria.ikiff;

public final class R$array {
    public static int service_color = 0x7f030000;
    public static int service_img = 0x7f030001;
    public static int service_title = 0x7f030002;

    private R$array() {
    }
}
