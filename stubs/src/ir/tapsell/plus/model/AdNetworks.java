// Stands for the Tapsell Plus ad SDK's AdNetworks (ir.tapsell.plus.model), which no registry here
// serves: the ad networks it starts; the stand-in has only its own.
package ir.tapsell.plus.model;

public enum AdNetworks {
    TAPSELL
}
