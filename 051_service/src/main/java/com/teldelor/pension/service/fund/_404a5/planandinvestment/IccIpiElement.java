/*
 * Defines the section's contract-level elements, each turning the data context into one string of
 * content. The constructor picked by the mapping's type wraps it in a ContentBuilder that hands
 * the mapped value to the visitor, and boolean answers first pass through
 * JdbcHelper.convertBooleanToString. All of them sit in the default group and have no base
 * element.
 */
package com.teldelor.pension.service.fund._404a5.planandinvestment;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fund._404a5.icc.DataContextInterface;
import com.teldelor.pension.service.fund._404a5.icc.Element;
import com.teldelor.pension.service.fund._404a5.icc.ElementGroup;
import com.teldelor.pension.service.fund.valueobject.GiflVersion;
import com.teldelor.pension.util.JdbcHelper;
import com.teldelor.pension.util.document.model.ContentBuilder;
import com.teldelor.pension.util.document.model.ModelBuilderVisitor;

enum IccIpiElement implements IccSectionElement {
	CONTRACT_ID(new DaoToVisitorMapping() {
		public String map(DataContextInterface dao) throws SystemException {
			return Integer.toString(dao.getContractId());
		}
	}),
	PLAN_LEGAL_NAME_1(new DaoToVisitorMapping() {
		public String map(DataContextInterface dao) throws SystemException {
			// Reads the first legal name entry; the _2 constant reads index 1, which throws if the
			// array has fewer than two entries.
			return dao.getBasicContractDetail().getLegalName()[0];
		}
	}),
	PLAN_LEGAL_NAME_2(new DaoToVisitorMapping() {
		public String map(DataContextInterface dao) throws SystemException {
			return dao.getBasicContractDetail().getLegalName()[1];
		}
	}),
	CONTRACT_LONG_NAME_1(new DaoToVisitorMapping() {
		public String map(DataContextInterface dao) throws SystemException {
			return dao.getBasicContractDetail().getLongName()[0];
		}
	}),
	CONTRACT_LONG_NAME_2(new DaoToVisitorMapping() {
		public String map(DataContextInterface dao) throws SystemException {
			return dao.getBasicContractDetail().getLongName()[1];
		}
	}),
	TELDELOR_COMPANY_ID(new DaoToVisitorMapping() {
		public String map(DataContextInterface dao) throws SystemException {
			return dao.getBasicContractDetail().getServiceCompany().getDbCode();
		}
	}),
	GIFL_VERSION_CODE(new DaoToVisitorMapping() {
		public String map(DataContextInterface dao) throws SystemException {
			// GiflVersion.NONE yields null content instead of a database code.
			return dao.getGiflVersion() == GiflVersion.NONE ? null : dao.getGiflVersion().getDatabaseCode();
		}
	}),
	IS_GIA_SELECTED(new DaoToVisitorBooleanMapping() {
		public boolean map(DataContextInterface dao) throws SystemException {
			return dao.isGuaranteedInterestAccountSelected();
		}
	}),
	IS_STABLE_VALUE_FUND_SELECTED(new DaoToVisitorBooleanMapping() {
		public boolean map(DataContextInterface dao) throws SystemException {
			return dao.isStableValueFundSelected();
		}
	}),
	IS_MONEY_MARKET_FUND_SELECTED(new DaoToVisitorBooleanMapping() {
		public boolean map(DataContextInterface dao) throws SystemException {
			return dao.isMoneyMarketFundSelected();
		}
	})
	;

	private final ContentBuilder<DataContextInterface> builder;

	/**
	 * Built once per constant; the anonymous builder keeps the mapping and calls it on each build,
	 * so the content reflects the context passed at that time.
	 */
	IccIpiElement(final DaoToVisitorMapping mapping) {
		this.builder = new ContentBuilder<DataContextInterface>() {
			public void build(DataContextInterface dao, ModelBuilderVisitor visitor) throws SystemException {
				visitor.setContent(mapping.map(dao));
			}
		};
	}

	/**
	 * Boolean results become strings so the visitor only ever receives string content.
	 */
	IccIpiElement(final DaoToVisitorBooleanMapping mapping) {
		this.builder = new ContentBuilder<DataContextInterface>() {
			public void build(DataContextInterface dao, ModelBuilderVisitor visitor) throws SystemException {
				visitor.setContent(JdbcHelper.convertBooleanToString(mapping.map(dao)));
			}
		};
	}

	public ElementGroup getGroup() {
		return ElementGroup.DEFAULT;
	}

	public ContentBuilder<DataContextInterface> getContentBuilder() {
		return this.builder;
	}
	
	/**
	 * Null marks these as standalone elements, unlike the wrappers IccSectionElementList makes
	 * around shared Element values.
	 */
	public Element getBaseElement() {
		return null;
	}

	/**
	 * Two mapping shapes let string and boolean values share one enum, and the constructor
	 * overload picks the conversion.
	 */
	private interface DaoToVisitorMapping {
		String map(DataContextInterface dao) throws SystemException;
	}

	private interface DaoToVisitorBooleanMapping {
		boolean map(DataContextInterface dao) throws SystemException;
	}

}
