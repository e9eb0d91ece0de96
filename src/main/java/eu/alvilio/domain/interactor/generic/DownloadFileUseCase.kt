/*
 * Downloads the file identified by a String parameter by forwarding it to the file repository and
 * returning the repository's Single<File> to the SingleUseCase base class. Both scheduler
 * arguments passed to that base class are the IO-qualified scheduler.
 */
package eu.alvilio.domain.interactor.generic

import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.interactor.SingleUseCase
import eu.alvilio.domain.repository.FileRepository
import io.reactivex.Scheduler
import io.reactivex.Single
import java.io.File
import javax.inject.Inject

/**
 * Use case that downloads a file through the [FileRepository].
 */
class DownloadFileUseCase @Inject constructor(private val fileRepository: FileRepository,
                                              @IOScheduler executor: Scheduler,
                                              @IOScheduler scheduler: Scheduler
) : SingleUseCase<File, String>(executor, scheduler) {

    /**
     * The parameter reaches download() unchanged, and no retry, caching or error mapping is added
     * here, so any repository error reaches the subscriber as is.
     */
    override fun buildUseCaseObservable(params: String): Single<File> {
        return fileRepository.download(params)
    }
}
