package com.teldelor.pension.service.fund._404a5.icc;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.util.document.model.ContentBuilder;
import com.teldelor.pension.util.document.model.ModelBuilderVisitor;

/**
 * Provides the objective goals for the GIFL during the Illustration of Comparative Charges report
 *
 */
class GiflObjectiveGoalBuilder implements
		ContentBuilder<DataContextInterface> {

	@Override
	public void build(DataContextInterface dao, ModelBuilderVisitor visitor)
			throws SystemException {
		visitor.setContent(dao.getGiflObjectivesGoalsDescription());
	}
}
