/*
 * Runs on-device ML Kit text recognition on a bitmap and picks the recognizer script from a
 * source-language label. The label is looked up among the TranslateLanguage entries' sourceZh
 * values, and its position selects the enum entry. The recognized text, or an empty string, is
 * delivered through the callback, which runs from task listeners and may fire after export
 * returns.
 */
package com.example.module_translate.utils

import android.graphics.Bitmap
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizerOptionsInterface
import com.google.mlkit.vision.text.chinese.ChineseTextRecognizerOptions
import com.google.mlkit.vision.text.devanagari.DevanagariTextRecognizerOptions
import com.google.mlkit.vision.text.japanese.JapaneseTextRecognizerOptions
import com.google.mlkit.vision.text.korean.KoreanTextRecognizerOptions
import com.google.mlkit.vision.text.latin.TextRecognizerOptions

object ImageToTextUtils {
    
    /**
     * Built in the same order as entries, so an index found here addresses the matching enum
     * entry.
     */
    private val languageText by lazy {
        TranslateLanguage.entries.map { it.sourceZh }
    }
    
    private val entries by lazy {
        TranslateLanguage.entries
    }
    
    suspend fun export(from: String, bitmap: Bitmap, callback: (String) -> Unit) {
        // indexOf gives -1 when no label matches, and the first match when labels repeat.
        val index = languageText.indexOf(from)
        // An unknown label (-1) reports an empty string at once, before any recognizer is created.
        if (index !in entries.indices) {
            callback("")
            return
        }
        
        val fromLang = entries[index]
        
        // Pick the recognizer script for the source language; anything else falls back to Devanagari
        var options: TextRecognizerOptionsInterface
        when (fromLang) {
            TranslateLanguage.EN -> {
                options = TextRecognizerOptions.Builder().build()
            }
            
            TranslateLanguage.ZH -> {
                options = ChineseTextRecognizerOptions.Builder().build()
            }
            
            // Simplified, traditional and Cantonese all share the Chinese recognizer.
            TranslateLanguage.ZH_TW -> {
                options = ChineseTextRecognizerOptions.Builder().build()
            }
            
            TranslateLanguage.YUE -> {
                options = ChineseTextRecognizerOptions.Builder().build()
            }
            
            TranslateLanguage.JA -> {
                options = JapaneseTextRecognizerOptions.Builder().build()
            }
            
            TranslateLanguage.KO -> {
                options = KoreanTextRecognizerOptions.Builder().build()
            }
            
            else -> {
                options = DevanagariTextRecognizerOptions.Builder().build()
            }
        }
        val recognizer = TextRecognition.getClient(options)
        // Rotation 0 treats the bitmap as already upright.
        val image = InputImage.fromBitmap(bitmap, 0)
        recognizer.process(image)
            .addOnSuccessListener { visionText ->
                // Task completed successfully
                callback(visionText.text)
            }
            .addOnFailureListener { e ->
                // Task failed with an exception
                e.printStackTrace()
                // A failure reports the same empty string as an unknown label, so callers cannot
                // tell them apart.
                callback("")
            }
            // The recognizer serves this one image, so it is closed once the task is done.
            .addOnCompleteListener { recognizer.close() }
    }
}
