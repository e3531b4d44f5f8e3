/*
 * Lists, in declaration order, every element of the hypothetical fee letter, pairing each with an
 * ElementGroup that is its inclusion condition and a ContentBuilder that produces its content.
 * Constants built with one argument fall into BaseElementGroup.DEFAULT; the rest name a
 * BaseElementGroup, sometimes several joined through anyOf. Most content starts from a
 * CmaContentRetriever keyed by a numeric id; parametrized constants pair that retriever with a
 * second builder that supplies the fee, name or year for the text. Declaration order is the order
 * Element.values() returns, so ElementList and the EnumMap in ElementMapBuilder both follow it.
 */
package com.teldelor.pension.service.fee.ipi.hypothetical;

import com.teldelor.pension.util.document.model.ContentBuilder;
import com.teldelor.pension.util.document.model.DocumentElement;
import com.teldelor.pension.util.document.model.ParametrizedContentBuilder;

/**
 * This enum lists the objects that will be referenced in this Letter.
 * 
 */
public enum Element implements
		DocumentElement<ElementGroup, DataContextInterface> {
	/**
	 * Built with the one-argument constructor, so its group is BaseElementGroup.DEFAULT, like the
	 * other letter frame pieces at the top and bottom.
	 */
	LOGO_INSTRUCTION(new CmaContentRetriever(84195)),

	GREETING(new CmaContentRetriever(84085)),

	/**
	 * Still in the DEFAULT group; the retrieved text is paired with ContractNameBuilder, which
	 * supplies the contract name value.
	 */
	INTRODUCTION(
			new ParametrizedContentBuilder<ContentBuilder<DataContextInterface>, DataContextInterface>(
					new CmaContentRetriever(84086),
					new ContractNameBuilder())),
	/* JH Recordkeeping fees */
	JH_RECORDKEEPING_INTRODUCTION(
			BaseElementGroup
					.anyOf(BaseElementGroup.ASSET_BASED_RECORDKEEPING_FEE,
							BaseElementGroup.PARTICIPANT_BASED_RECORDKEEPING_FEE,
							BaseElementGroup.PARTICIPANT_STATEMENT_FEE),
			new CmaContentRetriever(84087)),

	/**
	 * Each fee line carries only its own group, while the introduction above is tied to an anyOf
	 * over this group and the two that follow.
	 */
	ASSET_BASED_JH_RECORDKEEPING_CHARGE(
			BaseElementGroup.ASSET_BASED_RECORDKEEPING_FEE,
			new ParametrizedContentBuilder<ContentBuilder<DataContextInterface>, DataContextInterface>(
					new CmaContentRetriever(84088),
					new JhAssetBasedPercentageFeeBuilder())),

	/**
	 * JhParticipantBasedDollarFeeBuilder formats the participant-based fee to two decimals for
	 * this text.
	 */
	PARTICIPANT_BASED_RECORDKEEPING_FEE(
			BaseElementGroup.PARTICIPANT_BASED_RECORDKEEPING_FEE,
			new ParametrizedContentBuilder<ContentBuilder<DataContextInterface>, DataContextInterface>(
					new CmaContentRetriever(84089),
					new JhParticipantBasedDollarFeeBuilder())),

	/**
	 * The statement fee shares the introduction's anyOf but is left out of the footnote's anyOf
	 * below.
	 */
	PARTICIPANT_STATEMENT_FEE(
			BaseElementGroup.PARTICIPANT_STATEMENT_FEE,
			new ParametrizedContentBuilder<ContentBuilder<DataContextInterface>, DataContextInterface>(
					new CmaContentRetriever(84090),
					new DetailedParticipantStatementFeeBuilder())),

	/**
	 * Covers only the asset-based and participant-based recordkeeping groups; a letter with just
	 * the statement fee is not tied to this footnote.
	 */
	JH_RECORDKEEPING_FOOTNOTE(
			BaseElementGroup.anyOf(
					BaseElementGroup.ASSET_BASED_RECORDKEEPING_FEE,
					BaseElementGroup.PARTICIPANT_BASED_RECORDKEEPING_FEE),
			new CmaContentRetriever(84091)),
	/* End of JH records keeping fees */
	/* Other Charges */
	JH_OTHER_CHARGES_FEE_SECTION(
			BaseElementGroup.JH_OTHER_CHARGE,
			new ParametrizedContentBuilder<ContentBuilder<DataContextInterface>, DataContextInterface>(
					new CmaContentRetriever(85742),
					new JhMarketValueEqualizerFeeBuilder())),
	/*
	 * Other Charges Sales and Service Fee Introduction Start
	 */
	SALES_SERVICE_FEE_INTRODUCTION(
			BaseElementGroup.anyOf(
					BaseElementGroup.ASSET_BASED_SALES_AND_SERVICE_CHARGE,
					BaseElementGroup.PARTICIPANT_BASED_SALES_AND_SERVICE_CHARGE),
			new CmaContentRetriever(84092)),
	/**
	 * Asset-based and participant-based sales and service charges each have their own group and
	 * builder, and the introduction above lists both.
	 */
	ASSET_BASED_SALES_AND_SERVICE_CHARGE(
			BaseElementGroup.ASSET_BASED_SALES_AND_SERVICE_CHARGE,
			new ParametrizedContentBuilder<ContentBuilder<DataContextInterface>, DataContextInterface>(
					new CmaContentRetriever(84093),
					new SalesAndServicePercentageChargesBuilder())),
	/**
	 * The participant-based variant uses SalesAndServiceDollarChargesBuilder where the asset-based
	 * one uses the percentage builder.
	 */
	PARTICIPANT_BASED_SALES_AND_SERVICE_CHARGE(
			BaseElementGroup.PARTICIPANT_BASED_SALES_AND_SERVICE_CHARGE,
			new ParametrizedContentBuilder<ContentBuilder<DataContextInterface>, DataContextInterface>(
					new CmaContentRetriever(84094),
					new SalesAndServiceDollarChargesBuilder())),
	/* End of Sales and Service Fee Section */
	/* Trustee fee section */
	TRUSTEE_FEE_INTRODUCTION(BaseElementGroup.ASSET_BASED_TRUSTEE_CHARGE,
			new CmaContentRetriever(84095)),

	/**
	 * Shares ASSET_BASED_TRUSTEE_CHARGE with TRUSTEE_FEE_INTRODUCTION, so the two are tied to the
	 * same condition.
	 */
	TRUSTEE_FEE_CHARGE(
			BaseElementGroup.ASSET_BASED_TRUSTEE_CHARGE,
			new ParametrizedContentBuilder<ContentBuilder<DataContextInterface>, DataContextInterface>(
					new CmaContentRetriever(84096),
					new TrusteePercentageChargesBuilder())),
	/* Here is the discontinuance charge content */
	DISCONTINUANCE_CHARGE_INTRODUCTION(
			BaseElementGroup.DISCONTINUANCE_CHARGE,
			new ParametrizedContentBuilder<ContentBuilder<DataContextInterface>, DataContextInterface>(
					new CmaContentRetriever(84097),
					new DiscontinuanceChargeCurrentYearBuilder())),

	/**
	 * Uses DISCONTINUANCE_CHARGE_ZERO, a group separate from the DISCONTINUANCE_CHARGE group of
	 * its neighbours, and takes no parameter.
	 */
	DISCONTINUANCE_CHARGE_ZERO(BaseElementGroup.DISCONTINUANCE_CHARGE_ZERO,
			new CmaContentRetriever(84121)),

	/**
	 * Same group as the introduction above; the text is paired with
	 * CurrentYearDiscontinuanceChargeBuilder.
	 */
	DISCONTINUANCE_CHARGE_TEXT(
			BaseElementGroup.DISCONTINUANCE_CHARGE,
			new ParametrizedContentBuilder<ContentBuilder<DataContextInterface>, DataContextInterface>(
					new CmaContentRetriever(84098),
					new CurrentYearDiscontinuanceChargeBuilder())),

	/**
	 * The only constant with no retriever; ElementMapBuilder.add accepts only this element and
	 * stores its rows as a list of year and amount pairs.
	 */
	DISCONTINUANCE_CHARGE_SCALE(BaseElementGroup.DISCONTINUANCE_CHARGE,
			new DiscontinuanceChargeScaleBuilder()),

	LETTER_CONCLUSION(new CmaContentRetriever(84099)),

	LETTER_EDITABLE_CLOSING(new CmaContentRetriever(84100)),

	SIGNATURE(new CmaContentRetriever(84101));

	/**
	 * Nested subclass that fixes the library retriever's type parameter to DataContextInterface,
	 * so the constants above can write new CmaContentRetriever(id) without generic arguments.
	 */
	private static class CmaContentRetriever extends
			com.teldelor.pension.util.document.model.CmaContentRetriever<DataContextInterface> {

		private CmaContentRetriever(int cmaId) {
			super(cmaId);
		}

	}

	/**
	 * Inclusion condition reported by getGroup; set once per constant.
	 */
	private final ElementGroup group;
	/**
	 * Builder reported by getContentBuilder; one instance per constant, shared by every use of
	 * that constant.
	 */
	private final ContentBuilder<DataContextInterface> contentBuilder;

	/**
	 * Constructor for all enums. Employs a default group type suitable for most
	 * elements.
	 */
	private Element(ContentBuilder<DataContextInterface> contentBuilder) {
		group = BaseElementGroup.DEFAULT;
		this.contentBuilder = contentBuilder;
	}

	/**
	 * Constructor for all enums. Employs the DocumentElementGroup indicated.
	 */
	private Element(ElementGroup group,
			ContentBuilder<DataContextInterface> contentBuilder) {
		this.group = group;
		this.contentBuilder = contentBuilder;
	}

	public ElementGroup getGroup() {
		return group;
	}

	public ContentBuilder<DataContextInterface> getContentBuilder() {
		return contentBuilder;
	}
}
