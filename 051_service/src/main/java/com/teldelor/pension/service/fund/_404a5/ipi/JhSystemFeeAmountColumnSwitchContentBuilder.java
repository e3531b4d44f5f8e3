/*
 * Chooses the content builder for the fee amount column. It reads the data context's individual
 * expenses table option and passes it, with the given cases, to the generic switch base class.
 * Each case ties one IndividualExpensesTable constant to the builder that renders the column for
 * it.
 */
package com.teldelor.pension.service.fund._404a5.ipi;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.util.document.model.ContentBuilder;
import com.teldelor.pension.util.document.model.SwitchContentBuilder;

class JhSystemFeeAmountColumnSwitchContentBuilder
		extends
		SwitchContentBuilder<ContentBuilder<DataContextInterface>, DataContextInterface, DataContextInterface.IndividualExpensesTable> {

	static class JhSystemFeeAmountColumnSwitchCase
			extends
			SwitchContentBuilder.SwitchCase<ContentBuilder<DataContextInterface>, DataContextInterface, DataContextInterface.IndividualExpensesTable> {
		JhSystemFeeAmountColumnSwitchCase(
				DataContextInterface.IndividualExpensesTable caseEnum,
				ContentBuilder<DataContextInterface> builder) {
			super(caseEnum, builder);
		}
	}

	JhSystemFeeAmountColumnSwitchContentBuilder(
			JhSystemFeeAmountColumnSwitchCase... cases) {
		// As with the hardship switch, the evaluation keeps no state and reads the option from the
		// context it is given.
		super(
				new SwitchContentBuilder.SwitchEvaluation<DataContextInterface, DataContextInterface.IndividualExpensesTable>() {
					public DataContextInterface.IndividualExpensesTable evaluate(
							DataContextInterface dao) throws SystemException {
						return dao.getIndividualExpensesTableOption();
					}
				}, cases);
	}

}
