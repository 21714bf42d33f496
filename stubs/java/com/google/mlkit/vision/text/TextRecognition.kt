// Stand-in for ML Kit's text recognition, whose recognizers are native Android code that can't run
// here: the bitmap goes to Debian's tesseract in the options' language, and its reading comes back
// through play-services-tasks' Task; a failing tesseract fails the Task.
package com.google.mlkit.vision.text

import android.graphics.Bitmap
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.common.InputImage
import java.io.File
import java.io.IOException
import java.util.concurrent.Executors

object TextRecognition {
    @JvmStatic
    fun getClient(options: TextRecognizerOptionsInterface) = TextRecognizer(options)
}

class TextRecognizer internal constructor(private val options: TextRecognizerOptionsInterface) {

    fun process(image: InputImage): Task<Text> = Tasks.call(executor) {
        val png = File.createTempFile("ocr", ".png")
        try {
            png.outputStream().use { image.bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            val process = ProcessBuilder("tesseract", png.path, "stdout", "-l", options.tesseractLanguage)
                .redirectError(ProcessBuilder.Redirect.DISCARD)
                .start()
            val out = process.inputStream.bufferedReader().readText()
            if (process.waitFor() != 0) throw IOException("tesseract exited with ${process.exitValue()}")
            Text(out.trim())
        } finally {
            png.delete()
        }
    }

    /** Each process() call holds its own file and tesseract run, so there is nothing left to release. */
    fun close() {}

    private companion object {
        val executor = Executors.newSingleThreadExecutor()
    }
}
