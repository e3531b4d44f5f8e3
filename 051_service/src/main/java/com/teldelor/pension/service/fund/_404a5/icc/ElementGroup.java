/*
 * Defines the inclusion conditions for groups of chart elements: each constant holds a
 * ConditionalInclude, and doInclude delegates to it with the data context. Leaf groups test the
 * context directly, such as non-empty performance data for one investment type or the GIFL
 * selection flag, while composite groups are true when any child is true. DEFAULT and FOOTNOTE
 * always return true.
 */
package com.teldelor.pension.service.fund._404a5.icc;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fund.dao.cache.InvestmentType;
import com.teldelor.pension.util.document.model.DocumentElementGroup;

/**
 * Enumeration of the different conditional groups of elements that can be
 * included in a 404A-5 custom plan Investment Choice Comparison Chart document.
 * 
 * 
 */
public enum ElementGroup implements
		DocumentElementGroup<DataContextInterface> {
	DEFAULT,
	VARIABLE_EQUITY(new ConditionalInclude() {
		@Override
		public boolean doInclude(DataContextInterface dao) throws SystemException {
			return !dao.getContractVariableInvestmentPerformanceData(
							InvestmentType.VARIABLE_EQUITY).isEmpty();
		}
	}),
	VARIABLE_BOND(new ConditionalInclude() {
		@Override
		public boolean doInclude(DataContextInterface dao) throws SystemException {
			return !dao.getContractVariableInvestmentPerformanceData(
							InvestmentType.VARIABLE_BOND).isEmpty();
		}
	}),
	VARIABLE_OTHER(new ConditionalInclude() {
		@Override
		public boolean doInclude(DataContextInterface dao) throws SystemException {
			return !dao.getContractVariableInvestmentPerformanceData(
							InvestmentType.VARIABLE_OTHER).isEmpty();
		}
	}),
	GIA(new ConditionalInclude() {
		@Override
		public boolean doInclude(DataContextInterface dao) throws SystemException {
			return !dao.getContractGuaranteedAccountPerformanceData().isEmpty();
		}
	}),
	/**
	 * Composite constants must be declared after the groups they list, since enum constants cannot
	 * refer forward to later ones in their arguments; each evaluation re-queries the children, so
	 * GIA may be checked several times.
	 */
	VARIABLE(VARIABLE_EQUITY, VARIABLE_BOND, VARIABLE_OTHER, GIA),
	FEE_EQUITY(VARIABLE_EQUITY, GIA), 
	FEE_BOND(VARIABLE_BOND, GIA), 
	FEE_OTHER(VARIABLE_OTHER, GIA), 
	FEE_FIXED(GIA),
	FEE(FEE_EQUITY, FEE_BOND, FEE_OTHER, FEE_FIXED),
	GIFL(new ConditionalInclude() {
		@Override
		public boolean doInclude(DataContextInterface dao) throws SystemException {
			return dao.isGiflSelected();
		}
	}), 
	FOOTNOTE;

	private final ConditionalInclude condition;

	private ElementGroup() {
		this.condition = new ConditionalInclude() {
			@Override
			public boolean doInclude(DataContextInterface dao) {
				return true;
			}
		};
	}
	
	private ElementGroup(ConditionalInclude condition) {
		this.condition = condition;
	}

	private ElementGroup(final ElementGroup ... includes) {
		this.condition = new ConditionalInclude() {
			@Override
			public boolean doInclude(DataContextInterface dao)
					throws SystemException {
				/*
				 * Only include this group if any of its children is included.
				 */
				boolean value = false;
				// Stops at the first true child, so later children are not queried; an exception
				// from a child aborts the check, and an empty list gives false.
				for (ElementGroup include : includes) {
					if (include.doInclude(dao)) {
						value = true;
						break;
					}
				}
				
				return value;
			}
		};
	}
	
	@Override
	public boolean doInclude(DataContextInterface dao) throws SystemException {
		return this.condition.doInclude(dao);
	}

	private static interface ConditionalInclude {
		boolean doInclude(DataContextInterface dao) throws SystemException;
	}
}
