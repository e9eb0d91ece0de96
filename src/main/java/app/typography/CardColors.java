package app.typography;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.unit.DpKt;

/**
 * Fixed colors and sizes for cards, switches, sliders, chips, badges, tooltips, dialogs, menus,
 * banners and snackbars. Only the three card colors have getters.
 */
public final class CardColors {
    // Константы для различных цветов, используемых в карточках и других элементах интерфейса
    public final static CardColors INSTANCE = new CardColors();

    // Цвета для светлой и темной тем
    private static final long lightPrimaryColor = ColorKt.Color(0xFF1A1AAAL); // Основной цвет в светлой теме
    /**
     * INSTANCE is created before these fields are set, so the empty constructor must not read
     * them.
     */
    private static final long darkPrimaryColor = ColorKt.Color(0xFF292929L); // Основной цвет в темной теме
    /**
     * Light and dark values are plain fields. Nothing in this class chooses between them by theme.
     */
    private static final long lightSecondaryColor = ColorKt.Color(0xFF898989L); // Вторичный цвет в светлой теме
    private static final long darkSecondaryColor = ColorKt.Color(0xFFFFFFFFL); // Вторичный цвет в темной теме
    private static final long lightTertiaryColor = ColorKt.Color(0xFF1A1AAAL); // Третичный цвет в светлой теме
    private static final long darkTertiaryColor = ColorKt.Color(0xFF292929L); // Третичный цвет в темной теме
    private static final long lightSurfaceColor = ColorKt.Color(0xFF1A1AAAL); // Поверхность в светлой теме
    private static final long darkSurfaceColor = ColorKt.Color(0xFF292929L); // Поверхность в темной теме
    private static final long lightBackgroundColor = ColorKt.Color(0xFF898989L); // Фон в светлой теме
    private static final long darkBackgroundColor = ColorKt.Color(0xFFFFFFFFL); // Фон в темной теме
    private static final long lightErrorColor = ColorKt.Color(0xFF1A1AAAL); // Цвет ошибки в светлой теме
    private static final long darkErrorColor = ColorKt.Color(0xFFBFBFBFL); // Цвет ошибки в темной теме
    private static final long lightOutlineColor = ColorKt.Color(0xFFBFBFBFL); // Цвет обводки в светлой теме

    // Фонды и других цвета для элементов интерфейса
    private static final long cardBorderColor = ColorKt.Color(0xFF008940L); // Цвет границы карточки
    private static final long cardContainerColor = ColorKt.Color(0xFFF7A80AL); // Цвет фона контейнера карточки
    private static final long cardContentColor = ColorKt.Color(0xFFD01010L); // Цвет фона содержимого карточки
    private static final float cardCornerRadius = DpKt.getDp(8); // Радиус скругления карточки (8 дп)

    // Цвета для различных компонентов, таких как кнопки, индикаторы и выключатели
    private static final long switchTrackColor = ColorKt.Color(0xFF1A1AAAL); // Цвет трека переключателя (switch)
    private static final long switchThumbColor = ColorKt.Color(0xFF292929L); // Цвет ползунка переключателя (switch)
    /**
     * Active and inactive switch colors differ: opaque white against 0xFF1A1AAA.
     */
    private static final long switchActiveColor = ColorKt.Color(0xFFFFFFFFL); // Активный цвет переключателя (switch)
    private static final long switchInactiveColor = ColorKt.Color(0xFF1A1AAAL); // Неактивный цвет переключателя (switch)
    private static final long switchOutlineColor = ColorKt.Color(0xFF292929L); // Обводка переключателя (switch)
    private static final long switchLabelColor = ColorKt.Color(0xFFFFFFFFL); // Цвет текста переключателя (switch)

    private static final long sliderTrackColor = ColorKt.Color(0xFF1A1AAAL); // Цвет трека слайдера
    private static final long sliderThumbColor = ColorKt.Color(0xFF292929L); // Цвет ползунка слайдера
    private static final long sliderActiveColor = ColorKt.Color(0xFFFFFFFFL); // Активный цвет слайдера
    /**
     * The inactive slider reuses the thumb's literal 0xFF292929.
     */
    private static final long sliderInactiveColor = ColorKt.Color(0xFF292929L); // Неактивный цвет слайдера

    // Размеры для различных элементов интерфейса
    private static final float iconSize = DpKt.getDp(35); // Размер иконки
    /**
     * The min and max inputs to DpKt.getDp are 20 and 70. Keep the minimum at or below the maximum when
     * editing.
     */
    private static final float minWidth = DpKt.getDp(20); // Минимальная ширина
    private static final float maxWidth = DpKt.getDp(70); // Максимальная ширина
    private static final float minHeight = DpKt.getDp(40); // Минимальная высота

    // Цвета для различных компонентов интерфейса
    private static final long chipBackgroundColor = ColorKt.Color(0xFF292929L); // Фон для фишки
    private static final long chipTextColor = ColorKt.Color(0xFFFFFFFFL); // Цвет текста на фишке
    private static final long chipBorderColor = ColorKt.Color(0xFF008940L); // Обводка фишки
    private static final long chipSelectedColor = ColorKt.Color(0xFFD01010L); // Выбранный цвет фишки
    private static final long chipDisabledColor = ColorKt.Color(0xFFFAB000L); // Отключенный цвет фишки
    /**
     * Hover and focus share 0xFF1A1AAA, so those two chip states look the same.
     */
    private static final long chipHoverColor = ColorKt.Color(0xFF1A1AAAL); // Когда курсор над фишкой
    private static final long chipFocusColor = ColorKt.Color(0xFF1A1AAAL); // Фокусировка на фишку
    /**
     * The pressed chip is opaque white, 0xFFFFFFFF, the same as chipTextColor.
     */
    private static final long chipPressedColor = ColorKt.Color(0xFFFFFFFFL); // Нажатая фишка

