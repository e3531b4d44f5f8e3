/*
 * Holds a long list of text values as constants of one interface, each fetched once by its literal
 * key through SalesPrintServiceProperties.getExistingInstance().getContentString, along with one
 * plain int and two maps that pick one of four stored texts by a four-character code. Every String
 * field is filled when the interface is first initialized, with the initializers running top to
 * bottom, and later changes in the content source are not seen by these fields. The String values
 * come from method calls, so they are not compile-time constants and callers read them at run time
 * rather than copying them in at build time. The two maps near the end depend on that
 * top-to-bottom order, because they store fields declared above them.
 */
package com.teldelor.pension.service.salesPrint.template.parser.common.constants;

import com.teldelor.pension.service.salesPrint.util.SalesPrintServiceProperties;

import java.util.HashMap;

/**
 * Interface for Content constants
 */

public interface ContentConstants {

	/**
	 * Reading this field, or any other String field here, from any class runs the whole interface
	 * initializer once, so every lookup below happens at that moment and in this order. The
	 * properties object must already be reachable through getExistingInstance by then. If any
	 * initializer throws, the interface fails to initialize with ExceptionInInitializerError, and
	 * every later access to it throws NoClassDefFoundError, not the original exception.
	 */
	String MESSAGE_1324 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_1324");

	/**
	 * Field and key usually share the same text, so the content entry behind a field is normally
	 * found by searching for the field name. The fields whose key differs from their name are
	 * noted where they are declared.
	 */
	String MESSAGE_1325 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_1325");

	/**
	 * Nothing ties numbered keys to one another: MESSAGE_384 is loaded on its own, and being next
	 * to MESSAGE_1325 in this list says nothing about how callers combine the texts. Order in the
	 * file only decides when each lookup runs during initialization, and that has no effect on the
	 * values.
	 */
	String MESSAGE_384 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_384");

	/**
	 * The JVM runs this interface's initializer once, even if several threads touch the interface
	 * at the same time; the other threads wait until it finishes. So the lookups here never run
	 * twice in one class loader, and no caller can see a half-filled set of fields.
	 */
	String MESSAGE_12 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_12");

	String MESSAGE_1266 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_1266");

	/**
	 * MESSAGE_95, MESSAGE_96 and MESSAGE_97 are three separate calls to getContentString. If one
	 * key is absent from the content source, only that field holds whatever getContentString
	 * returns for a missing key. Its neighbors are not affected, and no fallback to another key is
	 * tried.
	 */
	String MESSAGE_95 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_95");

	String MESSAGE_96 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_96");

	String MESSAGE_97 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_97");

	/**
	 * Each initializer calls getExistingInstance again instead of sharing one reference. So every
	 * field depends on that call succeeding at the moment its own line runs, not only at the start
	 * of initialization.
	 */
	String MESSAGE_1202 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_1202");

	String MESSAGE_1203 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_1203");

	String MESSAGE_98 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_98");

	String MESSAGE_99 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_99");

	String MESSAGE_118 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_118");

	/**
	 * The values are plain String references with no formatting applied here. Placeholders, markup
	 * or line breaks stored in an entry reach the caller unchanged, and any replacement of them
	 * happens in the code that reads the field.
	 */
	String MESSAGE_100 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_100");

	String MESSAGE_119 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_119");

	String MESSAGE_1281 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_1281");

	/**
	 * MESSAGE_1281_V2 reads its own key, separate from MESSAGE_1281 above. Both texts are loaded
	 * at initialization even when a caller uses only one of them, and editing one entry in the
	 * content source leaves the other field's value as it was.
	 */
	String MESSAGE_1281_V2 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_1281_V2");

	String MESSAGE_396 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_396");

	String MESSAGE_1296 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_1296");

	String MESSAGE_1297 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_1297");

	String MESSAGE_1298 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_1298");

	String MESSAGE_1299 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_1299");

	/**
	 * MESSAGE_120_1, its _V2 variant and MESSAGE_120_2 are three independent lookups. The shared
	 * 120 prefix gives no fallback from one to another if a key is missing, and the suffixes exist
	 * only in the names and key literals.
	 */
	String MESSAGE_120_1 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_120_1");

	String MESSAGE_120_1_V2 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_120_1_V2");

	String MESSAGE_120_2 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_120_2");

	String MESSAGE_42 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_42");

	String MESSAGE_121 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_121");

	String MESSAGE_121_1 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_121_1");

	/**
	 * MESSAGE_403 is declared before MESSAGE_402 here. The order has no effect on either value,
	 * because neither initializer reads the other; only the maps near the end of the interface
	 * depend on declaration order.
	 */
	String MESSAGE_403 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_403");

	String MESSAGE_402 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_402");

	String MESSAGE_46 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_46");

	String MESSAGE_1300 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_1300");

	String MESSAGE_1301 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_1301");

	String MESSAGE_1302 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_1302");

	String MESSAGE_1303 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_1303");

	String MESSAGE_1204 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_1204");

	/**
	 * The run from MESSAGE_83 to MESSAGE_93 skips 89. That is only a gap in the names: no code
	 * here walks the numbers in sequence, so a missing number raises no error and means no lookup
	 * is made for it.
	 */
	String MESSAGE_83 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_83");

	String MESSAGE_84 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_84");

	String MESSAGE_85 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_85");

	String MESSAGE_86 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_86");

	String MESSAGE_87 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_87");

	String MESSAGE_88 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_88");

	String MESSAGE_90 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_90");

	String MESSAGE_91 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_91");

	String MESSAGE_92 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_92");

	String MESSAGE_93 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_93");

	/**
	 * MESSAGE_1242, MESSAGE_1260, MESSAGE_1243 and MESSAGE_1261 are interleaved rather than
	 * sorted. Each stands alone, so reordering these declarations would not change any value; it
	 * would change only the order of the lookups.
	 */
	String MESSAGE_1242 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_1242");

	String MESSAGE_1260 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_1260");

	String MESSAGE_1243 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_1243");

	String MESSAGE_1261 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_1261");

	String MESSAGE_1244 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_1244");

	String MESSAGE_1245 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_1245");

	String MESSAGE_1246 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_1246");

	String MESSAGE_101 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_101");

	String MESSAGE_102 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_102");

	String MESSAGE_103 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_103");

	String MESSAGE_104 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_104");

	String MESSAGE_105 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_105");

	String MESSAGE_106 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_106");

	String MESSAGE_107 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_107");

	/**
	 * MESSAGE_1264, MESSAGE_1205, MESSAGE_1265 and MESSAGE_1206 each have a PINPOINT counterpart
	 * declared much further down under its own key. The plain field and the counterpart are never
	 * linked here, so a caller chooses between them by which field it reads.
	 */
	String MESSAGE_1304 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_1304");

	String MESSAGE_1264 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_1264");

	String MESSAGE_1205 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_1205");

	String MESSAGE_110 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_110");

	String MESSAGE_108 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_108");

	String MESSAGE_1265 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_1265");

	String MESSAGE_1206 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_1206");

	String MESSAGE_109 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_109");

	String MESSAGE_1207 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_1207");

	String MESSAGE_172 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_172");

	String MESSAGE_1208 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_1208");

	String MESSAGE_170 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_170");

	/**
	 * MESSAGE_1236 also has a separate PINPOINT counterpart further down. Changing this entry's
	 * wording does not update that variant, because the two keys are looked up independently.
	 */
	String MESSAGE_1236 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_1236");

	String MESSAGE_111 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_111");

	String MESSAGE_1209 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_1209");

	String MESSAGE_112 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_112");

	String MESSAGE_1210 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_1210");

	String MESSAGE_1211 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_1211");

	String MESSAGE_1237 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_1237");

	String MESSAGE_113 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_113");

	String MESSAGE_114 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_114");

	String MESSAGE_115 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_115");

	String MESSAGE_116 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_116");

	String MESSAGE_1212 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_1212");

	/**
	 * Declaration order in this block is not numeric (149, 142, 138 and so on). Any code that
	 * needs these texts in a particular sequence must impose the order itself, because the
	 * interface offers no collection over them.
	 */
	String MESSAGE_149 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_149");

	String MESSAGE_142 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_142");

	String MESSAGE_138 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_138");

	String MESSAGE_139 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_139");

	String MESSAGE_140 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_140");

	String MESSAGE_141 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_141");

	String MESSAGE_122 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_122");

	String MESSAGE_123 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_123");

	String MESSAGE_124 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_124");

	String MESSAGE_1213 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_1213");

	/**
	 * Because ContentConstants is an interface, a class that implements it can use MESSAGE_424 and
	 * every other field here by simple name, with no qualifier. A field of the same name declared
	 * in that class hides the one here.
	 */
	String MESSAGE_424 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_424");

	String MESSAGE_176 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_176");

	String MESSAGE_154 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_154");

	String MESSAGE_173 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_173");

	String MESSAGE_174 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_174");

	String MESSAGE_177 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_177");

	String MESSAGE_178 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_178");

	String MESSAGE_179 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_179");

	String MESSAGE_180 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_180");

	/**
	 * The block from MESSAGE_1292 to MESSAGE_1311 is, like the rest, fetched eagerly: every key is
	 * looked up at initialization whether or not any caller ever reads the field. The cost of the
	 * whole list is paid on first access.
	 */
	String MESSAGE_1292 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_1292");

	String MESSAGE_1307 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_1307");

	String MESSAGE_1308 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_1308");

	String MESSAGE_1309 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_1309");

	String MESSAGE_1310 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_1310");

	String MESSAGE_1311 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_1311");

	/**
	 * MESSAGE_1333_1 and MESSAGE_1333_2 below are two parts under separate keys. No code here
	 * joins them, so keeping them consistent with each other is a matter of the content entries,
	 * not of this interface.
	 */
	String MESSAGE_1332 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_1332");

	String MESSAGE_1333_1 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_1333_1");

	String MESSAGE_1333_2 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_1333_2");

	String MESSAGE_1276 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_1276");

	/**
	 * MESSAGE_32 and its _1 and _2 parts, like the other numbered groups, are independent Strings.
	 * A caller that concatenates them gets exactly the stored characters, with nothing inserted
	 * between them by this interface.
	 */
	String MESSAGE_31 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_31");

	String MESSAGE_32 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_32");

	String MESSAGE_32_1 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_32_1");

	String MESSAGE_32_2 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_32_2");

	String MESSAGE_33 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_33");

	/**
	 * The MESSAGE_45 parts _1 to _3 come before the plain MESSAGE_45, which is declared much
	 * further down. Declaration position does not matter for correctness here, because no
	 * initializer in this interface reads another field except inside the two maps.
	 */
	String MESSAGE_45_1 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_45_1");

	String MESSAGE_45_2 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_45_2");

	String MESSAGE_45_3 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_45_3");

	String MESSAGE_201 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_201");

	String MESSAGE_201_1 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_201_1");

	String MESSAGE_201_2 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_201_2");

	String MESSAGE_58 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_58");

	String MESSAGE_344 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_344");

	String MESSAGE_57 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_57");

	String MESSAGE_1063 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_1063");

	String MESSAGE_49 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_49");

	String MESSAGE_167 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_167");

	/**
	 * The MESSAGE_165 and MESSAGE_164 groups each hold three parts, and they sit around
	 * MESSAGE_SPACE_IN_SPACE. Placement in the file says nothing about whether callers place that
	 * fragment between the parts.
	 */
	String MESSAGE_165_1 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_165_1");

	String MESSAGE_165_2 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_165_2");

	String MESSAGE_165_3 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_165_3");

	/**
	 * The spacing this name suggests is not added here. The value is exactly what getContentString
	 * returns for the key, and this interface applies no trimming or padding, so any surrounding
	 * spaces must be stored in the content entry itself.
	 */
	String MESSAGE_SPACE_IN_SPACE = SalesPrintServiceProperties
			.getExistingInstance().getContentString("MESSAGE_SPACE_IN_SPACE");

	String MESSAGE_164_1 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_164_1");

	String MESSAGE_164_2 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_164_2");

	String MESSAGE_164_3 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_164_3");

	String MESSAGE_346 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_346");

	String MESSAGE_345 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_345");

	String MESSAGE_347 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_347");

	/**
	 * MESSAGE_64_1 to MESSAGE_64_4 form a four-part group by name only. Adding a fifth part
	 * requires both a new content entry and a new field here, because nothing iterates over a
	 * numbered range.
	 */
	String MESSAGE_64_1 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_64_1");

	String MESSAGE_64_2 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_64_2");

	String MESSAGE_64_3 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_64_3");

	String MESSAGE_64_4 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_64_4");

	String MESSAGE_1262 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_1262");

	String MESSAGE_62 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_62");

	String MESSAGE_63 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_63");

	String MESSAGE_1329 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_1329");

	String MESSAGE_59 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_59");

	/**
	 * Keys from here on include letter codes instead of numbers, such as MESSAGE_ASINFO1 and
	 * MESSAGE_CP1_1. They are looked up in the same way; the code sees no difference between
	 * numeric and lettered keys.
	 */
	String MESSAGE_ASINFO1 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_ASINFO1");

	String MESSAGE_CP1_1 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_CP1_1");

	String MESSAGE_CP1_2 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_CP1_2");

	String MESSAGE_HDNG_MVE = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_HDNG_MVE");

	String MESSAGE_CPB_TBL = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_CPB_TBL");

	/**
	 * MESSAGE_YEAR is stored text, not a year value. No date or calendar logic runs when it is
	 * loaded, and it does not change over time unless the content entry changes and the JVM
	 * restarts.
	 */
	String MESSAGE_YEAR = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_YEAR");

	/**
	 * The fields ending in _TOC from here to MESSAGE_MVE_TOC are separate lookups. Each one is
	 * read even if a document never shows its section, because the initializer cannot know which
	 * fields a caller will use.
	 */
	String MESSAGE_SSE_TOC = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_SSE_TOC");

	String MESSAGE_IFAP_TOC = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_IFAP_TOC");

	String MESSAGE_BAAC_TOC = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_BAAC_TOC");

	String MESSAGE_SRF_TOC = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_SRF_TOC");

	String MESSAGE_YSIO = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_YSIO");

	String MESSAGE_IPSS = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_IPSS");

	String MESSAGE_GA_TOC = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_GA_TOC");

	String MESSAGE_FM_TOC = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_FM_TOC");

	/**
	 * This key mixes lowercase letters into an otherwise upper-case scheme. It is passed exactly
	 * as written, so the content entry must be named with the same characters.
	 */
	String MESSAGE_404a5_TOC = SalesPrintServiceProperties
			.getExistingInstance().getContentString("MESSAGE_404a5_TOC");

	/**
	 * MESSAGE_FORCE_MAJEURE sits among the _TOC fields but does not end in _TOC. Only the literal
	 * key matters for the lookup; grouping by position or by suffix has no effect on the value.
	 */
	String MESSAGE_FORCE_MAJEURE = SalesPrintServiceProperties
			.getExistingInstance().getContentString("MESSAGE_FORCE_MAJEURE");

	String MESSAGE_PERA_TOC = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_PERA_TOC");

	String MESSAGE_MVE_TOC = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_MVE_TOC");

	String MESSAGE_PBAINFO2 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_PBAINFO2");

	/**
	 * MESSAGE_EXTF_1 and _2, and the MINCONTR series that follows, are split texts. If one part's
	 * key is missing, only that field holds whatever getContentString gives for it, and the other
	 * parts load normally.
	 */
	String MESSAGE_EXTF_1 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_EXTF_1");

