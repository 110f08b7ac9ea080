/*
 * Downloads a URL into a file and reports through callbacks. download builds a flow that runs on
 * the IO dispatcher. It copies the response body to the file in 8 KiB chunks and emits a progress
 * result after each chunk, then a success result with the File, or a failure result if anything
 * throws. download then collects the flow and sorts each result into onError, onProcess or
 * onSuccess. The callbacks run in the caller's coroutine, since flowOn moves only the upstream
 * work.
 */
package com.ixrivio.mvvm.ext.download

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

object FileDownloader {
    @JvmOverloads
    suspend fun download(
        url: String,
        outputFile: String,
        onError: suspend (Throwable) -> Unit = {},
        onProcess: suspend (currentStart: Long, length: Long, process: Float) -> Unit = { _, _, _ -> },
        onSuccess: suspend (result: File) -> Unit = {}
    ) = flow {
        // Also closed in finally, so a read or write that throws mid-download releases the
        // response and the file.
        var inputStream: InputStream? = null
        var fileOutputStream: FileOutputStream? = null
        try {
            // A null body throws here; like any other exception in this block, it reaches the
            // catch and becomes a failure result.
            val responseBody = HttpKit.downLoadService.downloadFile(url)!!
            val contentLength = responseBody.contentLength()
            inputStream = responseBody.byteStream()
            val file = File(outputFile)
            fileOutputStream = FileOutputStream(file)
            val dataArray = ByteArray(8 * 1024)
            val bis = BufferedInputStream(inputStream, 8 * 1024)
            var totalBytesRead = 0

            while (true) {
                val length = bis.read(dataArray, 0, (8 * 1024))
                if (length == -1) {
                    break
                }
                // Each chunk is written before its progress is emitted.
                fileOutputStream.write(dataArray, 0, length)

                // Progress is a fraction of contentLength, so 16384 bytes read of 65536 gives
                // 0.25. An unknown length (-1, no length header) gives 0.
                totalBytesRead += length

                // Emit the current progress
                emit(
                    HttpResult.progress(
                        totalBytesRead.toLong(),
                        contentLength,
                        if (contentLength > 0) totalBytesRead.toFloat() / contentLength else 0f
                    )
                )
            }

            // Closed before the success result is emitted, so the file is fully written when
            // onSuccess gets it; the finally repeats the close for the paths where a step above
            // throws.
            bis.close()
            fileOutputStream.close()
            inputStream.close()

            emit(HttpResult.success(file)) // Emit the final success result
        } catch (e: Exception) {
            emit(HttpResult.failure(e))
        } finally {
            inputStream?.close()
            fileOutputStream?.close()
        }
    }.flowOn(Dispatchers.IO).collect {
        if (it.isFailure) {
            // A failure that carries no exception is skipped, so onError is not invoked.
            onError.invoke(it.exceptionOrNull() ?: return@collect)
        } else if (it.isLoading) {
            // The cast matches what the loop emits for each chunk.
            val progress = (it.value as HttpResult.Progress)
            onProcess.invoke(progress.currentLength, progress.length, progress.process)
        } else {
            // A result that is neither failed nor loading is the final one, and its value is the
            // File.
            onSuccess.invoke(it.value as File)
        }
    }
}