    // Цвета для бейджей
    private static final long badgeColor = ColorKt.Color(0xFF00A04BL); // Фон бейджа
    private static final long badgeTextColor = ColorKt.Color(0xFF898989L); // Цвет текста на бейдже
    private static final long badgeBorderColor = ColorKt.Color(0xFF008940L); // Обводка бейджа
    private static final long badgeShadowColor = ColorKt.Color(0xFFD01010L); // Тени для бейджа

    // Цвета для тултипов
    private static final long tooltipTextColor = ColorKt.Color(0xFFFFFFFFL); // Цвет текста на тултипе
    private static final long tooltipBorderColor = ColorKt.Color(0xFFFFFFFFL); // Обводка тултипа
    /**
     * Padding and elevation share the input 20 but are separate fields.
     */
    private static final float tooltipPadding = DpKt.getDp(20); // Отступ тултипа
    private static final float tooltipElevation = DpKt.getDp(20); // Возвышение тултипа

    // Цвета для диалоговых окон
    private static final long dialogColor = ColorKt.Color(0xFF898989L); // Цвет диалогового окна
    private static final long dialogTextColor = ColorKt.Color(0xFFFFFFFFL); // Цвет текста в диалоге
    private static final long dialogButtonColor = ColorKt.Color(0xFF292929L); // Цвет кнопок в диалоге
    private static final long dialogDividerColor = ColorKt.Color(0xFFFFFFFFL); // Цвет разделительной линии в диалоге
    private static final long dialogShadowColor = ColorKt.Color(0xFF292929L); // Тени для диалогового окна
    /**
     * Alpha byte FF makes this scrim fully opaque black. A lower first byte such as 0x80 (128 of
     * 255) would let about half of what lies behind show through.
     */
    private static final long dialogScrimColor = ColorKt.Color(0xFF000000L); // Засветка диалогового окна

    // Цвета для меню
    private static final long menuColor = ColorKt.Color(0xFFFFFFFFL); // Цвет меню
    private static final long menuTextColor = ColorKt.Color(0xFF1A1AAAL); // Цвет текста меню
    private static final long menuHoverColor = ColorKt.Color(0xFF292929L); // Когда курсор над пунктом меню
    private static final long menuSelectedColor = ColorKt.Color(0xFFFFFFFFL); // Выбранный пункт меню
    private static final long menuDividerColor = ColorKt.Color(0xFF1A1AAAL); // Цвет разделительной линии в меню
    private static final long menuIconColor = ColorKt.Color(0xFF292929L); // Цвет иконок в меню
    private static final long menuShadowColor = ColorKt.Color(0xFFFFFFFFL); // Тени для меню
    private static final long menuBorderColor = ColorKt.Color(0xFF1A1AAAL); // Обводка меню
    private static final long menuDisabledColor = ColorKt.Color(0xFF292929L); // Отключенный цвет меню
    private static final long menuFocusColor = ColorKt.Color(0xFFFFFFFFL); // Фокусировка на меню
    /**
     * Opaque black again, the same literal as dialogScrimColor and bannerColor.
     */
    private static final long menuPressedColor = ColorKt.Color(0xFF000000L); // Нажатие на меню
    private static final long menuScrimColor = ColorKt.Color(0xFF1A1AAAL); // Засветка меню

    // Цвета для уведомлений и баннеров
    private static final long bannerColor = ColorKt.Color(0xFF000000L); // Цвет баннера
    private static final long bannerTextColor = ColorKt.Color(0xFF008940L); // Цвет текста на баннере
    private static final long bannerIconColor = ColorKt.Color(0xFFFFFFFFL); // Цвет иконки на баннере
    private static final long bannerBorderColor = ColorKt.Color(0xFF292929L); // Обводка баннера
    private static final float bannerPaddingStart = DpKt.getDp(20); // Отступ слева для баннера
    private static final float bannerPaddingEnd = DpKt.getDp(20); // Отступ справа для баннера

    // Цвета для уведомлений (snackbar)
    private static final long snackbarColor = ColorKt.Color(0xFF1A1AAAL); // Цвет уведомления (snackbar)
    private static final long snackbarTextColor = ColorKt.Color(0xFFFFFFFFL); // Цвет текста на уведомлении
    private static final long snackbarActionColor = ColorKt.Color(0xFFFFFFFFL); // Цвет действий на уведомлении
    private static final long snackbarBorderColor = ColorKt.Color(0xFF1A1AAAL); // Обводка уведомления

    // Приватный конструктор для предотвращения создания экземпляра вне класса
    private CardColors() {}

    // Геттеры для получения значений цветов карточки
    public final long getCardContainerColor() {
        // Returns the packed Compose Color long for 0xFFF7A80A (alpha FF, red F7, green A8, blue
        // 0A), not that literal itself.
        return cardContainerColor;
    }

    public final long getCardBorderColor() {
        // Same literal 0xFF008940 as chipBorderColor, badgeBorderColor and bannerTextColor, each
        // kept in its own field.
        return cardBorderColor;
    }

    public final long getCardContentColor() {
        // 0xFFD01010 is also used by chipSelectedColor and badgeShadowColor. They are separate
        // fields, so each must be edited on its own.
        return cardContentColor;
    }
}
