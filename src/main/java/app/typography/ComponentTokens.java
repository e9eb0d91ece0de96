/*
 * Holds a fixed set of component design values as private static final fields behind one shared
 * object, INSTANCE. The values are colors built by ColorKt.Color, dp sizes from DpKt.getDp, sp
 * text sizes from TextUnitKt.getSp, font families fetched from AppFonts, and FontWeight objects.
 * The JVM computes all of them once, top to bottom, when it initialises the class, and nothing
 * reassigns them afterwards. Six public getters each return one color field as a long, and none of
 * them computes anything. Most fields fall into repeating groups: a run of colors followed by a
 * font family, a weight, dp sizes and two text sizes.
 */
package app.typography;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.unit.TextUnitKt;

/**
 * Color, size and text tokens for the app's components.
 */
public final class ComponentTokens {
  /**
   * The constructor is private so that INSTANCE is the only instance. It must stay empty: INSTANCE
   * is built before any field below it is assigned, so a constructor that read one of those fields
   * would see 0 or null.
   */
  private ComponentTokens() {
  }

  /**
   * All getters are instance methods, so callers reach the tokens through this object. Static
   * fields are initialised in the order they are written, and this line runs first.
   */
  public static final ComponentTokens INSTANCE = new ComponentTokens();

  /**
   * ColorKt.Color(long) keeps only the low 32 bits of its argument and moves them into the high
   * half of the long it returns. The stored value is therefore never equal to the literal. For
   * example, an argument of 1L returns 1L << 32 = 4294967296. Compare a getter's result with
   * another ColorKt.Color(...) result, not with the raw literal.
   */
  private static final long color1 = ColorKt.Color(4294967295L);

  /**
   * Returns color1 only. Other fields built from the same literal, such as color3 or color12, are
   * separate fields. Editing one of them does not change this getter, and editing color1 does not
   * change them.
   */
  public final long getBackgroundColor() {
    // Takes no lock and does no work beyond a static read. The JVM runs class initialisation once
    // under its own lock and publishes every static final field to all threads when it finishes.
    // Any thread calling this after initialisation therefore sees the assigned value.
    return color1;
  }

  /**
   * The literals here are above Integer.MAX_VALUE, so they need the L suffix and must stay long.
   * As int literals they would not compile.
   */
  private static final long color2 = ColorKt.Color(4293848814L);

  /**
   * Produces a long equal to color1, because ColorKt.Color depends only on its argument, so color1
   * == color3 is true. That equality holds only while both literals stay identical, because the
   * compiler does not link the two declarations.
   */
  private static final long color3 = ColorKt.Color(4294967295L);

  /**
   * Field initialisers run in the order they are written, and the getter declarations placed
   * between fields take no part in that order. color4 is therefore assigned after color3 and
   * before color5, wherever getContainerColor sits.
   */
  private static final long color4 = ColorKt.Color(4290756543L);

  /**
   * Returns color4. color11, color17 and others use the same literal but are separate fields, so
   * changing them leaves the container color as it is.
   */
  public final long getContainerColor() {
    // Hands back the packed long exactly as ColorKt.Color built it, with no conversion. To test
    // the result, compare it with another packed value: ColorKt.Color(4290756543L) gives an equal
    // long.
    return color4;
  }

  /**
   * color5, color6, color7 and color4 hold four literals that reappear in the same order as color8
   * to color11 and as color14 to color17. Each occurrence is its own ColorKt.Color call during
   * initialisation, so a change to one run does not carry over to the others.
   */
  private static final long color5 = ColorKt.Color(4279900842L);

  /**
   * This literal is among the most repeated in the class, reappearing in color9, color15, color79
   * and many later groups. Searching for the literal finds every copy that would need the same
   * edit if they are meant to stay equal.
   */
  private static final long color6 = ColorKt.Color(4280887593L);

  /**
   * The third of the recurring four literals. color10, color16, color80 and color95 carry it as
   * well.
   */
  private static final long color7 = ColorKt.Color(4287008731L);

  /**
   * Returns color7. color10 and color16 repeat the literal, but only color7 feeds this getter.
   */
  public final long getLabelColor() {
    // Cannot throw at call time. If any initialiser in the class threw, the first access to
    // ComponentTokens fails with ExceptionInInitializerError and every later access fails with
    // NoClassDefFoundError, so this method is never reached in that case.
    return color7;
  }

  /**
   * Starts the second copy of the color5, color6, color7, color4 sequence. color8 to color11 match
   * it value for value, so == between matching positions, such as color5 and color8, is true.
   */
  private static final long color8 = ColorKt.Color(4279900842L);

  private static final long color9 = ColorKt.Color(4280887593L);

  private static final long color10 = ColorKt.Color(4287008731L);

  private static final long color11 = ColorKt.Color(4290756543L);

  /**
   * color12 and color13 end the second run with color1's literal, and color18 and color19 do the
   * same after the third run. Each run therefore has four varied colors followed by two of this
   * value.
   */
  private static final long color12 = ColorKt.Color(4294967295L);

  private static final long color13 = ColorKt.Color(4294967295L);

  /**
   * The third copy of the four-color sequence starts here and runs through color17.
   */
  private static final long color14 = ColorKt.Color(4279900842L);

  private static final long color15 = ColorKt.Color(4280887593L);

  private static final long color16 = ColorKt.Color(4287008731L);

  private static final long color17 = ColorKt.Color(4290756543L);

  private static final long color18 = ColorKt.Color(4294967295L);

  private static final long color19 = ColorKt.Color(4294967295L);

