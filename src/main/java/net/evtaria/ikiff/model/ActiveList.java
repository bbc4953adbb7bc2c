/*
 * Serializable type with no fields, so it carries no data through Gson or serialization.
 */
package net.evtaria.ikiff.model;

import java.io.Serializable;

public class ActiveList implements Serializable {
}
