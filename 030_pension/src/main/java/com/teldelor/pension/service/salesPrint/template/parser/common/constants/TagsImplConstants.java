/*
 * Supplies String constants named for tags, paragraph breaks, bullets, checkboxes, table cells and
 * font changes, all gathered on one interface so that other code can share them. Nearly every
 * value is read from the SalesPrintServiceProperties instance returned by getExistingInstance(),
 * by passing a key string to getContentString. Only the END_NOTES, MSUP, ESUP and PF95B3A3 tags
 * are written in source. The first read of a property-backed field runs every initializer in
 * declaration order, so the properties instance must already be obtainable then. One failed lookup
 * leaves the whole interface unusable, and once set, the values never change while the class stays
 * loaded.
 */
package com.teldelor.pension.service.salesPrint.template.parser.common.constants;

import com.teldelor.pension.service.salesPrint.util.SalesPrintServiceProperties;

/**
 * Every field here is implicitly public, static and final, so the explicit public modifier adds
 * nothing. A class that implements this interface can use the names unqualified, while any other
 * class writes TagsImplConstants.NAME. The interface declares no methods, so it carries values and
 * no behaviour. Each initializer calls getExistingInstance() again instead of holding the instance
 * in a field of its own.
 */
public interface TagsImplConstants {
	/**
	 * This is the first initializer to run when the interface is initialized. If
	 * getExistingInstance() throws, or returns null so that the getContentString call throws
	 * NullPointerException, the caller that first touched a property-backed field gets
	 * ExceptionInInitializerError. Every later touch then gets NoClassDefFoundError, because
	 * initialization is not retried. Any code that reads these constants must therefore run after
	 * the properties instance is in place.
	 */
	public String SPACE_PRESERVE = SalesPrintServiceProperties
			.getExistingInstance().getContentString("SPACE_PRESERVE");

	/**
	 * The key string passed to getContentString selects the value, not the field name. The two
	 * match here and for most fields, but renaming a field without changing its key leaves the
	 * value unchanged. Changing a key means the properties must answer to the new spelling.
	 */
	public String TAB = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("TAB");

	public String TAB_RIGHT_BORDER = SalesPrintServiceProperties
			.getExistingInstance().getContentString("TAB_RIGHT_BORDER");

	/**
	 * This field and ENTER_RKA read two separate keys that share a stem. Nothing here derives one
	 * value from the other or checks that they differ, so editing one entry never changes the
	 * other.
	 */
	public String ENTER_RKA = SalesPrintServiceProperties
			.getExistingInstance().getContentString("ENTER_RKA");

	public String ENTER_RKA_DIO = SalesPrintServiceProperties
			.getExistingInstance().getContentString("ENTER_RKA_DIO");

	/**
	 * TAB_SPACE is a lookup of its own and is not built from TAB. Its text need not contain TAB's
	 * text at all.
	 */
	public String TAB_SPACE = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("TAB_SPACE");

	/**
	 * Although named for a control character, this value is not a Java escape sequence. It is
	 * whatever getContentString returns for the key, so its actual characters are defined in the
	 * properties and cannot be seen from this source.
	 */
	public String CARRIAGE_RETURN = SalesPrintServiceProperties
			.getExistingInstance().getContentString("CARRIAGE_RETURN");

	public String DELETE = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("DELETE");

	/**
	 * No default is supplied when a key has no entry. Whatever getContentString yields in that
	 * case, null included, is stored as is. A null field joined with + would produce the four
	 * letters null in the output, and calling a method on it would throw NullPointerException.
	 */
	public String ENTER = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("ENTER");

	/**
	 * ENTER_MACPAC, ENTER_MACPAC_B and ENTER_MACPAC_C read three keys that differ only in a suffix
	 * letter. That letter is part of each key and must match the property name exactly.
	 */
	public String ENTER_MACPAC = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("ENTER_MACPAC");

	public String ENTER_MACPAC_B = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("ENTER_MACPAC_B");

	public String ENTER_MACPAC_C = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("ENTER_MACPAC_C");
	
	/**
	 * The three IPSR and IPSS enter fields are separate lookups, read in this order during
	 * initialization. Their relative order matters only in that an earlier failing lookup stops
	 * the later ones from running.
	 */
	public String ENTER_IPSR_CLASS_OPTION = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("ENTER_IPSR_CLASS_OPTION");

	public String ENTER_IPSS_ASSET_CLASS_OPTION = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("ENTER_IPSS_ASSET_CLASS_OPTION");

	public String ENTER_IPSS_INVESTMENT_OPTION = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("ENTER_IPSS_INVESTMENT_OPTION");

	/**
	 * DOUBLE_ENTER has its own key rather than being formed as ENTER + ENTER. Its value may
	 * therefore differ from two copies of ENTER, and changing ENTER's entry does not change it.
	 */
	public String DOUBLE_ENTER = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("DOUBLE_ENTER");

	/**
	 * The SCF-named enter and tab fields each read their own key. ASSUMPTIONS_TAB_SCF is
	 * independent of TAB_SCF even though the names overlap.
	 */
	public String ENTER_SCF_INVESTMENT = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("ENTER_SCF_INVESTMENT");
	
	public String ENTER_SCF_ER = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("ENTER_SCF_ER");
	
	public String ENTER_SCF_ASSUMPTION = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("ENTER_SCF_ASSUMPTION");

	public String TAB_SCF = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("TAB_SCF");
	
	public String ASSUMPTIONS_TAB_SCF = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("ASSUMPTIONS_TAB_SCF");
	
	/**
	 * These two declarations sit on single lines but behave exactly like the multi-line ones: a
	 * getContentString lookup with a key equal to the field name. PSA_CAPS_TAG_RK is looked up
	 * separately from PSA_CAPS_TAG.
	 */
	public String PSA_CAPS_TAG = SalesPrintServiceProperties.getExistingInstance().getContentString("PSA_CAPS_TAG");
	
	public String PSA_CAPS_TAG_RK = SalesPrintServiceProperties.getExistingInstance().getContentString("PSA_CAPS_TAG_RK");
	

	

	/**
	 * The ENTER_WITH_SPACE family encodes spacing, font size, alignment and keep-with-next in its
	 * names. The code enforces none of this; each value is simply the property text for its key.
	 * When choosing among them, check the property text rather than trusting the name.
	 */
	public String ENTER_WITH_SPACE_BEFORE_SIX_FONT_SIZE_NINE = SalesPrintServiceProperties
			.getExistingInstance().getContentString("ENTER_WITH_SPACE_BEFORE_SIX_FONT_SIZE_NINE");

	/**
	 * This key and ENTER_WITH_SPACE_BEFORE_SIX_FONT_SIZE_NINE_NO_KEEPNEXT, declared a little
	 * further down, differ only by an underscore. They are two distinct property entries, read
	 * independently, so an edit made under one key leaves the other field as it was.
	 */
	public String ENTER_WITH_SPACE_BEFORE_SIX_FONT_SIZE_NINE_NO_KEEP_NEXT = SalesPrintServiceProperties
			.getExistingInstance().getContentString("ENTER_WITH_SPACE_BEFORE_SIX_FONT_SIZE_NINE_NO_KEEP_NEXT");

	public String ENTER_WITH_SPACE_AFTER_SIX_FONT_SIZE_NINE = SalesPrintServiceProperties
			.getExistingInstance().getContentString("ENTER_WITH_SPACE_AFTER_SIX_FONT_SIZE_NINE");

	public String ENTER_WITH_SPACE_AFTER_SIX_FONT_SIZE_NINE_LEFT = SalesPrintServiceProperties
			.getExistingInstance().getContentString("ENTER_WITH_SPACE_AFTER_SIX_FONT_SIZE_NINE_LEFT");

	public String ENTER_WITH_SPACE_AFTER_TEN_FONT_SIZE_NINE = SalesPrintServiceProperties
			.getExistingInstance().getContentString("ENTER_WITH_SPACE_AFTER_TEN_FONT_SIZE_NINE");

	public String ENTER_WITH_SPACE_BEFORE_SIX_FONT_SIZE_NINE_JUSTIFIED = SalesPrintServiceProperties
			.getExistingInstance().getContentString("ENTER_WITH_SPACE_BEFORE_SIX_FONT_SIZE_NINE_JUSTIFIED");
	
	public String ENTER_WITH_SPACE_BEFORE_SIX_FONT_SIZE_NINE_NO_KEEPNEXT = SalesPrintServiceProperties
			.getExistingInstance().getContentString("ENTER_WITH_SPACE_BEFORE_SIX_FONT_SIZE_NINE_NO_KEEPNEXT");

	public String ENTER_WITH_SPACE_BEFORE_THREE_FONT_SIZE_NINE = SalesPrintServiceProperties
			.getExistingInstance().getContentString("ENTER_WITH_SPACE_BEFORE_THREE_FONT_SIZE_NINE");

	public String ENTER_GIFL_WITH_SPACE_BEFORE_THREE_FONT_SIZE_NINE = SalesPrintServiceProperties
			.getExistingInstance().getContentString("ENTER_GIFL_WITH_SPACE_BEFORE_THREE_FONT_SIZE_NINE");

	public String ENTER_WITH_SPACE_BEFORE_THREE_FONT_SIZE_NINE_JUSTIFIED = SalesPrintServiceProperties
			.getExistingInstance().getContentString("ENTER_WITH_SPACE_BEFORE_THREE_FONT_SIZE_NINE_JUSTIFIED");

	/**
	 * The trailing 1 is part of the key. This field and
	 * ENTER_WITH_SPACE_BEFORE_THREE_FONT_SIZE_NINE_JUSTIFIED therefore read separate entries, and
	 * so does the AFTER variant that follows.
	 */
	public String ENTER_WITH_SPACE_BEFORE_THREE_FONT_SIZE_NINE_JUSTIFIED1 = SalesPrintServiceProperties
			.getExistingInstance().getContentString("ENTER_WITH_SPACE_BEFORE_THREE_FONT_SIZE_NINE_JUSTIFIED1");

	public String ENTER_WITH_SPACE_AFTER_THREE_FONT_SIZE_NINE_JUSTIFIED1 = SalesPrintServiceProperties
			.getExistingInstance().getContentString("ENTER_WITH_SPACE_AFTER_THREE_FONT_SIZE_NINE_JUSTIFIED1");

