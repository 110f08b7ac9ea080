package com.ixrivio.mvvm.ext.download

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream

object KCHttpV2 {
    @JvmOverloads
    suspend fun download(
        url: String,
        outputFile: String,
        onError: suspend (Throwable) -> Unit = {},
        onProcess: suspend (currentStart: Long, length: Long, process: Float) -> Unit = { _, _, _ -> },
        onSuccess: suspend (result: File) -> Unit = {}
    ) = flow {
        try {
            val responseBody = HttpKit.downLoadService.downloadFile(url)!!
            val contentLength = responseBody.contentLength()
            val inputStream = responseBody.byteStream()
            val file = File(outputFile)
            val fileOutputStream = FileOutputStream(file)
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
                // 0.25.
                totalBytesRead += length

                // Emit the current progress
                emit(
                    HttpResult.progress(
                        totalBytesRead.toLong(),
                        contentLength,
                        totalBytesRead.toFloat() / contentLength
                    )
                )
            }

            bis.close()
            fileOutputStream.close()
            inputStream.close()

            emit(HttpResult.success(file)) // Emit the final success result
        } catch (e: Exception) {
            emit(HttpResult.failure(e))
        }
    }.flowOn(Dispatchers.IO).collect {
        if (it.isFailure) {
            // A failure that carries no exception is skipped, so onError is not invoked.
            onError.invoke(it.exceptionOrNull() ?: return@collect)
        } else if (it.isLoading) {
            val progress = (it.value as HttpResult.Progress)
            onProcess.invoke(progress.currentLength, progress.length, progress.process)
        } else {
            onSuccess.invoke(it.value as File)
        }
    }
}
