/*
 * Chooses content by how GIA withdrawals are valued for one withdrawal type. Each case pairs one
 * GiaWithdrawalValueAt value with its builder. The withdrawal type is fixed at construction and
 * captured by the evaluation, which calls getGiaWithdrawalValueAtOption with it at build time, so
 * each withdrawal type needs its own instance.
 */
package com.teldelor.pension.service.fund._404a5.ipi;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.GiaWithdrawalType;
import com.teldelor.pension.service.contract.valueobject.GiaWithdrawalValueAt;
import com.teldelor.pension.util.document.model.ContentBuilder;
import com.teldelor.pension.util.document.model.SwitchContentBuilder;

class GiaWithdrawalSwitchContentBuilder extends SwitchContentBuilder<ContentBuilder<DataContextInterface>, DataContextInterface, GiaWithdrawalValueAt> {

	static class GiaWithdrawalSwitchCase extends SwitchCase<ContentBuilder<DataContextInterface>, DataContextInterface, GiaWithdrawalValueAt> {
		GiaWithdrawalSwitchCase(GiaWithdrawalValueAt giaWithdrawalType, ContentBuilder<DataContextInterface> builder) {
			super(giaWithdrawalType, builder);
		}
	}

	/**
	 * The type must be final so that the anonymous evaluation can capture it.
	 */
	GiaWithdrawalSwitchContentBuilder(final GiaWithdrawalType type, GiaWithdrawalSwitchCase... cases) {
		super(new SwitchEvaluation<DataContextInterface, GiaWithdrawalValueAt>() {
			public GiaWithdrawalValueAt evaluate(DataContextInterface dao) throws SystemException {
				return dao.getGiaWithdrawalValueAtOption(type);
			}
		},
		cases);
	}
	
}