	String MESSAGE_EXTF_2 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_EXTF_2");

	/**
	 * MESSAGE_MINCONTR_1 to _5 continue much further down with _6 and _7. The series is not
	 * contiguous in the file, so a search for every part must cover both places.
	 */
	String MESSAGE_MINCONTR_1 = SalesPrintServiceProperties
			.getExistingInstance().getContentString("MESSAGE_MINCONTR_1");

	String MESSAGE_MINCONTR_2 = SalesPrintServiceProperties
			.getExistingInstance().getContentString("MESSAGE_MINCONTR_2");

	String MESSAGE_MINCONTR_3 = SalesPrintServiceProperties
			.getExistingInstance().getContentString("MESSAGE_MINCONTR_3");

	String MESSAGE_MINCONTR_4 = SalesPrintServiceProperties
			.getExistingInstance().getContentString("MESSAGE_MINCONTR_4");

	String MESSAGE_MINCONTR_5 = SalesPrintServiceProperties
			.getExistingInstance().getContentString("MESSAGE_MINCONTR_5");

	String MESSAGE_SRF_HEAD = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_SRF_HEAD");

	String MESSAGE_BAAC_HEAD = SalesPrintServiceProperties
			.getExistingInstance().getContentString("MESSAGE_BAAC_HEAD");

	String MESSAGE_TPALSU1_1 = SalesPrintServiceProperties
			.getExistingInstance().getContentString("MESSAGE_TPALSU1_1");

	String MESSAGE_TPALSU1_2 = SalesPrintServiceProperties
			.getExistingInstance().getContentString("MESSAGE_TPALSU1_2");

	/**
	 * Most neighboring fields carry a MESSAGE_ prefix, but the prefix plays no part in the lookup.
	 * FIRST_ELECTRONIC_ALLOCATION, EDT and the GIFL fields below are fetched by their own literal
	 * keys in exactly the same way.
	 */
	String FIRST_ELECTRONIC_ALLOCATION = SalesPrintServiceProperties
			.getExistingInstance().getContentString(
					"FIRST_ELECTRONIC_ALLOCATION");

	/**
	 * EDT is a very short key, and it must still match the content entry's name exactly. A
	 * different entry with a longer name would not be found through this field.
	 */
	String EDT = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("EDT");

	/**
	 * GIFL_G03_MESSAGE and GIFL_MESSAGE, and the IS_ pair after them, are four distinct keys. The
	 * IS_ fields are not derived from the plain ones, so editing one entry changes only its own
	 * field.
	 */
	String GIFL_G03_MESSAGE = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("GIFL_G03_MESSAGE");

	String GIFL_MESSAGE = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("GIFL_MESSAGE");
	
	String IS_GIFL_G03_MESSAGE = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("IS_GIFL_G03_MESSAGE");
	
	String IS_GIFL_MESSAGE = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("IS_GIFL_MESSAGE");

	/**
	 * MESSAGE_1050 to MESSAGE_1053 are the values that PROPOSAL_MESSAGE stores under the codes
	 * 1050 to 1053. Because they are declared above that map, they are already set when the map's
	 * initializer copies their references.
	 */
	String MESSAGE_1050 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_1050");

	String MESSAGE_1051 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_1051");

	String MESSAGE_1052 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_1052");

	String MESSAGE_1053 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_1053");

	String MESSAGE_1314 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_1314");

	String MESSAGE_1315 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_1315");

	String MESSAGE_1318 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_1318");

	String MESSAGE_1316 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_1316");

	/**
	 * The three numbered assumption headers and MESSAGE_ASSUMPTION_HEADER are fetched separately.
	 * The key literals here wrap onto a second line only for width; each one is still a single
	 * unbroken key.
	 */
	String MESSAGE_JH_ASSUMPTION_HEADER1 = SalesPrintServiceProperties
			.getExistingInstance().getContentString(
					"MESSAGE_JH_ASSUMPTION_HEADER1");

	String MESSAGE_JH_ASSUMPTION_HEADER2 = SalesPrintServiceProperties
			.getExistingInstance().getContentString(
					"MESSAGE_JH_ASSUMPTION_HEADER2");

	String MESSAGE_JH_ASSUMPTION_HEADER3 = SalesPrintServiceProperties
			.getExistingInstance().getContentString(
					"MESSAGE_JH_ASSUMPTION_HEADER3");

	String MESSAGE_ASSUMPTION_HEADER = SalesPrintServiceProperties
			.getExistingInstance().getContentString(
					"MESSAGE_ASSUMPTION_HEADER");

	/**
	 * MESSAGE_12_1 and MESSAGE_12_2 are distinct keys from MESSAGE_12 near the top of the
	 * interface. None of the three derives from another, so a wording change must be made in each
	 * entry that needs it.
	 */
	String MESSAGE_12_1 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_12_1");

	String MESSAGE_324 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_324");

	String MESSAGE_13 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_13");

	String MESSAGE_ETAE = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_ETAE");

	String MESSAGE_12_2 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_12_2");

	String MESSAGE_ITAE = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_ITAE");

	String MESSAGE_PLAN = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_PLAN");

	/**
	 * The two GIFLHDR headers and the two GIFL_TEXT parts have their own keys. They are
	 * independent of GIFL_MESSAGE and GIFL_G03_MESSAGE above, even though the names overlap.
	 */
	String MESSAGE_C_GIFLHDR1 = SalesPrintServiceProperties
			.getExistingInstance().getContentString("MESSAGE_C_GIFLHDR1");

	String MESSAGE_C_GIFLHDR2 = SalesPrintServiceProperties
			.getExistingInstance().getContentString("MESSAGE_C_GIFLHDR2");

	String MESSAGE_C_GIFL_TEXT1 = SalesPrintServiceProperties
			.getExistingInstance().getContentString("MESSAGE_C_GIFL_TEXT1");

	String MESSAGE_C_GIFL_TEXT2 = SalesPrintServiceProperties
			.getExistingInstance().getContentString("MESSAGE_C_GIFL_TEXT2");

	String MESSAGE_1200 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_1200");

	String MESSAGE_168 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_168");

	String MESSAGE_1065 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_1065");

	String MESSAGE_414 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_414");

	String MESSAGE_1201 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_1201");

	String MESSAGE_169 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_169");

	String MESSAGE_1064 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_1064");

	String MESSAGE_407 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_407");

	/**
	 * MESSAGE_CONTRACT_SPACE and MESSAGE_PROPOSAL_SPACE are distinct keys from MESSAGE_PROPOSAL,
	 * which is declared much further down. A value with a trailing space and one without can
	 * therefore coexist, and which one a caller concatenates decides the spacing in the result.
	 */
	String MESSAGE_CONTRACT_SPACE = SalesPrintServiceProperties
			.getExistingInstance().getContentString("MESSAGE_CONTRACT_SPACE");

	String MESSAGE_PROPOSAL_SPACE = SalesPrintServiceProperties
			.getExistingInstance().getContentString("MESSAGE_PROPOSAL_SPACE");

	/**
	 * MESSAGE_1313_PS, MESSAGE_1313_CP, _1 and _2 below share one number but are four keys. No
	 * field here selects among them, so the caller decides which variant is used.
	 */
	String MESSAGE_1312 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_1312");

	String MESSAGE_1312_1 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_1312_1");

	String MESSAGE_1313_PS = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_1313_PS");

	String MESSAGE_1313_CP = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_1313_CP");

	String MESSAGE_1313_1 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_1313_1");

	String MESSAGE_1313_2 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_1313_2");

	String MESSAGE_CLASS = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_CLASS");

	String MESSAGE_CLW1 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_CLW1");

	String MESSAGE_CLW2 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_CLW2");

	/**
	 * Several fields about expense ratios read different keys: this one,
	 * MESSAGE_WEIGHTED_AVERAGE_EXPENSE_RATIO, AVERAGE_EXP_RATIO_TEXT and the SIO_ variants below.
	 * They are not aliases, so updating the wording in one entry leaves the others as they were.
	 */
	String MESSAGE_AVERAGE_EXPENSE_RATIO = SalesPrintServiceProperties
			.getExistingInstance().getContentString(
					"MESSAGE_AVERAGE_EXPENSE_RATIO");

	String MESSAGE_408 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_408");

	String MESSAGE_408_1 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_408_1");

	String MESSAGE_413 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_413");

	String MESSAGE_413_1 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_413_1");

	String MESSAGE_410 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_410");

	String MESSAGE_342 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_342");

	String MESSAGE_342_2 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_342_2");

	/**
	 * MESSAGE_DOCUMENT_WITH_COMMA and MESSAGE_DOCUMENT are separate entries. The comma variant is
	 * not built from the plain one, so the two can differ if only one entry is edited.
	 */
	String MESSAGE_DOCUMENT_WITH_COMMA = SalesPrintServiceProperties
			.getExistingInstance().getContentString(
					"MESSAGE_DOCUMENT_WITH_COMMA");

	String MESSAGE_DOCUMENT = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_DOCUMENT");

	/**
	 * MESSAGE_AGREEMENT here and MESSAGE_AGREEMENT1 further down are different keys. The trailing
	 * digit is part of the second literal, so the two fields can hold different text.
	 */
	String MESSAGE_AGREEMENT = SalesPrintServiceProperties
			.getExistingInstance().getContentString("MESSAGE_AGREEMENT");

	String MESSAGE_296 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_296");

	String MESSAGE_343 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_343");

	/**
	 * Short connecting fragments such as this one and MESSAGE_COMMA_AND_IS are loaded the same way
	 * as full sentences. Any joining into longer text happens outside this interface, using the
	 * exact stored characters.
	 */
	String MESSAGE_IS_WITH_SPACE = SalesPrintServiceProperties
			.getExistingInstance().getContentString(
					"MESSAGE_IS_WITH_SPACE");

	String MESSAGE_343_2 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_343_2");

	/**
	 * The MESSAGE_BAC_1 to _5 fields are spread across this block, with numbered messages between
	 * them. The order of the lookups follows the file, not the suffixes, and has no effect on any
	 * value.
	 */
	String MESSAGE_BAC_1 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_BAC_1");

	String MESSAGE_BAC_2 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_BAC_2");

	String MESSAGE_411 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_411");

	String MESSAGE_411_1 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_411_1");

	String MESSAGE_409 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_409");

	String MESSAGE_409_1 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_409_1");

	String MESSAGE_BAC2_1 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_BAC2_1");

	String MESSAGE_BAC2_2 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_BAC2_2");

	String MESSAGE_412 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_412");

	String MESSAGE_410_1 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_410_1");

	String MESSAGE_137 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_137");

	String MESSAGE_BAC_3 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_BAC_3");

	String MESSAGE_ASSUMPTIONS_SHOWN = SalesPrintServiceProperties
			.getExistingInstance().getContentString(
					"MESSAGE_ASSUMPTIONS_SHOWN");

	String MESSAGE_BAC_4 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_BAC_4");

	String MESSAGE_393 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_393");

	String MESSAGE_BAC_5 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_BAC_5");

	String MESSAGE_392 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_392");

	String MESSAGE_392_1 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_392_1");

	String MESSAGE_60 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_60");

	String MESSAGE_61 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_61");

	/**
	 * The key ends with an underscore, just like the field name. That trailing character is part
	 * of the literal and must appear in the content entry's name for the lookup to match.
	 */
	String MESSAGE_CLASS1_ = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_CLASS1_");

	String MESSAGE_42_1 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_42_1");

	String MESSAGE_48 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_48");

	String MESSAGE_43 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_43");

	/**
	 * The MESSAGE_IFP4 series skips _6, and MESSAGE_COMMA_AND_IS sits in that slot. No field named
	 * MESSAGE_IFP4_6 exists here, so code that builds field names by number cannot rely on a
	 * continuous range.
	 */
	String MESSAGE_IFP4_1 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_IFP4_1");

	String MESSAGE_IFP4_2 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_IFP4_2");

	String MESSAGE_IFP4_3 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_IFP4_3");

	String MESSAGE_IFP4_4 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_IFP4_4");

	String MESSAGE_IFP4_5 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_IFP4_5");

	String MESSAGE_COMMA_AND_IS = SalesPrintServiceProperties
			.getExistingInstance().getContentString("MESSAGE_COMMA_AND_IS");

	String MESSAGE_IFP4_7 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_IFP4_7");

	String MESSAGE_IFP4_8 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_IFP4_8");

	String MESSAGE_IFP4_9 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_IFP4_9");

	String MESSAGE_PCINFO = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_PCINFO");

	/**
	 * MESSAGE_46_1, MESSAGE_46_3 to _5, and later MESSAGE_46_2 and _6 to _9 are spread across the
	 * file. Every part is a separate lookup, and position in the file does not reflect the numeric
	 * suffix.
	 */
	String MESSAGE_46_1 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_46_1");

	String MESSAGE_SPACE_OF_SPACE = SalesPrintServiceProperties
			.getExistingInstance().getContentString(
					"MESSAGE_SPACE_OF_SPACE");

	String MESSAGE_46_3 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_46_3");

	String MESSAGE_46_4 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_46_4");

	String MESSAGE_46_5 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_46_5");

	String MESSAGE_47_1 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_47_1");

	String MESSAGE_47_2 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_47_2");

	String MESSAGE_47_3 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_47_3");

	String MESSAGE_1076 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_1076");

	/**
	 * The two long-named compensation fields and MESSAGE_ABC read three different keys. A shorter
	 * name is not shorthand for one of the longer entries, so the text stored under each must be
	 * kept up separately.
	 */
	String MESSAGE_DEPOSIT_BASED_COMPENSATION = SalesPrintServiceProperties
			.getExistingInstance().getContentString(
					"MESSAGE_DEPOSIT_BASED_COMPENSATION");

	String MESSAGE_ASSET_BASED_COMPENSATION = SalesPrintServiceProperties
			.getExistingInstance().getContentString(
					"MESSAGE_ASSET_BASED_COMPENSATION");

	String MESSAGE_ABC = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_ABC");

	String MESSAGE_DC_1 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_DC_1");

	String MESSAGE_358 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_358");

	String MESSAGE_388 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_388");

	String MESSAGE_359 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_359");

	/**
	 * The DCHDG fields are two headings, each split into two parts. The pieces load separately,
	 * and a missing part affects only its own field.
	 */
	String MESSAGE_DCHDG1_1 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_DCHDG1_1");

	String MESSAGE_DCHDG1_2 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_DCHDG1_2");

	String MESSAGE_DCHDG2_1 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_DCHDG2_1");

	String MESSAGE_DCHDG2_2 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_DCHDG2_2");

	String MESSAGE_MARKET_VALUE_EQUALIZER = SalesPrintServiceProperties
			.getExistingInstance().getContentString(
					"MESSAGE_MARKET_VALUE_EQUALIZER");

	String MESSAGE_351_1 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_351_1");

	String MESSAGE_351_2 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_351_2");

	String MESSAGE_351_3 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_351_3");

	String MESSAGE_352_1 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_352_1");

	String MESSAGE_352_2 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_352_2");

	String MESSAGE_382_1 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_382_1");

	String MESSAGE_382_2 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_382_2");

	/**
	 * MESSAGE_SPACE_YEARS_SPACE, MESSAGE_SPACE_TO_SPACE and MESSAGE_SPACE_LEAST_SPACE are each one
	 * stored string. If an entry lacks the spaces its name suggests, words joined with it run
	 * together, because no code here inserts any.
	 */
	String MESSAGE_SPACE_YEARS_SPACE = SalesPrintServiceProperties
			.getExistingInstance().getContentString(
					"MESSAGE_SPACE_YEARS_SPACE");

