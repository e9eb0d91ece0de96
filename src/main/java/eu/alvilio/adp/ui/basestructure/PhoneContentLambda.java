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

/**
 * Same captured values as ArticleDetailContentLambda, but ordered for renderPhoneContent, with
 * onEvent, items and contentPadding ahead of onBack.
 */
public final class PhoneContentLambda implements Function2 {
    public final ArticleDetailViewState.Success success;
    public final LiveDataEvent onEvent;
    public final List items;
    public final ScrollState contentPadding;
    public final Function1 onBack;
    public final Function0 onRetry;
    public final Modifier modifier;
    public final Function0 selectedItemState;
    public final MutableState isFavoriteState;
    public final MutableState showSheetState;
    public final MutableState audioPlaybackState;
    public final ComposeScrollHelper scrollHelper;
    public final FeatureConfig featureConfig;
    /**
     * The three int flags are passed through unchanged, ahead of the Composer and int supplied at
     * invocation.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public PhoneContentLambda(
            ArticleDetailViewState.Success success,
            LiveDataEvent onEvent,
            List items,
            ScrollState contentPadding,
            Function1 onBack,
            Function0 onRetry,
            Modifier modifier,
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
        this.onEvent = onEvent;
        this.items = items;
        this.contentPadding = contentPadding;
        this.onBack = onBack;
        this.onRetry = onRetry;
        this.modifier = modifier;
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

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Argument order must match renderPhoneContent. p0 must be a Composer and p1 a non-null
        // Integer, or the casts and unboxing throw.
        return PhoneContentKt.renderPhoneContent(
                this.success,
                this.onEvent,
                this.items,
                this.contentPadding,
                this.onBack,
                this.onRetry,
                this.modifier,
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
