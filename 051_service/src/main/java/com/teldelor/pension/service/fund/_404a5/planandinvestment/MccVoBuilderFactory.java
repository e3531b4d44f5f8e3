/*
 * Supplies builders that turn a series of set, add and doNotInclude calls into an MccVoForIpi.
 * Each createBuilder call returns a new builder with its own state, so one builder serves one
 * document. Elements that wrap an ICC base element go to a ModelComparativeChartVoBuilder.
 * Elements without a base element must be IccIpiElement constants, and their values are kept in
 * the builder's own fields. closeModel is called after all content is set and merges the inner
 * chart model with those fields.
 */
package com.teldelor.pension.service.fund._404a5.planandinvestment;

import com.teldelor.pension.service.fund._404a5.icc.ElementGroup;
import com.teldelor.pension.service.fund._404a5.icc.ModelComparativeChartVoBuilder;
import com.teldelor.pension.util.JdbcHelper;
import com.teldelor.pension.util.document.model.ModelBuilder;
import com.teldelor.pension.util.document.model.ModelBuilderFactory;

enum MccVoBuilderFactory implements
		ModelBuilderFactory<IccSectionElement, ElementGroup, MccVoForIpi> {
	/**
	 * The single shared instance holds no state, since each builder it creates carries its own.
	 */
	INSTANCE;

	@Override
	public ModelBuilder<IccSectionElement, ElementGroup, MccVoForIpi> createBuilder() {
		return new ModelBuilder<IccSectionElement, ElementGroup, MccVoForIpi>() {
			// Receives every element that has a base element, and its closed model becomes the
			// chart part of the result.
			private final ModelComparativeChartVoBuilder innerBuilder = new ModelComparativeChartVoBuilder();

			// Any of these fields not set before closeModel keeps its default: 0 for the id, null
			// for the strings and false for the flags.
			int contractId;
			
			String planLegalName1;
			String planLegalName2;
			String contractLongName1;
			String contractLongName2;
			String teldelorCompanyId;
			String giflVersionCode;
			boolean isGuaranteedInterestAccountSelected;
			boolean isStableValueFundSelected;
			boolean isMoneyMarketFundSelected;
		
			@Override
			public void add(IccSectionElement documentElement, String[] content) {
				innerBuilder.add(documentElement.getBaseElement(), content);
			}

			@Override
			public void doNotInclude(ElementGroup documentSection) {
				innerBuilder.doNotInclude(documentSection);
			}

			@Override
			public void set(IccSectionElement documentElement, String content) {
				if (documentElement.getBaseElement() != null) {
					innerBuilder.set(documentElement.getBaseElement(), content);
				} else {
					// An element with no base element that is not an IccIpiElement has nowhere to
					// be stored, so it is rejected.
					if (!(documentElement instanceof IccIpiElement)) {
						throw new IllegalArgumentException(
								"Expect element to be IccIpiElement if not IccSectionElement wrapper for ICC but actually instance of "
										+ documentElement.getClass()
												.getCanonicalName());
					}

					IccIpiElement element = (IccIpiElement) documentElement;
					switch (element) {
						case CONTRACT_ID:
							// Content must be a decimal integer: "12345" is stored, but an empty
							// or non-numeric string makes Integer.parseInt throw
							// NumberFormatException.
							contractId = Integer.parseInt(content);
							break;
							
						case PLAN_LEGAL_NAME_1:
							planLegalName1 = content;
							break;
							
						case PLAN_LEGAL_NAME_2:
							planLegalName2 = content;
							break;
							
						case CONTRACT_LONG_NAME_1:
							contractLongName1 = content;
							break;
							
						case CONTRACT_LONG_NAME_2:
							contractLongName2 = content;
							break;
							
						case TELDELOR_COMPANY_ID:
							teldelorCompanyId = content;
							break;
							
						case GIFL_VERSION_CODE:
							giflVersionCode = content;
							break;

						case IS_GIA_SELECTED:
							isGuaranteedInterestAccountSelected = JdbcHelper.convertStringToBoolean(content);
							break;

						case IS_STABLE_VALUE_FUND_SELECTED:
							isStableValueFundSelected = JdbcHelper.convertStringToBoolean(content);
							break;

						case IS_MONEY_MARKET_FUND_SELECTED:
							isMoneyMarketFundSelected = JdbcHelper.convertStringToBoolean(content);
							break;

						default:
							// Reached only for an IccIpiElement constant with no case here, so
							// each new constant needs its own case.
							throw new AssertionError(
									"IccIpiElement case not handled: "
											+ element.name());
					}
				}
			}

			@Override
			public MccVoForIpi closeModel() {
				return new MccVoForIpi(innerBuilder.closeModel(), contractId,
						planLegalName1, planLegalName2, contractLongName1, contractLongName2, 
						teldelorCompanyId, giflVersionCode,
						isGuaranteedInterestAccountSelected, isStableValueFundSelected, isMoneyMarketFundSelected);
			}
		};
	}
}