	String MESSAGE_SPACE_TO_SPACE = SalesPrintServiceProperties
			.getExistingInstance().getContentString("MESSAGE_SPACE_TO_SPACE");

	String MESSAGE_SPACE_LEAST_SPACE = SalesPrintServiceProperties
			.getExistingInstance().getContentString(
					"MESSAGE_SPACE_LEAST_SPACE");

	/**
	 * MESSAGE_353_1 to _5 and MESSAGE_354_1 to _3 are plain lookups. The ALIGNMENT_MESSAGE_353
	 * variants further down read their own keys, so this group and that group never share a value.
	 */
	String MESSAGE_353_1 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_353_1");

	String MESSAGE_353_2 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_353_2");

	String MESSAGE_353_3 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_353_3");

	String MESSAGE_353_4 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_353_4");

	String MESSAGE_353_5 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_353_5");

	String MESSAGE_354_1 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_354_1");

	String MESSAGE_354_2 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_354_2");

	String MESSAGE_354_3 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_354_3");

	/**
	 * The two PREFIX fields hold plain text like everything else. Nothing in this interface
	 * prepends them to other values, so attaching them is up to the caller.
	 */
	String MESSAGE_PREFIX_SERCA = SalesPrintServiceProperties
			.getExistingInstance().getContentString("MESSAGE_PREFIX_SERCA");

	String MESSAGE_PREFIX_PRTIC = SalesPrintServiceProperties
			.getExistingInstance().getContentString("MESSAGE_PREFIX_PRTIC");

	String MESSAGE_OR_GREATER = SalesPrintServiceProperties
			.getExistingInstance().getContentString("MESSAGE_OR_GREATER");

	/**
	 * Held as text, not as a number. Any comparison with a computed rate must go through the
	 * caller's own formatting or parsing, because this field is whatever string the entry stores.
	 */
	String MESSAGE_ZERO_PERCENTAGE = SalesPrintServiceProperties
			.getExistingInstance().getContentString("MESSAGE_ZERO_PERCENTAGE");

	String MESSAGE_129 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_129");

	String MESSAGE_130 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_130");

	String MESSAGE_360 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_360");

	String MESSAGE_131 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_131");

	/**
	 * The two DCTBL groups each have three parts numbered _1 to _3. The numbering exists only in
	 * the names, and no array or list here keeps the parts in order.
	 */
	String MESSAGE_DCTBL1_1 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_DCTBL1_1");

	String MESSAGE_DCTBL1_2 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_DCTBL1_2");

	String MESSAGE_DCTBL1_3 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_DCTBL1_3");

	String MESSAGE_DCTBL2_1 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_DCTBL2_1");

	String MESSAGE_DCTBL2_2 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_DCTBL2_2");

	String MESSAGE_DCTBL2_3 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_DCTBL2_3");

	/**
	 * HYPHEN_DB is text from the content source, not a character constant. It can hold more than
	 * one character, or other characters, if the entry does.
	 */
	String HYPHEN_DB = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("HYPHEN_DB");

	String MESSAGE_341 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_341");

	String MESSAGE_327 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_327");

	/**
	 * MESSAGE_350A and MESSAGE_350B end in letters rather than _1 or _2. The literal keys carry
	 * those letters, so the content entries must be named the same way.
	 */
	String MESSAGE_350A = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_350A");

	String MESSAGE_350B = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_350B");

	String MESSAGE_36_1 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_36_1");

	String MESSAGE_36_2 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_36_2");

	String MESSAGE_36_3 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_36_3");

	String MESSAGE_36_4 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_36_4");

	/**
	 * MESSAGE_DATE is a stored string, not a date value. No formatting or locale handling is
	 * applied when it is loaded.
	 */
	String MESSAGE_DATE = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_DATE");

	String MESSAGE_405 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_405");

	String MESSAGE_406 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_406");

	/**
	 * MESSAGE_OF_NEW_YORK and MESSAGE_NEW_YORK come from different keys, as do MESSAGE_USNY1,
	 * MESSAGE_USA and MESSAGE_USA1 below. Region-specific wording is chosen by which field a
	 * caller reads, not by any switch in this interface.
	 */
	String MESSAGE_OF_NEW_YORK = SalesPrintServiceProperties
			.getExistingInstance().getContentString("MESSAGE_OF_NEW_YORK");

	String MESSAGE_NEW_YORK = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_NEW_YORK");

	String MESSAGE_USNY1 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_USNY1");

	String MESSAGE_USA = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_USA");

	String MESSAGE_USA1 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_USA1");

	/**
	 * The GA heading and GAINFO parts, like MESSAGE_GAR1 and its PINPOINT counterpart further
	 * down, are independent keys. A caller that switches variants must read a different field,
	 * because no field here changes its value.
	 */
	String MESSAGE_GAHDG = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_GAHDG");

	String MESSAGE_GAINFO1_1 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_GAINFO1_1");

	String MESSAGE_GAINFO1_2 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_GAINFO1_2");

	String MESSAGE_20 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_20");

	String MESSAGE_GAR1 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_GAR1");

	String MESSAGE_GA_1 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_GA_1");

	/**
	 * MESSAGE_CURRENT and MESSAGE_MONTHLY are separate from MONTHLY_TEXT, which is declared much
	 * further down. These are two different keys, so the two month-related texts can differ.
	 */
	String MESSAGE_CURRENT = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_CURRENT");

	String MESSAGE_MONTHLY = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_MONTHLY");

	String MESSAGE_EXTERNAL_TRANSFER = SalesPrintServiceProperties
			.getExistingInstance().getContentString(
					"MESSAGE_EXTERNAL_TRANSFER");

	String MESSAGE_27 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_27");

	String MESSAGE_340 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_340");

	String MESSAGE_338 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_338");

	String MESSAGE_338_1 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_338_1");

	String MESSAGE_35 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_35");

	String MESSAGE_44 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_44");

	String MESSAGE_45 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_45");

	/**
	 * MESSAGE_MINCONTR_6 and _7 continue the series that starts with MESSAGE_MINCONTR_1 to _5 much
	 * higher up. Their place in the file decides only when they are loaded during initialization,
	 * which has no effect on the values.
	 */
	String MESSAGE_MINCONTR_6 = SalesPrintServiceProperties
			.getExistingInstance().getContentString("MESSAGE_MINCONTR_6");

	String MESSAGE_MINCONTR_7 = SalesPrintServiceProperties
			.getExistingInstance().getContentString("MESSAGE_MINCONTR_7");

	String MESSAGE_143 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_143");

	String MESSAGE_143_1 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_143_1");

	String MESSAGE_144 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_144");

	String MESSAGE_1319 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_1319");

	String MESSAGE_1320 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_1320");

	/**
	 * MESSAGE_1321_1 and its _V2 variant, and MESSAGE_1322 with its _V2 variant, are loaded
	 * together in every JVM. No flag here decides between versions, so the choice rests entirely
	 * with the reading code.
	 */
	String MESSAGE_1321_1 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_1321_1");

	String MESSAGE_1321_1_V2 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_1321_1_V2");

	String MESSAGE_1321_2 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_1321_2");

	String MESSAGE_1322 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_1322");

	String MESSAGE_1322_V2 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_1322_V2");

	String MESSAGE_1323 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_1323");

	String MESSAGE_293 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_293");

	String MESSAGE_94 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_94");

	String MESSAGE_1288 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_1288");

	String MESSAGE_1289 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_1289");

	String MESSAGE_1294 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_1294");

	String MESSAGE_1294_1 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_1294_1");

	String MESSAGE_1293 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_1293");

	/**
	 * The FSO heading and text fields come in pairs, one for US_OR_NY and one for PR. Each pair is
	 * two lookups, and choosing between them is left to callers.
	 */
	String FSO_HEAD2_US_OR_NY = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("FSO_HEAD2_US_OR_NY");
	
	String FSO_HEAD2_PR = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("FSO_HEAD2_PR"); 
	
	String MESSAGE_FSO_HEAD2_TEXT_US_OR_NY = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_FSO_HEAD2_TEXT_US_OR_NY");
	
	String MESSAGE_FSO_HEAD2_TEXT_PR = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_FSO_HEAD2_TEXT_PR");
	
	/**
	 * These three section texts are loaded unconditionally. A name that mentions a zero fee or a
	 * dollar amount does not make the lookup conditional at load time; every field is fetched
	 * whether or not its case applies.
	 */
	String RIA_FEES_ZERO_SECTION_TEXT = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("RIA_FEES_ZERO_SECTION_TEXT");
	
	String ML_RIA_PRORATA_SECTION_TEXT = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("ML_RIA_PRORATA_SECTION_TEXT");
	
	String ML_RIA_PRORATA_DOLLAR_SECTION_TEXT = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("ML_RIA_PRORATA_DOLLAR_SECTION_TEXT");
	
	/**
	 * RESTRICTED_FUNDS_DISCLOSURE has the same lifetime as every other field: fixed after
	 * initialization until the JVM restarts. An edited entry shows up only in a new process.
	 */
	String RESTRICTED_FUNDS_DISCLOSURE = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("RESTRICTED_FUNDS_DISCLOSURE");
	
	String MESSAGE_1330 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_1330");
	String MESSAGE_PFD = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_PFD");

	String MESSAGE_PFD_SUM = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_PFD_SUM");
	/**
	 * MESSAGE_PF_CHRG_1 to _8 form an eight-part series by name only. Each part has its own key,
	 * so adding a ninth part means adding both a new content entry and a new field here.
	 */
	String MESSAGE_PF_CHRG_1 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_PF_CHRG_1");
	String MESSAGE_PF_CHRG_2 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_PF_CHRG_2");
	String MESSAGE_PF_CHRG_3 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_PF_CHRG_3");
	String MESSAGE_PF_CHRG_4 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_PF_CHRG_4");
	String MESSAGE_PF_CHRG_5 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_PF_CHRG_5");
	String MESSAGE_PF_CHRG_6 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_PF_CHRG_6");
	String MESSAGE_PF_CHRG_7 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_PF_CHRG_7");
	String MESSAGE_PF_CHRG_8 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_PF_CHRG_8");
	/**
	 * These four keys are spelled exactly as their field names, letter for letter. The content
	 * entries must use the same spelling, or the lookups will not match them.
	 */
	String MESSAGE_TEN_PRECENT_IF = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_TEN_PRECENT_IF");
	String MESSAGE_TEN_DOLLOR_IF = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_TEN_DOLLOR_IF");
	String MESSAGE_IS_TEN_PRECENT = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_IS_TEN_PRECENT");
	String MESSAGE_IS_TEN_DOLLOR = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_IS_TEN_DOLLOR");
	String MESSAGE_AGREEMENT1 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_AGREEMENT1");
	String MESSAGE_PROPOSAL = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_PROPOSAL");

	String MESSAGE_329 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_329");

	String MESSAGE_150 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_150");

	String MESSAGE_336 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_336");

	String MESSAGE_151 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_151");

	/**
	 * MESSAGE_SFC and MESSAGE_SFC_SUM, like MESSAGE_PFD and MESSAGE_PFD_SUM above and MESSAGE_TPAD
	 * with MESSAGE_TPAD_SUM below, pair a base key with a _SUM key. Neither value is computed from
	 * the other.
	 */
	String MESSAGE_CFINFO2 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_CFINFO2");

	String MESSAGE_SFC = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_SFC");

	String MESSAGE_SFC_SUM = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_SFC_SUM");

	String MESSAGE_330 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_330");

	String MESSAGE_330_1 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_330_1");

	String MESSAGE_330_2 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_330_2");

	String MESSAGE_337 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_337");

	String MESSAGE_153 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_153");

	String MESSAGE_331 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_331");

	String MESSAGE_54 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_54");

	String MESSAGE_355 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_355");

	String MESSAGE_46_2 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_46_2");

	String MESSAGE_46_6 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_46_6");

	String MESSAGE_46_7 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_46_7");

	String MESSAGE_46_8 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_46_8");

	String MESSAGE_46_9 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_46_9");

	String MESSAGE_TPAD = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_TPAD");

	String MESSAGE_TPAD_SUM = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_TPAD_SUM");

	String MESSAGE_117 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_117");

	/**
	 * There are two address blocks of four lines each, and every line has its own key. All eight
	 * fields are loaded even when a block uses fewer lines, and no code here skips or merges blank
	 * lines.
	 */
	String NML_ADDRESS_1_LINE_1 = SalesPrintServiceProperties
			.getExistingInstance().getContentString("NML_ADDRESS_1_LINE_1");

	String NML_ADDRESS_1_LINE_2 = SalesPrintServiceProperties
			.getExistingInstance().getContentString("NML_ADDRESS_1_LINE_2");

	String NML_ADDRESS_1_LINE_3 = SalesPrintServiceProperties
			.getExistingInstance().getContentString("NML_ADDRESS_1_LINE_3");

	String NML_ADDRESS_1_LINE_4 = SalesPrintServiceProperties
			.getExistingInstance().getContentString("NML_ADDRESS_1_LINE_4");

	String NML_ADDRESS_2_LINE_1 = SalesPrintServiceProperties
			.getExistingInstance().getContentString("NML_ADDRESS_2_LINE_1");

	String NML_ADDRESS_2_LINE_2 = SalesPrintServiceProperties
			.getExistingInstance().getContentString("NML_ADDRESS_2_LINE_2");

	String NML_ADDRESS_2_LINE_3 = SalesPrintServiceProperties
			.getExistingInstance().getContentString("NML_ADDRESS_2_LINE_3");

	String NML_ADDRESS_2_LINE_4 = SalesPrintServiceProperties
			.getExistingInstance().getContentString("NML_ADDRESS_2_LINE_4");

	/**
	 * SERVICE_NOTE_ID_1 to _3 are text values, even though the name mentions an id. Any numeric
	 * use needs an explicit parse by the caller.
	 */
	String SERVICE_NOTE_ID_1 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("SERVICE_NOTE_ID_1");

	String SERVICE_NOTE_ID_2 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("SERVICE_NOTE_ID_2");

	String SERVICE_NOTE_ID_3 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("SERVICE_NOTE_ID_3");

	/**
	 * BULLET_ONE to BULLET_THREE spell their position in words instead of digits. The key literals
	 * do the same, so a content entry named with a digit would not be found.
	 */
	String BULLET_ONE = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("BULLET_ONE");

	String BULLET_TWO = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("BULLET_TWO");

	String BULLET_THREE = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("BULLET_THREE");
	
	String MESSAGE_359_1 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_359_1");
	
	String MESSAGE_NON_457_PRIMARY_CONTACT_TXT = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_NON_457_PRIMARY_CONTACT_TXT");
	
	String MESSAGE_ICC_SUMMARY_TEXT = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_ICC_SUMMARY_TEXT");
	
	/**
	 * Although the name mentions a rate, the field is a String from the content source. Arithmetic
	 * on it needs an explicit parse by the caller, and Integer.parseInt or Double.parseDouble
	 * throw NumberFormatException if the stored text is not numeric.
	 */
	String PSRATE= SalesPrintServiceProperties
			.getExistingInstance().getContentString("PSRATE");

	/**
	 * The value is stored text only. This interface applies it to nothing, so any use of it as a
	 * default happens where callers read it.
	 */
	String PRDCRNAM_DEFAULT= SalesPrintServiceProperties
			.getExistingInstance().getContentString("PRDCRNAM_DEFAULT");

