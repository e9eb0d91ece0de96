/*
 * Packs the arguments for ArticleDetailScreenKt.SuccessContent into an object that the Compose
 * runtime can call later as a two-argument function. The constructor stores each value once in a
 * final field. invoke adds the Composer and an int from its caller, forwards everything and
 * returns whatever SuccessContent returns. No field changes after construction, so one instance
 * can be invoked repeatedly with the same captured values.
 */
package eu.alvilio.adp.ui.basestructure;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import eu.alvilio.adp.ui.ArticleDetailViewState;
import eu.alvilio.domain.repository.FeatureConfig;
import eu.alvilio.ui.events.LiveDataEvent;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ArticleDetailContentLambda implements Function2 {
    public final ArticleDetailViewState.Success success;
    public final Function1 onBack;
    public final Function0 onRetry;
    public final Modifier modifier;
    public final LiveDataEvent onEvent;
    public final List items;
    public final ScrollState contentPadding;
    public final Function0 selectedItemState;
    public final MutableState isFavoriteState;
    public final MutableState showSheetState;
    public final MutableState audioPlaybackState;
    public final ComposeScrollHelper scrollHelper;
    public final FeatureConfig featureConfig;
    /**
     * changed, changed1 and defaults are passed through unchanged, ahead of the Composer; their
     * meaning belongs to SuccessContent.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public ArticleDetailContentLambda(
            ArticleDetailViewState.Success success,
            Function1 onBack,
            Function0 onRetry,
            Modifier modifier,
            LiveDataEvent onEvent,
            List items,
            ScrollState contentPadding,
            Function0 selectedItemState,
            MutableState isFavoriteState,
            MutableState showSheetState,
            MutableState audioPlaybackState,
            ComposeScrollHelper scrollHelper,
            FeatureConfig featureConfig,
            int changed,
            int changed1,
            int defaults) {
        this.success = success;
        this.onBack = onBack;
        this.onRetry = onRetry;
        this.modifier = modifier;
        this.onEvent = onEvent;
        this.items = items;
        this.contentPadding = contentPadding;
        this.selectedItemState = selectedItemState;
        this.isFavoriteState = isFavoriteState;
        this.showSheetState = showSheetState;
        this.audioPlaybackState = audioPlaybackState;
        this.scrollHelper = scrollHelper;
        this.featureConfig = featureConfig;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    /**
     * Unlike the phone and tablet variants, p1 is used here, and the callee's result is returned
     * rather than Unit.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        // Argument order must match SuccessContent's parameters: the thirteen captured objects,
        // then the three captured ints, then p0 cast to Composer and p1 unboxed to int. A p0 that
        // is not a Composer, or a p1 that is null or not an Integer, fails at the cast or the
        // unboxing.
        return ArticleDetailScreenKt.SuccessContent(
                this.success,
                this.onBack,
                this.onRetry,
                this.modifier,
                this.onEvent,
                this.items,
                this.contentPadding,
                this.selectedItemState,
                this.isFavoriteState,
                this.showSheetState,
                this.audioPlaybackState,
                this.scrollHelper,
                this.featureConfig,
                this.changed,
                this.changed1,
                this.defaults,
                (Composer) p0,
                ((Integer) p1).intValue());
    }
}