	/**
	 * The FONT_SIZE_EIGHT members mirror some of the FONT_SIZE_NINE ones above, but each reads its
	 * own key. A change to a size-nine entry is not carried over to its size-eight counterpart.
	 */
	public String ENTER_WITH_SPACE_BEFORE_SIX_FONT_SIZE_EIGHT = SalesPrintServiceProperties
			.getExistingInstance().getContentString("ENTER_WITH_SPACE_BEFORE_SIX_FONT_SIZE_EIGHT");

	public String ENTER_WITH_SPACE_BEFORE_SIX_FONT_SIZE_EIGHT_JUSTIFIED = SalesPrintServiceProperties
			.getExistingInstance().getContentString("ENTER_WITH_SPACE_BEFORE_SIX_FONT_SIZE_EIGHT_JUSTIFIED");
	
	/**
	 * The continuation indent on this declaration differs from its neighbours, but it has no
	 * effect. It is still one field initialized by one lookup.
	 */
	public String ENTER_WITH_SPACE_BEFORE_FOUR_FONT_SIZE_EIGHT = SalesPrintServiceProperties
	.getExistingInstance().getContentString("ENTER_WITH_SPACE_BEFORE_FOUR_FONT_SIZE_EIGHT");

	public String ENTER_WITH_SPACE_BEFORE_THREE_FONT_SIZE_EIGHT = SalesPrintServiceProperties
			.getExistingInstance().getContentString("ENTER_WITH_SPACE_BEFORE_THREE_FONT_SIZE_EIGHT");

	public String ENTER_WITH_SPACE_BEFORE_THREE_FONT_SIZE_EIGHT_JUSTIFIED = SalesPrintServiceProperties
			.getExistingInstance().getContentString("ENTER_WITH_SPACE_BEFORE_THREE_FONT_SIZE_EIGHT_JUSTIFIED");

	public String ENTER_BULLET_JUSTIFIED_AFTER = SalesPrintServiceProperties
			.getExistingInstance().getContentString("ENTER_BULLET_JUSTIFIED_AFTER");

	public String ENTER_IPSR_ASSETCLASS = SalesPrintServiceProperties
			.getExistingInstance().getContentString("ENTER_IPSR_ASSETCLASS");

	public String ENTER_GIFL = SalesPrintServiceProperties
			.getExistingInstance().getContentString("ENTER_GIFL");

	/**
	 * Each hanging-text variant, including the _LEFT, _JUSTIFIED, _EIGHT and _DB forms, is a
	 * separate lookup. None of them is composed from
	 * ENTER_WITH_SPACE_BEFORE_SIX_WITH_HANGING_TEXT.
	 */
	public String ENTER_WITH_SPACE_BEFORE_SIX_WITH_HANGING_TEXT_EIGHT = SalesPrintServiceProperties
			.getExistingInstance().getContentString("ENTER_WITH_SPACE_BEFORE_SIX_WITH_HANGING_TEXT_EIGHT");

	public String ENTER_WITH_SPACE_BEFORE_SIX_WITH_HANGING_TEXT = SalesPrintServiceProperties
			.getExistingInstance().getContentString("ENTER_WITH_SPACE_BEFORE_SIX_WITH_HANGING_TEXT");

	public String ENTER_WITH_SPACE_BEFORE_SIX_WITH_HANGING_TEXT_LEFT = SalesPrintServiceProperties
			.getExistingInstance().getContentString("ENTER_WITH_SPACE_BEFORE_SIX_WITH_HANGING_TEXT_LEFT");

	public String ENTER_WITH_SPACE_BEFORE_SIX_WITH_HANGING_TEXT_JUSTIFIED = SalesPrintServiceProperties
			.getExistingInstance().getContentString("ENTER_WITH_SPACE_BEFORE_SIX_WITH_HANGING_TEXT_JUSTIFIED");

	public String ENTER_WITH_SPACE_BEFORE_AND_AFTER_THREE_WITH_HANGING_TEXT = SalesPrintServiceProperties
			.getExistingInstance().getContentString("ENTER_WITH_SPACE_BEFORE_AND_AFTER_THREE_WITH_HANGING_TEXT");

	public String ENTER_WITH_SPACE_BEFORE_SIX_WITH_HANGING_DB = SalesPrintServiceProperties
			.getExistingInstance().getContentString("ENTER_WITH_SPACE_BEFORE_SIX_WITH_HANGING_DB");

	/**
	 * CM1 and CM2 are distinct keys whose only difference is the final digit. The digit must match
	 * the property name exactly.
	 */
	public String ENTER_WITH_SPACE_BEFORE_SIX_CM1 = SalesPrintServiceProperties
			.getExistingInstance().getContentString("ENTER_WITH_SPACE_BEFORE_SIX_CM1");

	public String ENTER_WITH_SPACE_BEFORE_SIX_CM2 = SalesPrintServiceProperties
			.getExistingInstance().getContentString("ENTER_WITH_SPACE_BEFORE_SIX_CM2");

	public String NUMBER_POINT_TAG = SalesPrintServiceProperties
			.getExistingInstance().getContentString("NUMBER_POINT_TAG");

	/**
	 * The bullet-point members that follow combine size, spacing, alignment and suffixes such as
	 * D, DB and JUSTIFIED in their keys. Every combination is a separate lookup, so adding a new
	 * combination needs both a new field here and a matching property entry.
	 */
	public String BULLET_POINT = SalesPrintServiceProperties
			.getExistingInstance().getContentString("BULLET_POINT");

	public String BULLET_POINT_DB = SalesPrintServiceProperties
			.getExistingInstance().getContentString("BULLET_POINT_DB");

	public String BULLET_POINT_FONT_SIZE_NINE = SalesPrintServiceProperties
			.getExistingInstance().getContentString("BULLET_POINT_FONT_SIZE_NINE");

	public String BULLET_POINT_FONT_SIZE_NINE_SPACE_SIX = SalesPrintServiceProperties
			.getExistingInstance().getContentString("BULLET_POINT_FONT_SIZE_NINE_SPACE_SIX");

	/**
	 * The _D and _DB suffixes are spelled out in the key strings exactly as in the field names. A
	 * lookup with a different suffix would read a different entry.
	 */
	public String BULLET_POINT_FONT_SIZE_NINE_SPACE_SIX_D = SalesPrintServiceProperties
			.getExistingInstance().getContentString("BULLET_POINT_FONT_SIZE_NINE_SPACE_SIX_D");

	public String BULLET_POINT_FONT_SIZE_NINE_SPACE_SIX_DB = SalesPrintServiceProperties
			.getExistingInstance().getContentString("BULLET_POINT_FONT_SIZE_NINE_SPACE_SIX_DB");

	public String BULLET_POINT_FONT_SIZE_NINE_SPACE_SIX_SPACE_BEFORE_SIX = SalesPrintServiceProperties
			.getExistingInstance().getContentString("BULLET_POINT_FONT_SIZE_NINE_SPACE_SIX_SPACE_BEFORE_SIX");

	public String BULLET_POINT_FONT_SIZE_NINE_SPACE_SIX_DB_JUSTIFIED = SalesPrintServiceProperties
			.getExistingInstance().getContentString("BULLET_POINT_FONT_SIZE_NINE_SPACE_SIX_DB_JUSTIFIED");

	public String BULLET_POINT_FONT_SIZE_THREE_SPACE_THREE_JUSTIFIED = SalesPrintServiceProperties
			.getExistingInstance().getContentString("BULLET_POINT_FONT_SIZE_THREE_SPACE_THREE_JUSTIFIED");

	/**
	 * The left-aligned bullet fields, including the PSA-prefixed ones further on, are independent
	 * of the plain BULLET_POINT fields of the same size. No value here is copied from another.
	 */
	public String LEFT_ALIGNED_BULLET_POINT_FONT_SIZE_EIGHT = SalesPrintServiceProperties
			.getExistingInstance().getContentString("LEFT_ALIGNED_BULLET_POINT_FONT_SIZE_EIGHT");

	public String LEFT_ALIGNED_BULLET_POINT_FONT_SIZE_EIGHT_VERDANA = SalesPrintServiceProperties
			.getExistingInstance().getContentString("LEFT_ALIGNED_BULLET_POINT_FONT_SIZE_EIGHT_VERDANA");

	public String LEFT_ALIGNED_BULLET_POINT_FONT_SIZE_NINE = SalesPrintServiceProperties
			.getExistingInstance().getContentString("LEFT_ALIGNED_BULLET_POINT_FONT_SIZE_NINE");

	public String LEFT_ALIGNED_BULLET_POINT_SPACE_AFTER_SIX_FONT_SIZE_NINE = SalesPrintServiceProperties
			.getExistingInstance().getContentString("LEFT_ALIGNED_BULLET_POINT_SPACE_AFTER_SIX_FONT_SIZE_NINE");

	public String PSA_BULLET_POINT_FONT_SIZE_NINE = SalesPrintServiceProperties
			.getExistingInstance().getContentString("PSA_BULLET_POINT_FONT_SIZE_NINE");

	public String BULLET_POINT_FONT_SIZE_EIGHT_NO_SPACE = SalesPrintServiceProperties
			.getExistingInstance().getContentString("BULLET_POINT_FONT_SIZE_EIGHT_NO_SPACE");

	/**
	 * PS_ASSUMPTION_ENTER_LEFT and TABLE_ROW_BULLET_POINT_FONT_SIZE_NINE follow the same rule as
	 * their neighbours: a plain lookup with the field name as key and no fallback.
	 */
	public String PS_ASSUMPTION_ENTER_LEFT = SalesPrintServiceProperties
			.getExistingInstance().getContentString("PS_ASSUMPTION_ENTER_LEFT");

	public String TABLE_ROW_BULLET_POINT_FONT_SIZE_NINE = SalesPrintServiceProperties
			.getExistingInstance().getContentString("TABLE_ROW_BULLET_POINT_FONT_SIZE_NINE");

	public String PSA_LEFT_ALIGNED_BULLET_POINT_FONT_SIZE_NINE = SalesPrintServiceProperties
			.getExistingInstance().getContentString("PSA_LEFT_ALIGNED_BULLET_POINT_FONT_SIZE_NINE");