	String CTID = SalesPrintServiceProperties
			.getExistingInstance().getContentString("CTID");
	
	String MSG_SASFR = SalesPrintServiceProperties
			.getExistingInstance().getContentString("MSG_SASFR");
	
	/**
	 * The MESSAGE_COMP_SECTION fields split sections 1 and 2 into two parts and keep sections 3
	 * and 4 whole. Each piece is a separate key, and nothing here joins the split parts.
	 */
	String MESSAGE_COMP_SECTION1_1 = SalesPrintServiceProperties
			.getExistingInstance().getContentString("MESSAGE_COMP_SECTION1_1");
	
	String MESSAGE_COMP_SECTION1_2 = SalesPrintServiceProperties
			.getExistingInstance().getContentString("MESSAGE_COMP_SECTION1_2");
	String MESSAGE_COMP_SECTION2_1 = SalesPrintServiceProperties
			.getExistingInstance().getContentString("MESSAGE_COMP_SECTION2_1");
	String MESSAGE_COMP_SECTION2_2 = SalesPrintServiceProperties
			.getExistingInstance().getContentString("MESSAGE_COMP_SECTION2_2");
	
	String MESSAGE_COMP_SECTION3 = SalesPrintServiceProperties
			.getExistingInstance().getContentString("MESSAGE_COMP_SECTION3");
	
	String MESSAGE_COMP_SECTION4 = SalesPrintServiceProperties
			.getExistingInstance().getContentString("MESSAGE_COMP_SECTION4");
		
	/**
	 * This field reads the key DC_SSF_TXT_CLASS1_NON_QDIA, not a key named after the field. To
	 * change this field's text, edit that entry; a search for the field name in the content source
	 * will not find it.
	 */
	String DC_COMM_TXT_CLASS1_NON_QDIA= SalesPrintServiceProperties
			.getExistingInstance().getContentString("DC_SSF_TXT_CLASS1_NON_QDIA");

	/**
	 * This field reads DC_SSF_TXT_NON_CLASS1_NON_QDIA. The shorter field name is not the key, so
	 * the text lives under the longer name.
	 */
	String DC_SSF_TXT= SalesPrintServiceProperties
			.getExistingInstance().getContentString("DC_SSF_TXT_NON_CLASS1_NON_QDIA");

	String DB_SSF_TXT_CLASS1= SalesPrintServiceProperties
			.getExistingInstance().getContentString("DB_SSF_TXT_CLASS1");

	String DB_SSF_TXT_NON_CLASS1= SalesPrintServiceProperties
			.getExistingInstance().getContentString("DB_SSF_TXT_NON_CLASS1");

	String DB_SSF_TXT_CLASS1_RKA= SalesPrintServiceProperties
			.getExistingInstance().getContentString("DB_SSF_TXT_CLASS1_RKA");
	
	String DB_SSF_TXT_NON_CLASS1_RKA= SalesPrintServiceProperties
			.getExistingInstance().getContentString("DB_SSF_TXT_NON_CLASS1_RKA");
	
	String BASE_ANNUASSET_CHR_TXT= SalesPrintServiceProperties
			.getExistingInstance().getContentString("BASE_ANNUASSET_CHR_TXT");
	
	String MVE_TXT= SalesPrintServiceProperties
			.getExistingInstance().getContentString("MVE_TXT");

	/**
	 * SSF_TXT reads the key SSF_TEXT. The spelled-out suffix belongs to the key only, so the field
	 * name and the content entry differ by those letters.
	 */
	String SSF_TXT = SalesPrintServiceProperties
			.getExistingInstance().getContentString("SSF_TEXT");
	
	/**
	 * PRICE_CREDIT_TEXT_1 to _8 are separate keys. PRICE_CREDIT_PERA_TEXT and PRICE_CREDIT_TXT,
	 * declared just after, are different entries again despite their similar names, so none of
	 * them falls back to another.
	 */
	String PRICE_CREDIT_TEXT_1 = SalesPrintServiceProperties
			.getExistingInstance().getContentString("PRICE_CREDIT_TEXT_1");
	
	String PRICE_CREDIT_TEXT_2 = SalesPrintServiceProperties
			.getExistingInstance().getContentString("PRICE_CREDIT_TEXT_2");
	
	String PRICE_CREDIT_TEXT_3 = SalesPrintServiceProperties
			.getExistingInstance().getContentString("PRICE_CREDIT_TEXT_3");
	
	String PRICE_CREDIT_TEXT_4 = SalesPrintServiceProperties
			.getExistingInstance().getContentString("PRICE_CREDIT_TEXT_4");
	
	String PRICE_CREDIT_TEXT_5 = SalesPrintServiceProperties
			.getExistingInstance().getContentString("PRICE_CREDIT_TEXT_5");
	
	String PRICE_CREDIT_TEXT_6 = SalesPrintServiceProperties
			.getExistingInstance().getContentString("PRICE_CREDIT_TEXT_6");
	
	String PRICE_CREDIT_TEXT_7 = SalesPrintServiceProperties
			.getExistingInstance().getContentString("PRICE_CREDIT_TEXT_7");
	
	String PRICE_CREDIT_TEXT_8 = SalesPrintServiceProperties
			.getExistingInstance().getContentString("PRICE_CREDIT_TEXT_8");
	
	String PRICE_CREDIT_PERA_TEXT = SalesPrintServiceProperties
			.getExistingInstance().getContentString("PRICE_CREDIT_PERA_TEXT");
	
	
	String PRICE_CREDIT_TXT = SalesPrintServiceProperties
			.getExistingInstance().getContentString("PRICE_CREDIT_TXT");
	
	/**
	 * CALC_EXCLUTION_TXT and its _AL variant use keys spelled exactly like the field names. The
	 * content entries must match that spelling character for character.
	 */
	String CALC_EXCLUTION_TXT = SalesPrintServiceProperties
			.getExistingInstance().getContentString("CALC_EXCLUTION_TXT");
	
	String CALC_EXCLUTION_TXT_AL = SalesPrintServiceProperties
			.getExistingInstance().getContentString("CALC_EXCLUTION_TXT_AL");
	
	String ANNUALIZED_PART_FEE_TXT = SalesPrintServiceProperties
			.getExistingInstance().getContentString("ANNUALIZED_PART_FEE_TXT");
	
	String STANDARD_REC_KEEPING_FEE_TXT = SalesPrintServiceProperties
			.getExistingInstance().getContentString("STANDARD_REC_KEEPING_FEE_TXT");
	String PBA_FEE_TXT = SalesPrintServiceProperties
			.getExistingInstance().getContentString("PBA_FEE_TXT");

	String II_JIC_TEXT_1_CONTENT = SalesPrintServiceProperties
			.getExistingInstance().getContentString("II_JIC_TEXT_1_CONTENT");
	
	String II_JIC_TEXT_2_CONTENT = SalesPrintServiceProperties
			.getExistingInstance().getContentString("II_JIC_TEXT_2_CONTENT");
	
	/**
	 * The RKA and PS credit series each have four parts, numbered _1 to _4, and their headers are
	 * at DC_RKA_CREDITS_TO_PART_HEADER and DC_PS_CREDITS_TO_PART_HEADER further down. Headers and
	 * parts are independent lookups.
	 */
	String DC_RKA_CREDITS_TO_PART_1 = SalesPrintServiceProperties
			.getExistingInstance().getContentString("DC_RKA_CREDITS_TO_PART_1");

	String DC_RKA_CREDITS_TO_PART_2 = SalesPrintServiceProperties
			.getExistingInstance().getContentString("DC_RKA_CREDITS_TO_PART_2");

	String DC_RKA_CREDITS_TO_PART_3 = SalesPrintServiceProperties
			.getExistingInstance().getContentString("DC_RKA_CREDITS_TO_PART_3");

	String DC_RKA_CREDITS_TO_PART_4 = SalesPrintServiceProperties
			.getExistingInstance().getContentString("DC_RKA_CREDITS_TO_PART_4");

	String DC_PS_CREDITS_TO_PART_1 = SalesPrintServiceProperties
			.getExistingInstance().getContentString("DC_PS_CREDITS_TO_PART_1");

	String DC_PS_CREDITS_TO_PART_2 = SalesPrintServiceProperties
			.getExistingInstance().getContentString("DC_PS_CREDITS_TO_PART_2");

	String DC_PS_CREDITS_TO_PART_3 = SalesPrintServiceProperties
			.getExistingInstance().getContentString("DC_PS_CREDITS_TO_PART_3");

	String DC_PS_CREDITS_TO_PART_4 = SalesPrintServiceProperties
			.getExistingInstance().getContentString("DC_PS_CREDITS_TO_PART_4");

	/**
	 * DC_RKA_DMAP_DIO_TEXT_1 and _2 are not linked to the DMAP conversion-option series that
	 * follows. They have their own keys and load even when the series is never read.
	 */
	String DC_RKA_DMAP_DIO_TEXT_1 = SalesPrintServiceProperties
			.getExistingInstance().getContentString("DC_RKA_DMAP_DIO_TEXT_1");

	String DC_RKA_DMAP_DIO_TEXT_2 = SalesPrintServiceProperties
			.getExistingInstance().getContentString("DC_RKA_DMAP_DIO_TEXT_2");
	
	/**
	 * The AVAILABLE series has parts _1 to _8, and the SELECTED series below also has _1 to _8.
	 * The NOT_AVAILABLE series has only _1 to _6, so code that reads the three series in parallel
	 * must not expect a seventh or eighth part in the last one.
	 */
	String DC_RKA_CONV_OPT_DMAP_AVAILABLE_TEXT_1 = SalesPrintServiceProperties
			.getExistingInstance().getContentString("DC_RKA_CONV_OPT_DMAP_AVAILABLE_TEXT_1");
	
	String DC_RKA_CONV_OPT_DMAP_AVAILABLE_TEXT_2 = SalesPrintServiceProperties
			.getExistingInstance().getContentString("DC_RKA_CONV_OPT_DMAP_AVAILABLE_TEXT_2");
	
	String DC_RKA_CONV_OPT_DMAP_AVAILABLE_TEXT_3 = SalesPrintServiceProperties
			.getExistingInstance().getContentString("DC_RKA_CONV_OPT_DMAP_AVAILABLE_TEXT_3");
	
	String DC_RKA_CONV_OPT_DMAP_AVAILABLE_TEXT_4 = SalesPrintServiceProperties
			.getExistingInstance().getContentString("DC_RKA_CONV_OPT_DMAP_AVAILABLE_TEXT_4");
	
	String DC_RKA_CONV_OPT_DMAP_AVAILABLE_TEXT_5 = SalesPrintServiceProperties
			.getExistingInstance().getContentString("DC_RKA_CONV_OPT_DMAP_AVAILABLE_TEXT_5");
	
	String DC_RKA_CONV_OPT_DMAP_AVAILABLE_TEXT_6 = SalesPrintServiceProperties
			.getExistingInstance().getContentString("DC_RKA_CONV_OPT_DMAP_AVAILABLE_TEXT_6");
	String DC_RKA_CONV_OPT_DMAP_AVAILABLE_TEXT_7 = SalesPrintServiceProperties
			.getExistingInstance().getContentString("DC_RKA_CONV_OPT_DMAP_AVAILABLE_TEXT_7");
	
	String DC_RKA_CONV_OPT_DMAP_AVAILABLE_TEXT_8 = SalesPrintServiceProperties
			.getExistingInstance().getContentString("DC_RKA_CONV_OPT_DMAP_AVAILABLE_TEXT_8");
	
	String DC_RKA_CONV_OPT_DMAP_SELECTED_TEXT_1 = SalesPrintServiceProperties
			.getExistingInstance().getContentString("DC_RKA_CONV_OPT_DMAP_SELECTED_TEXT_1");
	
	String DC_RKA_CONV_OPT_DMAP_SELECTED_TEXT_2 = SalesPrintServiceProperties
			.getExistingInstance().getContentString("DC_RKA_CONV_OPT_DMAP_SELECTED_TEXT_2");
	
	String DC_RKA_CONV_OPT_DMAP_SELECTED_TEXT_3 = SalesPrintServiceProperties
			.getExistingInstance().getContentString("DC_RKA_CONV_OPT_DMAP_SELECTED_TEXT_3");
	
	String DC_RKA_CONV_OPT_DMAP_SELECTED_TEXT_4 = SalesPrintServiceProperties
			.getExistingInstance().getContentString("DC_RKA_CONV_OPT_DMAP_SELECTED_TEXT_4");
	
	String DC_RKA_CONV_OPT_DMAP_SELECTED_TEXT_5 = SalesPrintServiceProperties
			.getExistingInstance().getContentString("DC_RKA_CONV_OPT_DMAP_SELECTED_TEXT_5");
	
	String DC_RKA_CONV_OPT_DMAP_SELECTED_TEXT_6 = SalesPrintServiceProperties
			.getExistingInstance().getContentString("DC_RKA_CONV_OPT_DMAP_SELECTED_TEXT_6");
	String DC_RKA_CONV_OPT_DMAP_SELECTED_TEXT_7 = SalesPrintServiceProperties
			.getExistingInstance().getContentString("DC_RKA_CONV_OPT_DMAP_SELECTED_TEXT_7");
	
	String DC_RKA_CONV_OPT_DMAP_SELECTED_TEXT_8 = SalesPrintServiceProperties
			.getExistingInstance().getContentString("DC_RKA_CONV_OPT_DMAP_SELECTED_TEXT_8");
	
	/**
	 * The NOT_AVAILABLE series ends at _6. A seventh part would need both a new key in the content
	 * source and a new field here.
	 */
	String DC_RKA_CONV_OPT_DMAP_NOT_AVAILABLE_TEXT_1 = SalesPrintServiceProperties
			.getExistingInstance().getContentString("DC_RKA_CONV_OPT_DMAP_NOT_AVAILABLE_TEXT_1");
	
	String DC_RKA_CONV_OPT_DMAP_NOT_AVAILABLE_TEXT_2 = SalesPrintServiceProperties
			.getExistingInstance().getContentString("DC_RKA_CONV_OPT_DMAP_NOT_AVAILABLE_TEXT_2");
	
	String DC_RKA_CONV_OPT_DMAP_NOT_AVAILABLE_TEXT_3 = SalesPrintServiceProperties
			.getExistingInstance().getContentString("DC_RKA_CONV_OPT_DMAP_NOT_AVAILABLE_TEXT_3");
	
	String DC_RKA_CONV_OPT_DMAP_NOT_AVAILABLE_TEXT_4 = SalesPrintServiceProperties
			.getExistingInstance().getContentString("DC_RKA_CONV_OPT_DMAP_NOT_AVAILABLE_TEXT_4");
	
	String DC_RKA_CONV_OPT_DMAP_NOT_AVAILABLE_TEXT_5 = SalesPrintServiceProperties
			.getExistingInstance().getContentString("DC_RKA_CONV_OPT_DMAP_NOT_AVAILABLE_TEXT_5");
	
	String DC_RKA_CONV_OPT_DMAP_NOT_AVAILABLE_TEXT_6 = SalesPrintServiceProperties
			.getExistingInstance().getContentString("DC_RKA_CONV_OPT_DMAP_NOT_AVAILABLE_TEXT_6");
	
	String DC_RKA_CREDITS_TO_PART_HEADER = SalesPrintServiceProperties
			.getExistingInstance().getContentString("DC_RKA_CREDITS_TO_PART_HEADER");
	
