/*
 * Int identifiers for six style resources; their values are widely spaced, so no style identifier
 * should be computed from another.
 */
package net.evtaria.ikiff;

public final class R$style {
    public static int CustomBottomSheetDialogTheme = 0x7f13011c;
    public static int CustomBottomSheetStyle = 0x7f13011d;
    public static int DialogStyle = 0x7f13011f;
    public static int MyDialogTheme = 0x7f130134;
    public static int Theme_Ikiff = 0x7f13025a;
    public static int Toolbar_TitleText = 0x7f130314;

    private R$style() {
    }
}
