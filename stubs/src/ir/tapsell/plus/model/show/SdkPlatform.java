// Stands for the Tapsell Plus ad SDK's internal platform type (ir.tapsell.plus.model.show), which no registry
// here serves: the kind of app hosting the SDK.
package ir.tapsell.plus.model.show;

public enum SdkPlatform {
    Android, B4a, Unity, Flutter, ReactNative
}
