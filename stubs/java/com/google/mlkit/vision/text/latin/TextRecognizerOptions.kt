// Stand-in for ML Kit's Latin recognizer options: read by tesseract's "eng" language.
package com.google.mlkit.vision.text.latin

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface

class TextRecognizerOptions private constructor() : TextRecognizerOptionsInterface {
    override val tesseractLanguage = "eng"

    class Builder {
        fun build() = TextRecognizerOptions()
    }
}
