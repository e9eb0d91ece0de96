/*
 * Bundles the sixteen values needed by PhoneContentKt.PhoneContent so the Compose runtime can run
 * that composable later through a two-argument function call. The constructor copies each argument
 * reference into a final field without checking it. invoke takes the Composer from its first
 * argument, calls PhoneContent with the captured values in a fixed order and returns Unit.
 * Instances never reassign their fields, so repeated invocations always pass the same objects, and
 * any change comes only from inside the captured holders.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Same captured values as ArticleDetailContentLambda, but ordered for PhoneContent, with
 * scrollingEvent, formatSelectionScrollStates and screenScrollState ahead of onColorVariantClick.
 */
public final class PhoneContentLambda implements Function2 {
    public final ArticleDetailViewState.Success viewState;
    public final LiveDataEvent scrollingEvent;
    /**
     * A raw List; its element type is not checked here, and it is passed straight through as the
     * third argument.
     */
    public final List formatSelectionScrollStates;
    public final ScrollState screenScrollState;
    public final Function1 onColorVariantClick;
    public final Function0 onOpenCustomerReviewInformationSheet;
    public final Modifier modifier;
    public final Function0 onStartAudioSample;
    /**
     * purchaseFloatingButtonVisibilityState, toolbarTitleState and
     * toolbarWishListIconVisibilityState are mutable holders passed by reference, so writes made
     * inside PhoneContent are visible to the code that created them.
     */
    public final MutableState purchaseFloatingButtonVisibilityState;
    public final MutableState toolbarTitleState;
    public final MutableState toolbarWishListIconVisibilityState;
    public final ComposeScrollHelper composeScrollHelper;
    public final FeatureConfig featureConfig;
    /**
     * The three int flags are passed through unchanged, after the Composer supplied at invocation;
     * the int supplied with it is not used.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * Stores each argument as given, in parameter order; nothing is validated here, and a null is
     * kept as is.
     */
    public PhoneContentLambda(
            ArticleDetailViewState.Success viewState,
            LiveDataEvent scrollingEvent,
            List formatSelectionScrollStates,
            ScrollState screenScrollState,
            Function1 onColorVariantClick,
            Function0 onOpenCustomerReviewInformationSheet,
            Modifier modifier,
            Function0 onStartAudioSample,
            MutableState purchaseFloatingButtonVisibilityState,
            MutableState toolbarTitleState,
            MutableState toolbarWishListIconVisibilityState,
            ComposeScrollHelper composeScrollHelper,
            FeatureConfig featureConfig,
            int changed,
            int changed1,
            int defaults) {
        this.viewState = viewState;
        this.scrollingEvent = scrollingEvent;
        this.formatSelectionScrollStates = formatSelectionScrollStates;
        this.screenScrollState = screenScrollState;
        this.onColorVariantClick = onColorVariantClick;
        this.onOpenCustomerReviewInformationSheet = onOpenCustomerReviewInformationSheet;
        this.modifier = modifier;
        this.onStartAudioSample = onStartAudioSample;
        this.purchaseFloatingButtonVisibilityState = purchaseFloatingButtonVisibilityState;
        this.toolbarTitleState = toolbarTitleState;
        this.toolbarWishListIconVisibilityState = toolbarWishListIconVisibilityState;
        this.composeScrollHelper = composeScrollHelper;
        this.featureConfig = featureConfig;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Argument order must match PhoneContent. p0 must be a Composer, or the cast throws.
        PhoneContentKt.PhoneContent(
                this.viewState,
                this.scrollingEvent,
                this.formatSelectionScrollStates,
                this.screenScrollState,
                this.onColorVariantClick,
                this.onOpenCustomerReviewInformationSheet,
                this.modifier,
                this.onStartAudioSample,
                this.purchaseFloatingButtonVisibilityState,
                this.toolbarTitleState,
                this.toolbarWishListIconVisibilityState,
                this.composeScrollHelper,
                this.featureConfig,
                (Composer) p0,
                this.changed,
                this.changed1,
                this.defaults);
        // Whatever PhoneContent produces is dropped; callers receive Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