	String DC_PS_CREDITS_TO_PART_HEADER = SalesPrintServiceProperties
			.getExistingInstance().getContentString("DC_PS_CREDITS_TO_PART_HEADER");
	
	/**
	 * The proposal summary assumption texts comprise three SELECTED parts, one AVAILABLE text and
	 * one participant credit text. Each is fetched once at initialization, regardless of which
	 * case a caller's data falls into.
	 */
	String DC_PROPOSAL_SUMMARY_ASSUMPTION_DMAP_SELECTED_TEXT_1 = SalesPrintServiceProperties
			.getExistingInstance().getContentString("DC_PROPOSAL_SUMMARY_ASSUMPTION_DMAP_SELECTED_TEXT_1");
	
	String DC_PROPOSAL_SUMMARY_ASSUMPTION_DMAP_SELECTED_TEXT_2 = SalesPrintServiceProperties
			.getExistingInstance().getContentString("DC_PROPOSAL_SUMMARY_ASSUMPTION_DMAP_SELECTED_TEXT_2");
	
	String DC_PROPOSAL_SUMMARY_ASSUMPTION_DMAP_SELECTED_TEXT_3 = SalesPrintServiceProperties
			.getExistingInstance().getContentString("DC_PROPOSAL_SUMMARY_ASSUMPTION_DMAP_SELECTED_TEXT_3");
	
	String DC_PROPOSAL_SUMMARY_ASSUMPTION_DMAP_AVAILABLE_TEXT = SalesPrintServiceProperties
			.getExistingInstance().getContentString("DC_PROPOSAL_SUMMARY_ASSUMPTION_DMAP_AVAILABLE_TEXT");
	
	String DC_PROPOSAL_SUMMARY_ASSUMPTION_PARTICIPENT_CREDIT_TEXT = SalesPrintServiceProperties
			.getExistingInstance().getContentString("DC_PROPOSAL_SUMMARY_ASSUMPTION_PARTICIPENT_CREDIT_TEXT");
	
	
	
	/**
	 * The two summary header fields differ in their keys, not only in their field names. The JH_
	 * version and the plain version can therefore hold different text.
	 */
	String DC_RKA_SUMMARY_OF_JH_CFEES_HEADER = SalesPrintServiceProperties
			.getExistingInstance().getContentString("DC_RKA_SUMMARY_OF_JH_CFEES_HEADER");
	
	String DC_RKA_SUMMARY_OF_CFEES_HEADER = SalesPrintServiceProperties
			.getExistingInstance().getContentString("DC_RKA_SUMMARY_OF_CFEES_HEADER");
	
	/**
	 * FLOOR_CAP and GRADED_SCALE are text values. Any numbers they contain stay in string form and
	 * are not validated when they are loaded.
	 */
	String FLOOR_CAP = SalesPrintServiceProperties
			.getExistingInstance().getContentString("FLOOR_CAP");
	
	String GRADED_SCALE= SalesPrintServiceProperties
			.getExistingInstance().getContentString("GRADED_SCALE");

	/**
	 * QDIA_TK, QDIA_OE, OP_TK and QDIA_SERV are short keys looked up exactly as written. A content
	 * entry with extra characters, such as a _TEXT suffix, would not match them.
	 */
	String QDIA_TK = SalesPrintServiceProperties
			.getExistingInstance().getContentString("QDIA_TK");
	
	String QDIA_OE = SalesPrintServiceProperties
			.getExistingInstance().getContentString("QDIA_OE");

	String OP_TK = SalesPrintServiceProperties
			.getExistingInstance().getContentString("OP_TK");
	
	String QDIA_SERV= SalesPrintServiceProperties
			.getExistingInstance().getContentString("QDIA_SERV");
	
	
	String TRANSFER_IK = SalesPrintServiceProperties
			.getExistingInstance().getContentString("TRANSFER_IK");
	
	
	String OPEN_EN = SalesPrintServiceProperties
			.getExistingInstance().getContentString("OPEN_EN");
	
	/**
	 * CONV_STG_OPT1 and CONV_STG_OPT2 carry their numbers without an underscore, unlike most
	 * numbered fields here. The key literals follow the same form.
	 */
	String CONV_STG_OPT1 = SalesPrintServiceProperties
			.getExistingInstance().getContentString("CONV_STG_OPT1");
	String CONV_STG_OPT2 = SalesPrintServiceProperties
			.getExistingInstance().getContentString("CONV_STG_OPT2");
	String JH_PROTOTYPE = SalesPrintServiceProperties
			.getExistingInstance().getContentString("JH_PROTOTYPE");
	
	/**
	 * The TPA-related fields from here to TPA_JH_PROPER_CASE_TEXT each hold one piece of text. A
	 * firm name, address, telephone and fax each come from their own entries, so changing one
	 * detail means changing only its own entry.
	 */
	String THIRD_PARTY_ADMINISTRATORS = SalesPrintServiceProperties
			.getExistingInstance().getContentString("THIRD_PARTY_ADMINISTRATORS");
	
	
	String TPA_HDR_TEXT = SalesPrintServiceProperties
			.getExistingInstance().getContentString("TPA_HDR_TEXT");
	
	
	String TPA_JH_TEXT = SalesPrintServiceProperties
			.getExistingInstance().getContentString("TPA_JH_TEXT");
	
	String PAYMENTS_BY_JH_TO_INTERMEDIARIES = SalesPrintServiceProperties
			.getExistingInstance().getContentString("PAYMENTS_BY_JH_TO_INTERMEDIARIES");
	
	String TPA_JH_FIRM_NAME_TEXT = SalesPrintServiceProperties
			.getExistingInstance().getContentString("TPA_JH_FIRM_NAME_TEXT");
	
	String TPA_JH_ADDRESS_TEXT = SalesPrintServiceProperties
			.getExistingInstance().getContentString("TPA_JH_ADDRESS_TEXT");
	
	String TPA_JH_TELEPHONE_TEXT = SalesPrintServiceProperties
			.getExistingInstance().getContentString("TPA_JH_TELEPHONE_TEXT");

	String TPA_JH_FAX_TEXT = SalesPrintServiceProperties
			.getExistingInstance().getContentString("TPA_JH_FAX_TEXT");
	
	String TPA_JH_PROPER_CASE_TEXT = SalesPrintServiceProperties
			.getExistingInstance().getContentString("TPA_JH_PROPER_CASE_TEXT");
	
	String JH_PARTIES_NAME_LIST1 = SalesPrintServiceProperties
			.getExistingInstance().getContentString("JH_PARTIES_NAME_LIST1");
	
	String ELECTRONICAL_CONTRIBUTION_TEXT = SalesPrintServiceProperties
			.getExistingInstance().getContentString("ELECTRONICAL_CONTRIBUTION_TEXT");
	
	String DISC_OR_WITHDR_CHARGES_TEXT = SalesPrintServiceProperties
			.getExistingInstance().getContentString("DISC_OR_WITHDR_CHARGES_TEXT");
	
	String SINGLE_FUND_TEXT = SalesPrintServiceProperties
			.getExistingInstance().getContentString("SINGLE_FUND_TEXT");
	
	String TPA_SERVICE_BY_JH_TEXT = SalesPrintServiceProperties
			.getExistingInstance().getContentString("TPA_SERVICE_BY_JH_TEXT");
	String ADDITIONAL_NOTES_TEXT = SalesPrintServiceProperties
			.getExistingInstance().getContentString("ADDITIONAL_NOTES_TEXT");
	
	String ASSET_PLUS_DOLLAR_TEXT = SalesPrintServiceProperties
			.getExistingInstance().getContentString("ASSET_PLUS_DOLLAR_TEXT");
	
	String ASSET_TEXT = SalesPrintServiceProperties
			.getExistingInstance().getContentString("ASSET_TEXT");
	
	String EAPC_BAC_TEXT = SalesPrintServiceProperties
			.getExistingInstance().getContentString("EAPC_BAC_TEXT");
	
	String EAPC_ACP_TEXT = SalesPrintServiceProperties
			.getExistingInstance().getContentString("EAPC_ACP_TEXT");
	
	String EAPC_MVE_TEXT = SalesPrintServiceProperties
			.getExistingInstance().getContentString("EAPC_MVE_TEXT");
	
	String EAPC_MPF_TEXT = SalesPrintServiceProperties
			.getExistingInstance().getContentString("EAPC_MPF_TEXT");
	
	String IMPORTANT_INFO_HEADER_TEXT = SalesPrintServiceProperties
			.getExistingInstance().getContentString("IMPORTANT_INFO_HEADER_TEXT");
	
	/**
	 * The key is IMPORTANT_INFO_1TEXT, with no underscore before TEXT, while the neighboring
	 * IMPORTANT_INFO_2_TEXT keeps the underscore. Each field uses its own literal, so the two
	 * entries must be named to match.
	 */
	String IMPORTANT_INFO_1_TEXT = SalesPrintServiceProperties
			.getExistingInstance().getContentString("IMPORTANT_INFO_1TEXT");
	
	String IMPORTANT_INFO_2_TEXT = SalesPrintServiceProperties
			.getExistingInstance().getContentString("IMPORTANT_INFO_2_TEXT");
	
	String DISCF_OUTLINED_TEXT = SalesPrintServiceProperties
			.getExistingInstance().getContentString("DISCF_OUTLINED_TEXT");
	String EAPC_JHRPS_TEXT = SalesPrintServiceProperties
			.getExistingInstance().getContentString("EAPC_JHRPS_TEXT");
	
	String SERVICE_PROVIDERS_HEADER1_TEXT = SalesPrintServiceProperties
			.getExistingInstance().getContentString("SERVICE_PROVIDERS_HEADER1_TEXT");
	
	
	String SERVICE_PROVIDERS_HEADER2_TEXT = SalesPrintServiceProperties
			.getExistingInstance().getContentString("SERVICE_PROVIDERS_HEADER2_TEXT");
	
	
	/**
	 * PERA_HEADER_TEXT here, PERA_HEAD further down and POST_PERA_HEADER_TEXT later read three
	 * different keys. None of them is an alias of another.
	 */
	String PERA_HEADER_TEXT = SalesPrintServiceProperties
			.getExistingInstance().getContentString("PERA_HEADER_TEXT");
	
	String TPA_SLS_TEXT = SalesPrintServiceProperties
			.getExistingInstance().getContentString("TPA_SLS_TEXT");
	
	String DMAP_CREDITS_TEXT = SalesPrintServiceProperties
			.getExistingInstance().getContentString("DMAP_CREDITS_TEXT");
	
	/**
	 * DMAP_PINPOINT_CREDITS_TEXT1 and TEXT2 continue with TEXT4 and TEXT3 much further down, and
	 * TEXT3 also has a _PS variant. The series is scattered, but each part loads independently.
	 */
	String DMAP_PINPOINT_CREDITS_TEXT1 = SalesPrintServiceProperties
			.getExistingInstance().getContentString("DMAP_PINPOINT_CREDITS_TEXT1");
	String DMAP_PINPOINT_CREDITS_TEXT2 = SalesPrintServiceProperties
			.getExistingInstance().getContentString("DMAP_PINPOINT_CREDITS_TEXT2");

	String JHRPS_REFLECT_TEXT = SalesPrintServiceProperties
			.getExistingInstance().getContentString("JHRPS_REFLECT_TEXT");
	
	String PINPOINT_SSF_RATE_TEXT = SalesPrintServiceProperties
			.getExistingInstance().getContentString("PINPOINT_SSF_RATE_TEXT");
	
	String PINPOINT_DCRKA_SSF_RATE_TEXT = SalesPrintServiceProperties
			.getExistingInstance().getContentString("PINPOINT_DCRKA_SSF_RATE_TEXT");
	
	/**
	 * From here to UFNC_HEAD_ALIGN, several field names drop a _TEXT suffix that their keys carry.
	 * For example, JHRS_HEAD reads JHRS_HEAD_TEXT, and JHRS_HEAD_ALIGNMENT reads
	 * JHRS_HEAD_TEXT_ALIGNMENT, so the key literal, not the field name, is what must match the
	 * content entry.
	 */
	String JHRS_HEAD = SalesPrintServiceProperties
			.getExistingInstance().getContentString("JHRS_HEAD_TEXT");
	String JHRS_HEAD_ALIGNMENT = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("JHRS_HEAD_TEXT_ALIGNMENT");
	
	/**
	 * TPA_FPP_HEAD_ALIGN and MVE_HEAD_ALIGN read keys that end in _TEXT after ALIGN. This differs
	 * from JHRS_HEAD_ALIGNMENT, whose key places _TEXT before ALIGNMENT.
	 */
	String TPA_FPP_HEAD_ALIGN = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("TPA_FPP_HEAD_ALIGN_TEXT");
	
	String MVE_HEAD_ALIGN = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MVE_HEAD_ALIGN_TEXT");
	
	
	/**
	 * FRS_HEAD, RIA_HEAD and SERVICE_INDICATOR_HEAD each read their field name followed by _TEXT.
	 * An entry named exactly after the field would not be found.
	 */
	String FRS_HEAD= SalesPrintServiceProperties
			.getExistingInstance().getContentString("FRS_HEAD_TEXT");
	
	String RIA_HEAD= SalesPrintServiceProperties
			.getExistingInstance().getContentString("RIA_HEAD_TEXT");
	
	String SERVICE_INDICATOR_HEAD = SalesPrintServiceProperties
			.getExistingInstance().getContentString("SERVICE_INDICATOR_HEAD_TEXT");
	
	String WILSHIRE_338_INDICATOR_HEAD = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("WILSHIRE_338_INDICATOR_HEAD");

	/**
	 * TPA_HEAD, TS_HEAD, PERA_HEAD, FCE_HEAD and UFNC_HEAD_ALIGN likewise add _TEXT in their keys.
	 * Renaming a field does not rename its key, because the two are written separately.
	 */
	String TPA_HEAD = SalesPrintServiceProperties
			.getExistingInstance().getContentString("TPA_HEAD_TEXT");

	String TS_HEAD = SalesPrintServiceProperties
			.getExistingInstance().getContentString("TS_HEAD_TEXT");
	
	String PERA_HEAD= SalesPrintServiceProperties
			.getExistingInstance().getContentString("PERA_HEAD_TEXT");
	
	String FCE_HEAD= SalesPrintServiceProperties
			.getExistingInstance().getContentString("FCE_HEAD_TEXT");
	