  /**
   * Every dp value goes through Dimensions.dp while the class is being initialised. An exception
   * thrown there stops initialisation of the whole class, and INSTANCE is then unusable.
   */
  private static final float dimen20 = DpKt.getDp(40f);

  /**
   * Dp is a Compose value class over a float, so DpKt.getDp returns the number unchanged as a
   * float. This field holds 40.0f, equal to dimen20, and the two compare with plain float ==.
   */
  private static final float dimen21 = DpKt.getDp(40f);

  /**
   * Holds 20.0f. Arithmetic on these fields is plain float arithmetic with no unit checking:
   * dimen21 - dimen22 gives 20.0f and dimen21 / dimen22 gives 2.0f.
   */
  private static final float dimen22 = DpKt.getDp(20f);

  /**
   * Shares its literal with color2, color25, color32, color34 and color89, and each of those
   * fields is computed separately.
   */
  private static final long color23 = ColorKt.Color(4293848814L);

  /**
   * This getter reads color25, not color23 just above it, even though the two share a literal. A
   * method may name a static field declared later in the file. To change the icon color, edit
   * color25.
   */
  public final long getIconColor() {
    // A field initialiser written above color25 could not name it by its simple name, because that
    // is a compile-time illegal forward reference. A qualified ComponentTokens.color25 in such an
    // initialiser would compile but read 0L, since the field is not yet assigned at that point.
    return color25;
  }

  /**
   * This literal recurs in color33, color74, color171 and color175, and in each later nine-color
   * run that begins like color73.
   */
  private static final long color24 = ColorKt.Color(4292861919L);

  private static final long color25 = ColorKt.Color(4293848814L);

  /**
   * Its literal also appears at color51, color62 and color81, among others, each time as a
   * separate call.
   */
  private static final long color26 = ColorKt.Color(4278225216L);

  private static final long color27 = ColorKt.Color(4290756543L);

  /**
   * Being a static final long, it cannot change at runtime. Changing what getBorderColor returns
   * means editing this literal and rebuilding.
   */
  private static final long color28 = ColorKt.Color(4283585106L);

  /**
   * Returns color28. color31, color36, color38 and many later fields repeat the literal
   * independently of this getter.
   */
  public final long getBorderColor() {
    // Returns the same long on every call. A caller may keep the result instead of calling again,
    // and it will never go stale.
    return color28;
  }

  /**
   * color27 to color38 mix several recurring literals in no fixed pattern. No initialiser here
   * reads another field, so reordering these lines would change only the order of the
   * ColorKt.Color calls.
   */
  private static final long color29 = ColorKt.Color(4290756543L);

  private static final long color30 = ColorKt.Color(4294967295L);

  private static final long color31 = ColorKt.Color(4283585106L);

  private static final long color32 = ColorKt.Color(4293848814L);

  private static final long color33 = ColorKt.Color(4292861919L);

  private static final long color34 = ColorKt.Color(4293848814L);

  private static final long color35 = ColorKt.Color(4290756543L);

  private static final long color36 = ColorKt.Color(4283585106L);

  private static final long color37 = ColorKt.Color(4290756543L);

  private static final long color38 = ColorKt.Color(4283585106L);

  /**
   * dimen39 to dimen41 repeat the 40, 40, 20 values of dimen20 to dimen22 as separate floats.
   */
  private static final float dimen39 = DpKt.getDp(40f);

  private static final float dimen40 = DpKt.getDp(40f);

  private static final float dimen41 = DpKt.getDp(20f);

  /**
   * color42 to color46 are five consecutive fields built from one literal. Each is a separate
   * ColorKt.Color call, and all five give equal longs.
   */
  private static final long color42 = ColorKt.Color(4294967295L);

  private static final long color43 = ColorKt.Color(4294967295L);

  private static final long color44 = ColorKt.Color(4294967295L);

  private static final long color45 = ColorKt.Color(4294967295L);

  private static final long color46 = ColorKt.Color(4294967295L);

  /**
   * Opens a five-color run, color47 to color51. Its literals recur unchanged at color58, color196,
   * color206, color239, color249, color316 and color326.
   */
  private static final long color47 = ColorKt.Color(4279900842L);

  private static final long color48 = ColorKt.Color(4283585106L);

  private static final long color49 = ColorKt.Color(4283585106L);

  private static final long color50 = ColorKt.Color(4287008731L);

  private static final long color51 = ColorKt.Color(4278225216L);

  /**
   * AppFonts.INSTANCE.getFontFamily() is called once for each fontFamily field, during
   * initialisation of this class. Any failure there stops initialisation of ComponentTokens as a
   * whole. Each field holds whatever that call returned at that moment.
   */
  private static final FontFamily fontFamily52 = AppFonts.INSTANCE.getFontFamily();

  /**
   * The Compose FontWeight constructor accepts only weights from 1 to 1000 and throws
   * IllegalArgumentException outside that range. Inside this static initialiser, that exception
   * would surface as ExceptionInInitializerError on first use of the class.
   */
  private static final FontWeight fontWeight53 = new FontWeight(700);

  /**
   * Dimensions.dp takes a float, so whole-number sizes are written with the f suffix.
   */
  private static final float dimen54 = DpKt.getDp(24f);

  /**
   * Text sizes are stored as long, the value returned by TextSizes.sp. They are kept apart from
   * the float dp fields. Passing one where the other is expected would be a type mismatch for a
   * float parameter, not a unit conversion.
   */
  private static final long textSize55 = TextUnitKt.getSp(15);

  /**
   * TextUnitKt.getSp(int) converts the int to a float and packs it together with the sp unit into
   * one long, so this field holds a TextUnit whose value is 22.0f. == on two text size fields
   * compares both unit and value bits, so textSize56 equals textSize71 but not textSize55.
   */
  private static final long textSize56 = TextUnitKt.getSp(22);

