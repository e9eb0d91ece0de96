/*
 * Holds the composable lambdas used by the showcase screen. Each one is created once, when this
 * object is first initialized, and then shared by every caller. Each field wraps a singleton
 * INSTANCE in composableLambdaInstance with an int key and tracking set to false. So reading a
 * field returns the same object every time, and no new lambda is allocated per composition. A
 * field's function type shows where it fits: with no receiver, as a LazyItemScope item, as a
 * ColumnScope card body that also gets a VISCardContentStyle, or as a RowScope row.
 */
package eu.alvilio.app.ui.settings.debug.design

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import eu.alvilio.ui.design.element.card.VISCardContentStyle

/**
 * Field order does not follow the suffix of the class each field wraps. For example, lambda_2
 * wraps $12, lambda_10 wraps $2 and lambda_20 wraps $13. Match a field to its content by the
 * INSTANCE it names, not by its position or number.
 */
internal object ComposableSingletonsSimpleVISComposeShowcaseScreenKt {
    @JvmField
    val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1621867681,
        false,
        `ComposableSingletons$SimpleVISComposeShowcaseScreenKt$1`.INSTANCE
    )

    /**
     * From lambda_1 to lambda_14, the fields alternate between a composable with no receiver and
     * one that runs inside a LazyItemScope. Every odd-numbered field is followed by an item-scoped
     * one.
     */
    @JvmField
    val lambda_2: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(
        1173576661,
        false,
        `ComposableSingletons$SimpleVISComposeShowcaseScreenKt$12`.INSTANCE
    )

    @JvmField
    val lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1681209096,
        false,
        `ComposableSingletons$SimpleVISComposeShowcaseScreenKt$21`.INSTANCE
    )

    @JvmField
    val lambda_4: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(
        -546305538,
        false,
        `ComposableSingletons$SimpleVISComposeShowcaseScreenKt$22`.INSTANCE
    )

    @JvmField
    val lambda_5: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1757108057,
        false,
        `ComposableSingletons$SimpleVISComposeShowcaseScreenKt$23`.INSTANCE
    )

    @JvmField
    val lambda_6: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(
        310344605,
        false,
        `ComposableSingletons$SimpleVISComposeShowcaseScreenKt$24`.INSTANCE
    )

    @JvmField
    val lambda_7: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -900457914,
        false,
        `ComposableSingletons$SimpleVISComposeShowcaseScreenKt$25`.INSTANCE
    )

    @JvmField
    val lambda_8: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(
        1166994748,
        false,
        `ComposableSingletons$SimpleVISComposeShowcaseScreenKt$26`.INSTANCE
    )

    @JvmField
    val lambda_9: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -43807771,
        false,
        `ComposableSingletons$SimpleVISComposeShowcaseScreenKt$27`.INSTANCE
    )

    @JvmField
    val lambda_10: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(
        2023644891,
        false,
        `ComposableSingletons$SimpleVISComposeShowcaseScreenKt$2`.INSTANCE
    )

    @JvmField
    val lambda_11: Function2<Composer, Int, Unit> = composableLambdaInstance(
        812842372,
        false,
        `ComposableSingletons$SimpleVISComposeShowcaseScreenKt$3`.INSTANCE
    )

    @JvmField
    val lambda_12: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(
        -1414672262,
        false,
        `ComposableSingletons$SimpleVISComposeShowcaseScreenKt$4`.INSTANCE
    )

    @JvmField
    val lambda_13: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1669492515,
        false,
        `ComposableSingletons$SimpleVISComposeShowcaseScreenKt$5`.INSTANCE
    )

    @JvmField
    val lambda_14: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(
        -558022119,
        false,
        `ComposableSingletons$SimpleVISComposeShowcaseScreenKt$6`.INSTANCE
    )

    /**
     * lambda_15 through lambda_20 take a ColumnScope receiver and a VISCardContentStyle argument.
     * They can only be passed where content of exactly that shape is expected, and each call
     * receives the style along with the column scope.
     */
    @JvmField
    val lambda_15: Function4<ColumnScope, VISCardContentStyle, Composer, Int, Unit> = composableLambdaInstance(
        -867588452,
        false,
        `ComposableSingletons$SimpleVISComposeShowcaseScreenKt$7`.INSTANCE
    )

    @JvmField
    val lambda_16: Function4<ColumnScope, VISCardContentStyle, Composer, Int, Unit> = composableLambdaInstance(
        688303955,
        false,
        `ComposableSingletons$SimpleVISComposeShowcaseScreenKt$8`.INSTANCE
    )

    @JvmField
    val lambda_17: Function4<ColumnScope, VISCardContentStyle, Composer, Int, Unit> = composableLambdaInstance(
        -266108908,
        false,
        `ComposableSingletons$SimpleVISComposeShowcaseScreenKt$9`.INSTANCE
    )

    @JvmField
    val lambda_18: Function4<ColumnScope, VISCardContentStyle, Composer, Int, Unit> = composableLambdaInstance(
        -1420212397,
        false,
        `ComposableSingletons$SimpleVISComposeShowcaseScreenKt$10`.INSTANCE
    )

    @JvmField
    val lambda_19: Function4<ColumnScope, VISCardContentStyle, Composer, Int, Unit> = composableLambdaInstance(
        -856228278,
        false,
        `ComposableSingletons$SimpleVISComposeShowcaseScreenKt$11`.INSTANCE
    )

    @JvmField
    val lambda_20: Function4<ColumnScope, VISCardContentStyle, Composer, Int, Unit> = composableLambdaInstance(
        1076011723,
        false,
        `ComposableSingletons$SimpleVISComposeShowcaseScreenKt$13`.INSTANCE
    )

    /**
     * lambda_21 to lambda_26 return to the alternation of plain and LazyItemScope lambdas used
     * from lambda_1 to lambda_14.
     */
    @JvmField
    val lambda_21: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1768824638,
        false,
        `ComposableSingletons$SimpleVISComposeShowcaseScreenKt$14`.INSTANCE
    )

    @JvmField
    val lambda_22: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(
        298628024,
        false,
        `ComposableSingletons$SimpleVISComposeShowcaseScreenKt$15`.INSTANCE
    )

    @JvmField
    val lambda_23: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -912174495,
        false,
        `ComposableSingletons$SimpleVISComposeShowcaseScreenKt$16`.INSTANCE
    )

    @JvmField
    val lambda_24: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(
        1155278167,
        false,
        `ComposableSingletons$SimpleVISComposeShowcaseScreenKt$17`.INSTANCE
    )

    @JvmField
    val lambda_25: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -55524352,
        false,
        `ComposableSingletons$SimpleVISComposeShowcaseScreenKt$18`.INSTANCE
    )

    @JvmField
    val lambda_26: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(
        2011928310,
        false,
        `ComposableSingletons$SimpleVISComposeShowcaseScreenKt$19`.INSTANCE
    )

    /**
     * This is the only RowScope lambda here. It runs inside a Row, so it can use that scope's
     * modifiers, such as weight.
     */
    @JvmField
    val lambda_27: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        885498543,
        false,
        `ComposableSingletons$SimpleVISComposeShowcaseScreenKt$20`.INSTANCE
    )
}
