// Stand-in for ML Kit's recognizer options: each names the tesseract language that reads its script.
package com.google.mlkit.vision.text

interface TextRecognizerOptionsInterface {
    val tesseractLanguage: String
}