  /**
   * Closes this group with 20 dp. The group runs font family, weight 700, 24 dp, 15 sp, 22 sp,
   * then this 20 dp.
   */
  private static final float dimen57 = DpKt.getDp(20f);

  /**
   * color58 to color62 repeat color47 to color51 exactly. Likewise, fontFamily67 to dimen72 repeat
   * the font and size values of fontFamily52 to dimen57.
   */
  private static final long color58 = ColorKt.Color(4279900842L);

  private static final long color59 = ColorKt.Color(4283585106L);

  private static final long color60 = ColorKt.Color(4283585106L);

  private static final long color61 = ColorKt.Color(4287008731L);

  private static final long color62 = ColorKt.Color(4278225216L);

  /**
   * color63 to color66 hold four copies of one literal, mirroring color42 to color46 with one
   * field fewer.
   */
  private static final long color63 = ColorKt.Color(4294967295L);

  private static final long color64 = ColorKt.Color(4294967295L);

  private static final long color65 = ColorKt.Color(4294967295L);

  private static final long color66 = ColorKt.Color(4294967295L);

  /**
   * A separate call to AppFonts.INSTANCE.getFontFamily(). Whether it returns the same object as
   * fontFamily52 is decided inside AppFonts, so code comparing these fields should not rely on ==.
   */
  private static final FontFamily fontFamily67 = AppFonts.INSTANCE.getFontFamily();

  /**
   * Each new FontWeight(700) creates a distinct object. FontWeight equality compares the weight
   * number, so fontWeight53.equals(fontWeight68) is true while fontWeight53 == fontWeight68 is
   * false.
   */
  private static final FontWeight fontWeight68 = new FontWeight(700);

  private static final float dimen69 = DpKt.getDp(24f);

  /**
   * Equal to textSize55 as a long, because getSp(15) yields the same packed unit and float bits on
   * every call, so == between them is true.
   */
  private static final long textSize70 = TextUnitKt.getSp(15);

  private static final long textSize71 = TextUnitKt.getSp(22);

  private static final float dimen72 = DpKt.getDp(20f);

  /**
   * The nine-color run color73 to color81 reappears value for value as color220 to color228,
   * color278 to color286 and color374 to color382.
   */
  private static final long color73 = ColorKt.Color(4293454838L);

  private static final long color74 = ColorKt.Color(4292861919L);

  private static final long color75 = ColorKt.Color(4293454838L);

  private static final long color76 = ColorKt.Color(4291618777L);

  private static final long color77 = ColorKt.Color(4290756543L);

  private static final long color78 = ColorKt.Color(4279900842L);

  private static final long color79 = ColorKt.Color(4280887593L);

  private static final long color80 = ColorKt.Color(4287008731L);

  private static final long color81 = ColorKt.Color(4278225216L);

  /**
   * Starts a group that reuses the 700 weight and 24 dp, 15 sp sizes of the groups above but ends
   * differently.
   */
  private static final FontFamily fontFamily82 = AppFonts.INSTANCE.getFontFamily();

  private static final FontWeight fontWeight83 = new FontWeight(700);

  private static final float dimen84 = DpKt.getDp(24f);

  private static final long textSize85 = TextUnitKt.getSp(15);

  /**
   * Uses 18 sp where the neighbouring groups use 22 sp, so textSize86 is not == to textSize56 or
   * textSize71.
   */
  private static final long textSize86 = TextUnitKt.getSp(18);

  /**
   * This group ends with 40 dp, not the 20 dp that closes the two groups before it.
   */
  private static final float dimen87 = DpKt.getDp(40f);

  /**
   * color88 to color101 list fourteen colors. color92 to color95 and color97 to color100 repeat
   * the same four-literal sequence inside this run.
   */
  private static final long color88 = ColorKt.Color(4294967295L);

  private static final long color89 = ColorKt.Color(4293848814L);

  private static final long color90 = ColorKt.Color(4294967295L);

  private static final long color91 = ColorKt.Color(4294967295L);

  private static final long color92 = ColorKt.Color(4279900842L);

  private static final long color93 = ColorKt.Color(4280887593L);

  private static final long color94 = ColorKt.Color(4279900842L);

  private static final long color95 = ColorKt.Color(4287008731L);

  private static final long color96 = ColorKt.Color(4290756543L);

  private static final long color97 = ColorKt.Color(4279900842L);

  private static final long color98 = ColorKt.Color(4280887593L);

  private static final long color99 = ColorKt.Color(4279900842L);

  private static final long color100 = ColorKt.Color(4287008731L);

  private static final long color101 = ColorKt.Color(4279900842L);

  private static final FontFamily fontFamily102 = AppFonts.INSTANCE.getFontFamily();

  private static final FontWeight fontWeight103 = new FontWeight(700);

  /**
   * This group sets 17 sp and 30 sp and has no dp field between its weight and its text sizes. The
   * same 17 and 30 pair recurs at textSize122, textSize140, textSize158 and textSize472.
   */
  private static final long textSize104 = TextUnitKt.getSp(17);

  private static final long textSize105 = TextUnitKt.getSp(30);

  /**
   * color106 to color119 match color88 to color101 in their first two and last six fields. The six
   * between them, color108 to color113, all use one literal.
   */
  private static final long color106 = ColorKt.Color(4294967295L);

  private static final long color107 = ColorKt.Color(4293848814L);

  private static final long color108 = ColorKt.Color(4294967295L);

  private static final long color109 = ColorKt.Color(4294967295L);