	String UFNC_HEAD_ALIGN= SalesPrintServiceProperties
			.getExistingInstance().getContentString("UFNC_HEAD_ALIGN_TEXT");
	
	
	String JH_SFM_PINPOINT_TEXT = SalesPrintServiceProperties
			.getExistingInstance().getContentString("JH_SFM_PINPOINT_TEXT");
	/**
	 * The SIG_ fields from here on are separate entries, grouped only by prefix. The PIN_PRICE and
	 * BAAC groups are split into numbered parts that are never joined here.
	 */
	String SIG_DCAF_AB_TEXT1 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("SIG_DCAF_AB_TEXT1");
	String SIG_DCAF_AB_TEXT2 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("SIG_DCAF_AB_TEXT2");
	String SIG_DCAF_DB_TEXT = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("SIG_DCAF_DB_TEXT");
	String SIG_DCAF_PIN_PRICE_TEXT1 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("SIG_DCAF_PIN_PRICE_TEXT1");
	String SIG_DCAF_PIN_PRICE_TEXT2 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("SIG_DCAF_PIN_PRICE_TEXT2");
	String SIG_DCAF_PIN_PRICE_TEXT3 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("SIG_DCAF_PIN_PRICE_TEXT3");
	String SIG_PF_PER_YEAR_TEXT = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("SIG_PF_PER_YEAR_TEXT");
	String SIG_BAC_TEXT = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("SIG_BAC_TEXT");
	String SIG_SRKF_GIA_TEXT = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("SIG_SRKF_GIA_TEXT");
	String SIG_BAAC_TEXT1 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("SIG_BAAC_TEXT1");
	String SIG_BAAC_TEXT2 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("SIG_BAAC_TEXT2");
	String SIG_NIC_SUB_TEXT = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("SIG_NIC_SUB_TEXT");
	String RKA_SUM_EST_ANN_COSTS_CAP_TEXT = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("RKA_SUM_EST_ANN_COSTS_CAP_TEXT");
	String RKA_JH_ANN_CRE_PINPOINT_TEXT = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("RKA_JH_ANN_CRE_PINPOINT_TEXT");
	String RKA_JH_ANN_CRE_PINPOINT_TEXT1 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("RKA_JH_ANN_CRE_PINPOINT_TEXT1");
	String RKA_JH_ANN_CRE_PINPOINT_TEXT2 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("RKA_JH_ANN_CRE_PINPOINT_TEXT2");
	String RKA_DISC_WITHDRW_PINPOINT_TEXT = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("RKA_DISC_WITHDRW_PINPOINT_TEXT");
	String RKA_DISC_ADD_PINPOINT_TEXT = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("RKA_DISC_ADD_PINPOINT_TEXT");
	String RKA_BROKER_ACCOUNT_PINPOINT_TEXT = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("RKA_BROKER_ACCOUNT_PINPOINT_TEXT");
	String LOAN_RK_SERVICE_FEE_TEXT = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("LOAN_RK_SERVICE_FEE_TEXT");
	String DETAIL_PPT_STMT_FEE_TEXT = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("DETAIL_PPT_STMT_FEE_TEXT");
	/**
	 * PER_WITHDRAWAL_REQUEST, PER_INSTALLMENT_PAYMENT and PER_PAYMENT are short fragments loaded
	 * as full entries. Like every other field here, they are fixed once the interface is
	 * initialized.
	 */
	String PER_WITHDRAWAL_REQUEST = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("PER_WITHDRAWAL_REQUEST");
	String PER_INSTALLMENT_PAYMENT = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("PER_INSTALLMENT_PAYMENT");
	String PER_PAYMENT = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("PER_PAYMENT");
	String RKA_GUARANT_INCOME_PINPOINT_TEXT = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("RKA_GUARANT_INCOME_PINPOINT_TEXT");
	/**
	 * The conversion-options paragraphs each have a base key and a key ending in 1. Both are
	 * fetched, and neither supplies a value for the other when a key is missing.
	 */
	String RKA_CONV_OPTIONS_PARA1_TEXT = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("RKA_CONV_OPTIONS_PARA1_TEXT");
	String RKA_CONV_OPTIONS_PARA1_TEXT1 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("RKA_CONV_OPTIONS_PARA1_TEXT1");
	String RKA_CONV_OPTIONS_PARA2_TEXT = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("RKA_CONV_OPTIONS_PARA2_TEXT");
	String RKA_CONV_OPTIONS_PARA2_TEXT1 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("RKA_CONV_OPTIONS_PARA2_TEXT1");
	String SIG_PIN_PRICE_DCINFO_TEXT1 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("SIG_PIN_PRICE_DCINFO_TEXT1");
	String SIG_PIN_PRICE_DCINFO_TEXT2 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("SIG_PIN_PRICE_DCINFO_TEXT2");
	String SIG_PIN_PRICE_DCINFO_TEXT3 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("SIG_PIN_PRICE_DCINFO_TEXT3");
	String SIG_PIN_PRICE_SC = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("SIG_PIN_PRICE_SC");
	String SIG_PIN_PRICE_RC = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("SIG_PIN_PRICE_RC");
	String TRUST_457_PLAN_TEXT = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("TRUST_457_PLAN_TEXT");
	String GIFL_ELECT_PINPOINT_TEXT = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("GIFL_ELECT_PINPOINT_TEXT");
	String IF_GIFL_ELECT_PINPOINT_TEXT = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("IF_GIFL_ELECT_PINPOINT_TEXT");
	String IF_IPM_PINPOINT_TEXT = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("IF_IPM_PINPOINT_TEXT");	
	String DMAP_DISC_AND_TEXT_PINPOINT_TEXT1 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("DMAP_DISC_AND_TEXT_PINPOINT_TEXT1");	
	String DMAP_DISC_AND_TEXT_PINPOINT_TEXT2 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("DMAP_DISC_AND_TEXT_PINPOINT_TEXT2");	
	String DMAP_PINPOINT_CREDITS_TEXT4 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("DMAP_PINPOINT_CREDITS_TEXT4");
	String TH_PARTY_TRUST_FEE_HEAD_TEXT = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("TH_PARTY_TRUST_FEE_HEAD_TEXT");
	String TH_RIA_FEE_HEAD_TEXT = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("TH_RIA_FEE_HEAD_TEXT");
	String CREDITS_PARTICIPANTS_COND1_TEXT = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("CREDITS_PARTICIPANTS_COND1_TEXT");
	String CREDITS_PARTICIPANTS_COND2_TEXT = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("CREDITS_PARTICIPANTS_COND2_TEXT");
	/**
	 * The PINPOINT variants from here on pair with plain message fields declared above, under
	 * separate keys. Only the 1050 to 1053 pairs are gathered into a map; the other pairs are
	 * chosen by which field a caller names.
	 */
	String MESSAGE_121_1_PINPOINT = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_121_1_PINPOINT");
	
	String MESSAGE_GAR1_PINPOINT = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_GAR1_PINPOINT");

	/**
	 * MESSAGE_1050_PINPOINT to MESSAGE_1052_PINPOINT, with MESSAGE_1053_PINPOINT further down, are
	 * the values that PROPOSAL_MESSAGE_PINPOINT stores. They must be initialized before that map,
	 * which holds because they are declared above it.
	 */
	String MESSAGE_1050_PINPOINT = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_1050_PINPOINT");
	
	String MESSAGE_1051_PINPOINT = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_1051_PINPOINT");
	
	String MESSAGE_1052_PINPOINT = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_1052_PINPOINT");
	
	String MESSAGE_402_PINPOINT = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_402_PINPOINT");
	
	String MESSAGE_403_PINPOINT = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_403_PINPOINT");

	String COST_JHRKS_ANN_PINPOINT_TEXT1 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("COST_JHRKS_ANN_PINPOINT_TEXT1");	
	String COST_JHRKS_ANN_PINPOINT_TEXT2 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("COST_JHRKS_ANN_PINPOINT_TEXT2");	
	String RKA_NO_DISC_WITHDRW_PINPOINT_TEXT = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("RKA_NO_DISC_WITHDRW_PINPOINT_TEXT");	
	String IPS_VAL_FSW_PINPOINT_TEXT = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("IPS_VAL_FSW_PINPOINT_TEXT");	
	String DIO_CREDIT_PARA_TEXT_PINPOINT = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("DIO_CREDIT_PARA_TEXT_PINPOINT");	
	/**
	 * The _PINPOINT_RKA fields are a third layer after the plain and PINPOINT fields of the same
	 * numbers. Each layer reads its own key, so the three texts for one number can all differ.
	 */
	String MESSAGE_403_PINPOINT_RKA = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_403_PINPOINT_RKA");	
	String MESSAGE_402_PINPOINT_RKA = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_402_PINPOINT_RKA");	
	String MESSAGE_401_PINPOINT_RKA = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_401_PINPOINT_RKA");
	String MESSAGE_1264_PINPOINT = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_1264_PINPOINT");	
	String MESSAGE_1205_PINPOINT = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_1205_PINPOINT");	
	String MESSAGE_1265_PINPOINT = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_1265_PINPOINT");	
	String MESSAGE_1206_PINPOINT = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_1206_PINPOINT");	
	String MESSAGE_1236_PINPOINT = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_1236_PINPOINT");	
	/**
	 * MESSAGE_1053_PINPOINT is the last of the four values that PROPOSAL_MESSAGE_PINPOINT reads.
	 * Moving this declaration below that map would leave the code 1053 mapped to null, because the
	 * map's initializer would run before this field is set.
	 */
	String MESSAGE_1053_PINPOINT = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_1053_PINPOINT");	
	/**
	 * The three PBA_TBD_VALUE fields are plain text. No value is computed or filled in at load
	 * time, whatever the names suggest.
	 */
	String PBA_TBD_VALUE1_TEXT = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("PBA_TBD_VALUE1_TEXT");	
	String PBA_TBD_VALUE2_TEXT = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("PBA_TBD_VALUE2_TEXT");
	String PBA_TBD_VALUE3_TEXT = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("PBA_TBD_VALUE3_TEXT");	
	String TPAL_FOOT_PINPOINT = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("TPAL_FOOT_PINPOINT");	
	String SIG_COND_RKF_PINPOINT_TEXT = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("SIG_COND_RKF_PINPOINT_TEXT");	
	/**
	 * CAP_TXT1_IND_N and CAP_TXT1_IND_Y are two entries selected by the N and Y in their names. No
	 * code here reads an indicator to choose between them; that choice belongs to the caller.
	 */
	String CAP_TXT1_IND_N = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("CAP_TXT1_IND_N");	
	String CAP_TXT1_IND_Y = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("CAP_TXT1_IND_Y");
	String CLC_HDG_PINPOINT_TEXT = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("CLC_HDG_PINPOINT_TEXT");	
	String SIG_DISCLOSURES_TOC_TEXT = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("SIG_DISCLOSURES_TOC_TEXT");
	String SIG_408_DISCLOSURES_TOC_TEXT = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("SIG_408_DISCLOSURES_TOC_TEXT");
	String SIG_ECRS_TOC_TEXT = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("SIG_ECRS_TOC_TEXT");
	String SIG_IICI_TOC_TEXT = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("SIG_IICI_TOC_TEXT");
	/**
	 * The II_JIC_TEXT series uses different suffixes in different places: _CONTENT for 1 and 2
	 * higher up, _PINPOINT_TEXT for 3 to 6 here, and _ALIGNMENT_TEXT for a variant of 3 further
	 * down. Each suffix is part of its own key.
	 */
	String II_JIC_TEXT_3_PINPOINT_TEXT = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("II_JIC_TEXT_3_PINPOINT_TEXT");	
	String II_JIC_TEXT_4_PINPOINT_TEXT = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("II_JIC_TEXT_4_PINPOINT_TEXT");
	String II_JIC_TEXT_5_PINPOINT_TEXT = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("II_JIC_TEXT_5_PINPOINT_TEXT");
	String II_JIC_TEXT_6_PINPOINT_TEXT = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("II_JIC_TEXT_6_PINPOINT_TEXT");
	String ERISA_TABLE_HEAD_PINPOINTT_TEXT = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("ERISA_TABLE_HEAD_PINPOINTT_TEXT");
	String CPARP_PINPTT_TEXT = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("CPARP_PINPTT_TEXT");
	String ER_TEXT_PINPOINTT1_TEXT = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("ER_TEXT_PINPOINTT1_TEXT");
	String ER_TEXT_PINPOINTT2_TEXT = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("ER_TEXT_PINPOINTT2_TEXT");
	String EXCEPT_PINPTT_TEXT = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("EXCEPT_PINPTT_TEXT");
	String PERA_PINPOINTTT_TEXT = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("PERA_PINPOINTTT_TEXT");
	String TOTAL_CARE_PINPOINTTT_TEXT = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("TOTAL_CARE_PINPOINTTT_TEXT");
	String WITHDRAWAL_FEES_HEADER_TEXT= SalesPrintServiceProperties.getExistingInstance()
			.getContentString("WITHDRAWAL_FEES_HEADER_TEXT");
	String SYSTEMATIC_WITHDRAWAL_FEES_HEADER_TEXT = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("SYSTEMATIC_WITHDRAWAL_FEES_HEADER_TEXT");
	/**
	 * The withdrawal footnote fields cover the GIFL N, Y and NEW cases, and the systematic ones
	 * cover N and a general case. They are separate keys, and nothing here maps an indicator value
	 * to one of them.
	 */
	String WITHDRAWAL_FOOTNOTE_GIFL_N_TEXT = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("WITHDRAWAL_FOOTNOTE_GIFL_N_TEXT");
	String WITHDRAWAL_FOOTNOTE_GIFL_Y_TEXT = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("WITHDRAWAL_FOOTNOTE_GIFL_Y_TEXT");
	String WITHDRAWAL_FOOTNOTE_GIFL_NEW_TEXT = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("WITHDRAWAL_FOOTNOTE_GIFL_NEW_TEXT");
	String SYSTEMATIC_WITHDRAWAL_FOOTNOTE_GIFL_N_TEXT = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("SYSTEMATIC_WITHDRAWAL_FOOTNOTE_GIFL_N_TEXT");
	String SYSTEMATIC_WITHDRAWAL_FOOTNOTE_TEXT = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("SYSTEMATIC_WITHDRAWAL_FOOTNOTE_TEXT");
	String SIG_TEXT_CZERO_TWO_TEXT = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("SIG_TEXT_CZERO_TWO_TEXT");
	/**
	 * This field and BAAC_BELOW_AVG_WAIVER_LEVEL_LIMIT below read keys that start with MESSAGE_,
	 * while their field names do not. The 250K field between them keeps MESSAGE_ in both places.
	 */
	String BAAC_ABOVE_AVG_WAIVER_LEVEL_LIMIT = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_BAAC_ABOVE_AVG_WAIVER_LEVEL_LIMIT");
	String  MESSAGE_BAAC_ABOVE_AVG_WAIVER_250K_LEVEL_LIMIT= SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_BAAC_ABOVE_AVG_WAIVER_250K_LEVEL_LIMIT");
	String BAAC_BELOW_AVG_WAIVER_LEVEL_LIMIT = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_BAAC_BELOW_AVG_WAIVER_LEVEL_LIMIT");
	String MESSAGE_WEIGHTED_AVERAGE_EXPENSE_RATIO = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("MESSAGE_WEIGHTED_AVERAGE_EXPENSE_RATIO");
	
	String  DB_PROPOSAL_COMP_TEXT = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("DB_PROPOSAL_COMP_TEXT");
	String  DB_PROPOSAL_MVE_TEXT = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("DB_PROPOSAL_MVE_TEXT");
	String  DB_ASSET_ALLOCATION_TXT = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("DB_ASSET_ALLOCATION_TXT");
	
	String  AVERAGE_EXP_RATIO_TEXT = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("AVERAGE_EXP_RATIO_TEXT");
	
	String  NON_EAPC_JHRPS_TEXT = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("NON_EAPC_JHRPS_TEXT");
	
	
	/**
	 * The SIO_ expense ratio texts cover an average, a zero-fund and a multiple-fund case. They
	 * are separate entries, so the caller picks the one for its case; this interface does not look
	 * at any fund count.
	 */
	String SIO_AVERAGE_EXPENSE_RATIO_TXT = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("SIO_AVERAGE_EXPENSE_RATIO_TXT");
	
	 String SIO_ZERO_FUND_AER_TXT = SalesPrintServiceProperties.getExistingInstance()
				.getContentString("SIO_ZERO_FUND_AER_TXT");
	 
