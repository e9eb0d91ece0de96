/*
 * Package-private Handler2 implementation with no fields or stored state.
 */
package app.util;

final class InjectorImpl implements Handler2 {

    /**
     * The Source argument is neither read nor kept.
     */
    InjectorImpl(Source aSource) {

    }

    private InjectorImpl() {}
}
