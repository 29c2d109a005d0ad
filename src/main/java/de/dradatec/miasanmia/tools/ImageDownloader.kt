package de.dradatec.miasanmia.tools

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.util.concurrent.Executors
import timber.log.Timber

class ImageDownloader(val url: String, val filename: String) {
   //region Properties
   private var mImage: Bitmap? = null
   /**
    * One worker thread per downloader, for its one download; downloadImage shuts it down once the
    * download is queued, so the thread ends with it.
    */
   private val myExecutor = Executors.newSingleThreadExecutor()
   /**
    * Bound to the main looper, so work posted here runs on the main thread.
    */
   private val myHandler = Handler(Looper.getMainLooper())
   //endregion

   //region Private
   /**
    * Download bitmap as stream and return
    * @param urlString as string
    * @return image as bitmap
    */
   private fun mLoad(urlString: String): Bitmap? {
      return try {
         val url = mStringToURL(urlString)!!
         val connection = url.openConnection() as HttpURLConnection
         connection.connect()
         val input = connection.inputStream
         // Returns null when the stream cannot be decoded as an image.
         BitmapFactory.decodeStream(BufferedInputStream(input))
      } catch (e: IOException) {
         // Network failures are logged and reported as a null bitmap instead of being thrown.
         Timber.e(e.localizedMessage)
         null
      }
   }

   /**
    * Convert string to URL
    * @param urlString as string
    * @return url as URL
    */
   private fun mStringToURL(urlString: String): URL? {
      return try {
         URL(urlString)
      } catch (e: MalformedURLException) {
         Timber.e(e.localizedMessage)
         null
      }
   }

   /**
    * Store bitmap in correct path with correct filename
    * @param bitmap
    */
   private fun saveImageToStorage(bitmap: Bitmap?) {
      if (bitmap == null) return
      // Create file in correct location
      val fileName = "${File(downloadPathImages, filename)}"

      // Export bitmap as file and use overwrite if same filename already exist
      FileOutputStream(fileName).use { out ->
         bitmap?.compress(Bitmap.CompressFormat.JPEG, 95, out)
      }
   }
   //endregion

   //region Public
   /**
    * Download image from url with specific filename
    */
   fun downloadImage() {
      // Only download images which do not already exist
      if (File(downloadPathImages, filename).exists()) return

      // Launch download and store image
      myExecutor.execute {
         mImage = mLoad(url)
         // The file write is posted to the main thread; a null bitmap creates no file.
         myHandler.post { saveImageToStorage(mImage) }
      }
      myExecutor.shutdown()
   }
   //endregion
}