	 String SIO_MULTIPLE_FUND_AER_TXT = SalesPrintServiceProperties.getExistingInstance()
				.getContentString("SIO_MULTIPLE_FUND_AER_TXT");
	 
	 String RAYMOND_JAMES_FUND_ID_LIST = SalesPrintServiceProperties.getExistingInstance()
				.getContentString("RAYMOND_JAMES_FUND_ID_LIST");
	 
	 
	 String SIO_MULTIPLE_FUND_AER_TXT_MERRILL_LYNCH = SalesPrintServiceProperties.getExistingInstance()
				.getContentString("SIO_MULTIPLE_FUND_AER_TXT_MERRILL_LYNCH");
	 
	 String SIO_PRE_REFRESH = SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("SIO_PRE_REFRESH");
	 
	 /**
	  * SIO_TEXT_DC_PS, GI_RKA_DC and IIC_INFO_DB_RKA each carry plan-type letters in both the
	  * field name and the key. That is only naming; no plan-type logic exists in this interface.
	  */
	 String SIO_TEXT_DC_PS = SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("SIO_TEXT_DC_PS");
	 
	 String GI_RKA_DC = SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("GI_RKA_DC");
	 
	 String IIC_INFO_DB_RKA = SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("IIC_INFO_DB_RKA");
	 
	 String PRE_ALIGNMENT_AER_TEXT = SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("PRE_ALIGNMENT_AER_TEXT");
	 
	 String SIS_RKA_HD = SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("SIS_RKA_HD");
	 
	 String SIS_RKA_TXT = SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("SIS_RKA_TXT");
	 
	 String PRE_RKA_HD = SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("PRE_RKA_HD");
	 
	 String PRE_RKA_TXT = SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("PRE_RKA_TXT");
	 
	 String FUND_COMPANY_EXP_TXT = SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("FUND_COMPANY_EXP_TXT");
	 
	 String POST_RKA_HD = SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("POST_RKA_HD");

	 /**
	  * POST_RKA_TXT, POST_RKA_TXT_CNDT and POST_RKA_TXT1 are three entries with no fallback among
	  * them. A caller that wants the conditional text must read POST_RKA_TXT_CNDT by name.
	  */
	 String POST_RKA_TXT = SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("POST_RKA_TXT");
	 
	 String POST_RKA_TXT_CNDT= SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("POST_RKA_TXT_CNDT");
	 
	 String POST_RKA_TXT1 = SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("POST_RKA_TXT1");
	 
	 String  FUND_COMPANY_EXP_TXT_PS = SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("FUND_COMPANY_EXP_TXT_PS");
	 
	 String ALIGNMENT_FUND_COMPANY_EXP_TXT_PS = SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("ALIGNMENT_FUND_COMPANY_EXP_TXT_PS");
	 
	 String RIA_TXT_PS = SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("RIA_TXT_PS");
	 
	 String RIA_HD_TXT = SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("RIA_HD_TXT");
	 
	 String RIA_ML_HD_TXT = SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("RIA_ML_HD_TXT");
	 
	 String RIA_ML_TXT_PS = SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("RIA_ML_TXT_PS");
	 
	 String RIA_ASSET_TXT = SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("RIA_ASSET_TXT");
	 
	 String TPA_SERV_CZERO_HD_TXT = SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("TPA_SERV_CZERO_HD_TXT");
	 
	 String TPA_DB_SERV_CZERO_HD_TXT = SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("TPA_DB_SERV_CZERO_HD_TXT");
	 
	 String TPA_SERV_CZERO_TEXT1= SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("TPA_SERV_CZERO_TEXT1");
	 
	 String TPA_DB_SERV_CZERO_TEXT1= SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("TPA_DB_SERV_CZERO_TEXT1");
	 
	 String TPA_DB_SERV_CZERO_TEXT2= SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("TPA_DB_SERV_CZERO_TEXT2");
	 
	 String TPA_SERV_CZERO_TEXT2= SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("TPA_SERV_CZERO_TEXT2");
	 
	 String RIA_BLENDED_TXT = SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("RIA_BLENDED_TXT");
	 
	 String RIA_TIERED_TXT = SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("RIA_TIERED_TXT");
	 
	 String RIA_PARTICIPANT_TXT = SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("RIA_PARTICIPANT_TXT");
	 
	 String RIA_PRE_PRORATA_TXT = SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("RIA_PRE_PRORATA_TXT");

	 String  RIA_NEXT_PRORATA_TXT= SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("RIA_NEXT_PRORATA_TXT");
	 
	 String RIA_POST_PRORATA_TXT = SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("RIA_POST_PRORATA_TXT");
	 
	 String RIA_ANNUAL_TXT = SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("RIA_ANNUAL_TXT");
	 
	 String RIA_MONTHLY_MIN_TXT = SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("RIA_MONTHLY_MIN_TXT");
	 
	 String ALIGNMENT_FUND_COMPANY_EXP_TXT= SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("ALIGNMENT_FUND_COMPANY_EXP_TXT");
	 
	 /**
	  * The ALIGNMENT_MESSAGE fields read keys distinct from MESSAGE_382_2, MESSAGE_353_3 and
	  * MESSAGE_353_4 above. Switching a caller from one wording to the other means reading a
	  * different field; the old and new texts are both loaded.
	  */
	 String ALIGNMENT_MESSAGE_382_2 = SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("ALIGNMENT_MESSAGE_382_2");
	 
	 String ALIGNMENT_MESSAGE_353_3 = SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("ALIGNMENT_MESSAGE_353_3");
	 
	 /**
	  * ALIGNMENT_MESSAGE_353_3_1 and _3_2 split the 353_3 alignment text into two parts. They are
	  * kept separate from ALIGNMENT_MESSAGE_353_3 itself, so all three are read.
	  */
	 String ALIGNMENT_MESSAGE_353_3_1= SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("ALIGNMENT_MESSAGE_353_3_1");
	 
	 String ALIGNMENT_MESSAGE_353_3_2= SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("ALIGNMENT_MESSAGE_353_3_2");
	 
	 String ALIGNMENT_MESSAGE_353_4 = SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("ALIGNMENT_MESSAGE_353_4");
	 
	 
	 String PRE_FID_STD_TEXT = SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("PRE_FID_STD_TEXT");
	 
	 String POST_FID_STD_TEXT = SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("POST_FID_STD_TEXT");
	 
	 String TPA_ALIGNMENT_MESSAGE1 = SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("TPA_ALIGNMENT_MESSAGE1");
	 
	 String TPA_ALIGNMENT_MESSAGE2= SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("TPA_ALIGNMENT_MESSAGE2");
	 
	 String MESSAGE_1242_1= SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("MESSAGE_1242_1");
	 
	 String POST_ALIGNMENT_RKA_GEN_TEXT= SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("POST_ALIGNMENT_RKA_GEN_TEXT");
	 
	 String PRE_ALIGNMENT_RKA_GEN_TEXT= SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("PRE_ALIGNMENT_RKA_GEN_TEXT");
	 
	 /**
	  * The PRE_ and POST_ pairs from here on, such as PRE_ALIGNMENT_COPY_YEAR and
	  * POST_ALIGNMENT_COPY_YEAR, are both loaded at every start. This interface holds no switch or
	  * indicator that chooses between PRE and POST.
	  */
	 String PRE_ALIGNMENT_COPY_YEAR=SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("PRE_ALIGNMENT_COPY_YEAR");
	 
	 String POST_ALIGNMENT_COPY_YEAR= SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("POST_ALIGNMENT_COPY_YEAR");
	 
	 String PRE_ALIGNMENT_MONTH= SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("PRE_ALIGNMENT_MONTH");
	 
	 String POST_ALIGNMENT_MONTH= SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("POST_ALIGNMENT_MONTH");
	 
	 String PRE_FUND_COST=SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("PRE_FUND_COST");
	 
	 String POST_FUND_COST=SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("POST_FUND_COST");
	 
	 String PRE_DMAP_PINPOINT_CREDITS_TEXT=SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("PRE_DMAP_PINPOINT_CREDITS_TEXT");
	 
	 String POST_DMAP_PINPOINT_CREDITS_TEXT=SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("POST_DMAP_PINPOINT_CREDITS_TEXT");
	 
	 String DMAP_PINPOINT_CREDITS_TEXT3= SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("DMAP_PINPOINT_CREDITS_TEXT3");
	 
	 String DMAP_PINPOINT_CREDITS_TEXT3_PS= SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("DMAP_PINPOINT_CREDITS_TEXT3_PS");
	 
	 String FRC_TEXT= SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("FRC_TEXT");
	 
	 String ABC_TEXT= SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("ABC_TEXT");
	 
	 String TPA_PAY_TEXT= SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("TPA_PAY_TEXT");
	 
	 String TPA_PAY_TEXT_1= SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("TPA_PAY_TEXT_1");
	 
	 String JH_NON_RKS_HDR= SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("JH_NON_RKS_HDR");
	 
	 String JH_NON_RKS_TPA_TEXT1= SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("JH_NON_RKS_TPA_TEXT1");
	 
	 String JH_NON_RKS_TPA_TEXT2= SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("JH_NON_RKS_TPA_TEXT2");
	 
	 String JH_NON_RKS_TPA_TEXT3= SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("JH_NON_RKS_TPA_TEXT3");
	 
	 String RKA_ALIGNMENT_ER_TEXT= SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("RKA_ALIGNMENT_ER_TEXT");
	 
	 String PRE_LCP_TEXT= SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("PRE_LCP_TEXT");
	 
	 String POST_LCP_TEXT= SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("POST_LCP_TEXT");
	 
	 String POST_LCP_TEXT_WILSHIRE= SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("POST_LCP_TEXT_WILSHIRE");
	 
	 String GIA_FUND_SELECTED= SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("GIA_FUND_SELECTED");
	 
	 String GIA_FUND_NOT_SELECTED= SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("GIA_FUND_NOT_SELECTED");
	 
	 /**
	  * PRE_ALIGNMENT_FULL_YEAR and POST_ALIGNMENT_FULL_YEAR are distinct from the COPY_YEAR and
	  * MONTH pairs above. Each one is its own entry, and none is derived from another.
	  */
	 String PRE_ALIGNMENT_FULL_YEAR=SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("PRE_ALIGNMENT_FULL_YEAR");
	 
	 String POST_ALIGNMENT_FULL_YEAR=SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("POST_ALIGNMENT_FULL_YEAR");
	 
	 String PRE_AL_CF_THREE_MONTHS_TXT=SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("PRE_AL_CF_THREE_MONTHS_TXT");
	 
	 String POST_ALIGNMENT_CF_TEXT=SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("POST_ALIGNMENT_CF_TEXT");
	 
	 String POST_ALIGNMENT_LP_TEXT1= SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("POST_ALIGNMENT_LP_TEXT1");
	 
	 String POST_ALIGNMENT_LP_TEXT2= SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("POST_ALIGNMENT_LP_TEXT2");
	 
	 String POST_ALIGNMENT_LP_TEXT3= SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("POST_ALIGNMENT_LP_TEXT3");
	 
	 String PRE_ALIGNMENT_LP_TEXT= SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("PRE_ALIGNMENT_LP_TEXT");
	 
	 String POST_ALGMT_CF_PARA_TXT= SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("POST_ALGMT_CF_PARA_TXT");
	 
	 String POST_AL_TPAF_TXT= SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("POST_AL_TPAF_TXT");
	 
	 String POST_AL_TPAF_TXT1= SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("POST_AL_TPAF_TXT1");
	 
	 /**
	  * PRE_AL_TPAF_TXT1 has separate _DB and _DC keys, while TXT2 to TXT4 have only one key each.
	  * A caller that switches on DB or DC applies that switch only to the first part.
	  */
	 String PRE_AL_TPAF_TXT1_DB= SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("PRE_AL_TPAF_TXT1_DB");
	 
	 
	 String PRE_AL_TPAF_TXT1_DC= SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("PRE_AL_TPAF_TXT1_DC");
	 
	 String PRE_AL_TPAF_TXT2= SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("PRE_AL_TPAF_TXT2");
	 
	 String PRE_AL_TPAF_TXT3= SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("PRE_AL_TPAF_TXT3");
	 
	 String PRE_AL_TPAF_TXT4= SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("PRE_AL_TPAF_TXT4");
	 
	 String POST_AL_MESSAGE_120_1_V2= SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("POST_AL_MESSAGE_120_1_V2");
	 
	 String POST_AL_MESSAGE_120_2= SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("POST_AL_MESSAGE_120_2");
	 
	 String POST_EAPC_JHRPS_TEXT=SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("POST_EAPC_JHRPS_TEXT");
	 
	 String PRE_DEAPC_TEXT =SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("PRE_DEAPC_TEXT");
	 
	 String PRE_DEAPC_TEXT1 =SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("PRE_DEAPC_TEXT1");
	 
	 String POST_DEAPC_TEXT =SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("POST_DEAPC_TEXT");
	 
	 String POST_DEAPC_TEXT1 =SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("POST_DEAPC_TEXT1");
	 
	 
	 String PRE_RKA_DEAPC_TEXT =SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("PRE_RKA_DEAPC_TEXT");
	 
	 String POST_RKA_DEAPC_TEXT =SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("POST_RKA_DEAPC_TEXT");

	String POST_SERVICE_PROVIDERS_HEADER2_TEXT= SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("POST_SERVICE_PROVIDERS_HEADER2_TEXT");
	
	String POST_PERA_HEADER_TEXT= SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("POST_PERA_HEADER_TEXT");
	
	String II_JIC_TEXT_3_ALIGNMENT_TEXT= SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("II_JIC_TEXT_3_ALIGNMENT_TEXT");
	
	/**
	 * PRE_ALIGNMENT_COPY_YEAR_DB and PRE_ALIGNMENT_MONTH_DB are DB-specific entries alongside the
	 * general PRE_ALIGNMENT_COPY_YEAR and PRE_ALIGNMENT_MONTH. There are no POST_ counterparts
	 * with _DB, so a DB caller reading POST_ texts uses the general fields.
	 */
	String PRE_ALIGNMENT_COPY_YEAR_DB=SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("PRE_ALIGNMENT_COPY_YEAR_DB");
	
	
	String PRE_ALIGNMENT_MONTH_DB= SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("PRE_ALIGNMENT_MONTH_DB");
	 
	String POST_RKA_HD_ALIGN= SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("POST_RKA_HD_ALIGN");
	String PRE_PS_HD= SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("PRE_PS_HD");
	
	String SIG_FLAT_ASSET_CHARGE_PARA1_TEXT=SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("SIG_FLAT_ASSET_CHARGE_PARA1_TEXT");
	
	String SIG_FLAT_ASSET_CHARGE_PARA1_TEXT1=SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("SIG_FLAT_ASSET_CHARGE_PARA1_TEXT1");
	
	/**
	 * The SIG_EPP class-zero texts include an AB pair with a _PLUS part, a DB text, and a general
	 * text with an _ALTER variant. Every one has its own key and loads unconditionally.
	 */
	String SIG_EPP_AB_CLASS_ZERO_TEXT1= SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("SIG_EPP_AB_CLASS_ZERO_TEXT1");
	String SIG_EPP_AB_CLASS_ZERO_TEXT_PLUS= SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("SIG_EPP_AB_CLASS_ZERO_TEXT_PLUS");
	String SIG_EPP_DB_CLASS_ZERO_TEXT= SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("SIG_EPP_DB_CLASS_ZERO_TEXT");
	
