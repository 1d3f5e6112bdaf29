/*
 * Downloads a file through NetworkApiSource and writes the body to local storage. downloadFile
 * runs the request synchronously inside a new IO coroutine, and saveStream copies the response
 * stream into path/fileName. The outcome reaches the caller only through Callback, which is
 * invoked on that background thread.
 */
package app.common

import android.util.Log

import com.selrito.conferencenavigator.shared.network.NetworkApiSource

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import app.util2.DownloadOption
import org.koin.core.component.KoinComponent

import okhttp3.ResponseBody

import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

class FileManager(private val networkApiSource: NetworkApiSource) : KoinComponent {

    companion object {
        /**
         * Overwrites any file of the same name and copies in 1 KB chunks until read returns -1,
         * then returns the absolute path. Stream failures propagate as IOException.
         */
        @Throws(IOException::class)
        fun saveStream(fileManager: FileManager, path: String, fileName: String, inputStream: InputStream): String{
            val input = BufferedInputStream(inputStream)
            val directory = File(path)

            // If there is no folder it will be created.
            if (!directory.exists()) {
                directory.mkdirs()
            }

            val filePath = "$path/$fileName"

            val file = File(filePath)

            val output = FileOutputStream(file)

            Log.d("=", "file saved at " + file.absolutePath)

            val data = ByteArray(1024)
            var count: Int = input.read(data)
            while (count != -1) {
                output.write(data, 0, count)
                count = input.read(data)
            }
            output.flush()

            output.close()
            input.close()
            return file.absolutePath
        }
    }
    interface Callback {
        fun onSuccess(value: String)
        fun onError(message: String, errorCode: String)
    }

    /**
     * Sends isFormDownloaded as "YES" or "NO" and the download id in the options map. Success
     * needs a 2xx response with a body. Otherwise onError gets the HTTP status as text, e.g.
     * "404", and any exception gets "-1". Callbacks run on the IO thread, so UI work must switch
     * to the main thread.
     */
    fun downloadFile(url: String, downloadDirectory: String, fileName: String ,isFormDownloaded: Boolean, callback: Callback?, downloadId: String) {
        networkApiSource?.let {
            CoroutineScope(Dispatchers.IO).launch {
                runCatching {
                    try {
                        val response = networkApiSource.downloadFileAsync(url, if (isFormDownloaded) "YES" else "NO", hashMapOf<String, Any>(DownloadOption.DOWNLOAD_ID.value to downloadId)).execute()
                        val rawResponse = response.raw()
                        val body = response.body()
                        if (rawResponse.isSuccessful && body != null) {
                            val filepath = saveStream(this@FileManager, downloadDirectory, fileName, (body as ResponseBody).byteStream())
                            callback?.onSuccess(filepath)
                        } else {
                            callback?.onError("Error in downloading", rawResponse.code.toString())
                        }

                    } catch (e: Exception){
                        e.printStackTrace()
                        callback?.onError("Error in downloading", "-1")
                    }
                }
            }
        }?: callback?.onError("File manager not initialized properly", "-1")
    }
}
