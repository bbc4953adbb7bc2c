/*
 * Declares an empty public interface with no methods, constants or type parameters.
 */
package net.evtaria.ikiff.fragments.service;

public interface Marker {
}
