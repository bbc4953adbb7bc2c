/*
 * Holds one int identifier, ic_launcher, in a static field; the private constructor blocks
 * instances.
 */
package net.evtaria.ikiff;

public final class R$mipmap {
    public static int ic_launcher = 0x7f0f0000;

    private R$mipmap() {
    }
}
