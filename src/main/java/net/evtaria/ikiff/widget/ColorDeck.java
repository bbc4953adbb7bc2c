/*
 * Deals color resource ids from a fixed palette of ten, each once per round in shuffled order. All
 * colors start in used, so the first next call moves them into remaining and shuffles them. Popped
 * colors go back to used until remaining empties and the cycle repeats.
 */
package net.evtaria.ikiff.widget;

import java.util.Arrays;
import java.util.Collections;
import java.util.Stack;

import net.evtaria.ikiff.R;

public class ColorDeck {
    public final Stack<Integer> remaining = new Stack<>();
    public final Stack<Integer> used = new Stack<>();

    public ColorDeck() {
        Integer[] colors = new Integer[]{R.color.A47, R.color.A31, R.color.A28,
                R.color.A37, R.color.A9, R.color.A1,
                R.color.A34, R.color.A18, R.color.A29,
                R.color.A25};
        used.addAll(Arrays.asList(colors));
    }

    public int next() {
        if (remaining.size() == 0) {
            while (!used.isEmpty()) {
                remaining.push(used.pop());
            }
            Collections.shuffle(remaining);
        }
        Integer color = remaining.pop();
        used.push(color);
        return color;
    }
}