	String SIG_EPP_CLASS_ZERO_TEXT= SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("SIG_EPP_CLASS_ZERO_TEXT");
	String SIG_EPP_CLASS_ZERO_TEXT_ALTER= SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("SIG_EPP_CLASS_ZERO_TEXT_ALTER");
	
	String PLAN_SERVICES_CZERO_TEXT= SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("PLAN_SERVICES_CZERO_TEXT");
	String RKA_PERA_TEXT_1= SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("RKA_PERA_TEXT_1");
	
	String JH_TPA_PROGRAM=SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("JH_TPA_PROGRAM");
	String EPP_CLASS_ZERO_PARA_TEXT= SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("EPP_CLASS_ZERO_PARA_TEXT");
	String EPP_CLASS_ZERO_PARA_RKA_TEXT= SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("EPP_CLASS_ZERO_PARA_RKA_TEXT");
	
	String EPP_CLASS_ZERO_TOC_TEXT=SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("EPP_CLASS_ZERO_TOC_TEXT");
	
	
	String CPC_CLC_HEADER_TEXT=SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("CPC_CLC_HEADER_TEXT");
	
	String EPP_PLAN_SERVICES_AB_WAIVER_TEXT=SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("EPP_PLAN_SERVICES_AB_WAIVER_TEXT");
	
	String EPP_PLAN_SERVICES_DB_WAIVER_TEXT=SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("EPP_PLAN_SERVICES_DB_WAIVER_TEXT");
	
	String RKC_TEXT_CZERO_TWO_TEXT= SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("RKC_TEXT_CZERO_TWO_TEXT");
	
	/**
	 * MONTHLY_TEXT, ANNUALIZED_TEXT, PER_MONTH, PER_PARTICIPANT and PERCENTAGE are short generic
	 * names. A class that implements this interface and another interface declaring a field with
	 * one of these names cannot refer to it by simple name, because the reference is ambiguous.
	 */
	String MONTHLY_TEXT= SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("MONTHLY_TEXT");
	
	String ANNUALIZED_TEXT= SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("ANNUALIZED_TEXT");
	
	String PER_MONTH= SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("PER_MONTH");
	
	String PER_PARTICIPANT= SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("PER_PARTICIPANT");
	
	String PERCENTAGE= SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("PERCENTAGE");
	
	String DBCOSTS_INFO_CZERO_TEXT= SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("DBCOSTS_INFO_CZERO_TEXT");
	
	 String PART_FEE_SUB_HEAD_CZERO_TWO_MPF= SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("PART_FEE_SUB_HEAD_CZERO_TWO_MPF");
	 
	 String PART_FEE_SUB_HEAD_CZERO_TWO_ACP= SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("PART_FEE_SUB_HEAD_CZERO_TWO_ACP");
	 
	 String SIG_RKA_CZERO_TWO_TEXT_EXTRA= SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("SIG_RKA_CZERO_TWO_TEXT_EXTRA");
	 
	/**
	 * The four fields from here to DISCOVER_WEBSITE_URL_NY_NML cover each pairing of region, USA
	 * or NY, with the NML and not-NML cases. Nothing here checks that a stored value is a
	 * well-formed address; it is returned as plain text.
	 */
	String DISCOVER_WEBSITE_URL_USA_NOT_NML = SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("DISCOVER_WEBSITE_URL_USA_NOT_NML");
	 
	String DISCOVER_WEBSITE_URL_USA_NML =SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("DISCOVER_WEBSITE_URL_USA_NML"); 
	
	String DISCOVER_WEBSITE_URL_NY_NOT_NML = SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("DISCOVER_WEBSITE_URL_NY_NOT_NML");
	
	String DISCOVER_WEBSITE_URL_NY_NML =SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("DISCOVER_WEBSITE_URL_NY_NML");
	
	String DISCOVER_WEBSITE_MERRILL_LYNCH_URL_USA =SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("DISCOVER_WEBSITE_MERRILL_LYNCH_URL_USA");
	
	String DISCOVER_WEBSITE_MERRILL_LYNCH_URL_NY =SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("DISCOVER_WEBSITE_MERRILL_LYNCH_URL_NY");
	
	/**
	 * The SUPERSCRIPTS_MAX_SIZE fields are Strings, even though their names describe a size. Using
	 * one as a number needs an explicit parse, and a non-numeric entry makes Integer.parseInt
	 * throw NumberFormatException.
	 */
	String RKA_FUND_NAME_SUPERSCRIPTS_MAX_SIZE =SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("RKA_FUND_NAME_SUPERSCRIPTS_MAX_SIZE");
	
	String DBRKA_FUND_NAME_SUPERSCRIPTS_MAX_SIZE =SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("DBRKA_FUND_NAME_SUPERSCRIPTS_MAX_SIZE");
	
	String SIG_FUND_NAME_SUPERSCRIPTS_MAX_SIZE= SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("SIG_FUND_NAME_SUPERSCRIPTS_MAX_SIZE");
	
	String W321N_FUND_NAME_SUPERSCRIPTS_MAX_SIZE = SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("W321N_FUND_NAME_SUPERSCRIPTS_MAX_SIZE");
	
	String IS_FUND_NAME_SUPERSCRIPTS_MAX_SIZE = SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("IS_FUND_NAME_SUPERSCRIPTS_MAX_SIZE");
	
	/**
	 * This int is a compile-time constant, so the compiler copies 200 into every class that reads
	 * it. Reading it does not trigger the interface initializer, and changing it only affects
	 * callers after they are recompiled, unlike the String fields, which are read at run time.
	 */
	int DEFAULT_FUND_NAME_SUPERSCRIPTS_CHARACTER_COUNT = 200;
	
	/**
	 * The JH_REVENUE texts come in WITH_SEND and plain forms, for both the revenue and the
	 * revenue-credit wording. That makes four keys, with the choice left to the reader of the
	 * fields.
	 */
	String JH_REVENUE_WITH_SEND_TEXT = SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("JH_REVENUE_WITH_SEND_TEXT");
	
	String JH_REVENUE_TEXT = SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("JH_REVENUE_TEXT");
	
	String  NOT_APPLICABLE_TEXT= SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("NOT_APPLICABLE_TEXT");

	String JH_REVENUE_CREDIT_WITH_SEND_TEXT =SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("JH_REVENUE_CREDIT_WITH_SEND_TEXT");

	String JH_REVENUE_CREDIT_TEXT= SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("JH_REVENUE_CREDIT_TEXT");
	
	/**
	 * SEND_TERMS_AND_CONDITION_TEXT and the POST_RKA_SEND fields below are fetched at
	 * initialization like every other field. No SEND setting is consulted when they load.
	 */
	String SEND_TERMS_AND_CONDITION_TEXT= SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("SEND_TERMS_AND_CONDITION_TEXT");

	String POST_RKA_SEND_TXT = SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("POST_RKA_SEND_TXT");
	
	String POST_RKA_SEND_SERVICE= SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("POST_RKA_SEND_SERVICE");

	String DIO_SEND_3D_TEXT = SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("DIO_SEND_3D_TEXT");
	String QDIA_SEND_TEXT= SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("QDIA_SEND_TEXT");
	String PPT_ELECTION_HD= SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("PPT_ELECTION_HD");

	String SEND_PPT_ELECTION_TEXT= SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("SEND_PPT_ELECTION_TEXT");

	String SEND_FLAT_ASSET_CHARGE_TEXT= SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("SEND_FLAT_ASSET_CHARGE_TEXT");
	
	String SEND_CONVERSION_OPTION_TEXT= SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("SEND_CONVERSION_OPTION_TEXT");
	
	String TRANSFER_CONVERSION_PROCESS_TEXT= SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("TRANSFER_CONVERSION_PROCESS_TEXT");
	String RKA_JH_PASSIVE_TRUSTEE_APPLICABLE_TEXT= SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("RKA_JH_PASSIVE_TRUSTEE_APPLICABLE_TEXT");
	
	String RKA_TRUSTEE_SIGNATURE_NOTREQ_TEXT= SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("RKA_TRUSTEE_SIGNATURE_NOTREQ_TEXT");
	
	String PS_ADDL_NOTES_JH_PASSIVE_TRU_SEL_TEXT=SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("PS_ADDL_NOTES_JH_PASSIVE_TRU_SEL_TEXT");
	
	String PS_JH_PASSIVE_TRUSTEE_FOOTNOTE_TEXT= SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("PS_JH_PASSIVE_TRUSTEE_FOOTNOTE_TEXT");
	
	/**
	 * ML_EPS_TXT_CONTENT and ML_FAS_TXT_CONTENT read the keys ML_EPS_TXT and ML_FAS_TXT. The
	 * _CONTENT suffix exists only in the field names, so the content entries must not carry it.
	 */
	String ML_EPS_TXT_CONTENT=SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("ML_EPS_TXT");
	
	String ML_FAS_TXT_CONTENT=SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("ML_FAS_TXT");
	
	String RJ338_SHORTLIST_TXT_BOLD= SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("RJ338_SHORTLIST_TXT_BOLD");

	String EAPC_JHI_DISCOUNT_TEXT=	SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("EAPC_JHI_DISCOUNT_TEXT");

	String DIO_JHI_SUPPRESS_TEXT=SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("DIO_JHI_SUPPRESS_TEXT");

	String DIO_JHI_ADDTL_TEXT=SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("DIO_JHI_ADDTL_TEXT");

	/**
	 * JHI_CREDIT_IND_TEXT and JHI_CREDIT_FND_NAME_NA_TXT are independent texts. The NA in the
	 * second name is part of the key literal and does not mark a missing value in the code.
	 */
	String JHI_CREDIT_IND_TEXT =SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("JHI_CREDIT_IND_TEXT");

	String JHI_CREDIT_FND_NAME_NA_TXT=SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("JHI_CREDIT_FND_NAME_NA_TXT");

	String SELECT_YOUR_PROFILE_SVGIF_IND_TEXT=SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("SELECT_YOUR_PROFILE_SVGIF_IND_TEXT");
	
	String PERA_INDEX_TEXT_VALUE =SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("PERA_INDEX_TEXT_VALUE");
	
	/**
	 * Maps the codes 1050, 1051, 1052 and 1053 to MESSAGE_1050 to MESSAGE_1053, so a caller
	 * holding a code as a String can get its text with get. For example, get("1052") returns the
	 * MESSAGE_1052 value, and get("1054") returns null because no entry was put for it. As an
	 * interface field, it is shared by every reader, and final fixes only the reference, not the
	 * contents.
	 */
	HashMap<String, String> PROPOSAL_MESSAGE = new HashMap<String, String>() {

		// This anonymous class extends HashMap, which is Serializable, so it declares its own
		// serialVersionUID to fix the stream version used if the map is ever serialized.
		private static final long serialVersionUID = 1L;

		{
			// These puts run in the anonymous class's instance initializer while the interface
			// itself is being initialized. They copy whatever MESSAGE_1050 to MESSAGE_1053 hold at
			// that moment. Because those fields are declared above, they are already set; a field
			// declared below this map would still be null here.
			put("1050", MESSAGE_1050);
			put("1051", MESSAGE_1051);
			put("1052", MESSAGE_1052);
			put("1053", MESSAGE_1053);
		}
	};
	/**
	 * This map has the same four codes as PROPOSAL_MESSAGE, but its values are the PINPOINT
	 * variants. For example, get("1050") returns the MESSAGE_1050_PINPOINT value, and a code
	 * outside 1050 to 1053 returns null.
	 */
	HashMap<String, String> PROPOSAL_MESSAGE_PINPOINT = new HashMap<String, String>() {

		private static final long serialVersionUID = 1L;

		{
			// The referenced PINPOINT fields are all declared above this map, including
			// MESSAGE_1053_PINPOINT. So none of the four stored values is the null a field holds
			// before its own initializer runs.
			put("1050", MESSAGE_1050_PINPOINT);
			put("1051", MESSAGE_1051_PINPOINT);
			put("1052", MESSAGE_1052_PINPOINT);
			put("1053", MESSAGE_1053_PINPOINT);
		}
	};
	
	/**
	 * AND_TEXT and the fields after it are initialized only after both maps have been built. That
	 * is harmless because no put reads them; adding one of them to a map would store null unless
	 * the field is moved above the map.
	 */
	String AND_TEXT=SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("AND_TEXT");
	/**
	 * PER_MONTH_PER_PARTICIPANT is its own key. It is not built from PER_MONTH and PER_PARTICIPANT
	 * above, so the combined wording can differ from what joining those two would give.
	 */
	String PER_MONTH_PER_PARTICIPANT=SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("PER_MONTH_PER_PARTICIPANT");
	
	String SVGIF_FUND_DESC_TEXT = SalesPrintServiceProperties.getExistingInstance()
			 .getContentString("SVGIF_FUND_DESC_TEXT");
	
	String UBS_CONTENT_FOR_MMF = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("UBS_CONTENT_FOR_MMF");
	
	String NON_UBS_CONTENT_FOR_MMF = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("NON_UBS_CONTENT_FOR_MMF");
	
	/**
	 * The IPM fields cover a fee, a fiduciary status, a footer and an additional PS text. Each is
	 * a plain lookup, with no link to IF_IPM_PINPOINT_TEXT further up.
	 */
	String DETAIL_PPT_IPM_FEE_TEXT = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("DETAIL_PPT_IPM_FEE_TEXT");
	
	String IPM_FID_STATUS_TEXT = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("IPM_FID_STATUS_TEXT");
	
	String IPM_FOOTER_TEXT = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("IPM_FOOTER_TEXT");
	
	String IPM_PS_ADDITIONAL_TEXT = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("IPM_PS_ADDITIONAL_TEXT");
	
	/**
	 * ONE_TIME_INSTALLATION_FEE_TEXT and its _2 variant are two parts. The first key has no _1
	 * suffix, so the numbering in the key literals is not uniform.
	 */
	String ONE_TIME_INSTALLATION_FEE_TEXT = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("ONE_TIME_INSTALLATION_FEE_TEXT");

	String ONE_TIME_INSTALLATION_FEE_TEXT_2 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("ONE_TIME_INSTALLATION_FEE_TEXT_2");

	/**
	 * The flat-dollar and admin-fee texts from here to ADMIN_FEE_TEXT are separate entries,
	 * grouped by name only. The header, the two admin-fee parts and the disclaimer each load on
	 * their own.
	 */
	String SIG_FLAT_DOLLAR_TEXT = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("SIG_FLAT_DOLLAR_TEXT");

	String SIG_ADMIN_FEE_HDR_TEXT = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("SIG_ADMIN_FEE_HDR_TEXT");

	String SIG_ADMIN_FEE_TEXT_1 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("SIG_ADMIN_FEE_TEXT_1");

	String SIG_ADMIN_FEE_TEXT_2 = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("SIG_ADMIN_FEE_TEXT_2");

	String FLAT_DOLLAR_FEE_DISCLAIMER_TEXT = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("FLAT_DOLLAR_FEE_DISCLAIMER_TEXT");

	String ADMIN_FEE_TEXT = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("ADMIN_FEE_TEXT");
	
	/**
	 * PER_ANNUAL is the last initializer in the interface, so its lookup is the final step of
	 * initialization. Any field added after it is initialized after both maps, which cannot use
	 * it.
	 */
	String PER_ANNUAL = SalesPrintServiceProperties.getExistingInstance()
			.getContentString("PER_ANNUAL");
}
