/*
 * Declares the pieces of the Investment Choice Comparison Chart document, each constant pairing an
 * ElementGroup with the ContentBuilder that produces its content from a DataContextInterface.
 * ElementList returns Element.values(), so the declaration order here is the order of that list.
 * Content comes from numbered CMA retrievers, from Java property keys read through the data
 * context, or from ParametrizedContentBuilder instances that combine a root builder with argument
 * builders. The nested classes fix the generic library builders to DataContextInterface so the
 * constants can be declared briefly.
 */
package com.teldelor.pension.service.fund._404a5.icc;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fund.dao.cache.InvestmentType;
import com.teldelor.pension.util.document.model.ContentBuilder;
import com.teldelor.pension.util.document.model.DocumentElement;
import com.teldelor.pension.util.document.model.ModelBuilderVisitor;

/**
 * Enumeration of the different elements that can be used to build a 404A-5
 * custom plan Investment Choice Comparison Chart document.
 * 
 * 
 */
public enum Element implements
		DocumentElement<ElementGroup, DataContextInterface> {
	/**
	 * Constants declared without a group get ElementGroup.DEFAULT, whose inclusion test always
	 * returns true; the numeric argument is passed unchanged to the library CMA retriever.
	 */
	MAIN_TITLE(new CmaContentRetriever(78877)),
	MAIN_SUBTITLE_PLAN_NAME(new PlanNameBuilder()),
	/**
	 * The first builder is the root content and the following four are passed on as argument
	 * builders in this order. CMA id 79155 is also the first argument of VARINV_INTRO.
	 */
	MAIN_INTRO(new ParametrizedContentBuilder(
					new CmaContentRetriever(78756),
					new CmaContentRetriever(79155),
					new IccPrimaryContactNameBuilder(),
					new IccPrimaryPhoneBuilder(), new IccClientAddressBuilder())),
	MAIN_SUMMARY_TITLE(new CmaContentRetriever(78847)),
	/**
	 * Arguments follow the varargs order: the count builder given two property keys, the part-two
	 * content built from id 79198, then the GIFL section description.
	 */
	MAIN_SUMMARY_INTRO(new ParametrizedContentBuilder(
					new CmaContentRetriever(78848),
					new DocumentPartCountBuilder(
							DataContextInterface.PropertyKey.MAIN_SUMMARY_FOR_TWO_SECTIONS,
							DataContextInterface.PropertyKey.MAIN_SUMMARY_FOR_THREE_SECTIONS),
					new DocumentPartTwoContentBuilder(79198),
					new GiflSectionDescriptionBuilder())),
	PART_PERF_TITLE(new CmaContentRetriever(78849)),
	/**
	 * From here the variable-investment entries carry the VARIABLE group, which is true when any
	 * of equity, bond, other or guaranteed-account data is non-empty, so these headings are marked
	 * for inclusion even when only guaranteed data exists.
	 */
	VARINV_TITLE(ElementGroup.VARIABLE, new CmaContentRetriever(78851)),
	VARINV_INTRO(ElementGroup.VARIABLE,
			new ParametrizedContentBuilder(
					new CmaContentRetriever(78850),
					new CmaContentRetriever(79155),
					new VariableInvestParamBuilder())),
	VARINV_TABLE_INTRO(ElementGroup.VARIABLE, new CmaContentRetriever(83809)),
	/**
	 * JavaPropertyContentRetriever reads the text for this key from the data context at build time
	 * and hands it to the visitor as inline footnoted content.
	 */
	VARINV_HDG_NAME_TYPE(ElementGroup.VARIABLE, new JavaPropertyContentRetriever(DataContextInterface.PropertyKey.VARINV_HDG_NAME_TYPE)),
	VARINV_HDG_RISK(ElementGroup.VARIABLE, new JavaPropertyContentRetriever(DataContextInterface.PropertyKey.VARINV_HDG_RISK)),
	/**
	 * Heading text from the property key is the root, and PerformanceAsOfYrBuilder supplies its
	 * single argument; VARINV_HDG_BM below uses the same pairing.
	 */
	VARINV_HDG_PERF(ElementGroup.VARIABLE, new ParametrizedContentBuilder(
							new JavaPropertyContentRetriever(DataContextInterface.PropertyKey.VARINV_HDG_PERF),
							new PerformanceAsOfYrBuilder())),
	VARINV_HDG_PERF_1YR(ElementGroup.VARIABLE, new JavaPropertyContentRetriever(DataContextInterface.PropertyKey.VARINV_HDG_PERF_1YR)),
	VARINV_HDG_PERF_5YR(ElementGroup.VARIABLE, new JavaPropertyContentRetriever(DataContextInterface.PropertyKey.VARINV_HDG_PERF_5YR)),
	VARINV_HDG_PERF_10YR(ElementGroup.VARIABLE, new JavaPropertyContentRetriever(DataContextInterface.PropertyKey.VARINV_HDG_PERF_10YR)),
	VARINV_HDG_PERF_INCEPTION(ElementGroup.VARIABLE, new JavaPropertyContentRetriever(DataContextInterface.PropertyKey.VARINV_HDG_PERF_INCEPTION)),
	VARINV_HDG_BM(ElementGroup.VARIABLE, new ParametrizedContentBuilder(
							new JavaPropertyContentRetriever(DataContextInterface.PropertyKey.VARINV_HDG_BM),
							new PerformanceAsOfYrBuilder())),
	VARINV_HDG_BM_1YR(ElementGroup.VARIABLE, new JavaPropertyContentRetriever(DataContextInterface.PropertyKey.VARINV_HDG_BM_1YR)),
	VARINV_HDG_BM_5YR(ElementGroup.VARIABLE, new JavaPropertyContentRetriever(DataContextInterface.PropertyKey.VARINV_HDG_BM_5YR)),
	VARINV_HDG_BM_10YR(ElementGroup.VARIABLE, new JavaPropertyContentRetriever(DataContextInterface.PropertyKey.VARINV_HDG_BM_10YR)),
	VARINV_HDG_BM_INCEPTION(ElementGroup.VARIABLE, new JavaPropertyContentRetriever(DataContextInterface.PropertyKey.VARINV_HDG_BM_INCEPTION)),
	/**
	 * Each title and data pair shares a per-type group, so the title is marked for inclusion
	 * exactly when the contract's performance data for that InvestmentType is non-empty.
	 */
	VARINV_TITLE_EQUITY(ElementGroup.VARIABLE_EQUITY, new JavaPropertyContentRetriever(DataContextInterface.PropertyKey.VARINV_TITLE_EQUITY)),
	VARINV_DATA_EQUITY(ElementGroup.VARIABLE_EQUITY, new VariableInvestmentBuilder(InvestmentType.VARIABLE_EQUITY)),
	VARINV_TITLE_BOND(ElementGroup.VARIABLE_BOND, new JavaPropertyContentRetriever(DataContextInterface.PropertyKey.VARINV_TITLE_BOND)),
	VARINV_DATA_BOND(ElementGroup.VARIABLE_BOND, new VariableInvestmentBuilder(InvestmentType.VARIABLE_BOND)),
	VARINV_TITLE_OTHER(ElementGroup.VARIABLE_OTHER, new JavaPropertyContentRetriever(DataContextInterface.PropertyKey.VARINV_TITLE_OTHER)),
	VARINV_DATA_OTHER(ElementGroup.VARIABLE_OTHER, new VariableInvestmentBuilder(InvestmentType.VARIABLE_OTHER)),
	/**
	 * Guaranteed-account elements use GIA, which is true only when the contract's
	 * guaranteed-account performance data is non-empty.
	 */
	GIA_TITLE(ElementGroup.GIA, new CmaContentRetriever(78859)),
	GIA_INTRO(ElementGroup.GIA, new CmaContentRetriever(78858)),
	GIA_HDG_NAME_TYPE(ElementGroup.GIA, new JavaPropertyContentRetriever(DataContextInterface.PropertyKey.GIA_HDG_NAME_TYPE)),
	GIA_HDG_RISK(ElementGroup.GIA, new JavaPropertyContentRetriever(DataContextInterface.PropertyKey.GIA_HDG_RISK)),
	GIA_HDG_RETURN(ElementGroup.GIA, new JavaPropertyContentRetriever(DataContextInterface.PropertyKey.GIA_HDG_RETURN)),
	GIA_HDG_TERM(ElementGroup.GIA, new JavaPropertyContentRetriever(DataContextInterface.PropertyKey.GIA_HDG_TERM)),
	GIA_HDG_OTHER(ElementGroup.GIA, new JavaPropertyContentRetriever(DataContextInterface.PropertyKey.GIA_HDG_OTHER)),
	GIA_DATA(ElementGroup.GIA, new GuaranteedAccountBuilder()),
	GIA_DATA_OTHER(ElementGroup.GIA, new ParametrizedContentBuilder(
							new CmaContentRetriever(79597),
							new PswAddressBuilder())),
	/**
	 * FEE is true when any fee subgroup is, and each fee subgroup also turns true whenever
	 * guaranteed-account data exists, so the fee headings can appear for a plan with guaranteed
	 * data only.
	 */
	PART_FEE_TITLE(ElementGroup.FEE, new CmaContentRetriever(78860)),
	FEE_TITLE(ElementGroup.FEE, new CmaContentRetriever(78862)),
	PART_FEE_INTRO(ElementGroup.FEE, new CmaContentRetriever(78861)),
	FEE_HDG_NAME_TYPE(ElementGroup.FEE, new JavaPropertyContentRetriever(DataContextInterface.PropertyKey.FEE_HDG_NAME_TYPE)),
	FEE_HDG_RISK(ElementGroup.FEE, new JavaPropertyContentRetriever(DataContextInterface.PropertyKey.FEE_HDG_RISK)),
	FEE_HDG_EXPENSE(ElementGroup.FEE, new ParametrizedContentBuilder(
							new JavaPropertyContentRetriever(DataContextInterface.PropertyKey.FEE_HDG_EXPENSE),
							new YtdAsOfDateBuilder())),
	FEE_HDG_EXPENSE_PCT(ElementGroup.FEE, new JavaPropertyContentRetriever(DataContextInterface.PropertyKey.FEE_HDG_EXPENSE_PCT)),
	FEE_HDG_EXPENSE_THOU(ElementGroup.FEE, new JavaPropertyContentRetriever(DataContextInterface.PropertyKey.FEE_HDG_EXPENSE_THOU)),
	FEE_HDG_DESCRIPTION(ElementGroup.FEE, new JavaPropertyContentRetriever(DataContextInterface.PropertyKey.FEE_HDG_DESCRIPTION)),
	/**
	 * FEE_EQUITY is true for equity data or for any guaranteed-account data, so this equity fee
	 * entry is marked for inclusion with no equity funds whenever GIA data is present; the bond
	 * and other pairs below follow the same pattern.
	 */
	FEE_TITLE_EQUITY(ElementGroup.FEE_EQUITY, new JavaPropertyContentRetriever(DataContextInterface.PropertyKey.FEE_TITLE_EQUITY)),
	FEE_DATA_EQUITY(ElementGroup.FEE_EQUITY, new FeeBuilder(InvestmentType.VARIABLE_EQUITY)),
	FEE_TITLE_BOND(ElementGroup.FEE_BOND, new JavaPropertyContentRetriever(DataContextInterface.PropertyKey.FEE_TITLE_BOND)),
	FEE_DATA_BOND(ElementGroup.FEE_BOND, new FeeBuilder(InvestmentType.VARIABLE_BOND)),
	FEE_TITLE_OTHER(ElementGroup.FEE_OTHER, new JavaPropertyContentRetriever(DataContextInterface.PropertyKey.FEE_TITLE_OTHER)),
	FEE_DATA_OTHER(ElementGroup.FEE_OTHER, new FeeBuilder(InvestmentType.VARIABLE_OTHER)),
	/**
	 * FEE_FIXED depends on GIA alone, and its builder is given InvestmentType.FIXED rather than
	 * one of the variable types.
	 */
	FEE_TITLE_FIXED(ElementGroup.FEE_FIXED, new JavaPropertyContentRetriever(DataContextInterface.PropertyKey.FEE_TITLE_FIXED)),
	FEE_DATA_FIXED(ElementGroup.FEE_FIXED, new FeeBuilder(InvestmentType.FIXED)),
	/**
	 * All GIFL elements depend only on isGiflSelected from the data context, not on any
	 * performance data.
	 */
	PART_GIFL(ElementGroup.GIFL, new CmaContentRetriever(78864)),
	GIFL_INTRO(ElementGroup.GIFL, new CmaContentRetriever(78865)),
	GIFL_TITLE(ElementGroup.GIFL, new CmaContentRetriever(78866)),
	GIFL_HDG_NAME_TYPE(ElementGroup.GIFL, new JavaPropertyContentRetriever(DataContextInterface.PropertyKey.GIFL_HDG_NAME_TYPE)),
	GIFL_HDG_OBJECTIVE_GOAL(ElementGroup.GIFL, new JavaPropertyContentRetriever(DataContextInterface.PropertyKey.GIFL_HDG_OBJECTIVE_GOAL)),
	GIFL_HDG_PRICING(ElementGroup.GIFL, new JavaPropertyContentRetriever(DataContextInterface.PropertyKey.GIFL_HDG_PRICING)),
	GIFL_HDG_RESTRICTION_FEE(ElementGroup.GIFL, new JavaPropertyContentRetriever(DataContextInterface.PropertyKey.GIFL_HDG_RESTRICTION_FEE)),
	/**
	 * The name cell uses GiflNameBuilder as root with two argument builders, passed in this order.
	 */
	GIFL_DATA_NAME(ElementGroup.GIFL, new ParametrizedContentBuilder(
							new GiflNameBuilder(),
							new GiflNameSelectBuilder(),
							new GiflNameSelectWithBeginBuilder())),
	GIFL_NAME_BOOKLET(ElementGroup.GIFL, new GiflNameBookletBuilder()),
	GIFL_DATA_OBJECTIVE_GOAL(ElementGroup.GIFL,  new ParametrizedContentBuilder(
								new GiflObjectiveGoalBuilder(),
								new GiflObjectivesParamBuilder())),
	GIFL_DATA_PRICING(ElementGroup.GIFL, new GiflPricingBuilder()),
	GIFL_DATA_RESTRICTION_FEE(ElementGroup.GIFL, new ParametrizedContentBuilder(
								new GiflRestrictionFeeBuilder(),
								new GiflRiderFeeBuilder())),
	/**
	 * GLOSSARY names no group, so it takes DEFAULT and is always marked for inclusion; both its
	 * root and its single argument are CMA content.
	 */
	GLOSSARY(new ParametrizedContentBuilder(
						new CmaContentRetriever(79616), 
						new CmaContentRetriever(79617))),
	/**
	 * FOOTNOTE is built with the no-argument ElementGroup constructor, so like DEFAULT its test
	 * always returns true.
	 */
	IMPORTANT_INFORMATION(ElementGroup.FOOTNOTE, new JavaPropertyContentRetriever(DataContextInterface.PropertyKey.IMPORTANT_INFORMATION)),
	FOOTNOTE_DATA_FUND(ElementGroup.FOOTNOTE, new FundFootnoteBuilder()),
	FOOTNOTE_DATA_DOCUMENT(ElementGroup.FOOTNOTE, new DocumentFootnoteBuilder()),
	RISK_DISCLOSURES(ElementGroup.FOOTNOTE, new CmaContentRetriever(65816)),
	DOCUMENT_END_NOTES(ElementGroup.FOOTNOTE, new CmaContentRetriever(79215)),
	/**
	 * Footer text from the property key takes the generation date as its one argument.
	 */
	FOOTER(new ParametrizedContentBuilder(
							new JavaPropertyContentRetriever(DataContextInterface.PropertyKey.FOOTER),
							new GenerationDateBuilder())),
	PAGINATION(new JavaPropertyContentRetriever(DataContextInterface.PropertyKey.PAGINATION)),
	/**
	 * These two YTD headings and FUND_NOTE are declared after PAGINATION, so they come last in
	 * Element.values() and in ElementList's list; moving a constant changes its position there.
	 */
	VARINV_HDG_PERF_YTD(ElementGroup.VARIABLE, new ParametrizedContentBuilder(
								new JavaPropertyContentRetriever(DataContextInterface.PropertyKey.VARINV_HDG_PERF_YTD),
								new YtdAsOfDateBuilder())),
	VARINV_HDG_BM_YTD(ElementGroup.VARIABLE, new ParametrizedContentBuilder(
								new JavaPropertyContentRetriever(DataContextInterface.PropertyKey.VARINV_HDG_BM_YTD),
								new YtdAsOfDateBuilder())),
	FUND_NOTE(new CmaContentRetriever(84367)), ;

	/**
	 * Set by both constructors and never null here, since DEFAULT is used when a constant names no
	 * group.
	 */
	private final ElementGroup group;
	/**
	 * One builder instance per constant, created when the enum loads and reused for every document
	 * this constant is built into, so any state kept inside a builder is shared between builds.
	 */
	private final ContentBuilder<DataContextInterface> contentBuilder;

	/**
	 * Used by the constants that name no group.
	 */
	private Element(ContentBuilder<DataContextInterface> cb) {
		this.group = ElementGroup.DEFAULT;
		this.contentBuilder = cb;
	}

	private Element(ElementGroup group, ContentBuilder<DataContextInterface> cb) {
		this.group = group;
		this.contentBuilder = cb;
	}

	@Override
	public ElementGroup getGroup() {
		return this.group;
	}

	public ContentBuilder<DataContextInterface> getContentBuilder() {
		return this.contentBuilder;
	}

	// -------------------------------------------------------------------------
	// Nested classes
	// -------------------------------------------------------------------------

	public static class CmaContentRetriever
			extends
			com.teldelor.pension.util.document.model.CmaContentRetriever<DataContextInterface> {
		/**
		 * Fixes the library CMA retriever to DataContextInterface; the id is handed to the
		 * superclass unchanged.
		 */
		public CmaContentRetriever(int cmaId) {
			super(cmaId);
		}
	}

	/**
	 * Private, so only the constants above create it; it keeps one property key and looks the text
	 * up at build time, not at construction.
	 */
	private static class JavaPropertyContentRetriever
			implements ContentBuilder<DataContextInterface> {
		private final DataContextInterface.PropertyKey propertyKey;

		private JavaPropertyContentRetriever(
				DataContextInterface.PropertyKey propertyKey) {
			this.propertyKey = propertyKey;
		}

		@Override
		public void build(DataContextInterface dao, ModelBuilderVisitor visitor) throws SystemException {
			// Any SystemException from the lookup or from the visitor propagates to the caller of
			// build.
			visitor.setInlineCmaFootnotedContent(dao.getJavaProperty(this.propertyKey));
		}
	}

	/**
	 * Public subclass that fixes both generic parameters to DataContextInterface builders, so
	 * constants can nest it without type arguments.
	 */
	public static class ParametrizedContentBuilder
			extends com.teldelor.pension.util.document.model.ParametrizedContentBuilder<ContentBuilder<DataContextInterface>, DataContextInterface> {

		/**
		 * Callers pass the root first, then zero or more argument builders; the array is passed to
		 * the superclass as given.
		 */
		public ParametrizedContentBuilder(
				ContentBuilder<DataContextInterface> rootBuilder,
				ContentBuilder<DataContextInterface>... argBuilderList) {
			super(rootBuilder, argBuilderList);
		}
	}
}
