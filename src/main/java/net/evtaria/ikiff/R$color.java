/*
 * Maps each color resource name to an int identifier held in a static field, so callers pass a
 * field such as white or colorPrimary wherever a color identifier is needed. Every value here
 * begins with 0x7f06, and the values rise in the order the fields are listed. They have gaps,
 * though, so no identifier should be computed from a neighbour. The private constructor keeps the
 * class a pure holder of constants.
 */
package net.evtaria.ikiff;

public final class R$color {
    /**
     * The A-series is listed in string order rather than numeric order, and the values follow that
     * listing: A1 is 0x7f060000, A10 is 0x7f060001, and A2 only comes at 0x7f06000b after A19.
     * Code that loops over these fields, or adds an offset to A1, therefore does not walk them in
     * numeric-suffix order.
     */
    public static int A1 = 0x7f060000;
    public static int A10 = 0x7f060001;
    public static int A11 = 0x7f060002;
    public static int A12 = 0x7f060003;
    public static int A13 = 0x7f060004;
    public static int A14 = 0x7f060005;
    public static int A15 = 0x7f060006;
    public static int A16 = 0x7f060007;
    public static int A17 = 0x7f060008;
    public static int A18 = 0x7f060009;
    public static int A19 = 0x7f06000a;
    public static int A2 = 0x7f06000b;
    public static int A20 = 0x7f06000c;
    public static int A21 = 0x7f06000d;
    public static int A22 = 0x7f06000e;
    public static int A23 = 0x7f06000f;
    public static int A24 = 0x7f060010;
    public static int A25 = 0x7f060011;
    public static int A26 = 0x7f060012;
    public static int A27 = 0x7f060013;
    public static int A28 = 0x7f060014;
    public static int A29 = 0x7f060015;
    public static int A3 = 0x7f060016;
    public static int A30 = 0x7f060017;
    public static int A31 = 0x7f060018;
    public static int A32 = 0x7f060019;
    public static int A33 = 0x7f06001a;
    public static int A34 = 0x7f06001b;
    public static int A35 = 0x7f06001c;
    public static int A36 = 0x7f06001d;
    public static int A37 = 0x7f06001e;
    public static int A38 = 0x7f06001f;
    public static int A39 = 0x7f060020;
    public static int A4 = 0x7f060021;
    public static int A40 = 0x7f060022;
    public static int A41 = 0x7f060023;
    public static int A42 = 0x7f060024;
    public static int A43 = 0x7f060025;
    public static int A44 = 0x7f060026;
    public static int A45 = 0x7f060027;
    public static int A46 = 0x7f060028;
    public static int A47 = 0x7f060029;
    public static int A48 = 0x7f06002a;
    public static int A49 = 0x7f06002b;
    public static int A5 = 0x7f06002c;
    public static int A50 = 0x7f06002d;
    public static int A51 = 0x7f06002e;
    public static int A52 = 0x7f06002f;
    public static int A53 = 0x7f060030;
    public static int A54 = 0x7f060031;
    public static int A55 = 0x7f060032;
    public static int A56 = 0x7f060033;
    public static int A57 = 0x7f060034;
    public static int A58 = 0x7f060035;
    public static int A59 = 0x7f060036;
    public static int A6 = 0x7f060037;
    public static int A60 = 0x7f060038;
    public static int A61 = 0x7f060039;
    public static int A62 = 0x7f06003a;
    public static int A63 = 0x7f06003b;
    public static int A7 = 0x7f06003c;
    public static int A8 = 0x7f06003d;
    public static int A9 = 0x7f06003e;
    /**
     * S1 and S2 continue the same sequence directly after A9 (0x7f06003e), at 0x7f06003f and
     * 0x7f060040.
     */
    public static int S1 = 0x7f06003f;
    public static int S2 = 0x7f060040;
    /**
     * The sequence jumps here from 0x7f060040 to 0x7f060064, so adding one to S2 does not yield
     * black's identifier.
     */
    public static int black = 0x7f060064;
    public static int colorPrimary = 0x7f060076;
    public static int disabled_text_light = 0x7f0600ac;
    public static int fragment_back = 0x7f0600b1;
    public static int nav_bar_text_selector = 0x7f060323;
    public static int purple_200 = 0x7f06032f;
    public static int purple_500 = 0x7f060330;
    public static int purple_700 = 0x7f060331;
    public static int tab_selector = 0x7f060341;
    public static int tab_un_selector = 0x7f060342;
    public static int teal_200 = 0x7f060345;
    public static int teal_700 = 0x7f060346;
    public static int transparent = 0x7f060349;
    public static int txt_0 = 0x7f06034a;
    public static int txt_1 = 0x7f06034b;
    public static int txt_2 = 0x7f06034c;
    public static int txt_3 = 0x7f06034d;
    public static int txt_4 = 0x7f06034e;
    public static int txt_hint = 0x7f06034f;
    public static int white = 0x7f06036c;
    public static int white_transparent = 0x7f06036d;

    /**
     * The private constructor blocks instances; every member is static and is read through the
     * class name.
     */
    private R$color() {
    }
}