  private static final long color110 = ColorKt.Color(4294967295L);

  private static final long color111 = ColorKt.Color(4294967295L);

  private static final long color112 = ColorKt.Color(4294967295L);

  private static final long color113 = ColorKt.Color(4294967295L);

  private static final long color114 = ColorKt.Color(4290756543L);

  private static final long color115 = ColorKt.Color(4279900842L);

  private static final long color116 = ColorKt.Color(4280887593L);

  private static final long color117 = ColorKt.Color(4279900842L);

  private static final long color118 = ColorKt.Color(4287008731L);

  private static final long color119 = ColorKt.Color(4279900842L);

  private static final FontFamily fontFamily120 = AppFonts.INSTANCE.getFontFamily();

  private static final FontWeight fontWeight121 = new FontWeight(700);

  private static final long textSize122 = TextUnitKt.getSp(17);

  private static final long textSize123 = TextUnitKt.getSp(30);

  /**
   * color124 to color137 reappear value for value as color390 to color403, another fourteen
   * independent fields.
   */
  private static final long color124 = ColorKt.Color(4294967295L);

  private static final long color125 = ColorKt.Color(4293848814L);

  private static final long color126 = ColorKt.Color(4294967295L);

  private static final long color127 = ColorKt.Color(4294967295L);

  private static final long color128 = ColorKt.Color(4283585106L);

  private static final long color129 = ColorKt.Color(4283585106L);

  private static final long color130 = ColorKt.Color(4283585106L);

  private static final long color131 = ColorKt.Color(4290756543L);

  private static final long color132 = ColorKt.Color(4290756543L);

  private static final long color133 = ColorKt.Color(4283585106L);

  private static final long color134 = ColorKt.Color(4280887593L);

  private static final long color135 = ColorKt.Color(4283585106L);

  private static final long color136 = ColorKt.Color(4290756543L);

  private static final long color137 = ColorKt.Color(4283585106L);

  private static final FontFamily fontFamily138 = AppFonts.INSTANCE.getFontFamily();

  private static final FontWeight fontWeight139 = new FontWeight(700);

  private static final long textSize140 = TextUnitKt.getSp(17);

  private static final long textSize141 = TextUnitKt.getSp(30);

  /**
   * color142 to color155 recur unchanged as color292 to color305 and as color409 to color422.
   */
  private static final long color142 = ColorKt.Color(4294967295L);

  private static final long color143 = ColorKt.Color(4293848814L);

  private static final long color144 = ColorKt.Color(4294967295L);

  private static final long color145 = ColorKt.Color(4294967295L);

  private static final long color146 = ColorKt.Color(4294967295L);

  private static final long color147 = ColorKt.Color(4294967295L);

  private static final long color148 = ColorKt.Color(4294967295L);

  private static final long color149 = ColorKt.Color(4294967295L);

  private static final long color150 = ColorKt.Color(4290756543L);

  private static final long color151 = ColorKt.Color(4283585106L);

  private static final long color152 = ColorKt.Color(4280887593L);

  private static final long color153 = ColorKt.Color(4283585106L);

  private static final long color154 = ColorKt.Color(4290756543L);

  private static final long color155 = ColorKt.Color(4283585106L);

  private static final FontFamily fontFamily156 = AppFonts.INSTANCE.getFontFamily();

  private static final FontWeight fontWeight157 = new FontWeight(700);

  private static final long textSize158 = TextUnitKt.getSp(17);

  private static final long textSize159 = TextUnitKt.getSp(30);

  /**
   * color160 to color164 repeat the sequence at color92 to color96, and color165 to color169
   * follow with five copies of one literal.
   */
  private static final long color160 = ColorKt.Color(4279900842L);

  private static final long color161 = ColorKt.Color(4280887593L);

  private static final long color162 = ColorKt.Color(4279900842L);

  private static final long color163 = ColorKt.Color(4287008731L);

  private static final long color164 = ColorKt.Color(4290756543L);

  private static final long color165 = ColorKt.Color(4294967295L);

  private static final long color166 = ColorKt.Color(4294967295L);

  private static final long color167 = ColorKt.Color(4294967295L);

  private static final long color168 = ColorKt.Color(4294967295L);

  private static final long color169 = ColorKt.Color(4294967295L);

  private static final long color170 = ColorKt.Color(4279900842L);

  private static final long color171 = ColorKt.Color(4292861919L);

  private static final long color172 = ColorKt.Color(4280887593L);

  private static final long color173 = ColorKt.Color(4279900842L);

  private static final long color174 = ColorKt.Color(4279900842L);

  private static final long color175 = ColorKt.Color(4292861919L);

  private static final long color176 = ColorKt.Color(4290756543L);

  /**
   * First use of a literal that returns at color428, color452 and color456.
   */
  private static final long color177 = ColorKt.Color(4287203721L);

  private static final long color178 = ColorKt.Color(4280887593L);

  private static final long color179 = ColorKt.Color(4294967295L);

  private static final long color180 = ColorKt.Color(4290756543L);

  private static final long color181 = ColorKt.Color(4294967295L);

  private static final long color182 = ColorKt.Color(4294967295L);

  private static final FontFamily fontFamily183 = AppFonts.INSTANCE.getFontFamily();

  /**
   * This group uses weight 400 where most groups use 700. The same 1 to 1000 range check applies
   * to it.
   */
  private static final FontWeight fontWeight184 = new FontWeight(400);

  /**
   * Uses the same 15 sp and 22 sp as the 700-weight groups even though this group's weight is 400,
   * so weight and size vary independently.
   */
  private static final long textSize185 = TextUnitKt.getSp(15);

