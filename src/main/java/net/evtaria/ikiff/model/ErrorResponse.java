/*
 * Error body with a message and an errors value; without annotations Gson matches the field names,
 * and the Object field receives maps, lists or primitives.
 */
package net.evtaria.ikiff.model;

import java.io.Serializable;

public class ErrorResponse implements Serializable {
    private String message;
    private Object errors;

    public Object getErrors() {
        return errors;
    }

    public String getMessage() {
        return message;
    }

}
