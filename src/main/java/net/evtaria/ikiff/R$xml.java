/*
 * Int identifiers for two XML resources, each kept in a static field.
 */
package net.evtaria.ikiff;

public final class R$xml {
    public static int file_paths = 0x7f150000;
    public static int network_security_config = 0x7f150001;

    private R$xml() {
    }
}
