/*
 * Serializes request payloads to JSON with a new Gson per call and wraps them as OkHttp bodies of
 * type application/json; the instance form nests the payload under a "post" key.
 */
package net.evtaria.ikiff.webservice;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PostRequest {

  @SerializedName("post")
  public Object postData;

  public PostRequest(Object postData) {
    this.postData = postData;
  }

  public RequestBody getRequestBody() {
    return RequestBody.create(
        new Gson().toJson(this), MediaType.parse("application/json"));
  }

  public static RequestBody getRequestBody(Object postData) {
    return RequestBody.create(
        new Gson().toJson(postData), MediaType.parse("application/json"));
  }
}
