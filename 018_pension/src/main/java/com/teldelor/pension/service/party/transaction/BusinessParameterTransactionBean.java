/*
 * Serves business parameter settings to remote callers, reading them through a new
 * BusinessParameterDAO on each call. getBusinessParameterValueObject copies the single
 * BusinessParameter record field by field into a BusinessParameterValueObject, while
 * getBusinessParmMap passes the DAO's string map through. No state survives between calls beyond
 * the logger. On a data-access failure each method logs the error and returns null instead of
 * throwing.
 */
package com.teldelor.pension.service.party.transaction;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.party.dao.BusinessParameter;
import com.teldelor.pension.service.party.dao.BusinessParameterDAO;
import com.teldelor.pension.service.party.valueobject.BusinessParameterValueObject;

import java.util.Map;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.log4j.Category;

/**
 * Session bean implementation for business parameter transaction.
 *
 */
public class BusinessParameterTransactionBean implements SessionBean {
	private static final long serialVersionUID = -563440915377134989L;

	/**
	 * Per-instance log4j category named after the runtime class; it is set in the constructor and
	 * used only to log data-access failures.
	 */
	private Category logger = null;

	public BusinessParameterTransactionBean() {
		super();
		this.logger = Category.getInstance(this.getClass());
	}

	/**
	 * Nothing to set up here, because each business method builds its own DAO. Creation, removal,
	 * activation and passivation therefore need no work.
	 */
	public void ejbCreate() {
	}

	public void ejbRemove() {
	}

	public void ejbActivate() {
	}

	public void ejbPassivate() {
	}

	/**
	 * The session context is not kept, since no method in this bean uses it.
	 */
	public void setSessionContext(SessionContext ctx) {
	}

	/**
	 * Get a business parameter value object
	 *
	 * @return value object for the business parameters.
	 */
	public BusinessParameterValueObject getBusinessParameterValueObject() {
		BusinessParameter vo = null;
		try {
			BusinessParameterDAO businessParameterDAO = new BusinessParameterDAO();
			vo = businessParameterDAO.selectBusinessParameter();
			BusinessParameterValueObject valueObj = new BusinessParameterValueObject();

			// Copies the DAO record into the value object returned to the caller. A field added to
			// BusinessParameter reaches callers only if a matching set call is added to this list.
			valueObj.setEnrolledHomePageSuggestedAddContribAmount(vo
					.getEnrolledHomePageSuggestedAddContribAmount());
			valueObj.setNonEnrolledHomePageSuggestedContribAmount(vo
					.getNonEnrolledHomePageSuggestedContribAmount());
			valueObj.setWebLaunchDate(vo.getWebLaunchDate());
			valueObj
					.setBusinessConvertedCutoffDate(vo.getBusinessConvertedCutoffDate());
			valueObj.setIrsPlanDeferLimit(vo.getIrsPlanDeferLimit());
			valueObj.setDaysToAnnivWarning(vo.getDaysToAnnivWarning());
			valueObj.setDefaultAnnualIncPct(vo.getDefaultAnnualIncPct());
			valueObj.setDefaultPct(vo.getDefaultPct());
			valueObj.setDeferMaxLimitPct(vo.getDeferMaxLimitPct());
			valueObj.setDeferMinLimitPct(vo.getDeferMinLimitPct());
			valueObj.setDeferRequestDeclineDays(vo.getDeferRequestDeclineDays());
			valueObj.setCsfContentWebLaunchDate(vo.getCsfContentWebLaunchDate());
			valueObj.setLoansLaunchDate(vo.getLoansLaunchDate());
			valueObj.setEcEEMoneyTypeHoursOfServiceLimit(vo.getEcEEMoneyTypeHoursOfServiceLimit());
			valueObj.setEcERMoneyTypeHoursOfServiceLimit(vo.getEcERMoneyTypeHoursOfServiceLimit());
			valueObj.setEcEEMoneyTypePeriodOfServiceDaysLimit(vo.getEcEEMoneyTypePeriodOfServiceDaysLimit());
			valueObj.setEcEEMoneyTypePeriodOfServiceMonthsLimit(vo.getEcEEMoneyTypePeriodOfServiceMonthsLimit());
			valueObj.setEcERMoneyTypePeriodOfServiceDaysLimit(vo.getEcERMoneyTypePeriodOfServiceDaysLimit());
			valueObj.setEcERMoneyTypePeriodOfServiceMonthsLimit(vo.getEcERMoneyTypePeriodOfServiceMonthsLimit());
			
			valueObj.setEcEEMinimumAgeLimit(vo.getEcEEMinimumAgeLimit());
			valueObj.setEcERMinimumAgeLimit(vo.getEcERMinimumAgeLimit());
			valueObj.setEcEEMaximumAgeLimit(vo.getEcEEMaximumAgeLimit());
			valueObj.setEcERMaximumAgeLimit(vo.getEcERMaximumAgeLimit());
			return valueObj;
		} catch (DAOException de) {
			// The caller receives null instead of an exception when the record cannot be read, so
			// callers must check for null.
			logger.error("can't find a business parameter record", de);
			return null;
		}
	}

	/**
	 * Get a business parameter map
	 *
	 * @return map for the business parameters.
	 */
	public Map<String, String> getBusinessParmMap() {
		Map<String, String> businessParamMap = null;
		try {
			BusinessParameterDAO businessParameterDAO = new BusinessParameterDAO();
			// The map is returned exactly as the DAO built it; the keys and values come from the
			// DAO.
			businessParamMap = businessParameterDAO.selectBusinessParm();
			return businessParamMap;
		} catch (SystemException se) {
			// As with the value object, a SystemException is logged and turned into a null result.
			logger.error("can't find a business param record", se);
			return null;
		}
	}
}
