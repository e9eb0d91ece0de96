/*
 * Supplies CustomerReviewItemViewStateMapper objects for dependency injection. get() builds a new
 * mapper on each call through newInstance, while create() returns one shared factory kept in a
 * nested holder class.
 */
package eu.alvilio.adp.ui.review.common;

import dagger.internal.Factory;

/**
 * A factory that provides a CustomerReviewItemViewStateMapper instance.
 */
public final class CustomerReviewItemViewStateMapper_Factory implements Factory<CustomerReviewItemViewStateMapper> {
	@Override
	public CustomerReviewItemViewStateMapper get() {
		return newInstance();
	}

	public static CustomerReviewItemViewStateMapper_Factory create() {
		return InstanceHolder.instance();
	}

	public static CustomerReviewItemViewStateMapper newInstance() {
		return new CustomerReviewItemViewStateMapper();
	}

	private static final class InstanceHolder {
		/**
		 * The JVM initializes the holder class only on first use, so this single factory is
		 * created the first time create() runs.
		 */
		private static final CustomerReviewItemViewStateMapper_Factory INSTANCE = new CustomerReviewItemViewStateMapper_Factory();

		static CustomerReviewItemViewStateMapper_Factory instance() {
			return INSTANCE;
		}
	}
}
