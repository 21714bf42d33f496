// Stand-in for the rich editor's image span (the editor library is not served): an ImageSpan
// whose source is the picture's uri, so android.text.Html writes it as <img src="uri">.
package com.chinalwb.are.spans

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.style.ImageSpan

class AreImageSpan(context: Context, uri: Uri, val imageType: ImageType) :
    ImageSpan(loadImage(context, uri.toString()), uri.toString()) {

    enum class ImageType { URI }

    companion object {
        private const val IMAGE_SIZE = 160

        /** The picture at [source], or a grey square where it can't be read. */
        fun loadImage(context: Context, source: String): Drawable {
            val bitmap = runCatching {
                context.contentResolver.openInputStream(Uri.parse(source))?.use(BitmapFactory::decodeStream)
            }.getOrNull()
            val image = if (bitmap != null) BitmapDrawable(context.resources, bitmap) else ColorDrawable(Color.LTGRAY)
            return image.apply { setBounds(0, 0, IMAGE_SIZE, IMAGE_SIZE) }
        }
    }
}
