// Stands for the auto image slider's IndicatorAnimationType (com.smarteist:autoimageslider), which
// no registry here serves: WORM stretches the selected mark towards the next dot while paging.
package com.smarteist.autoimageslider.IndicatorView.animation.type;

public enum IndicatorAnimationType {
    WORM
}
