// Stands for the Tapsell Plus ad SDK's internal GeneralAdRequestParams (ir.tapsell.plus.model.request),
// which no registry here serves: what a network adapter is asked to load; the app reads none of it.
package ir.tapsell.plus.model.request;

public class GeneralAdRequestParams {
}