  private static final long textSize186 = TextUnitKt.getSp(22);

  /**
   * color187 to color189 are three varied colors placed ahead of six copies of one literal,
   * color190 to color195.
   */
  private static final long color187 = ColorKt.Color(4279900842L);

  private static final long color188 = ColorKt.Color(4280887593L);

  private static final long color189 = ColorKt.Color(4290756543L);

  private static final long color190 = ColorKt.Color(4294967295L);

  private static final long color191 = ColorKt.Color(4294967295L);

  private static final long color192 = ColorKt.Color(4294967295L);

  private static final long color193 = ColorKt.Color(4294967295L);

  private static final long color194 = ColorKt.Color(4294967295L);

  private static final long color195 = ColorKt.Color(4294967295L);

  private static final long color196 = ColorKt.Color(4279900842L);

  private static final long color197 = ColorKt.Color(4283585106L);

  private static final long color198 = ColorKt.Color(4283585106L);

  private static final long color199 = ColorKt.Color(4287008731L);

  private static final long color200 = ColorKt.Color(4278225216L);

  private static final FontFamily fontFamily201 = AppFonts.INSTANCE.getFontFamily();

  private static final FontWeight fontWeight202 = new FontWeight(400);

  private static final float dimen203 = DpKt.getDp(20f);

  /**
   * 13 sp is the smallest text size in the class. It becomes a packed TextUnit whose float value
   * is 13.0f, and the 13 and 18 pair recurs at textSize218 and textSize219 and at textSize232 and
   * textSize233.
   */
  private static final long textSize204 = TextUnitKt.getSp(13);

  private static final long textSize205 = TextUnitKt.getSp(18);

  private static final long color206 = ColorKt.Color(4279900842L);

  private static final long color207 = ColorKt.Color(4283585106L);

  private static final long color208 = ColorKt.Color(4283585106L);

  private static final long color209 = ColorKt.Color(4287008731L);

  private static final long color210 = ColorKt.Color(4278225216L);

  private static final long color211 = ColorKt.Color(4294967295L);

  private static final long color212 = ColorKt.Color(4294967295L);

  private static final long color213 = ColorKt.Color(4294967295L);

  private static final long color214 = ColorKt.Color(4294967295L);

  private static final FontFamily fontFamily215 = AppFonts.INSTANCE.getFontFamily();

  private static final FontWeight fontWeight216 = new FontWeight(400);

  private static final float dimen217 = DpKt.getDp(20f);

  private static final long textSize218 = TextUnitKt.getSp(13);

  private static final long textSize219 = TextUnitKt.getSp(18);

  private static final long color220 = ColorKt.Color(4293454838L);

  private static final long color221 = ColorKt.Color(4292861919L);

  private static final long color222 = ColorKt.Color(4293454838L);

  private static final long color223 = ColorKt.Color(4291618777L);

  private static final long color224 = ColorKt.Color(4290756543L);

  private static final long color225 = ColorKt.Color(4279900842L);

  private static final long color226 = ColorKt.Color(4280887593L);

  private static final long color227 = ColorKt.Color(4287008731L);

  private static final long color228 = ColorKt.Color(4278225216L);

  private static final FontFamily fontFamily229 = AppFonts.INSTANCE.getFontFamily();

  private static final FontWeight fontWeight230 = new FontWeight(400);

  private static final float dimen231 = DpKt.getDp(20f);

  private static final long textSize232 = TextUnitKt.getSp(13);

  private static final long textSize233 = TextUnitKt.getSp(18);

  private static final long color234 = ColorKt.Color(4294967295L);

  private static final long color235 = ColorKt.Color(4294967295L);

  private static final long color236 = ColorKt.Color(4294967295L);

  private static final long color237 = ColorKt.Color(4294967295L);

  private static final long color238 = ColorKt.Color(4294967295L);

  private static final long color239 = ColorKt.Color(4279900842L);

  private static final long color240 = ColorKt.Color(4283585106L);

  private static final long color241 = ColorKt.Color(4283585106L);

  private static final long color242 = ColorKt.Color(4287008731L);

  private static final long color243 = ColorKt.Color(4278225216L);

  private static final FontFamily fontFamily244 = AppFonts.INSTANCE.getFontFamily();

  /**
   * Weight returns to 700 after the 400-weight groups from fontWeight184 to fontWeight230.
   */
  private static final FontWeight fontWeight245 = new FontWeight(700);

  private static final float dimen246 = DpKt.getDp(20f);

  private static final long textSize247 = TextUnitKt.getSp(15);

  private static final long textSize248 = TextUnitKt.getSp(22);

  private static final long color249 = ColorKt.Color(4279900842L);

  private static final long color250 = ColorKt.Color(4283585106L);

  private static final long color251 = ColorKt.Color(4283585106L);

  private static final long color252 = ColorKt.Color(4287008731L);

  private static final long color253 = ColorKt.Color(4278225216L);

  private static final long color254 = ColorKt.Color(4294967295L);

  private static final long color255 = ColorKt.Color(4294967295L);

  private static final long color256 = ColorKt.Color(4294967295L);

  private static final long color257 = ColorKt.Color(4294967295L);

  private static final FontFamily fontFamily258 = AppFonts.INSTANCE.getFontFamily();

  private static final FontWeight fontWeight259 = new FontWeight(700);

  private static final float dimen260 = DpKt.getDp(20f);

  private static final long textSize261 = TextUnitKt.getSp(15);

  private static final long textSize262 = TextUnitKt.getSp(22);

  private static final long color263 = ColorKt.Color(4294967295L);

  private static final long color264 = ColorKt.Color(4293848814L);

