package net.evtaria.ikiff.lucky;

import java.util.ArrayList;
import java.util.List;

/** For tests outside this package: what a wheel shows (WheelView is package-private). */
public final class Wheels {
    private Wheels() {
    }

    /** The slot labels, clockwise from the first; null until the slots are set. */
    public static List<String> labels(LuckyWheel wheel) {
        if (wheel.wheelView.items == null) return null;
        List<String> out = new ArrayList<>();
        for (WheelItem item : wheel.wheelView.items) out.add(item.label);
        return out;
    }

    public static float rotation(LuckyWheel wheel) {
        return wheel.wheelView.getRotation();
    }
}
