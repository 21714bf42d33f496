// Stand-in for ML Kit's InputImage (ML Kit's recognizers are native Android code that can't run
// here): holds the bitmap that TextRecognizer hands to tesseract.
package com.google.mlkit.vision.common

import android.graphics.Bitmap

class InputImage private constructor(val bitmap: Bitmap, val rotationDegrees: Int) {
    companion object {
        @JvmStatic
        fun fromBitmap(bitmap: Bitmap, rotationDegrees: Int) = InputImage(bitmap, rotationDegrees)
    }
}
