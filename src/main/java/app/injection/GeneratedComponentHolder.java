package app.injection;

/**
 * Implemented by holders that expose a generated component as an untyped Object.
 */
public interface GeneratedComponentHolder {
    Object generatedComponent();
}
