/*
 * Checks the compat helpers against the libraries they copy. ProgressionUtilKt's last-element and
 * floor-mod functions are compared with Kotlin's IntProgression and LongProgression and with
 * Math.floorMod over every small range. Each ThrowableHelper variant must record a suppressed
 * exception the standard way. The last test pins which Random each SDK-specific helper returns.
 */
package app.compat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import app.compat.android.ThrowableHelperApi19;
import app.compat.android34.ThrowableHelperApi34;

import kotlin.random.Random;
import kotlin.ranges.IntProgression;
import kotlin.ranges.LongProgression;

import org.junit.Test;

public class CompatTest {
    @Test
    public void lastElementMatchesKotlinRanges() {
        // Worked case: 1, 4 and 7 lie in [1, 9] with step 3, and the next value, 10, overshoots,
        // so the last element is 7.
        assertEquals(7, ProgressionUtilKt.getProgressionLastElement(1, 9, 3));
        for (int a = -9; a <= 9; a++) {
            for (int b = -9; b <= 9; b++) {
                for (int s = -4; s <= 4; s++) {
                    // A zero step has no last element, so it is skipped here and checked at the
                    // end, where both variants must throw IllegalArgumentException.
                    if (s == 0) continue;
                    assertEquals(IntProgression.Companion.fromClosedRange(a, b, s).getLast(), ProgressionUtilKt.getProgressionLastElement(a, b, s));
                    assertEquals(LongProgression.Companion.fromClosedRange(a, b, s).getLast(), ProgressionUtilKt.getProgressionLastElementLong(a, b, s));
                }
                // Only positive divisors are compared, so the result lies in 0..b-1; for example
                // mod(-7, 3) is 2, where Java's % gives -1.
                if (b > 0) {
                    assertEquals(Math.floorMod(a, b), ProgressionUtilKt.mod(a, b));
                    assertEquals(Math.floorMod((long) a, b), ProgressionUtilKt.modLong(a, b));
                }
            }
        }
        assertThrows(IllegalArgumentException.class, () -> ProgressionUtilKt.getProgressionLastElement(1, 9, 0));
        assertThrows(IllegalArgumentException.class, () -> ProgressionUtilKt.getProgressionLastElementLong(1, 9, 0));
    }

    @Test
    public void everyHelperRecordsTheSuppressedException() {
        for (ThrowableHelper helper : new ThrowableHelper[]{new ThrowableHelper(), new ThrowableHelperApi19(), new ThrowableHelperApi34()}) {
            Exception cause = new Exception(), extra = new RuntimeException();
            helper.addSuppressedSafely(cause, extra);
            assertArrayEquals(new Throwable[]{extra}, cause.getSuppressed());
        }
    }

    @Test
    public void strategyBySdk() {
        // No Android here, so the SDK is unknown and counts as 34 or newer.
        assertSame(Random.Default, new ThrowableHelperApi19().getStrategy());
        assertNotSame(Random.Default, new ThrowableHelperApi34().getStrategy());
    }
}
