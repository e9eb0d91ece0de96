package eu.alvilio.adp.ui.basestructure;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import eu.alvilio.adp.ui.ArticleDetailViewState;
import eu.alvilio.domain.repository.FeatureConfig;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Carries no onEvent and no scrollHelper, unlike the phone variant. Its field order matches
 * invokeTabletContent's parameters.
 */
public final class TabletContentLambda implements Function2 {
    public final ArticleDetailViewState.Success success;
    public final List items;
    public final ScrollState contentPadding;
    public final Function1 onBack;
    public final Function0 onRetry;
    public final Modifier modifier;
    public final Function0 selectedItemState;
    public final MutableState isFavoriteState;
    public final MutableState showSheetState;
    public final MutableState audioPlaybackState;
    public final FeatureConfig featureConfig;
    /**
     * The three int flags are forwarded unchanged and sit between featureConfig and the Composer.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public TabletContentLambda(
            ArticleDetailViewState.Success success,
            List items,
            ScrollState contentPadding,
            Function1 onBack,
            Function0 onRetry,
            Modifier modifier,
            Function0 selectedItemState,
            MutableState isFavoriteState,
            MutableState showSheetState,
            MutableState audioPlaybackState,
            FeatureConfig featureConfig,
            int changed,
            int changed1,
            int defaults) {
        this.success = success;
        this.items = items;
        this.contentPadding = contentPadding;
        this.onBack = onBack;
        this.onRetry = onRetry;
        this.modifier = modifier;
        this.selectedItemState = selectedItemState;
        this.isFavoriteState = isFavoriteState;
        this.showSheetState = showSheetState;
        this.audioPlaybackState = audioPlaybackState;
        this.featureConfig = featureConfig;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // p0 must be a Composer and p1 a non-null Integer. A wrong type or a null fails at the
        // cast or at intValue().
        return TabletContentKt.invokeTabletContent(
                this.success,
                this.items,
                this.contentPadding,
                this.onBack,
                this.onRetry,
                this.modifier,
                this.selectedItemState,
                this.isFavoriteState,
                this.showSheetState,
                this.audioPlaybackState,
                this.featureConfig,
                this.changed,
                this.changed1,
                this.defaults,
                (Composer) p0,
                ((Integer) p1).intValue());
    }
}
