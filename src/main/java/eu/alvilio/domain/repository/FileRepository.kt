package eu.alvilio.domain.repository

import io.reactivex.Single

import java.io.File

interface FileRepository {
    /**
     * Downloads the file behind [url] and emits it as a [File].
     */
    fun download(url: String): Single<File>
}
