/*
 * Captures the fourteen values TabletContentKt.TabletContent needs so the Compose runtime can run
 * it later through a two-argument function call. The constructor stores each argument in a final
 * field. invoke casts its first argument to Composer, forwards the eleven captured objects and the
 * three ints, and returns Unit regardless of what TabletContent produces. The captured
 * MutableState holders are shared by reference, so state changes made inside TabletContent reach
 * the code that built the lambda.
 */
package eu.alvilio.adp.ui.basestructure;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import eu.alvilio.adp.ui.ArticleDetailViewState;
import eu.alvilio.domain.repository.FeatureConfig;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Carries no scrollingEvent and no composeScrollHelper, unlike the phone variant. Its field order matches
 * TabletContent's parameters.
 */
public final class TabletContentLambda implements Function2 {
    public final ArticleDetailViewState.Success viewState;
    /**
     * A raw List, handed on unchanged; its element type is not checked here.
     */
    public final List formatSelectionScrollStates;
    public final ScrollState screenScrollState;
    public final Function1 onColorVariantClick;
    public final Function0 onOpenCustomerReviewInformationSheet;
    public final Modifier modifier;
    public final Function0 onStartAudioSample;
    /**
     * The three MutableState fields come in the reverse order of PhoneContentLambda: wish-list
     * icon visibility, toolbar title, then floating button visibility. Swapping them while
     * building one variant from the other would give each composable the wrong state without a
     * compile error, since all three share the type MutableState.
     */
    public final MutableState toolbarWishListIconVisibilityState;
    public final MutableState toolbarTitleState;
    public final MutableState purchaseFloatingButtonVisibilityState;
    /**
     * featureConfig is the last object argument, placed just before the Composer.
     */
    public final FeatureConfig featureConfig;
    /**
     * The three int flags are forwarded unchanged and sit after the Composer.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * Parameter order equals field order and the order used in invoke; nothing is checked here.
     */
    public TabletContentLambda(
            ArticleDetailViewState.Success viewState,
            List formatSelectionScrollStates,
            ScrollState screenScrollState,
            Function1 onColorVariantClick,
            Function0 onOpenCustomerReviewInformationSheet,
            Modifier modifier,
            Function0 onStartAudioSample,
            MutableState toolbarWishListIconVisibilityState,
            MutableState toolbarTitleState,
            MutableState purchaseFloatingButtonVisibilityState,
            FeatureConfig featureConfig,
            int changed,
            int changed1,
            int defaults) {
        this.viewState = viewState;
        this.formatSelectionScrollStates = formatSelectionScrollStates;
        this.screenScrollState = screenScrollState;
        this.onColorVariantClick = onColorVariantClick;
        this.onOpenCustomerReviewInformationSheet = onOpenCustomerReviewInformationSheet;
        this.modifier = modifier;
        this.onStartAudioSample = onStartAudioSample;
        this.toolbarWishListIconVisibilityState = toolbarWishListIconVisibilityState;
        this.toolbarTitleState = toolbarTitleState;
        this.purchaseFloatingButtonVisibilityState = purchaseFloatingButtonVisibilityState;
        this.featureConfig = featureConfig;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // p0 must be a Composer; a wrong type fails at the cast. p1 is not used.
        TabletContentKt.TabletContent(
                this.viewState,
                this.formatSelectionScrollStates,
                this.screenScrollState,
                this.onColorVariantClick,
                this.onOpenCustomerReviewInformationSheet,
                this.modifier,
                this.onStartAudioSample,
                this.toolbarWishListIconVisibilityState,
                this.toolbarTitleState,
                this.purchaseFloatingButtonVisibilityState,
                this.featureConfig,
                (Composer) p0,
                this.changed,
                this.changed1,
                this.defaults);
        return Unit.INSTANCE;
    }
}