	public String PSA_LEFT_ALIGNED_BULLET_POINT_FONT_SIZE_EIGHT = SalesPrintServiceProperties
			.getExistingInstance().getContentString("PSA_LEFT_ALIGNED_BULLET_POINT_FONT_SIZE_EIGHT");

	public String ENTER_RKA_FORMAT = SalesPrintServiceProperties
			.getExistingInstance().getContentString("ENTER_RKA_FORMAT");

	/**
	 * NEW_PARAGRAPH and COMPENSATION_SECTION_NEW_PARAGRAPH are unrelated lookups. The longer name
	 * does not extend the shorter value in code.
	 */
	public String NEW_PARAGRAPH = SalesPrintServiceProperties
			.getExistingInstance().getContentString("NEW_PARAGRAPH");

	public String COMPENSATION_SECTION_NEW_PARAGRAPH = SalesPrintServiceProperties
			.getExistingInstance().getContentString("COMPENSATION_SECTION_NEW_PARAGRAPH");

	/**
	 * FONT_SIZE_9 and FONT_SIZE_8 read their own keys. The number sits in the key, so only an
	 * entry named with that exact number supplies the value.
	 */
	public String FONT_SIZE_9 = SalesPrintServiceProperties
			.getExistingInstance().getContentString("FONT_SIZE_9");

	public String FONT_SIZE_8 = SalesPrintServiceProperties
			.getExistingInstance().getContentString("FONT_SIZE_8");

	public String ENTER_SPACE_BEFORE_6PT = SalesPrintServiceProperties
			.getExistingInstance().getContentString("ENTER_SPACE_BEFORE_6PT");

	public String ENTER_SPACE = SalesPrintServiceProperties
			.getExistingInstance().getContentString("ENTER_SPACE");

	/**
	 * Start and end members such as ORANGE_START_TAG and ORANGE_END_TAG are looked up separately.
	 * Nothing here guarantees that a start value is closed by the matching end value; any such
	 * pairing lives in the property text and in the code that emits them.
	 */
	public String ORANGE_START_TAG = SalesPrintServiceProperties
			.getExistingInstance().getContentString("ORANGE_START_TAG");

	public String ORANGE_END_TAG = SalesPrintServiceProperties
			.getExistingInstance().getContentString("ORANGE_END_TAG");

	public String ORANGE_START_TAG_UNDERLINE = SalesPrintServiceProperties
			.getExistingInstance().getContentString("ORANGE_START_TAG_UNDERLINE");

	public String ENTER_BULLET = SalesPrintServiceProperties
			.getExistingInstance().getContentString("ENTER_BULLET");

	public String ENTER_BULLET_JUSTIFIED = SalesPrintServiceProperties
			.getExistingInstance().getContentString("ENTER_BULLET_JUSTIFIED");

	/**
	 * The paragraph-start fields and BULLET_POINT_START are read before END_TAG. If any of these
	 * keys makes the lookup throw, END_TAG and every later field are never set.
	 */
	public String ENTER_PARAGRAPH_START = SalesPrintServiceProperties
			.getExistingInstance().getContentString("ENTER_PARAGRAPH_START");

	public String ENTER_PARAGRAPH_START_SPACE_BEFORE_ZERO = SalesPrintServiceProperties
			.getExistingInstance().getContentString("ENTER_PARAGRAPH_START_SPACE_BEFORE_ZERO");

	public String BULLET_POINT_START = SalesPrintServiceProperties
			.getExistingInstance().getContentString("BULLET_POINT_START");

	/**
	 * END_TAG is one shared value. It is not tied to any particular start member declared around
	 * it.
	 */
	public String END_TAG = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("END_TAG");

	public String GREY_START_TAG = SalesPrintServiceProperties
			.getExistingInstance().getContentString("GREY_START_TAG");

	/**
	 * GREY_START_TAG_FONT_7 and GREY_FONT7_START_TAG, declared later, use different key spellings.
	 * They are two entries whose texts can differ.
	 */
	public String GREY_START_TAG_FONT_7 = SalesPrintServiceProperties
			.getExistingInstance().getContentString("GREY_START_TAG_FONT_7");

	public String GREY_END_TAG = SalesPrintServiceProperties
			.getExistingInstance().getContentString("GREY_END_TAG");

	public String BOLD_START_TAG = SalesPrintServiceProperties
			.getExistingInstance().getContentString("BOLD_START_TAG");

	public String BOLD_END_TAG = SalesPrintServiceProperties
			.getExistingInstance().getContentString("BOLD_END_TAG");

	public String ITALIC_START_TAG = SalesPrintServiceProperties
			.getExistingInstance().getContentString("ITALIC_START_TAG");

	/**
	 * The font-size variants of the italic start tag read ITALIC_START_TAG_FONT_7_POINT_5 and
	 * ITALIC_START_TAG_FONT_7. They share only a stem with ITALIC_START_TAG.
	 */
	public String ITALIC_START_TAG_FONT_7_POINT_5 = SalesPrintServiceProperties
			.getExistingInstance().getContentString("ITALIC_START_TAG_FONT_7_POINT_5");

	public String ITALIC_START_TAG_FONT_7 = SalesPrintServiceProperties
			.getExistingInstance().getContentString("ITALIC_START_TAG_FONT_7");

	public String ITALIC_END_TAG = SalesPrintServiceProperties
			.getExistingInstance().getContentString("ITALIC_END_TAG");

	public String ORANGE_FONT_SIZE_8_START_TAG = SalesPrintServiceProperties
			.getExistingInstance().getContentString("ORANGE_FONT_SIZE_8_START_TAG");

	/**
	 * CHECK_BOX and the later CHECKBOX differ only by an underscore. They are separate keys and
	 * separate fields, so choose between them by the value each key holds.
	 */
	public String CHECK_BOX = SalesPrintServiceProperties
			.getExistingInstance().getContentString("CHECK_BOX");

	public String ORANGE_FONT_SIZE_7HALF_START_TAG = SalesPrintServiceProperties
			.getExistingInstance().getContentString("ORANGE_FONT_SIZE_7HALF_START_TAG");

	/**
	 * SUPER_TAG and SUPER_END_TAG are read independently, like the other start and end pairs.
	 */
	public String SUPER_TAG = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("SUPER_TAG");

	public String SUPER_END_TAG = SalesPrintServiceProperties
			.getExistingInstance().getContentString("SUPER_END_TAG");

	public String ITALIC_FONT8_START_TAG = SalesPrintServiceProperties
			.getExistingInstance().getContentString("ITALIC_FONT8_START_TAG");

	/**
	 * The END_FONT8, END_FONT8_ITALIC and END_FONT9_ITALIC fields are separate lookups. Which of
	 * them closes which start member is not recorded here.
	 */
	public String END_FONT8_TAG = SalesPrintServiceProperties
			.getExistingInstance().getContentString("END_FONT8_TAG");

	public String END_FONT8_ITALIC_TAG = SalesPrintServiceProperties
			.getExistingInstance().getContentString("END_FONT8_ITALIC_TAG");

	public String END_FONT9_ITALIC_TAG = SalesPrintServiceProperties
			.getExistingInstance().getContentString("END_FONT9_ITALIC_TAG");
	
	/**
	 * SPACE_BEFORE_ZERO_FONT_SIZE_ONE reads its own entry and does not reuse the text of
	 * SPACE_BEFORE_ZERO.
	 */
	public String SPACE_BEFORE_ZERO = SalesPrintServiceProperties
			.getExistingInstance().getContentString("SPACE_BEFORE_ZERO");
	
	public String SPACE_BEFORE_ZERO_FONT_SIZE_ONE = SalesPrintServiceProperties
			.getExistingInstance().getContentString("SPACE_BEFORE_ZERO_FONT_SIZE_ONE");

	public String END_FONT9_ITALIC_BOLD_TAG = SalesPrintServiceProperties
			.getExistingInstance().getContentString("END_FONT9_ITALIC_BOLD_TAG");

	/**
	 * BOLD_START_8_TAG and BOLD_START_8_TAG_UNDERLINE are separate entries. BOLD_END_8_TAG comes
	 * after a bullet field, but declaration order only affects the order in which the lookups run.
	 */
	public String BOLD_START_8_TAG = SalesPrintServiceProperties
			.getExistingInstance().getContentString("BOLD_START_8_TAG");

	public String BOLD_START_8_TAG_UNDERLINE = SalesPrintServiceProperties
			.getExistingInstance().getContentString("BOLD_START_8_TAG_UNDERLINE");

	public String BULLET_POINT_FONT_SIZE_EIGHT = SalesPrintServiceProperties
			.getExistingInstance().getContentString("BULLET_POINT_FONT_SIZE_EIGHT");

	public String BOLD_END_8_TAG = SalesPrintServiceProperties
			.getExistingInstance().getContentString("BOLD_END_8_TAG");

	/**
	 * The coloured start tags for sizes 7, 8 and 10 and their END_FONT closers are each read once.
	 * Their texts are fixed after initialization.
	 */
	public String ORANGE_FONT7_START_TAG = SalesPrintServiceProperties
			.getExistingInstance().getContentString("ORANGE_FONT7_START_TAG");
	
	public String ORANGE_FONT8_START_TAG = SalesPrintServiceProperties
			.getExistingInstance().getContentString("ORANGE_FONT8_START_TAG");

	public String ORANGE_FONT10_START_TAG = SalesPrintServiceProperties
			.getExistingInstance().getContentString("ORANGE_FONT10_START_TAG");

	public String END_FONT10_TAG = SalesPrintServiceProperties
			.getExistingInstance().getContentString("END_FONT10_TAG");

	public String END_FONT7_TAG = SalesPrintServiceProperties
			.getExistingInstance().getContentString("END_FONT7_TAG");

	public String GREY_FONT7_START_TAG = SalesPrintServiceProperties
			.getExistingInstance().getContentString("GREY_FONT7_START_TAG");

	public String BOLD_FONT7_START_TAG = SalesPrintServiceProperties
			.getExistingInstance().getContentString("BOLD_FONT7_START_TAG");

	public String FONT7_START_TAG = SalesPrintServiceProperties
			.getExistingInstance().getContentString("FONT7_START_TAG");

