/*
 * Decides, per tapped position, whether a choice dialog should close.
 */
package net.evtaria.ikiff.widget;

public interface ItemClickFilter {
    boolean accept(int index);
}
