package app.injection;

/**
 * Implemented by holders that expose a generated component as an untyped Object. Hilt's
 * GeneratedComponentManager, so that EntryPoints (the view-model factories) find the component.
 */
public interface GeneratedComponentHolder extends dagger.hilt.internal.GeneratedComponentManager<Object> {
    Object generatedComponent();
}