  private static final long color265 = ColorKt.Color(4294967295L);

  private static final long color266 = ColorKt.Color(4294967295L);

  private static final long color267 = ColorKt.Color(4290756543L);

  private static final long color268 = ColorKt.Color(4279900842L);

  private static final long color269 = ColorKt.Color(4280887593L);

  private static final long color270 = ColorKt.Color(4279900842L);

  private static final long color271 = ColorKt.Color(4287008731L);

  private static final long color272 = ColorKt.Color(4294967295L);

  private static final FontFamily fontFamily273 = AppFonts.INSTANCE.getFontFamily();

  private static final FontWeight fontWeight274 = new FontWeight(700);

  private static final float dimen275 = DpKt.getDp(20f);

  private static final long textSize276 = TextUnitKt.getSp(15);

  private static final long textSize277 = TextUnitKt.getSp(22);

  private static final long color278 = ColorKt.Color(4293454838L);

  private static final long color279 = ColorKt.Color(4292861919L);

  private static final long color280 = ColorKt.Color(4293454838L);

  private static final long color281 = ColorKt.Color(4291618777L);

  private static final long color282 = ColorKt.Color(4290756543L);

  private static final long color283 = ColorKt.Color(4279900842L);

  private static final long color284 = ColorKt.Color(4280887593L);

  private static final long color285 = ColorKt.Color(4287008731L);

  private static final long color286 = ColorKt.Color(4278225216L);

  private static final FontFamily fontFamily287 = AppFonts.INSTANCE.getFontFamily();

  private static final FontWeight fontWeight288 = new FontWeight(700);

  private static final float dimen289 = DpKt.getDp(20f);

  private static final long textSize290 = TextUnitKt.getSp(15);

  private static final long textSize291 = TextUnitKt.getSp(22);

  private static final long color292 = ColorKt.Color(4294967295L);

  private static final long color293 = ColorKt.Color(4293848814L);

  private static final long color294 = ColorKt.Color(4294967295L);

  private static final long color295 = ColorKt.Color(4294967295L);

  private static final long color296 = ColorKt.Color(4294967295L);

  private static final long color297 = ColorKt.Color(4294967295L);

  private static final long color298 = ColorKt.Color(4294967295L);

  private static final long color299 = ColorKt.Color(4294967295L);

  private static final long color300 = ColorKt.Color(4290756543L);

  private static final long color301 = ColorKt.Color(4283585106L);

  private static final long color302 = ColorKt.Color(4280887593L);

  private static final long color303 = ColorKt.Color(4283585106L);

  private static final long color304 = ColorKt.Color(4290756543L);

  private static final long color305 = ColorKt.Color(4283585106L);

  private static final FontFamily fontFamily306 = AppFonts.INSTANCE.getFontFamily();

  private static final FontWeight fontWeight307 = new FontWeight(700);

  private static final float dimen308 = DpKt.getDp(20f);

  private static final long textSize309 = TextUnitKt.getSp(15);

  private static final long textSize310 = TextUnitKt.getSp(22);

  /**
   * color311 to color320 put five copies of one literal before the five-color run first seen at
   * color47.
   */
  private static final long color311 = ColorKt.Color(4294967295L);

  private static final long color312 = ColorKt.Color(4294967295L);

  private static final long color313 = ColorKt.Color(4294967295L);

  private static final long color314 = ColorKt.Color(4294967295L);

  private static final long color315 = ColorKt.Color(4294967295L);

  private static final long color316 = ColorKt.Color(4279900842L);

  private static final long color317 = ColorKt.Color(4283585106L);

  private static final long color318 = ColorKt.Color(4283585106L);

  private static final long color319 = ColorKt.Color(4287008731L);

  private static final long color320 = ColorKt.Color(4278225216L);

  private static final FontFamily fontFamily321 = AppFonts.INSTANCE.getFontFamily();

  private static final FontWeight fontWeight322 = new FontWeight(700);

  /**
   * The 700-weight groups from fontFamily321 to fontFamily423 use 24 dp here, where the groups
   * from fontFamily244 to fontFamily306 use 20 dp.
   */
  private static final float dimen323 = DpKt.getDp(24f);

  private static final long textSize324 = TextUnitKt.getSp(15);

  private static final long textSize325 = TextUnitKt.getSp(22);

  private static final long color326 = ColorKt.Color(4279900842L);

  private static final long color327 = ColorKt.Color(4283585106L);

  private static final long color328 = ColorKt.Color(4283585106L);

  private static final long color329 = ColorKt.Color(4287008731L);

  private static final long color330 = ColorKt.Color(4278225216L);

  private static final long color331 = ColorKt.Color(4294967295L);

  private static final long color332 = ColorKt.Color(4294967295L);

  private static final long color333 = ColorKt.Color(4294967295L);

  private static final long color334 = ColorKt.Color(4294967295L);

  private static final FontFamily fontFamily335 = AppFonts.INSTANCE.getFontFamily();

  private static final FontWeight fontWeight336 = new FontWeight(700);

  private static final float dimen337 = DpKt.getDp(24f);

  private static final long textSize338 = TextUnitKt.getSp(15);

  private static final long textSize339 = TextUnitKt.getSp(22);

  private static final long color340 = ColorKt.Color(4294967295L);

  private static final long color341 = ColorKt.Color(4293848814L);

  private static final long color342 = ColorKt.Color(4294967295L);

  private static final long color343 = ColorKt.Color(4294967295L);

  private static final long color344 = ColorKt.Color(4279900842L);

  private static final long color345 = ColorKt.Color(4280887593L);

  private static final long color346 = ColorKt.Color(4279900842L);