	public String ITALIC_FONT7_START_TAG = SalesPrintServiceProperties
			.getExistingInstance().getContentString("ITALIC_FONT7_START_TAG");

	public String ITALIC_FONT7_START_TAG_WITHOUT_BOLD = SalesPrintServiceProperties
			.getExistingInstance().getContentString("ITALIC_FONT7_START_TAG_WITHOUT_BOLD");

	/**
	 * PARAGRAPH_SPACE_4, PARAGRAPH_SPACE_2 and PARAGRAPH_SPACE_2PLUS are three keys. The numbers
	 * are part of the names and are not parsed or used in arithmetic here.
	 */
	public String PARAGRAPH_SPACE_4 = SalesPrintServiceProperties
			.getExistingInstance().getContentString("PARAGRAPH_SPACE_4");
	
	public String PARAGRAPH_SPACE_2 = SalesPrintServiceProperties
			.getExistingInstance().getContentString("PARAGRAPH_SPACE_2");

	public String PARAGRAPH_SPACE_2PLUS = SalesPrintServiceProperties
			.getExistingInstance().getContentString("PARAGRAPH_SPACE_2PLUS");

	public String GREY_FONT8_START_TAG = SalesPrintServiceProperties
			.getExistingInstance().getContentString("GREY_FONT8_START_TAG");

	public String GREY_BOLD_ITALIC_FONT8_START_TAG = SalesPrintServiceProperties
			.getExistingInstance().getContentString("GREY_BOLD_ITALIC_FONT8_START_TAG");

	public String ORANGE_BOLD_ITALIC_FONT8_START_TAG = SalesPrintServiceProperties
			.getExistingInstance().getContentString("ORANGE_BOLD_ITALIC_FONT8_START_TAG");

	public String GREY_BOLD_ITALIC_FONT9_START_TAG = SalesPrintServiceProperties
			.getExistingInstance().getContentString("GREY_BOLD_ITALIC_FONT9_START_TAG");

	/**
	 * The checkbox variants, including CHECKBOX_CAP_RKA, the size-12 forms and the CHECKED and NO
	 * forms, are six separate entries. Nothing in code relates the checked form to the unchecked
	 * one.
	 */
	public String CHECKBOX_CAP_RKA = SalesPrintServiceProperties
			.getExistingInstance().getContentString("CHECKBOX_CAP_RKA");

	public String CHECKBOX = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("CHECKBOX");

	public String CHECKBOX_SIZE_12 = SalesPrintServiceProperties
			.getExistingInstance().getContentString("CHECKBOX_SIZE_12");

	public String CHECKBOX_SIZE_12_CHECKED = SalesPrintServiceProperties
			.getExistingInstance().getContentString("CHECKBOX_SIZE_12_CHECKED");

	public String CHECKBOX_CHECKED = SalesPrintServiceProperties
			.getExistingInstance().getContentString("CHECKBOX_CHECKED");

	public String CHECKBOX_NO = SalesPrintServiceProperties
			.getExistingInstance().getContentString("CHECKBOX_NO");

	/**
	 * The ENTER_PROPOSAL_SPACE_BEFORE_TWO suffixes RK, DBRK and DBCP belong to the key strings as
	 * written. Each one reads a different entry.
	 */
	public String ENTER_PROPOSAL = SalesPrintServiceProperties
			.getExistingInstance().getContentString("ENTER_PROPOSAL");

	public String ENTER_PROPOSAL_SPACE_BEFORE_TWO = SalesPrintServiceProperties
			.getExistingInstance().getContentString("ENTER_PROPOSAL_SPACE_BEFORE_TWO");

	public String ENTER_PROPOSAL_SPACE_BEFORE_TWO_RK = SalesPrintServiceProperties
			.getExistingInstance().getContentString("ENTER_PROPOSAL_SPACE_BEFORE_TWO_RK");

	public String ENTER_PROPOSAL_SPACE_BEFORE_TWO_DBRK = SalesPrintServiceProperties
			.getExistingInstance().getContentString("ENTER_PROPOSAL_SPACE_BEFORE_TWO_DBRK");

	public String ENTER_PROPOSAL_SPACE_BEFORE_TWO_DBCP = SalesPrintServiceProperties
			.getExistingInstance().getContentString("ENTER_PROPOSAL_SPACE_BEFORE_TWO_DBCP");

	public String ENTER_AGREEMENT = SalesPrintServiceProperties
			.getExistingInstance().getContentString("ENTER_AGREEMENT");

	public String ENTER_AGREEMENT_DBRK = SalesPrintServiceProperties
			.getExistingInstance().getContentString("ENTER_AGREEMENT_DBRK");

	public String ENTER_FUNDCODE = SalesPrintServiceProperties
			.getExistingInstance().getContentString("ENTER_FUNDCODE");

	public String ENTER_FUNDCODE_RK = SalesPrintServiceProperties
			.getExistingInstance().getContentString("ENTER_FUNDCODE_RK");

	/**
	 * The SIG_ENTER members are declared apart from the similarly named ENTER_AGREEMENT and
	 * ENTER_FUNDCODE and read their own keys, so they can hold different text.
	 */
	public String SIG_ENTER_AGREEMENT = SalesPrintServiceProperties
			.getExistingInstance().getContentString("SIG_ENTER_AGREEMENT");

	public String SIG_ENTER_FUNDCODE = SalesPrintServiceProperties
			.getExistingInstance().getContentString("SIG_ENTER_FUNDCODE");

	public String SIG_ENTER_POINT = SalesPrintServiceProperties
			.getExistingInstance().getContentString("SIG_ENTER_POINT");

	public String SIG_ENTER_AGREEMENT_ER = SalesPrintServiceProperties
			.getExistingInstance().getContentString("SIG_ENTER_AGREEMENT_ER");

	/**
	 * The IPS criteria, measurement and manage-option members come in plain, _1, bold, italic and
	 * FONT_7 forms. Each form is its own lookup; none is produced by transforming another.
	 */
	public String IPS_CRITERIA_ENTER = SalesPrintServiceProperties
			.getExistingInstance().getContentString("IPS_CRITERIA_ENTER");

	public String IPS_CRITERIA_ENTER_1 = SalesPrintServiceProperties
			.getExistingInstance().getContentString("IPS_CRITERIA_ENTER_1");

	public String IPS_MEASUREMENT_ENTER = SalesPrintServiceProperties
			.getExistingInstance().getContentString("IPS_MEASUREMENT_ENTER");

	public String IPS_MEASUREMENT_ENTER_1 = SalesPrintServiceProperties
			.getExistingInstance().getContentString("IPS_MEASUREMENT_ENTER_1");

	public String IPS_MANAGE_OPTION_ENTER = SalesPrintServiceProperties
			.getExistingInstance().getContentString("IPS_MANAGE_OPTION_ENTER");

	public String IPS_MANAGE_OPTION_BOLD = SalesPrintServiceProperties
			.getExistingInstance().getContentString("IPS_MANAGE_OPTION_BOLD");

	public String IPS_MANAGE_OPTION_ITALIC = SalesPrintServiceProperties
			.getExistingInstance().getContentString("IPS_MANAGE_OPTION_ITALIC");

	public String IPS_MANAGE_OPTION = SalesPrintServiceProperties
			.getExistingInstance().getContentString("IPS_MANAGE_OPTION");

	public String IPS_MANAGE_OPTION_FONT_7 = SalesPrintServiceProperties
			.getExistingInstance().getContentString("IPS_MANAGE_OPTION_FONT_7");

	public String IPS_MANAGE_OPTION_ITALIC_FONT_7 = SalesPrintServiceProperties
			.getExistingInstance().getContentString("IPS_MANAGE_OPTION_ITALIC_FONT_7");

	public String IPS_CRITERIA_ENTER_FONT_7 = SalesPrintServiceProperties
			.getExistingInstance().getContentString("IPS_CRITERIA_ENTER_FONT_7");

	public String IPS_MEASUREMENT_ENTER_FONT_7 = SalesPrintServiceProperties
			.getExistingInstance().getContentString("IPS_MEASUREMENT_ENTER_FONT_7");

	public String IPS_MANAGE_OPTION_ENTER_FONT_7 = SalesPrintServiceProperties
			.getExistingInstance().getContentString("IPS_MANAGE_OPTION_ENTER_FONT_7");

	/**
	 * The SUPER_TAG_FONT_SIZE variants combine size, RK, BOLD and GRAY in their keys. All six are
	 * read independently of SUPER_TAG.
	 */
	public String SUPER_TAG_FONT_SIZE_EIGHT = SalesPrintServiceProperties
			.getExistingInstance().getContentString("SUPER_TAG_FONT_SIZE_EIGHT");

	public String SUPER_TAG_FONT_SIZE_EIGHT_RK = SalesPrintServiceProperties
			.getExistingInstance().getContentString("SUPER_TAG_FONT_SIZE_EIGHT_RK");

	public String SUPER_TAG_FONT_SIZE_EIGHT_BOLD_RK = SalesPrintServiceProperties
			.getExistingInstance().getContentString("SUPER_TAG_FONT_SIZE_EIGHT_BOLD_RK");

	public String SUPER_TAG_FONT_SIZE_EIGHT_BOLD_GRAY = SalesPrintServiceProperties
			.getExistingInstance().getContentString("SUPER_TAG_FONT_SIZE_EIGHT_BOLD_GRAY");

	public String SUPER_TAG_FONT_SIZE_NINE = SalesPrintServiceProperties
			.getExistingInstance().getContentString("SUPER_TAG_FONT_SIZE_NINE");

	public String SUPER_TAG_FONT_SIZE_EIGHT_BOLD = SalesPrintServiceProperties
			.getExistingInstance().getContentString("SUPER_TAG_FONT_SIZE_EIGHT_BOLD");

	/**
	 * TEXT_INPUT_WITH_UNDERLINE is read like the rest. Any input-field text it holds is stored
	 * exactly as the properties return it.
	 */
	public String TEXT_INPUT_WITH_UNDERLINE = SalesPrintServiceProperties
			.getExistingInstance().getContentString("TEXT_INPUT_WITH_UNDERLINE");

