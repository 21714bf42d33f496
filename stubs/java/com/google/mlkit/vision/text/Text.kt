// Stand-in for ML Kit's recognition result: the text read.
package com.google.mlkit.vision.text

class Text(val text: String)