  private static final long color347 = ColorKt.Color(4287008731L);

  private static final long color348 = ColorKt.Color(4290756543L);

  private static final long color349 = ColorKt.Color(4279900842L);

  private static final long color350 = ColorKt.Color(4280887593L);

  private static final long color351 = ColorKt.Color(4279900842L);

  private static final long color352 = ColorKt.Color(4287008731L);

  private static final long color353 = ColorKt.Color(4279900842L);

  private static final FontFamily fontFamily354 = AppFonts.INSTANCE.getFontFamily();

  private static final FontWeight fontWeight355 = new FontWeight(700);

  private static final float dimen356 = DpKt.getDp(24f);

  private static final long textSize357 = TextUnitKt.getSp(15);

  private static final long textSize358 = TextUnitKt.getSp(22);

  private static final long color359 = ColorKt.Color(4294967295L);

  private static final long color360 = ColorKt.Color(4293848814L);

  private static final long color361 = ColorKt.Color(4294967295L);

  private static final long color362 = ColorKt.Color(4294967295L);

  private static final long color363 = ColorKt.Color(4290756543L);

  private static final long color364 = ColorKt.Color(4279900842L);

  private static final long color365 = ColorKt.Color(4280887593L);

  private static final long color366 = ColorKt.Color(4279900842L);

  private static final long color367 = ColorKt.Color(4287008731L);

  private static final long color368 = ColorKt.Color(4279900842L);

  private static final FontFamily fontFamily369 = AppFonts.INSTANCE.getFontFamily();

  private static final FontWeight fontWeight370 = new FontWeight(700);

  private static final float dimen371 = DpKt.getDp(24f);

  private static final long textSize372 = TextUnitKt.getSp(15);

  private static final long textSize373 = TextUnitKt.getSp(22);

  private static final long color374 = ColorKt.Color(4293454838L);

  private static final long color375 = ColorKt.Color(4292861919L);

  private static final long color376 = ColorKt.Color(4293454838L);

  private static final long color377 = ColorKt.Color(4291618777L);

  private static final long color378 = ColorKt.Color(4290756543L);

  private static final long color379 = ColorKt.Color(4279900842L);

  private static final long color380 = ColorKt.Color(4280887593L);

  private static final long color381 = ColorKt.Color(4287008731L);

  private static final long color382 = ColorKt.Color(4278225216L);

  /**
   * Adds a tenth color after the nine-color run color374 to color382. The earlier copies of that
   * run, at color73, color220 and color278, go straight to a font family instead.
   */
  private static final long color383 = ColorKt.Color(4283585106L);

  private static final FontFamily fontFamily384 = AppFonts.INSTANCE.getFontFamily();

  private static final FontWeight fontWeight385 = new FontWeight(700);

  /**
   * This group places two dp fields, 40 and then 24, ahead of its text sizes.
   */
  private static final float dimen386 = DpKt.getDp(40f);

  private static final float dimen387 = DpKt.getDp(24f);

  private static final long textSize388 = TextUnitKt.getSp(15);

  private static final long textSize389 = TextUnitKt.getSp(22);

  private static final long color390 = ColorKt.Color(4294967295L);

  private static final long color391 = ColorKt.Color(4293848814L);

  private static final long color392 = ColorKt.Color(4294967295L);

  private static final long color393 = ColorKt.Color(4294967295L);

  private static final long color394 = ColorKt.Color(4283585106L);

  private static final long color395 = ColorKt.Color(4283585106L);

  private static final long color396 = ColorKt.Color(4283585106L);

  private static final long color397 = ColorKt.Color(4290756543L);

  private static final long color398 = ColorKt.Color(4290756543L);

  private static final long color399 = ColorKt.Color(4283585106L);

  private static final long color400 = ColorKt.Color(4280887593L);

  private static final long color401 = ColorKt.Color(4283585106L);

  private static final long color402 = ColorKt.Color(4290756543L);

  private static final long color403 = ColorKt.Color(4283585106L);

  private static final FontFamily fontFamily404 = AppFonts.INSTANCE.getFontFamily();

  private static final FontWeight fontWeight405 = new FontWeight(700);

  private static final float dimen406 = DpKt.getDp(24f);

  private static final long textSize407 = TextUnitKt.getSp(15);

  private static final long textSize408 = TextUnitKt.getSp(22);

  private static final long color409 = ColorKt.Color(4294967295L);

  private static final long color410 = ColorKt.Color(4293848814L);

  private static final long color411 = ColorKt.Color(4294967295L);

  private static final long color412 = ColorKt.Color(4294967295L);

  private static final long color413 = ColorKt.Color(4294967295L);

  private static final long color414 = ColorKt.Color(4294967295L);

  private static final long color415 = ColorKt.Color(4294967295L);

  private static final long color416 = ColorKt.Color(4294967295L);

  private static final long color417 = ColorKt.Color(4290756543L);

  private static final long color418 = ColorKt.Color(4283585106L);

  private static final long color419 = ColorKt.Color(4280887593L);

  private static final long color420 = ColorKt.Color(4283585106L);

  private static final long color421 = ColorKt.Color(4290756543L);

  private static final long color422 = ColorKt.Color(4283585106L);

  private static final FontFamily fontFamily423 = AppFonts.INSTANCE.getFontFamily();

  private static final FontWeight fontWeight424 = new FontWeight(700);

  private static final float dimen425 = DpKt.getDp(24f);

  private static final long textSize426 = TextUnitKt.getSp(15);

  private static final long textSize427 = TextUnitKt.getSp(22);

