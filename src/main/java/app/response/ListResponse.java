/*
 * Gson maps the JSON "values" array into a list with untyped elements.
 */
package app.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListResponse {
	@SerializedName("values")
	private List<?> values;
}
