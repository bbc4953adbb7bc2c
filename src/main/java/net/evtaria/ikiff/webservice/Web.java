package net.evtaria.ikiff.webservice;

/**
 * The app's one WebService client, built on WebBase.baseUrl.
 */
public class Web extends WebBase<WebService> {
  private static Web instance;
  private final String host = baseUrl;

  private Web() {
    super(WebService.class);
  }

  /**
   * baseUrl is a setting that the start and tests point at the server, so a changed baseUrl gets
   * a new client.
   */
  public static synchronized Web getInstance() {
    if (instance == null || !instance.host.equals(baseUrl)) {
      instance = new Web();
    }
    return instance;
  }
}