	/**
	 * The FUND_NAME, FUND_CODE and FUND_NAME_CAP members each read one key. They are independent
	 * of the SE_ fund cells declared later.
	 */
	public String FUND_NAME_FONT_COLOR_AND_SPACING = SalesPrintServiceProperties
			.getExistingInstance().getContentString("FUND_NAME_FONT_COLOR_AND_SPACING");

	public String FUND_CODE_FONT_COLOR_AND_SPACING = SalesPrintServiceProperties
			.getExistingInstance().getContentString("FUND_CODE_FONT_COLOR_AND_SPACING");

	public String FUND_NAME_CAP_FONT_COLOR_AND_SPACING = SalesPrintServiceProperties
			.getExistingInstance().getContentString("FUND_NAME_CAP_FONT_COLOR_AND_SPACING");

	/**
	 * The key text matches the field name letter for letter, so any property entry for it must use
	 * this exact spelling.
	 */
	public String IPSR_CAPTIAL_PRESERVATION_FUND = SalesPrintServiceProperties
			.getExistingInstance().getContentString("IPSR_CAPTIAL_PRESERVATION_FUND");

	public String SIG_ENTER_MVE = SalesPrintServiceProperties
			.getExistingInstance().getContentString("SIG_ENTER_MVE");

	public String SPACE_BEFORE_SIX_FONT_SIZE_EIGHT_JUSTIFIED_KEEP_NEXT = SalesPrintServiceProperties
			.getExistingInstance().getContentString("SPACE_BEFORE_SIX_FONT_SIZE_EIGHT_JUSTIFIED_KEEP_NEXT");

	/**
	 * The TEXT_INPUT start and end members are looked up one by one.
	 * TEXT_INPUT_PRICE_AND_QDIA_END_WITH_BOLD is a separate entry from
	 * TEXT_INPUT_PRICE_AND_QDIA_END and is not formed by appending a bold tag.
	 */
	public String TEXT_INPUT_PRICE_AND_QDIA_START = SalesPrintServiceProperties
			.getExistingInstance().getContentString("TEXT_INPUT_PRICE_AND_QDIA_START");

	public String TEXT_INPUT_EXPENSES_AMOUNT_START = SalesPrintServiceProperties
			.getExistingInstance().getContentString("TEXT_INPUT_EXPENSES_AMOUNT_START");

	public String TEXT_INPUT_AVERAGE_AMOUNT_START = SalesPrintServiceProperties
			.getExistingInstance().getContentString("TEXT_INPUT_AVERAGE_AMOUNT_START");

	public String TEXT_INPUT_PRICE_AND_QDIA_END = SalesPrintServiceProperties
			.getExistingInstance().getContentString("TEXT_INPUT_PRICE_AND_QDIA_END");

	public String TEXT_INPUT_PRICE_AND_QDIA_END_WITH_BOLD = SalesPrintServiceProperties
			.getExistingInstance().getContentString("TEXT_INPUT_PRICE_AND_QDIA_END_WITH_BOLD");

	public String BOLD_FONT_7_POINT_5_START_TAG = SalesPrintServiceProperties
			.getExistingInstance().getContentString("BOLD_FONT_7_POINT_5_START_TAG");

	public String END_FONT_7_POINT_5_TAG = SalesPrintServiceProperties
			.getExistingInstance().getContentString("END_FONT_7_POINT_5_TAG");

	/**
	 * KEEP_NEXT_ADDED and the two EMPTY_LINE members that follow are single lookups with no
	 * fallback, like the others.
	 */
	public String KEEP_NEXT_ADDED = SalesPrintServiceProperties
			.getExistingInstance().getContentString("KEEP_NEXT_ADDED");

	public String EMPTY_LINE_WITH_FONT_SIZE_ONE = SalesPrintServiceProperties
			.getExistingInstance().getContentString("EMPTY_LINE_WITH_FONT_SIZE_ONE");
	
	public String EMPTY_LINE_TABLE_CELL_PARA = SalesPrintServiceProperties
			.getExistingInstance().getContentString("EMPTY_LINE_TABLE_CELL_PARA");

	/**
	 * The SIG column members and the SIG_IPRS_ROW member form one set, and the _NEW_COLUMN and
	 * _NEW_ROW members form a second. The two sets read different keys, so they can differ column
	 * by column.
	 */
	public String SIG_ASSET_CLASS_COLUMN = SalesPrintServiceProperties
			.getExistingInstance().getContentString("SIG_ASSET_CLASS_COLUMN");

	/**
	 * SIG_ASSET_CLASS_COLUMN_ADD has no _NEW counterpart declared here. It is its own lookup.
	 */
	public String SIG_ASSET_CLASS_COLUMN_ADD = SalesPrintServiceProperties
			.getExistingInstance().getContentString("SIG_ASSET_CLASS_COLUMN_ADD");

	public String SIG_FUND_CODE_COLUMN = SalesPrintServiceProperties
			.getExistingInstance().getContentString("SIG_FUND_CODE_COLUMN");

	public String SIG_INVESTMENT_COLUMN = SalesPrintServiceProperties
			.getExistingInstance().getContentString("SIG_INVESTMENT_COLUMN");

	public String SIG_PERFORMANCE_COLUMN = SalesPrintServiceProperties
			.getExistingInstance().getContentString("SIG_PERFORMANCE_COLUMN");

	public String SIG_EXP_COLUMN = SalesPrintServiceProperties
			.getExistingInstance().getContentString("SIG_EXP_COLUMN");

	public String SIG_RISK_COLUMN = SalesPrintServiceProperties
			.getExistingInstance().getContentString("SIG_RISK_COLUMN");

	public String SIG_BALANCE_COLUMN = SalesPrintServiceProperties
			.getExistingInstance().getContentString("SIG_BALANCE_COLUMN");

	public String SIG_CUSTOM_COLUMN = SalesPrintServiceProperties
			.getExistingInstance().getContentString("SIG_CUSTOM_COLUMN");

	public String SIG_IPRS_ROW = SalesPrintServiceProperties
			.getExistingInstance().getContentString("SIG_IPRS_ROW");

	public String SIG_ASSET_CLASS_NEW_COLUMN = SalesPrintServiceProperties
			.getExistingInstance().getContentString("SIG_ASSET_CLASS_NEW_COLUMN");

	public String SIG_FUND_CODE_NEW_COLUMN = SalesPrintServiceProperties
			.getExistingInstance().getContentString("SIG_FUND_CODE_NEW_COLUMN");

	public String SIG_INVESTMENT_NEW_COLUMN = SalesPrintServiceProperties
			.getExistingInstance().getContentString("SIG_INVESTMENT_NEW_COLUMN");

	public String SIG_PERFORMANCE_NEW_COLUMN = SalesPrintServiceProperties
			.getExistingInstance().getContentString("SIG_PERFORMANCE_NEW_COLUMN");

	public String SIG_EXP_NEW_COLUMN = SalesPrintServiceProperties
			.getExistingInstance().getContentString("SIG_EXP_NEW_COLUMN");

	public String SIG_RISK_NEW_COLUMN = SalesPrintServiceProperties
			.getExistingInstance().getContentString("SIG_RISK_NEW_COLUMN");

	public String SIG_BALANCE_NEW_COLUMN = SalesPrintServiceProperties
			.getExistingInstance().getContentString("SIG_BALANCE_NEW_COLUMN");

	public String SIG_IPRS_NEW_ROW = SalesPrintServiceProperties
			.getExistingInstance().getContentString("SIG_IPRS_NEW_ROW");

	/**
	 * The unprefixed column and row members, the ASSET_CLASS_COLUMN_PLUS variant and the
	 * NO_FC_TABLE members read their own keys. They are not shared with the SIG-prefixed fields.
	 */
	public String ASSET_CLASS_COLUMN = SalesPrintServiceProperties
			.getExistingInstance().getContentString("ASSET_CLASS_COLUMN");

	public String ASSET_CLASS_COLUMN_PLUS = SalesPrintServiceProperties
			.getExistingInstance().getContentString("ASSET_CLASS_COLUMN_PLUS");

	public String FUND_CODE_COLUMN = SalesPrintServiceProperties
			.getExistingInstance().getContentString("FUND_CODE_COLUMN");

	public String INVESTMENT_COLUMN = SalesPrintServiceProperties
			.getExistingInstance().getContentString("INVESTMENT_COLUMN");

	public String IPRS_ROW = SalesPrintServiceProperties
			.getExistingInstance().getContentString("IPRS_ROW");

	public String NO_FC_TABLE_ASSET_CLASS_COLUMN = SalesPrintServiceProperties
			.getExistingInstance().getContentString("NO_FC_TABLE_ASSET_CLASS_COLUMN");

	public String NO_FC_TABLE_INVESTMENT_COLUMN = SalesPrintServiceProperties
			.getExistingInstance().getContentString("NO_FC_TABLE_INVESTMENT_COLUMN");

	public String NO_FC_TABLE_IPRS_ROW = SalesPrintServiceProperties
			.getExistingInstance().getContentString("NO_FC_TABLE_IPRS_ROW");
	
	
  /**
   * Because these members are initialized with string literals, Java treats them as constant
   * variables. Reading one does not trigger the interface's initialization, so they stay usable
   * even when the properties instance is unavailable. Their texts are fixed in source and cannot
   * be changed through the properties.
   */
  public String END_NOTES_OPEN_TAG = "<END_NOTES>";
  /**
   * The close tag equals the open tag with a slash after the opening angle bracket. Any code that
   * searches text for one of them must use the exact literal, including case.
   */
  public String END_NOTES_CLOSE_TAG = "</END_NOTES>";
  
  
  
  /**
   * MSUP and its end literal follow the same open and close form as the END_NOTES pair. They are
   * also constant variables, independent of the properties.
   */
  public String SUPER_TAG_FONT_EIGHT_ARIAL = "<MSUP>";
  public String SUPER_TAG_FONT_EIGHT_ARIAL_END = "</MSUP>";
  
  /**
   * The ESUP pair is kept apart from the MSUP pair. Text marked with one pair does not match a
   * search for the other.
   */
  public String END_NOTES_SUPER_TAG_FONT_EIGHT_ARIAL = "<ESUP>";
  public String END_NOTES_SUPER_TAG_FONT_EIGHT_ARIAL_END = "</ESUP>";
  
