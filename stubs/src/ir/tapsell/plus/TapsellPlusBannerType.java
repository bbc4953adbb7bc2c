// Stands for the Tapsell Plus ad SDK's TapsellPlusBannerType (ir.tapsell.plus), which no registry
// here serves: a banner's size in dp.
package ir.tapsell.plus;

public enum TapsellPlusBannerType {
    BANNER_320x50(320, 50);

    public final int width;
    public final int height;

    TapsellPlusBannerType(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