  /**
   * Begins a block with no font fields: colors color428 to color432, then fifteen dp fields from
   * dimen433 to dimen447.
   */
  private static final long color428 = ColorKt.Color(4287203721L);

  private static final long color429 = ColorKt.Color(4278231115L);

  private static final long color430 = ColorKt.Color(4278231115L);

  private static final long color431 = ColorKt.Color(4278231115L);

  /**
   * Returns color431 only. color429, color430, color449 and others repeat the literal in separate
   * fields, so the primary color moves only when color431 is edited.
   */
  public final long getPrimaryColor() {
    return color431;
  }

  private static final long color432 = ColorKt.Color(4293848814L);

  private static final float dimen433 = DpKt.getDp(40f);

  private static final float dimen434 = DpKt.getDp(40f);

  /**
   * 22 dp appears only here among the dp fields. The 22 in several text sizes is a separate sp
   * value.
   */
  private static final float dimen435 = DpKt.getDp(22f);

  /**
   * This value is stored as the plain float 0.5F without passing through Dimensions.dp, unlike the
   * dp fields around it. Wrapping it in Dimensions.dp would change what the field holds.
   */
  private static final float dimen436 = 0.5F;

  /**
   * From here the dp fields form a sequence: 36 and 36, then 20 and 20, then 36 and 36 with a 20,
   * then 41 and 41 with a 20.
   */
  private static final float dimen437 = DpKt.getDp(36f);

  private static final float dimen438 = DpKt.getDp(36f);

  private static final float dimen439 = DpKt.getDp(20f);

  private static final float dimen440 = DpKt.getDp(20f);

  private static final float dimen441 = DpKt.getDp(36f);

  private static final float dimen442 = DpKt.getDp(36f);

  private static final float dimen443 = DpKt.getDp(20f);

  /**
   * 41 dp is one more than the 40 dp values elsewhere: as floats, 41.0f - 40.0f is 1.0f, so
   * swapping the two moves a size by a single dp.
   */
  private static final float dimen444 = DpKt.getDp(41f);

  private static final float dimen445 = DpKt.getDp(41f);

  private static final float dimen446 = DpKt.getDp(20f);

  /**
   * Also stored as the plain float 0.5F, outside Dimensions.dp. It is independent of dimen436, so
   * editing one does not change the other.
   */
  private static final float dimen447 = 0.5F;

  private static final long color448 = ColorKt.Color(4294967295L);

  /**
   * color449 to color451 and color453 repeat getPrimaryColor's literal, and color452 between them
   * repeats color428's.
   */
  private static final long color449 = ColorKt.Color(4278231115L);

  private static final long color450 = ColorKt.Color(4278231115L);

  private static final long color451 = ColorKt.Color(4278231115L);

  private static final long color452 = ColorKt.Color(4287203721L);

  private static final long color453 = ColorKt.Color(4278231115L);

  /**
   * The only field built from this literal in the class.
   */
  private static final long color454 = ColorKt.Color(4289780430L);

  private static final long color455 = ColorKt.Color(4290756543L);

  private static final long color456 = ColorKt.Color(4287203721L);

  private static final long color457 = ColorKt.Color(4283585106L);

  private static final FontFamily fontFamily458 = AppFonts.INSTANCE.getFontFamily();

  private static final FontWeight fontWeight459 = new FontWeight(700);

  /**
   * 4 dp is the smallest dp value here. This group has a single dp field and a single text size,
   * textSize461.
   */
  private static final float dimen460 = DpKt.getDp(4f);

  private static final long textSize461 = TextUnitKt.getSp(15);

  private static final long color462 = ColorKt.Color(4279900842L);

  private static final long color463 = ColorKt.Color(4280887593L);

  private static final long color464 = ColorKt.Color(4279900842L);

  private static final long color465 = ColorKt.Color(4279900842L);

  private static final long color466 = ColorKt.Color(4290756543L);

  private static final long color467 = ColorKt.Color(4294967295L);

  private static final long color468 = ColorKt.Color(4294967295L);

  private static final FontFamily fontFamily469 = AppFonts.INSTANCE.getFontFamily();

  private static final FontWeight fontWeight470 = new FontWeight(700);

  /**
   * This group pairs 24 dp with the 17 sp and 30 sp sizes, which the group at fontFamily102 uses
   * without any dp field.
   */
  private static final float dimen471 = DpKt.getDp(24f);

  private static final long textSize472 = TextUnitKt.getSp(17);

  private static final long textSize473 = TextUnitKt.getSp(30);

  /**
   * color474 to color478 repeat the short color block seen at color63 to color66, preceded by one
   * color of another literal.
   */
  private static final long color474 = ColorKt.Color(4290756543L);

  private static final long color475 = ColorKt.Color(4294967295L);

  private static final long color476 = ColorKt.Color(4294967295L);

  private static final long color477 = ColorKt.Color(4294967295L);

  private static final long color478 = ColorKt.Color(4294967295L);

  private static final FontFamily fontFamily479 = AppFonts.INSTANCE.getFontFamily();

  /**
   * Declared last, so it is assigned after every other field. Field order matters only for
   * initialisers that read earlier fields, and none here do.
   */
  private static final FontWeight fontWeight480 = new FontWeight(400);

  /**
   * Same 24 dp, 15 sp and 22 sp as the 700-weight groups above, paired here with weight 400.
   */
  private static final float dimen481 = DpKt.getDp(24f);

  private static final long textSize482 = TextUnitKt.getSp(15);

  /**
   * The last value assigned during class initialisation. Once this store completes, initialisation
   * of ComponentTokens ends, and threads that were blocked waiting for it may proceed.
   */
  private static final long textSize483 = TextUnitKt.getSp(22);
}