  /**
   * This literal is a single opening tag. It is a constant variable like the other literals, so
   * reading it never initializes the interface.
   */
  public String PARAGRAPH_FONT_NINE_FIVE_ARIAL_AFTER_THREE_BEFORE_THREE = "<PF95B3A3>";
  
  
  /**
   * From here on the members are read through getContentString again. They follow the
   * initialization rules of the property-backed fields, not those of the literals just above.
   */
  public String TEXT_INPUT_TPA_START = SalesPrintServiceProperties
  .getExistingInstance().getContentString("TEXT_INPUT_TPA_START");

  /**
   * TEXT_INPUT_JH_TPA_START and TEXT_INPUT_CENTER_JH_TPA_START are separate keys from
   * TEXT_INPUT_TPA_START. All three share the single end member TEXT_INPUT_TPA_END in name only;
   * nothing here enforces that sharing.
   */
  public String TEXT_INPUT_JH_TPA_START = SalesPrintServiceProperties
  .getExistingInstance().getContentString("TEXT_INPUT_JH_TPA_START");
  
  public String TEXT_INPUT_TPA_END = SalesPrintServiceProperties
  .getExistingInstance().getContentString("TEXT_INPUT_TPA_END");
  
  public String VERDANA_8_START_TAG = SalesPrintServiceProperties
  .getExistingInstance().getContentString("VERDANA_8_START_TAG");
  
  public String TEXT_INPUT_CENTER_JH_TPA_START = SalesPrintServiceProperties
  .getExistingInstance().getContentString("TEXT_INPUT_CENTER_JH_TPA_START");
  
  
  /**
   * Any placeholder inside this value is not substituted here. The string is stored exactly as
   * read, and filling it in is left to the code that uses it.
   */
  public String HORIZONTAL_RULE_WITH_PLACE_HOLDER = SalesPrintServiceProperties
  .getExistingInstance().getContentString("HORIZONTAL_RULE_WITH_PLACE_HOLDER");
  
  
  public String HORIZONTAL_RULE = SalesPrintServiceProperties
  .getExistingInstance().getContentString("HORIZONTAL_RULE");
  
  /**
   * The SE_ members supply separate texts for bold markers, row and cell openings and closings,
   * and several cell kinds. Each is one lookup, and the order they are emitted in is set by their
   * users, not here.
   */
  public String SE_BOLD_START = SalesPrintServiceProperties
  .getExistingInstance().getContentString("SE_BOLD_START");

  public String SE_BOLD_END = SalesPrintServiceProperties
  .getExistingInstance().getContentString("SE_BOLD_END");

  public String SE_CLOSE_CELL = SalesPrintServiceProperties
  .getExistingInstance().getContentString("SE_CLOSE_CELL");

  public String SE_CLOSE_ROW = SalesPrintServiceProperties
  .getExistingInstance().getContentString("SE_CLOSE_ROW");

  public String SE_OPEN_ROW = SalesPrintServiceProperties
  .getExistingInstance().getContentString("SE_OPEN_ROW");

  public String SE_OPEN_FUND_CODE_CELL = SalesPrintServiceProperties
  .getExistingInstance().getContentString("SE_OPEN_FUND_CODE_CELL");

  public String SE_OPEN_FUND_NAME_CELL = SalesPrintServiceProperties
  .getExistingInstance().getContentString("SE_OPEN_FUND_NAME_CELL");

  public String SE_OPEN_CHECKBOX_CELL = SalesPrintServiceProperties
  .getExistingInstance().getContentString("SE_OPEN_CHECKBOX_CELL");

  /**
   * SE_IO_OPEN_CHECKBOX_CELL and SE_OPEN_CHECKBOX_CELL are distinct keys. The IO forms throughout
   * this block are never derived from their plain counterparts.
   */
  public String SE_IO_OPEN_CHECKBOX_CELL = SalesPrintServiceProperties
  .getExistingInstance().getContentString("SE_IO_OPEN_CHECKBOX_CELL");
  
  public String SE_SUPERSCRIPT_TEXT = SalesPrintServiceProperties
  .getExistingInstance().getContentString("SE_SUPERSCRIPT_TEXT");

  public String SE_CHECKBOX_SIZE_11 = SalesPrintServiceProperties
  .getExistingInstance().getContentString("SE_CHECKBOX_SIZE_11");
  
  public String SE_OPEN_IO_FUND_NAME_CELL = SalesPrintServiceProperties
  .getExistingInstance().getContentString("SE_OPEN_IO_FUND_NAME_CELL");

  public String SE_OPEN_MENU_SELECTION_CELL = SalesPrintServiceProperties
  .getExistingInstance().getContentString("SE_OPEN_MENU_SELECTION_CELL");
  
  public String SE_IO_SHADED_CELL = SalesPrintServiceProperties
  .getExistingInstance().getContentString("SE_IO_SHADED_CELL");
  
  public String SE_IO_CHECKBOX_CELL = SalesPrintServiceProperties
  .getExistingInstance().getContentString("SE_IO_CHECKBOX_CELL");
  

  public String SE_ASSET_CLASS_CELL = SalesPrintServiceProperties
  .getExistingInstance().getContentString("SE_ASSET_CLASS_CELL");
  
  public String SE_OPEN_IO_FUND_CODE_CELL = SalesPrintServiceProperties
  .getExistingInstance().getContentString("SE_OPEN_IO_FUND_CODE_CELL");
  
  /**
   * Each _WITH_BORDER cell member reads its own entry. The border is whatever that entry's text
   * contains, not something added in code to the borderless variant.
   */
  public String SE_OPEN_IO_FUND_NAME_CELL_WITH_BORDER = SalesPrintServiceProperties
  .getExistingInstance().getContentString("SE_OPEN_IO_FUND_NAME_CELL_WITH_BORDER");
  
  public String SE_OPEN_MENU_SELECTION_CELL_WITH_BORDER = SalesPrintServiceProperties
  .getExistingInstance().getContentString("SE_OPEN_MENU_SELECTION_CELL_WITH_BORDER");
  
  public String SE_IO_SHADED_CELL_WITH_BORDER = SalesPrintServiceProperties
  .getExistingInstance().getContentString("SE_IO_SHADED_CELL_WITH_BORDER");
  
  
  public String SE_IO_CHECKBOX_CELL_WITH_BORDER = SalesPrintServiceProperties
  .getExistingInstance().getContentString("SE_IO_CHECKBOX_CELL_WITH_BORDER");
  
  /**
   * SE_OPEN_ROW_IO is independent of SE_OPEN_ROW. The trailing whitespace after this statement has
   * no effect.
   */
  public String SE_OPEN_ROW_IO= SalesPrintServiceProperties
  .getExistingInstance().getContentString("SE_OPEN_ROW_IO");  
  
  
  /**
   * The asset-allocation cell members, with and without borders, form a further group of
   * independent lookups alongside the IO and plain SE cells.
   */
  public String SE_OPEN_ASSET_ALLOC_FUND_NAME_CELL = SalesPrintServiceProperties
  .getExistingInstance().getContentString("SE_OPEN_ASSET_ALLOC_FUND_NAME_CELL");
  
  public String SE_OPEN_ASSET_ALLOC_CHECKBOX_CELL = SalesPrintServiceProperties
  .getExistingInstance().getContentString("SE_OPEN_ASSET_ALLOC_CHECKBOX_CELL");
  
  
  public String SE_ASSET_ALLOC_ASSET_CLASS_CELL = SalesPrintServiceProperties
  .getExistingInstance().getContentString("SE_ASSET_ALLOC_ASSET_CLASS_CELL");
  
  public String SE_OPEN_ASSET_ALLOC_FUND_NAME_CELL_WITH_BORDER = SalesPrintServiceProperties
  .getExistingInstance().getContentString("SE_OPEN_ASSET_ALLOC_FUND_NAME_CELL_WITH_BORDER");
  
  
  public String SE_OPEN_ASSET_ALLOC_CHECKBOX_CELL_WITH_BORDER = SalesPrintServiceProperties
  .getExistingInstance().getContentString("SE_OPEN_ASSET_ALLOC_CHECKBOX_CELL_WITH_BORDER");
  

  
  /**
   * The font-named variants in this block read their own keys. They do not modify the values of
   * FONT_SIZE_9, END_FONT8_TAG or ITALIC_FONT8_START_TAG declared earlier.
   */
  public String FONT_SIZE_9_ARIAL = SalesPrintServiceProperties
  .getExistingInstance().getContentString("FONT_SIZE_9_ARIAL");
  
  public String SUPER_TAG_FONT_SIZE_EIGHT_ARIAL_NARROW = SalesPrintServiceProperties
  .getExistingInstance().getContentString("SUPER_TAG_FONT_SIZE_EIGHT_ARIAL_NARROW");

  
  public String END_FONT8_TAG_ARIAL_NARROW = SalesPrintServiceProperties
  .getExistingInstance().getContentString("END_FONT8_TAG_ARIAL_NARROW");

  public String ITALIC_FONT8_START_TAG_ARIAL_NARROW = SalesPrintServiceProperties
  .getExistingInstance().getContentString("ITALIC_FONT8_START_TAG_ARIAL_NARROW");
  
  
  public String END_FONT8_ITALIC_TAG_ARIAL_NARROW = SalesPrintServiceProperties
  .getExistingInstance().getContentString("END_FONT8_ITALIC_TAG_ARIAL_NARROW");
  
  /**
   * The NON_ITALIC start and the NON_END end members are separate keys from their italic
   * counterparts. Use the names exactly as they stand when adding entries.
   */
  public String NON_ITALIC_FONT8_START_TAG_ARIAL_NARROW = SalesPrintServiceProperties
  .getExistingInstance().getContentString("NON_ITALIC_FONT8_START_TAG_ARIAL_NARROW");

  public String NON_END_FONT8_ITALIC_TAG_ARIAL_NARROW = SalesPrintServiceProperties
  .getExistingInstance().getContentString("NON_END_FONT8_ITALIC_TAG_ARIAL_NARROW");
  
  public String SUPER_TAG_FONT_SIZE_NINE_ARIAL = SalesPrintServiceProperties
  .getExistingInstance().getContentString("SUPER_TAG_FONT_SIZE_NINE_ARIAL");
  
