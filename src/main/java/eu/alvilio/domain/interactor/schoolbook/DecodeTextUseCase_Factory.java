/*
 * Builds a DecodeTextUseCase around a SchoolbookImageAnalyzer fetched from its provider. Each
 * get() fetches the analyzer again and returns a new use case.
 */
package eu.alvilio.domain.interactor.schoolbook;

import eu.alvilio.domain.repository.SchoolbookImageAnalyzer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DecodeTextUseCase_Factory implements Factory<DecodeTextUseCase> {
  private final Provider<SchoolbookImageAnalyzer> analyzerProvider;

  public DecodeTextUseCase_Factory(Provider<SchoolbookImageAnalyzer> analyzerProvider) {
    this.analyzerProvider = analyzerProvider;
  }

  @Override
  public DecodeTextUseCase get() {
    return newInstance(analyzerProvider.get());
  }

  public static DecodeTextUseCase_Factory create(
      Provider<SchoolbookImageAnalyzer> analyzerProvider) {
    return new DecodeTextUseCase_Factory(analyzerProvider);
  }

  /**
   * Passes the analyzer to the use case constructor unchanged. A null analyzer is not rejected at
   * this point.
   */
  public static DecodeTextUseCase newInstance(SchoolbookImageAnalyzer analyzer) {
    return new DecodeTextUseCase(analyzer);
  }
}
