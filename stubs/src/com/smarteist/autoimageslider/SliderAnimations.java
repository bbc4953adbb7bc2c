// Stands for the auto image slider's SliderAnimations (com.smarteist:autoimageslider), which no
// registry here serves: the page transition; a simple transformation is the plain slide.
package com.smarteist.autoimageslider;

public enum SliderAnimations {
    SIMPLETRANSFORMATION
}