  /**
   * The PINPOINT bold members, including the _GREY variant, are looked up separately from
   * BOLD_START_8_TAG_UNDERLINE and BOLD_END_8_TAG.
   */
  public String BOLD_START_8_TAG_UNDERLINE_PINPOINT = SalesPrintServiceProperties
  .getExistingInstance().getContentString("BOLD_START_8_TAG_UNDERLINE_PINPOINT");
  
  public String BOLD_END_8_TAG_PINPOINT = SalesPrintServiceProperties
  .getExistingInstance().getContentString("BOLD_END_8_TAG_PINPOINT");

  public String BOLD_START_8_TAG_UNDERLINE_PINPOINT_GREY = SalesPrintServiceProperties
  .getExistingInstance().getContentString("BOLD_START_8_TAG_UNDERLINE_PINPOINT_GREY");
  
  
  
  public String ENTER_PROPOSAL_SPACE_BEFORE_TWO_INV_OPTIONS = SalesPrintServiceProperties
  .getExistingInstance().getContentString("ENTER_PROPOSAL_SPACE_BEFORE_TWO_INV_OPTIONS");
  
  /**
   * BOLD_START_10_TAG and BOLD_END_10_TAG are read independently. The _ARIAL pair declared later
   * reads two more keys.
   */
  public String BOLD_START_10_TAG = SalesPrintServiceProperties
  .getExistingInstance().getContentString("BOLD_START_10_TAG");
  
  public String BOLD_END_10_TAG = SalesPrintServiceProperties
  .getExistingInstance().getContentString("BOLD_END_10_TAG");
  
  public String SUPER_TAG_GREY = SalesPrintServiceProperties
  .getExistingInstance().getContentString("SUPER_TAG_GREY");
  
  /**
   * The odd and even row members, each with plain, keep-with-next and border forms, are six
   * separate values. Choosing between odd and even by row position is left to the callers.
   */
  public String ENTER_INVS_ODD_ROW = SalesPrintServiceProperties
  .getExistingInstance().getContentString("ENTER_INVS_ODD_ROW");
  
  public String ENTER_INVS_EVEN_ROW = SalesPrintServiceProperties
  .getExistingInstance().getContentString("ENTER_INVS_EVEN_ROW");

  public String ENTER_INVS_ODD_ROW_KEEP_WITH_NEXT = SalesPrintServiceProperties
  .getExistingInstance().getContentString("ENTER_INVS_ODD_ROW_KEEP_WITH_NEXT");

  public String ENTER_INVS_EVEN_ROW_KEEP_WITH_NEXT = SalesPrintServiceProperties
  .getExistingInstance().getContentString("ENTER_INVS_EVEN_ROW_KEEP_WITH_NEXT");

  public String ENTER_INVS_ODD_ROW_WITH_BORDER = SalesPrintServiceProperties
  .getExistingInstance().getContentString("ENTER_INVS_ODD_ROW_WITH_BORDER");

  public String ENTER_INVS_EVEN_ROW_WITH_BORDER = SalesPrintServiceProperties
  .getExistingInstance().getContentString("ENTER_INVS_EVEN_ROW_WITH_BORDER");
  
  
  /**
   * The IIJI_TC members give odd and even rows their own ONE, TWO, COMBINE1, COMBINE2 and LAST
   * texts, plus WITHOUT_BOLD forms of both combine members. Every one is a separate key, so adding
   * a row shape means adding a field and an entry.
   */
  public String IIJI_TC_ODD_ROW_ONE = SalesPrintServiceProperties
  .getExistingInstance().getContentString("IIJI_TC_ODD_ROW_ONE");
  
  public String IIJI_TC_ODD_ROW_TWO = SalesPrintServiceProperties
  .getExistingInstance().getContentString("IIJI_TC_ODD_ROW_TWO");

  public String IIJI_TC_ODD_ROW_COMBINE1 = SalesPrintServiceProperties
  .getExistingInstance().getContentString("IIJI_TC_ODD_ROW_COMBINE1");

  public String IIJI_TC_ODD_ROW_COMBINE2 = SalesPrintServiceProperties
  .getExistingInstance().getContentString("IIJI_TC_ODD_ROW_COMBINE2");

  public String IIJI_TC_ODD_ROW_COMBINE1_WITHOUT_BOLD = SalesPrintServiceProperties
  .getExistingInstance().getContentString("IIJI_TC_ODD_ROW_COMBINE1_WITHOUT_BOLD");

  public String IIJI_TC_ODD_ROW_COMBINE2_WITHOUT_BOLD = SalesPrintServiceProperties
  .getExistingInstance().getContentString("IIJI_TC_ODD_ROW_COMBINE2_WITHOUT_BOLD");
  
  public String IIJI_TC_ODD_ROW_LAST = SalesPrintServiceProperties
  .getExistingInstance().getContentString("IIJI_TC_ODD_ROW_LAST");

  
  public String IIJI_TC_EVEN_ROW_ONE = SalesPrintServiceProperties
  .getExistingInstance().getContentString("IIJI_TC_EVEN_ROW_ONE");
  
  public String IIJI_TC_EVEN_ROW_TWO = SalesPrintServiceProperties
  .getExistingInstance().getContentString("IIJI_TC_EVEN_ROW_TWO");

  public String IIJI_TC_EVEN_ROW_COMBINE1 = SalesPrintServiceProperties
  .getExistingInstance().getContentString("IIJI_TC_EVEN_ROW_COMBINE1");
  public String IIJI_TC_EVEN_ROW_COMBINE1_WITHOUT_BOLD = SalesPrintServiceProperties
  .getExistingInstance().getContentString("IIJI_TC_EVEN_ROW_COMBINE1_WITHOUT_BOLD");
  
  public String IIJI_TC_EVEN_ROW_COMBINE2 = SalesPrintServiceProperties
  .getExistingInstance().getContentString("IIJI_TC_EVEN_ROW_COMBINE2");
  public String IIJI_TC_EVEN_ROW_COMBINE2_WITHOUT_BOLD = SalesPrintServiceProperties
  .getExistingInstance().getContentString("IIJI_TC_EVEN_ROW_COMBINE2_WITHOUT_BOLD");
  
  
  public String IIJI_TC_EVEN_ROW_LAST = SalesPrintServiceProperties
  .getExistingInstance().getContentString("IIJI_TC_EVEN_ROW_LAST");

  /**
   * Unlike most fields, the key here drops the RKC_ prefix: this member reads PARA1_COMPLETE.
   * RKC_PARA2_COMPLETE and RKC_PARA3_COMPLETE likewise read PARA2_COMPLETE and PARA3_COMPLETE.
   * Searching the properties for the field name will not find their entries.
   */
  public String RKC_PARA1_COMPLETE = SalesPrintServiceProperties
  .getExistingInstance().getContentString("PARA1_COMPLETE");
  public String RKC_PARA2_COMPLETE = SalesPrintServiceProperties
  .getExistingInstance().getContentString("PARA2_COMPLETE");
  public String RKC_PARA3_COMPLETE = SalesPrintServiceProperties
  .getExistingInstance().getContentString("PARA3_COMPLETE");

  /**
   * This one keeps the prefix in its key, RKC_PARA3_COMPLETE_ITALIC. It reads a different entry
   * from RKC_PARA3_COMPLETE.
   */
  public String RKC_PARA3_COMPLETE_ITALIC = SalesPrintServiceProperties
  .getExistingInstance().getContentString("RKC_PARA3_COMPLETE_ITALIC");

  
  /**
   * The key again omits the RKC_ prefix: COMPLETE_ENTER and COMPLETE_ENTER_NO_BORDER are what
   * getContentString receives for this field and the next.
   */
  public String RKC_COMPLETE_ENTER = SalesPrintServiceProperties
  .getExistingInstance().getContentString("COMPLETE_ENTER");
  public String RKC_COMPLETE_ENTER_NO_BORDER = SalesPrintServiceProperties
  .getExistingInstance().getContentString("COMPLETE_ENTER_NO_BORDER");
  
  /**
   * The border variants read PARA2_COMPLETE_WITH_BORDER and PARA3_COMPLETE_WITH_BORDER, again
   * without the RKC_ prefix used in the field names.
   */
  public String RKC_PARA2_COMPLETE_WITH_BORDER = SalesPrintServiceProperties
  .getExistingInstance().getContentString("PARA2_COMPLETE_WITH_BORDER");

  public String RKC_PARA3_COMPLETE_WITH_BORDER = SalesPrintServiceProperties
  .getExistingInstance().getContentString("PARA3_COMPLETE_WITH_BORDER");
  
  /**
   * ENTER_TPA_FORUM_PARA, its DBCP form and ENTER_FOR_DBPS_AND_DBCP are three independent lookups
   * with keys equal to their field names.
   */
  public String ENTER_TPA_FORUM_PARA = SalesPrintServiceProperties
  .getExistingInstance().getContentString("ENTER_TPA_FORUM_PARA");

  public String ENTER_TPA_FORUM_PARA_DBCP = SalesPrintServiceProperties
  .getExistingInstance().getContentString("ENTER_TPA_FORUM_PARA_DBCP");
  
  public String ENTER_FOR_DBPS_AND_DBCP = SalesPrintServiceProperties
  .getExistingInstance().getContentString("ENTER_FOR_DBPS_AND_DBCP");
  
  /**
   * The ITALIC_FONT9 and ITALIC_FONT start and end members form two pairs read separately. Nothing
   * in code ties a start to its end.
   */
  public String ITALIC_FONT9_ARIAL_START_TAG = SalesPrintServiceProperties
  .getExistingInstance().getContentString("ITALIC_FONT9_ARIAL_START_TAG");

  public String ITALIC_FONT9_ARIAL_END_TAG = SalesPrintServiceProperties
  .getExistingInstance().getContentString("ITALIC_FONT9_ARIAL_END_TAG");


  public String ITALIC_FONT_ARIAL_START_TAG = SalesPrintServiceProperties
  .getExistingInstance().getContentString("ITALIC_FONT_ARIAL_START_TAG");

  public String ITALIC_FONT_ARIAL_END_TAG = SalesPrintServiceProperties
  .getExistingInstance().getContentString("ITALIC_FONT_ARIAL_END_TAG");

