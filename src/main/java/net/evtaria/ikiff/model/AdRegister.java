/*
 * Empty class with no fields or methods, so it carries no data.
 */
package net.evtaria.ikiff.model;

public class AdRegister {
}
