/*
 * Hands out one shared instance each of the delegates, the event client and the business calendar,
 * holding them in static fields. Each getter builds its object on the first call, through the
 * type's own getInstance or, for the calendar, from a database data source, and then returns the
 * stored object. Each setter replaces the stored object, so every caller afterwards gets the
 * replacement, and a field set to null is built again on the next getter call. The calendar getter
 * alone can fail, and it reports failure as SystemException.
 */
package com.teldelor.pension.service.common.factory;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.delegate.ContractServiceDelegate;
import com.teldelor.pension.delegate.DocumentServiceDelegate;
import com.teldelor.pension.delegate.NoticeServiceDelegate;
import com.teldelor.pension.event.client.EventClientUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.document.delegate.EReportsServiceDelegate;
import com.teldelor.pension.service.fund.delegate.FundServiceDelegate;
import com.teldelor.pension.util.BaseEnvironment;
import com.teldelor.pension.util.BusinessCalendar;
import com.teldelor.pension.util.BusinessCalendarFactory;

public final class ServiceFactory {
    /**
     * The private constructor keeps callers to the static methods; no instance of this class is
     * ever needed.
     */
    private ServiceFactory() {
    }

    /**
     * Null until the first getter call or a setter call; the same pattern holds for each static
     * field below.
     */
    private static ContractServiceDelegate contractServiceDelegate = null;

    private static FundServiceDelegate fundServiceDelegate = null;

    private static EReportsServiceDelegate ereportsServiceDelegate = null;

    private static DocumentServiceDelegate documentServiceDelegate = null;

    private static NoticeServiceDelegate noticeServiceDelegate = null;

    private static EventClientUtility eventClientUtility = null;

    private static BusinessCalendar businessCalendar = null;

    /**
     * Returns the appropriate contractServiceDelegate.
     * 
     * @return the appropriate contractServiceDelegate.
     */
    public static ContractServiceDelegate getContractServiceDelegate() {
        // The delegate's own getInstance supplies the object; this factory only caches what it
        // returns.
        if (contractServiceDelegate == null)
            contractServiceDelegate = ContractServiceDelegate.getInstance();

        return contractServiceDelegate;
    }

    /**
     * Sets the ContractServiceDelegate.
     * 
     * @param contractServiceDelegate
     */
    public static void setContractServiceDelegate(
            ContractServiceDelegate contractServiceDelegate) {
        // Overrides whatever the getter cached, so a later getContractServiceDelegate returns this
        // object instead of calling ContractServiceDelegate.getInstance.
        ServiceFactory.contractServiceDelegate = contractServiceDelegate;
    }

    /**
     * Returns the appropriate fundServiceDelegate.
     * 
     * @return the appropriate fundServiceDelegate.
     */
    public static FundServiceDelegate getFundServiceDelegate() {
        if (fundServiceDelegate == null)
            fundServiceDelegate = FundServiceDelegate.getInstance();
        return fundServiceDelegate;
    }

    /**
     * Sets the FundServiceDelegate.
     * 
     * @param fundServiceDelegate
     */
    public static void setFundServiceDelegate(
            FundServiceDelegate fundServiceDelegate) {
        ServiceFactory.fundServiceDelegate = fundServiceDelegate;
    }

    /**
     * Returns the appropriate ereportsServiceDelegate.
     * 
     * @return the appropriate ereportsServiceDelegate.
     */
    public static EReportsServiceDelegate getEreportsServiceDelegate() {
        if (ereportsServiceDelegate == null)
            ereportsServiceDelegate = EReportsServiceDelegate.getInstance();

        return ereportsServiceDelegate;
    }

    /**
     * Sets the EReportsServiceDelegate.
     * 
     * @param ereportsServiceDelegate
     */
    public static void setEreportsServiceDelegate(
            EReportsServiceDelegate ereportsServiceDelegate) {
        ServiceFactory.ereportsServiceDelegate = ereportsServiceDelegate;
    }

    /**
     * Returns the appropriate documentServiceDelegate.
     * 
     * @return the appropriate documentServiceDelegate.
     */
    public static DocumentServiceDelegate getDocumentServiceDelegate() {
        if (documentServiceDelegate == null)
            documentServiceDelegate = DocumentServiceDelegate.getInstance();

        return documentServiceDelegate;
    }

    /**
     * Sets the DocumentServiceDelegate.
     * 
     * @param documentServiceDelegate
     */
    public static void setDocumentServiceDelegate(
            DocumentServiceDelegate documentServiceDelegate) {
        ServiceFactory.documentServiceDelegate = documentServiceDelegate;
    }

    /**
     * Returns the appropriate noticeServiceDelegate.
     * 
     * @return the appropriate noticeServiceDelegate.
     */
    public static NoticeServiceDelegate getNoticeServiceDelegate() {
        if (noticeServiceDelegate == null)
            noticeServiceDelegate = NoticeServiceDelegate.getInstance();

        return noticeServiceDelegate;
    }

    /**
     * Sets the NoticeServiceDelegate.
     * 
     * @param noticeServiceDelegate
     */
    public static void setNoticeServiceDelegate(
            NoticeServiceDelegate noticeServiceDelegate) {
        ServiceFactory.noticeServiceDelegate = noticeServiceDelegate;
    }

    /**
     * Returns the appropriate eventClientUtility.
     * 
     * @return the appropriate eventClientUtility.
     */
    public static EventClientUtility getEventClientUtility() {
        if (eventClientUtility == null) {

            // The application id read from a fresh BaseEnvironment selects the event client
            // instance; it is read only on the first call, so the cached client is kept even if
            // the environment later reports another id.
            BaseEnvironment env = new BaseEnvironment();

            eventClientUtility = EventClientUtility.getInstance(env.getAppId());
        }

        return eventClientUtility;
    }

    /**
     * Sets the EventClientUtility.
     * 
     * @param eventClientUtility
     */
    public static void setEventClientUtility(
            EventClientUtility eventClientUtility) {
        ServiceFactory.eventClientUtility = eventClientUtility;
    }

    /**
     * Returns the appropriate businessCalendar.
     * 
     * @return the appropriate businessCalendar.
     */
    public static BusinessCalendar getBusinessCalendar()
            throws SystemException {
        // Built on the first call from the "jdbc/mrl" data source rather than through a
        // getInstance of its own like the delegates.
        if (businessCalendar == null) {
            try {
                // If the data source lookup throws DAOException the assignment never happens, the
                // field stays null, and the next call tries the lookup again.
                businessCalendar = BusinessCalendarFactory.getInstance(
                        BaseDatabaseDAO.getDataSource("jdbc/mrl"));
            } catch (DAOException e) {
                // The DAOException is kept as the cause, so callers can still reach the database
                // error behind the fixed message.
                throw new SystemException(e,
                        "Cannot instantiate a business calendar");
            }

        }

        return businessCalendar;
    }

    /**
     * Sets the BusinessCalendar.
     * 
     * @param businessCalendar
     */
    public static void setBusinessCalendar(BusinessCalendar businessCalendar) {
        // A calendar set here is returned without any data source lookup, since the getter only
        // builds one when the field is null.
        ServiceFactory.businessCalendar = businessCalendar;
    }

}
