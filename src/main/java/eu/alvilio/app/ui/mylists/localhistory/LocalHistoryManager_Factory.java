/*
 * Builds a LocalHistoryManager from three use-case Providers: get resolves each Provider and
 * passes the results to newInstance, which calls the constructor with them in remove, get, delete
 * order. create and newInstance are static entry points, one for wiring Providers and one for
 * constructing directly from values already at hand.
 */
package eu.alvilio.app.ui.mylists.localhistory;

import dagger.internal.Factory;

import eu.alvilio.domain.interactor.localhistory.DeleteLocalHistoryUseCase;
import eu.alvilio.domain.interactor.localhistory.GetLocalHistoryUseCase;
import eu.alvilio.domain.interactor.localhistory.RemoveFromLocalHistoryUseCase;

import javax.inject.Provider;

public final class LocalHistoryManager_Factory implements Factory<LocalHistoryManager> {

    private final Provider<RemoveFromLocalHistoryUseCase> removeFromLocalHistoryUseCaseProvider;

    private final Provider<GetLocalHistoryUseCase> getLocalHistoryUseCaseProvider;

    private final Provider<DeleteLocalHistoryUseCase> clearLocalHistoryProvider;

    public LocalHistoryManager_Factory(Provider<RemoveFromLocalHistoryUseCase> removeFromLocalHistoryUseCaseProvider, Provider<GetLocalHistoryUseCase> getLocalHistoryUseCaseProvider, Provider<DeleteLocalHistoryUseCase> clearLocalHistoryProvider) {
        this.removeFromLocalHistoryUseCaseProvider = removeFromLocalHistoryUseCaseProvider;
        this.getLocalHistoryUseCaseProvider = getLocalHistoryUseCaseProvider;
        this.clearLocalHistoryProvider = clearLocalHistoryProvider;
    }

    /**
     * Each call creates a new LocalHistoryManager and calls all three Providers again; any reuse
     * of instances must come from how this factory is bound, not from this method.
     */
    @Override
    public LocalHistoryManager get() {
        return newInstance(removeFromLocalHistoryUseCaseProvider.get(), getLocalHistoryUseCaseProvider.get(), clearLocalHistoryProvider.get());
    }

    public static LocalHistoryManager_Factory create(Provider<RemoveFromLocalHistoryUseCase> removeFromLocalHistoryUseCaseProvider, Provider<GetLocalHistoryUseCase> getLocalHistoryUseCaseProvider, Provider<DeleteLocalHistoryUseCase> clearLocalHistoryProvider) {
        return new LocalHistoryManager_Factory(removeFromLocalHistoryUseCaseProvider, getLocalHistoryUseCaseProvider, clearLocalHistoryProvider);
    }

    /**
     * The three use cases are passed positionally, so their order must match the
     * LocalHistoryManager constructor's parameter order.
     */
    public static LocalHistoryManager newInstance(RemoveFromLocalHistoryUseCase removeFromLocalHistoryUseCase, GetLocalHistoryUseCase getLocalHistoryUseCase, DeleteLocalHistoryUseCase clearLocalHistoryUseCase) {
        return new LocalHistoryManager(removeFromLocalHistoryUseCase, getLocalHistoryUseCase, clearLocalHistoryUseCase);
    }
}