  /**
   * IPS_CHECKBOX_LCF, IPS_CHECKBOX_LSF and IPS_LSF_ENTER are separate entries. They are not built
   * from the CHECKBOX members above.
   */
  public String IPS_CHECKBOX_LCF = SalesPrintServiceProperties
  .getExistingInstance().getContentString("IPS_CHECKBOX_LCF");
  
  public String IPS_CHECKBOX_LSF = SalesPrintServiceProperties
  .getExistingInstance().getContentString("IPS_CHECKBOX_LSF");
 
  public String IPS_LSF_ENTER = SalesPrintServiceProperties
  .getExistingInstance().getContentString("IPS_LSF_ENTER");

  public String BOLD_END_10_TAG_ARIAL = SalesPrintServiceProperties
  .getExistingInstance().getContentString("BOLD_END_10_TAG_ARIAL");
  
  public String BOLD_START_10_TAG_ARIAL = SalesPrintServiceProperties
  .getExistingInstance().getContentString("BOLD_START_10_TAG_ARIAL");
  
  /**
   * UNDERLINE_VERDANA_FONT7 and COMPLETE_TABLE_WITH_BORDER use keys equal to their field names.
   * The COMPLETE_TABLE_WITH_BORDER key has no connection to the COMPLETE_ENTER key read for the
   * RKC fields.
   */
  public String UNDERLINE_VERDANA_FONT7 = SalesPrintServiceProperties
  .getExistingInstance().getContentString("UNDERLINE_VERDANA_FONT7");
  
  public String COMPLETE_TABLE_WITH_BORDER = SalesPrintServiceProperties
  .getExistingInstance().getContentString("COMPLETE_TABLE_WITH_BORDER");
  
  
  /**
   * CHECK_MARK_CZERO_PHASE2 and BULLET_MARK_CZERO_PHASE2 read their own keys. They are independent
   * of CHECKBOX and BULLET_POINT.
   */
  public String CHECK_MARK_CZERO_PHASE2 = SalesPrintServiceProperties
  .getExistingInstance().getContentString("CHECK_MARK_CZERO_PHASE2");
  
  public String BULLET_MARK_CZERO_PHASE2 = SalesPrintServiceProperties
  .getExistingInstance().getContentString("BULLET_MARK_CZERO_PHASE2");
  

  public String BLACK_FONT7_START_TAG = SalesPrintServiceProperties
  .getExistingInstance().getContentString("BLACK_FONT7_START_TAG");
  
  /**
   * The three INV_OPTIONS_CLASS_ZERO tags are numbered in their keys. Any placeholder or rule text
   * they hold is stored unchanged, as with HORIZONTAL_RULE_WITH_PLACE_HOLDER.
   */
  public String INV_OPTIONS_CLASS_ZERO_TAG1 = SalesPrintServiceProperties
  .getExistingInstance().getContentString("INV_OPTIONS_CLASS_ZERO_TAG1");
  
  public String INV_OPTIONS_CLASS_ZERO_TAG2_WITH_PLACE_HOLDER = SalesPrintServiceProperties
  .getExistingInstance().getContentString("INV_OPTIONS_CLASS_ZERO_TAG2_WITH_PLACE_HOLDER");
  
  public String INV_OPTIONS_CLASS_ZERO_TAG3_HORIZONTAL_RULE = SalesPrintServiceProperties
  .getExistingInstance().getContentString("INV_OPTIONS_CLASS_ZERO_TAG3_HORIZONTAL_RULE");
  
  public String BLACK_FONT7_START_TAG_ARIAL = SalesPrintServiceProperties
  .getExistingInstance().getContentString("BLACK_FONT7_START_TAG_ARIAL");
  
  public String END_FONT7_TAG_ARIAL = SalesPrintServiceProperties
  .getExistingInstance().getContentString("END_FONT7_TAG_ARIAL");
  /**
   * The five numbered headers read five keys, with the number included in each. There is no array
   * or loop, so a sixth header would need a new field and a matching entry.
   */
  public String INV_HEADER1 = SalesPrintServiceProperties
  .getExistingInstance().getContentString("INV_HEADER1");
  public String INV_HEADER2 = SalesPrintServiceProperties
  .getExistingInstance().getContentString("INV_HEADER2");
  public String INV_HEADER3 = SalesPrintServiceProperties
  .getExistingInstance().getContentString("INV_HEADER3");
  public String INV_HEADER4 = SalesPrintServiceProperties
  .getExistingInstance().getContentString("INV_HEADER4");
  public String INV_HEADER5 = SalesPrintServiceProperties
  .getExistingInstance().getContentString("INV_HEADER5");
  public String BLACK_FONT11_START_TAG = SalesPrintServiceProperties
  .getExistingInstance().getContentString("BLACK_FONT11_START_TAG");
  
  
  /**
   * The key of the end member also contains START_TAG. It still reads a different entry from the
   * start member, because the END_ prefix makes the key unique.
   */
  public String BLACK_FONT5_POINT5_START_TAG_WINGDINGS = SalesPrintServiceProperties
  .getExistingInstance().getContentString("BLACK_FONT5_POINT5_START_TAG_WINGDINGS");
  public String END_BLACK_FONT5_POINT5_START_TAG_WINGDINGS = SalesPrintServiceProperties
  .getExistingInstance().getContentString("END_BLACK_FONT5_POINT5_START_TAG_WINGDINGS");
  
  /**
   * The two superscript members here, plain and bold, are separate lookups from
   * SE_SUPERSCRIPT_TEXT and from the SUPER_TAG family.
   */
  public String SUPERSCRIPT_TEXT_WILSHIRE = SalesPrintServiceProperties
  .getExistingInstance().getContentString("SUPERSCRIPT_TEXT_WILSHIRE");
  
  public String SUPERSCRIPT_TEXT_BOLD_WILSHIRE = SalesPrintServiceProperties
  .getExistingInstance().getContentString("SUPERSCRIPT_TEXT_BOLD_WILSHIRE");
  
  
  public String TABLE_WILSHIRE = SalesPrintServiceProperties
  .getExistingInstance().getContentString("TABLE_WILSHIRE");
  
  
  /**
   * The TABLE_W38 members give column start and end, row end, new row and last row as five
   * separate values. How they are strung together into a table is decided by their users.
   */
  public String TABLE_W38_COLUMN_END = SalesPrintServiceProperties
  .getExistingInstance().getContentString("TABLE_W38_COLUMN_END");
  
  
  public String TABLE_W38_ROW_END = SalesPrintServiceProperties
  .getExistingInstance().getContentString("TABLE_W38_ROW_END");
  
  
  public String TABLE_W38_COLUMN_START = SalesPrintServiceProperties
  .getExistingInstance().getContentString("TABLE_W38_COLUMN_START");
  
  public String TABLE_W38_NEW_ROW = SalesPrintServiceProperties
  .getExistingInstance().getContentString("TABLE_W38_NEW_ROW");
  
  public String TABLE_W38_LAST_ROW = SalesPrintServiceProperties
  .getExistingInstance().getContentString("TABLE_W38_LAST_ROW");

  
  /**
   * BOLD_START_ARIAL_12_TAG and START_ARIAL_12_TAG read independent entries. Neither one is
   * derived from the other.
   */
  public String BOLD_START_ARIAL_12_TAG = SalesPrintServiceProperties
  .getExistingInstance().getContentString("BOLD_START_ARIAL_12_TAG");
  
  public String START_ARIAL_12_TAG = SalesPrintServiceProperties
  .getExistingInstance().getContentString("START_ARIAL_12_TAG");
  
  /**
   * The start and end members of this pair are looked up separately, like the other pairs.
   */
  public String EMBEDDED_ANCHORS_START_WHITECOLOR_FONT1_TAG = SalesPrintServiceProperties
  .getExistingInstance().getContentString("EMBEDDED_ANCHORS_START_WHITECOLOR_FONT1_TAG");
  
  public String EMBEDDED_ANCHORS_END_WHITECOLOR_FONT1_TAG = SalesPrintServiceProperties
  .getExistingInstance().getContentString("EMBEDDED_ANCHORS_END_WHITECOLOR_FONT1_TAG");
  
  /**
   * The four mark members are read from the properties rather than written as character literals.
   * The actual text for each mark is therefore set in configuration and cannot be seen from this
   * source.
   */
  public String EMBEDDED_ANCHORS_EXCLAMATION_MARK = SalesPrintServiceProperties
  .getExistingInstance().getContentString("EMBEDDED_ANCHORS_EXCLAMATION_MARK");
  
  public String EMBEDDED_ANCHORS_SEMI_COLON_MARK = SalesPrintServiceProperties
  .getExistingInstance().getContentString("EMBEDDED_ANCHORS_SEMI_COLON_MARK");
  
  public String EMBEDDED_ANCHORS_DOLLAR_MARK = SalesPrintServiceProperties
  .getExistingInstance().getContentString("EMBEDDED_ANCHORS_DOLLAR_MARK");
  
  public String EMBEDDED_ANCHORS_COLON_MARK = SalesPrintServiceProperties
  .getExistingInstance().getContentString("EMBEDDED_ANCHORS_COLON_MARK");
  
  /**
   * The W321 start and end members, and the TARGETDATE_PORTFOLIOS pair after them, are four
   * distinct keys.
   */
  public String EMBEDDED_ANCHORS_W321_TAG = SalesPrintServiceProperties
  .getExistingInstance().getContentString("EMBEDDED_ANCHORS_W321_TAG");
  
  public String EMBEDDED_ANCHORS_W321_END_TAG = SalesPrintServiceProperties
  .getExistingInstance().getContentString("EMBEDDED_ANCHORS_W321_END_TAG");
  
  public String EMBEDDED_ANCHORS_W321_TARGETDATE_PORTFOLIOS_START_TAG = SalesPrintServiceProperties
  .getExistingInstance().getContentString("EMBEDDED_ANCHORS_W321_TARGETDATE_PORTFOLIOS_START_TAG");
  
  /**
   * This is the last initializer to run. It is set only if every lookup before it returned
   * normally.
   */
  public String EMBEDDED_ANCHORS_W321_TARGETDATE_PORTFOLIOS_END_TAG = SalesPrintServiceProperties
  .getExistingInstance().getContentString("EMBEDDED_ANCHORS_W321_TARGETDATE_PORTFOLIOS_END_TAG");

}
