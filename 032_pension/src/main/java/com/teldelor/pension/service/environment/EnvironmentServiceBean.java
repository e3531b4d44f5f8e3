package com.teldelor.pension.service.environment;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.cache.CodeLookupCache;
import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.environment.dao.ApolloReplicationDAO;
import com.teldelor.pension.service.environment.dao.BusinessParameterDAO;
import com.teldelor.pension.service.environment.dao.CSDBReplicationDAO;
import com.teldelor.pension.service.environment.dao.CommonReplicationDAO;
import com.teldelor.pension.service.environment.dao.EnvironmentDAO;
import com.teldelor.pension.service.environment.valueobject.BankBranch;
import com.teldelor.pension.service.environment.valueobject.ContractDatesVO;
import com.teldelor.pension.service.environment.valueobject.DeCodeVO;
import com.teldelor.pension.service.environment.valueobject.FederalTaxVO;
import com.teldelor.pension.service.environment.valueobject.LabelValueBean;
import com.teldelor.pension.service.environment.valueobject.ProcessControlVO;
import com.teldelor.pension.service.environment.valueobject.PropagationEventRecovery;
import com.teldelor.pension.service.environment.valueobject.PropagationEventType;
import com.teldelor.pension.service.environment.valueobject.PropagationProcessControl;
import com.teldelor.pension.service.environment.valueobject.ReplicationControl;
import com.teldelor.pension.service.environment.valueobject.ReplicationEvent;
import com.teldelor.pension.service.environment.valueobject.ReplicationProcessType;
import com.teldelor.pension.service.environment.valueobject.ReplicationResult;
import com.teldelor.pension.service.environment.valueobject.ReplicationTable;
import com.teldelor.pension.service.environment.valueobject.StateTaxVO;
import com.teldelor.pension.service.environment.valueobject.ValidateCatalogVO;
import com.teldelor.pension.service.security.role.UserRole;
import com.teldelor.pension.util.NameResolutionUtil;
import com.teldelor.pension.util.Pair;
import com.teldelor.pension.util.log.LogUtility;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * This class function as the stateless session ejb for the getting environment
 * type of information from the database server.
 */
public class EnvironmentServiceBean implements SessionBean {
    private static final long serialVersionUID = 1L;

    private Logger logger = Logger.getLogger(EnvironmentServiceBean.class);

    private SessionContext mySessionCtx;

    /**
     * Keyed by replication process type. Filled only in ejbCreate and read only through
     * getReplicationHandler.
     */
    private EnumMap<ReplicationProcessType, ReplicationHandler> replicationHandlers;

    private PropagationEventRecoveryHandler propagationEventRecoveryHandler;

    private PropagationHandler propagationHandler;

    public SessionContext getSessionContext() {
        return mySessionCtx;
    }

    public void setSessionContext(SessionContext ctx) {
        mySessionCtx = ctx;
    }

    /**
     * Stateless session beans are never activated after passivation, so there is nothing to
     * restore here.
     */
    public void ejbActivate() {
    }

    /**
     * The container calls setSessionContext before ejbCreate. mySessionCtx is therefore set before
     * any business method runs, including the replication methods that call setRollbackOnly on it.
     */
    public void ejbCreate() throws CreateException {
        // Only CSDBToApollo and ApolloToCSDB get a handler. Any other ReplicationProcessType that
        // reaches getReplicationHandler fails with a SystemException. The handlers are built once
        // per bean instance and shared by every call that instance serves.
        replicationHandlers = new EnumMap<ReplicationProcessType, ReplicationHandler>(ReplicationProcessType.class);
        replicationHandlers.put(ReplicationProcessType.CSDBToApollo, new DefaultReplicationHandler(
                new CSDBReplicationDAO()));
        replicationHandlers.put(ReplicationProcessType.ApolloToCSDB, new DefaultReplicationHandler(
                new ApolloReplicationDAO()));
        // The propagation and recovery handlers do not depend on process type, so one instance of
        // each serves every event type passed in.
        propagationEventRecoveryHandler = new PropagationEventRecoveryHandler();
        propagationHandler = new PropagationHandler();
    }

    /**
     * Stateless session beans are never passivated, so there is no state to save here.
     */
    public void ejbPassivate() {
    }

    public void ejbRemove() {
    }

    /**
     * Get current CSDB business date to be used as "as of date" for CSDB online
     * processing.
     * 
     * @return <code>Date</code> current CSDB business date to be used as
     *         "as of date" for CSDB online processing.
     */
    public Date getAsOfDate() {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getAsOfDate");
        }

        Date asOfDate = null;
        try {
            asOfDate = EnvironmentDAO.getAsOfDate();
        } catch (SystemException e) {
            // A SystemException is passed through ExceptionHandlerUtility.wrap. Any unchecked
            // exception is first turned into a SystemException that records the class and method
            // name. Callers therefore see one kind of failure from this method.
            throw ExceptionHandlerUtility.wrap(e);
        } catch (RuntimeException e) {
            SystemException se = new SystemException(e, this.getClass()
                    .getName(), "getAsOfDate", "Unchecked exception occured.");
            throw ExceptionHandlerUtility.wrap(se);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getAsOfDate");
        }

        return asOfDate;
    }

    /**
     * Get contract date information which includes the as of date and the
     * month end dates of the contract.
     * 
     * @param contractNumber
     *            - <class>int</class> - Contract number used for getting the
     *            contract specific month ends.
     * @return <class>ContractDatesVO</class> - Value object that keeps the
     *         as of date and the list of month end dates for the specified
     *         contract number.
     */
    public ContractDatesVO getContractDates(int contractNumber) {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getContractDates");
        }

        Date asOfDate = null;
        Collection monthEndDates = null;
        try {
            // Goes through getAsOfDate rather than the DAO, so the as-of date gets the same
            // exception handling as a direct call.
            asOfDate = getAsOfDate();
            // getMonthEndDates must not return null. A null would make the contains call below
            // throw NullPointerException, which the RuntimeException branch wraps with the
            // contract number in its message.
            monthEndDates = EnvironmentDAO.getMonthEndDates(contractNumber);

            /**
             * Check if the asOfDate exists in the month end dates collection,
             * if it's there remove it because asOfDate is not a month end date
             */
            if (monthEndDates.contains(asOfDate)) {
                // Date.equals compares millisecond values, so the as-of date is removed only when
                // it matches a month end exactly. remove drops one occurrence only.
                monthEndDates.remove(asOfDate);
            }
        } catch (SystemException e) {
            throw ExceptionHandlerUtility.wrap(e);
        } catch (RuntimeException e) {
            SystemException se = new SystemException(e, this.getClass()
                    .getName(), "getContractDates",
                    "Unchecked exception occured. Input Paramereter is contractNumber:" + contractNumber);
            throw ExceptionHandlerUtility.wrap(se);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getContractDates");
        }

        // The collection handed back is the DAO's collection, possibly without the as-of date, not
        // a copy.
        return new ContractDatesVO(asOfDate, monthEndDates);
    }

    /**
     * Get the feature map within the application cache. If the feature map does
     * not exists in the cache load the feature from the database and store the
     * feature in the cache to avoid data back end activity.
     * 
     * @return a map of feature for subsequent processing feature code is the
     *         key and the feature description is the value retrieved from the
     *         lookup from the database.
     */
    public Map getProductFeatures() {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getFeatureMap");
        }

        // A non-null cached value is returned as it is, including an empty map. Only null starts a
        // database load. A cache hit returns before the exit debug line, so that line is only
        // logged after a load. Two callers that miss at the same time can both load and store, and
        // the later store is kept.
        Map features = CodeLookupCache.getInstance().getProductFeatures();
        if (features != null) {
            return features;
        } else {
            try {
                // getLookupCodes gives code-to-description pairs. The result is cast to Map before
                // it is cached.
                features = (Map) EnvironmentDAO
                        .getLookupCodes("PRODUCT_FEATURE_TYPE");
                CodeLookupCache.getInstance().setProductFeatures(features);
            } catch (SystemException e) {
                // EJBException is a system exception to the EJB container. The transaction rolls
                // back and the bean instance is discarded. The cached lookups below report load
                // failures the same way.
                throw new EJBException(e);
            }
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getFeatureMap");
        }

        return features;
    }

    /**
     * Get the source channel code within the application cache. If the channel
     * code map does not exists in the cache load the channel code from the
     * database and store the channel code in the cache to avoid data back end
     * activity.
     * 
     * @return a map of channel code for subsequent processing channel code is
     *         the key and the channel n value retrieved from the lookup from the
     *         database.
     */
    public Map getSourceChannelCodes() {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getSourceChannelCodes");
        }

        Map sourceChannelCodes = CodeLookupCache.getInstance()
                .getSourceChannelCodes();
        if (sourceChannelCodes != null) {
            return sourceChannelCodes;
        } else {
            try {
                // Same lookup call as getProductFeatures, with SOURCE_CHANNEL_CODE as the type.
                sourceChannelCodes = (Map) EnvironmentDAO
                        .getLookupCodes("SOURCE_CHANNEL_CODE");
                CodeLookupCache.getInstance().setSourceChannelCodes(
                        sourceChannelCodes);
            } catch (SystemException e) {
                throw new EJBException(e);
            }
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getFeatureMap");
        }

        return sourceChannelCodes;
    }

    /**
     * Get the countries within the application cache. If the country does not
     * exists in the cache load the country from the database and store the
     * country in the cache to avoid data back end activity.
     * 
     * @return a map of country for subsequent processing feature country code
     *         is the key and the country description is the value retrieved
     *         from the lookup from the database.
     */
    public Map getCountries() {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getCountries");
        }

        Map countries = CodeLookupCache.getInstance().getCountries();
        if (countries != null) {
            return countries;
        } else {
            try {
                // Country map from its own DAO call, used both by VALIDATION.COUNTRY in
                // getLookupData and by resolveCountryNameAndCode.
                countries = EnvironmentDAO.getCountries();
                CodeLookupCache.getInstance().setCountries(countries);
            } catch (SystemException e) {
                throw new EJBException(e);
            }
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getCountries");
        }

        return countries;
    }

    /**
     * Get the countries within the application cache. USA, Canada and Mexico
     * come first, in that order, followed by all other countries in the order
     * returned by the database. This method is usually used in lookups
     * where the countries are listed in drop-down lists for user to pick a country
     * during data entry on screen. 
     * 
     * @return an ordered collection of LabelValueBean elements: element label contains
     *   country description, element value  contains country code.
     */
    public Collection getCountriesForLookup() {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getCountriesForLookup");
        }

        Collection countries = CodeLookupCache.getInstance()
                .getCountriesForLookup();
        if (countries != null) {
            return countries;
        }
       
        Collection<LabelValueBean> fullOrderedCountryCollection = null;
        try {
            fullOrderedCountryCollection = EnvironmentDAO.getOrderedCountries();
        } catch (SystemException se) {
            // A DAO failure here goes through ExceptionHandlerUtility.wrap, and no partial list is
            // cached.
            throw ExceptionHandlerUtility.wrap(se);
        }
        Collection<LabelValueBean> result = new ArrayList<LabelValueBean>(fullOrderedCountryCollection.size());
        // These three entries are added with fixed labels and codes whether or not the database
        // returns them. The list always starts USA, CANADA, MEXICO in that order.
        result.add(new LabelValueBean("USA","USA"));
        result.add(new LabelValueBean("CANADA","CAN"));
        result.add(new LabelValueBean("MEXICO","MEX"));
        
        Iterator it = fullOrderedCountryCollection.iterator(); 
        while(it.hasNext()) {
            LabelValueBean lvBean = (LabelValueBean)it.next();
            // Database rows whose label matches one of the three, case ignored, are skipped so
            // they do not appear twice. The match is on label only, so a row with code "USA" and
            // some other label is kept.
            if( !"USA".equalsIgnoreCase(lvBean.getLabel()) 
                    && !"CANADA".equalsIgnoreCase(lvBean.getLabel())
                    && !"MEXICO".equalsIgnoreCase(lvBean.getLabel())) {
                result.add(lvBean);
            }
        }
        
        // The assembled list is cached, so the fixed ordering is built only on the first call
        // after the cache is empty. Later calls get the same collection instance.
        CodeLookupCache.getInstance().setCountriesForLookup(result);
        
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getCountriesForLookup");
        }

        return result;
    }

    /**
     * Resolve country code and name by given country name.
     * The country list can be obtained by using <code>getCountriesForLookup()</code> method.
     * @param country - label text of the country returned by clicking on drop-down list
     * @return instance of country code/description value object, or null if no country matches
     */
    public DeCodeVO resolveCountryNameAndCode(String country){
        // The given label may map to another country name. When the utility returns null, the
        // input is matched as given.
        String resolvedName = NameResolutionUtil.getCountryName(country);
        if (resolvedName == null) {
            resolvedName = country;
        }
        // getCountries loads and caches the country map when needed. Entries are scanned in the
        // map's iteration order, and the first description that matches, case ignored, wins.
        for (Iterator i = getCountries().entrySet().iterator(); i.hasNext();) {
            Map.Entry item = (Map.Entry) i.next();

            // A null resolvedName never matches, so the method returns null. A null description
            // stored in the map would throw NullPointerException here.
            if (((String)item.getValue()).equalsIgnoreCase(resolvedName)) {
                // The returned description is the resolved name, not the text stored in the map.
                // The two can differ in case.
                return new DeCodeVO((String) item.getKey(), resolvedName);
            }
        }
        return null;
    }
    
    
    
    /**
     * Get the states (including military) within the application cache. If the
     * states do not exist in the cache load them from the database and store
     * them in the cache to avoid data back end activity.
     * 
     * @return a map of states for subsequent processing state code is the key
     *         and the state description is the value retrieved from the lookup
     *         from the database.
     */
    public Map getUSAStates() {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getUSAStates");
        }

        // true selects the list that includes military states. getUSAGeographicalStatesOnly passes
        // false.
        Map usaStates = getUSAStates(true);

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getUSAStates");
        }

        return usaStates;
    }

    /**
     * Get the geographical states within the application cache. If the states
     * do not exist in the cache load them from the database and store them in
     * the cache to avoid data back end activity.
     * 
     * @return a map of states for subsequent processing state code is the key
     *         and the state description is the value retrieved from the lookup
     *         from the database.
     */
    public Map getUSAGeographicalStatesOnly() {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getUSAGeographicalStatesOnly");
        }

        Map usaStates = getUSAStates(false);

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getUSAGeographicalStatesOnly");
        }

        return usaStates;
    }

    /**
     * Helper function to get perform caching of the USA states lookup The cache
     * contains 2 separate lists: one is full list of states, another list of
     * geographical only.
     * 
     * @param includeMilitary -
     *            specifies of the military states shall be included into the
     *            lookup result set
     * @return Map of USA state codes and descriptions
     */
    protected Map<String, String> getUSAStates(boolean includeMilitary) {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getUSAStates(" + includeMilitary + ")");
        }

        Map<String, String> usaStates = null;
        // Each flag value has its own cache slot, and the DAO is asked for the matching set. The
        // two lists load and cache independently of each other.
        if (includeMilitary) {
            usaStates = CodeLookupCache.getInstance().getUSAStates();
        } else {
            usaStates = CodeLookupCache.getInstance()
                    .getUSAGeographicalStatesOnly();
        }
        if (usaStates == null) {
            try {
                // The flag is passed on to the DAO so the loaded set matches the cache slot it is
                // stored in.
                usaStates = EnvironmentDAO.getStates(includeMilitary);
                if (includeMilitary) {
                    CodeLookupCache.getInstance().setUSAStates(usaStates);
                } else {
                    CodeLookupCache.getInstance()
                            .setUSAGeographicalStatesOnly(usaStates);
                }
            } catch (SystemException e) {
                throw new EJBException(e);
            }
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getUSAStates(" + includeMilitary + ")");
        }

        return usaStates;
    }

    public Collection getUSAStatesCollectionWithMilitary() {
        return getUSAStatesCollection(true, true);
    }

    public Collection getUSAStatesCollectionWithoutMilitary() {
        return getUSAStatesCollection(false, true);
    }
    
    public Collection getUSAStatesCollectionWithMilitaryOrderByDescription() {
    	return getUSAStatesCollection(true, false);
    }
    
    public Collection getUSAStatesCollectionWithoutMilitaryOrderByDescription() {
    	return getUSAStatesCollection(false, false);
    }

    /**
     * sortByCode true orders by state code using natural String order. false orders by
     * description. A new list is built on every call, so changing it does not change the cached
     * map.
     */
    private Collection<DeCodeVO> getUSAStatesCollection(
            boolean includeMilitary, boolean sortByCode) {
        Map<String, String> map = getUSAStates(includeMilitary);
        List<DeCodeVO> list = new ArrayList<DeCodeVO>(map.keySet().size());
        if (sortByCode) {
            // A TreeSet copy of the codes gives ascending code order, for example "AK" before
            // "AL".
            for (String code : new TreeSet<String>(map.keySet())) {
                list.add(new DeCodeVO(code, map.get(code)));
            }
        } else {
            TreeMap<String, DeCodeVO> tmpCodes = new TreeMap<String, DeCodeVO>();
            for (String code : map.keySet()) {
                String descr = map.get(code);
                // The key is description, "-", then code. Entries sort by description, and two
                // states with the same description both survive, ordered by code. Example:
                // "Alabama-AL" sorts before "Alaska-AK" because 'b' comes before 's'.
                tmpCodes.put(descr + "-" + code, new DeCodeVO(code, descr));
            }
            for (String code : tmpCodes.keySet()) {
                list.add(tmpCodes.get(code));
            }
        }
        return list;
    }

    /**
     * Get the current plan year federal tax information.
     * 
     * @param isEligibleForRollover
     *            - <class>boolean</class> - indicates whether the particiant is
     *            eligible for rollover.
     * @param taxBasisAmount
     *            - <class>BigDecimal</class> - the tax is base amount.
     * @return <class>FederalTaxVO</class> - the value object that keeps
     *         information about the current federal tax.
     */
    public FederalTaxVO getCurrentFederalTax(boolean isEligibleForRollover,
            BigDecimal taxBasisAmount) {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getCurrentFederalTax");
        }

        /**
         * If amount value is null, no tax information is looked up and null
         * is returned.
         */
        FederalTaxVO taxVO = null;
        if (taxBasisAmount != null) {
            // A DAO instance is only created when there is an amount to look up. For a null
            // amount, null is returned without touching the database.
            EnvironmentDAO environmentDAO = new EnvironmentDAO();
            try {
                taxVO = environmentDAO.getCurrentFederalTax(isEligibleForRollover, taxBasisAmount);
            } catch (SystemException e) {
                throw new EJBException(e);
            }
        }

        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getCurrentFederalTax");
        }

        return taxVO;
    }

    /**
     * Get the current plan year state tax information.
     * 
     * @param stateCode -
     *            <class>String</class> - the state code.
     * @param isEligibleForRollover -
     *            <class>boolean</class> - indicates whether the participant is
     *            eligible for rollover.
     * @return <class>StateTaxVO</class> - the value object that keeps
     *         information about the current state tax.
     */
    public StateTaxVO getCurrentStateTax(String stateCode,
            boolean isEligibleForRollover) {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getCurrentStateTax");
        }

        /**
         * The stateCode could be null. If state code is null no tax
         * information is looked up and null is returned.
         */
        StateTaxVO taxVO = null;
        if (stateCode != null) {
            // A DAO instance is only created when a state code is given. For a null code, null is
            // returned without touching the database.
            EnvironmentDAO environmentDAO = new EnvironmentDAO();
            try {
                taxVO = environmentDAO.getCurrentStateTax(stateCode,
                        isEligibleForRollover);
            } catch (SystemException e) {
                throw new EJBException(e);
            }
        }

        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getCurrentStateTax");
        }

        return taxVO;
    }

    /**
     * Gets effective date for a particular contract number
     * 
     * @param contractNumber
     * @return
     */
    public Date getEffectiveDate(int contractNumber) {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getEffectiveDate");
        }

        Date effectiveDate = null;

        try {
            // Same wrapping as getAsOfDate: checked failures go through ExceptionHandlerUtility,
            // unchecked ones are first turned into a SystemException.
            effectiveDate = EnvironmentDAO.getEffectiveDate(contractNumber);
        } catch (SystemException e) {
            throw ExceptionHandlerUtility.wrap(e);
        } catch (RuntimeException e) {
            SystemException se = new SystemException(e, this.getClass()
                    .getName(), "getEffectiveDate",
                    "Unchecked exception occured.");
            throw ExceptionHandlerUtility.wrap(se);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getEffectiveDate");
        }

        return effectiveDate;
    }

    /**
     * Determines whether or not late batch processing for PSW (CSDB) is in
     * effect
     */
    public boolean isLateBatchPSW() {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getEffectiveDate");
        }

        boolean isLateBatchPSW = false;

        try {
            // Read from the database on every call, with no caching, so a change in the late batch
            // state shows up on the next call.
            isLateBatchPSW = EnvironmentDAO.isLateBatchPSW();
        } catch (SystemException e) {
            throw ExceptionHandlerUtility.wrap(e);
        } catch (RuntimeException e) {
            SystemException se = new SystemException(e, this.getClass()
                    .getName(), "isLateBatchPSW",
                    "Unchecked exception occured.");
            throw ExceptionHandlerUtility.wrap(se);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- isLateBatchPSW");
        }

        return isLateBatchPSW;
    }

    /**
     * Determines whether or not late batch processing for EZK (ASP) is in
     * effect
     */
    public boolean isLateBatchEZK() {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getEffectiveDate");
        }

        boolean isLateBatchEZK = false;

        try {
            // Read from the database on every call, with no caching.
            isLateBatchEZK = EnvironmentDAO.isLateBatchEZK();
        } catch (SystemException e) {
            throw ExceptionHandlerUtility.wrap(e);
        } catch (RuntimeException e) {
            SystemException se = new SystemException(e, this.getClass()
                    .getName(), "isLateBatchPSW",
                    "Unchecked exception occured.");
            throw ExceptionHandlerUtility.wrap(se);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- isLateBatchPSW");
        }

        return isLateBatchEZK;
    }

    /**
     * Get the payment to types within the application cache. If the payment to
     * types does not exists in the cache load the payment to types from the
     * database and store the payment to types in the cache to avoid data back
     * end activity.
     * 
     * @return a collection of <class>DeCodeVO</class> payment to types.
     */
    public Collection getPaymentToTypes() {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getPaymentToTypes");
        }

        Collection paymentToTypes = CodeLookupCache.getInstance()
                .getPaymentToTypes();
        if (paymentToTypes != null) {
            return paymentToTypes;
        } else {
            try {
                paymentToTypes = EnvironmentDAO
                        .getSTPOrderedLookupCodes("PAYMENT_TO_TYPE");
                CodeLookupCache.getInstance().setPaymentToTypes(paymentToTypes);
            } catch (SystemException e) {
                throw new EJBException(e);
            }
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getPaymentToTypes");
        }

        return paymentToTypes;
    }

    /**
     * Get STP loan options within the application cache. If the STP loan
     * options does not exists in the cache load the STP loan option from the
     * database and store the STP loan option in the cache to avoid data back
     * end activity.
     * 
     * @return a collection of <class>DeCodeVO</class> STP loan option.
     */
    public Collection getLoanOptionTypes() {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getLoanOptionTypes");
        }

        Collection loanOptionTypes = CodeLookupCache.getInstance()
                .getLoanOptionTypes();
        if (loanOptionTypes != null) {
            return loanOptionTypes;
        } else {
            try {
                loanOptionTypes = EnvironmentDAO
                        .getSTPOrderedLookupCodes("LOAN_OPTION_TYPE");
                CodeLookupCache.getInstance().setLoanOptionTypes(
                        loanOptionTypes);
            } catch (SystemException e) {
                throw new EJBException(e);
            }
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getLoanOptionTypes");
        }

        return loanOptionTypes;
    }

    /**
     * Get STP withdrawal amount within the application cache. If the STP
     * withdrawal amount does not exists in the cache load the STP withdrawal
     * amount from the database and store the STP withdrawal amount in the cache
     * to avoid data back end activity.
     * 
     * @return a collection of <class>DeCodeVO</class> STP withdrawal amount.
     */
    public Collection getWithdrawalAmountTypes() {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getWithdrawalAmountTypes");
        }

        Collection withdrawalAmountTypes = CodeLookupCache.getInstance()
                .getWithdrawalAmountTypes();
        if (withdrawalAmountTypes != null) {
            return withdrawalAmountTypes;
        } else {
            try {
                withdrawalAmountTypes = EnvironmentDAO
                        .getSTPOrderedLookupCodes("WITHDRAWAL_AMOUNT_TYPE");
                CodeLookupCache.getInstance().setWithdrawalAmountTypes(
                        withdrawalAmountTypes);
            } catch (SystemException e) {
                throw new EJBException(e);
            }
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getWithdrawalAmountTypes");
        }

        return withdrawalAmountTypes;
    }

    /**
     * Get STP TPA Transaction Fees within the application cache. If the STP TPA
     * Transaction Fees does not exists in the cache load the STP TPA
     * Transaction Fees from the database and store the STP TPA Transaction Fees
     * in the cache to avoid data back end activity.
     * 
     * @return a collection of <class>DeCodeVO</class> STP TPA Transaction Fees.
     */
    public Collection getTPATransactionFeeTypes() {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getTPATransactionFeeTypes");
        }

        Collection tpaTransactionFeeTypes = CodeLookupCache.getInstance()
                .getTPATransactionFeeTypes();
        if (tpaTransactionFeeTypes != null) {
            return tpaTransactionFeeTypes;
        } else {
            try {
                tpaTransactionFeeTypes = EnvironmentDAO
                        .getSTPOrderedLookupCodes("TPA_TRANSACTION_FEE_TYPE");
                CodeLookupCache.getInstance().setTPATransactionFeeTypes(
                        tpaTransactionFeeTypes);
            } catch (SystemException e) {
                throw new EJBException(e);
            }
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getTPATransactionFeeTypes");
        }

        return tpaTransactionFeeTypes;
    }

    /**
     * Get the options for unvested amounts within the application cache. If the
     * options for unvested amounts does not exists in the cache load the
     * options for unvested amounts from the database and store the options for
     * unvested amounts in the cache to avoid data back end activity.
     * 
     * @return a collection of <class>DeCodeVO</class> options for unvested
     *         amounts.
     */
    public Collection getOptionsForUnvestedAmounts() {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getOptionsForUnvestedAmounts");
        }

        Collection optionsForUnvestedAmounts = CodeLookupCache.getInstance()
                .getOptionsForUnvestedAmounts();
        if (optionsForUnvestedAmounts != null) {
            return optionsForUnvestedAmounts;
        } else {
            try {
                optionsForUnvestedAmounts = EnvironmentDAO
                        .getSTPOrderedLookupCodes("OPTIONS_FOR_UNVESTED_AMOUNTS");
                CodeLookupCache.getInstance().setOptionsForUnvestedAmounts(
                        optionsForUnvestedAmounts);
            } catch (SystemException e) {
                throw new EJBException(e);
            }
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getOptionsForUnvestedAmounts");
        }

        return optionsForUnvestedAmounts;
    }

    /**
     * Get the hardship reasons within the application cache. If the hardship
     * reasons does not exists in the cache load the hardship reason from the
     * database and store the hardship reasons in the cache to avoid data back
     * end activity.
     * 
     * @return a collection of <class>DeCodeVO</class> hardship reasons.
     */
    public Collection getHardshipReasons() {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getHardshipReasons");
        }

        Collection hardshipReasons = CodeLookupCache.getInstance()
                .getHardshipReasons();
        if (hardshipReasons != null) {
            return hardshipReasons;
        } else {
            try {
                hardshipReasons = EnvironmentDAO
                        .getSTPOrderedLookupCodes("HARDSHIP_REASONS");
                CodeLookupCache.getInstance().setHardshipReasons(
                        hardshipReasons);
            } catch (SystemException e) {
                throw new EJBException(e);
            }
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getHardshipReasons");
        }

        return hardshipReasons;
    }

    /**
     * Get the request type within the application cache. If the request type
     * does not exists in the cache load the request type from the database and
     * store the request type in the cache to avoid data back end activity.
     * 
     * @return a collection of <class>DeCodeVO</class> request type.
     */
    public Collection getRequestTypes() {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getRequestTypes");
        }

        Collection withdrawalRequestTypes = CodeLookupCache.getInstance()
                .getRequestTypes();
        if (withdrawalRequestTypes != null) {
            return withdrawalRequestTypes;
        } else {
            try {
                withdrawalRequestTypes = EnvironmentDAO
                        .getSTPOrderedLookupCodes("REQUEST_TYPES");
                CodeLookupCache.getInstance().setRequestTypes(
                        withdrawalRequestTypes);
            } catch (SystemException e) {
                throw new EJBException(e);
            }
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getRequestTypes");
        }

        return withdrawalRequestTypes;
    }

    /**
     * Get the Online Withdrawal Reason within the application cache. If the
     * online withdrawal reasons do not exist in the cache load the online withdrawal
     * reason from the database and store the online withdrawal reason in the
     * cache to avoid data back end activity.
     * 
     * @return a collection of <class>DeCodeVO</class> List of all Online
     *         Withdrawal Reasons
     */
    public Collection getOnlineWithdrawalReasons() {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getOnlineWithdrawalReasons");
        }

        Collection wdReasons = CodeLookupCache.getInstance()
                .getOnlineWithdrawalReasons();
        if (wdReasons != null) {
            return wdReasons;
        } else {
            try {
                wdReasons = EnvironmentDAO.getOnlineWithdrawalReasons();
                CodeLookupCache.getInstance().setOnlineWithdrawalReasons(
                        wdReasons);
            } catch (SystemException e) {
                throw new EJBException(e);
            }
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getOnlineWithdrawalReasons");
        }

        return wdReasons;
    }

    /**
     * Get the withdrawal request status within the application cache. If the
     * withdrawal request status does not exists in the cache load the
     * withdrawal request status from the database and store the withdrawal
     * request status in the cache to avoid data back end activity.
     * 
     * 
     * @return a map of withdrawal request status codes and descriptions.
     */
    public Map getWithdrawalRequestStatus() {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getWithdrawalRequestStatus");
        }

        // Same WITHDRAWAL_REQUEST_STATUS lookup as getOrderedWithdrawalRequestStatus, but held as
        // a map in its own cache slot. The two are loaded and cached at different times.
        Map withdrawalStatus = CodeLookupCache.getInstance()
                .getRequestStatus();
        if (withdrawalStatus != null) {
            return withdrawalStatus;
        } else {
            try {
                withdrawalStatus = EnvironmentDAO
                        .getSTPLookupCodes("WITHDRAWAL_REQUEST_STATUS");
                CodeLookupCache.getInstance().setRequestStatus(
                        withdrawalStatus);
            } catch (SystemException e) {
                throw new EJBException(e);
            }
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getWithdrawalRequestStatus");
        }

        return withdrawalStatus;
    }

    /**
     * Get the withdrawal ordered request status within the application cache.
     * If the withdrawal request status does not exists in the cache load the
     * withdrawal request status from the database and store the withdrawal
     * request status in the cache to avoid data back end activity.
     * 
     * 
     * @return a collection of <class>DeCodeVO</class> withdrawal requst status.
     */
    public Collection getOrderedWithdrawalRequestStatus() {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getOrderedWithdrawalRequestStatus");
        }

        // Ordered form of the same lookup, kept in a separate cache slot from the map returned by
        // getWithdrawalRequestStatus.
        Collection withdrawalStatus = CodeLookupCache.getInstance()
                .getOrderedRequestStatus();
        if (withdrawalStatus != null) {
            return withdrawalStatus;
        } else {
            try {
                withdrawalStatus = EnvironmentDAO
                        .getSTPOrderedLookupCodes("WITHDRAWAL_REQUEST_STATUS");
                CodeLookupCache.getInstance().setOrderedRequestStatus(
                        withdrawalStatus);
            } catch (SystemException e) {
                throw new EJBException(e);
            }
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getOrderedWithdrawalRequestStatus");
        }

        return withdrawalStatus;
    }

    /**
     * Get the IRS code within the application cache. If the IRS code does not
     * exists in the cache load the IRS code from the database and store the IRS
     * code in the cache to avoid data back end activity.
     * 
     * @return a collection of <class>DeCodeVO</class> IRS code.
     */
    public Collection getIrsDistributionCodesForLoansLookup() {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getIrsDistributionCodesForLoansLookup");
        }

        Collection irsDistributionCode = CodeLookupCache.getInstance()
                .getIrsDistributionCodeForLoansLookup();
        if (irsDistributionCode != null) {
            return irsDistributionCode;
        } else {
            try {
                irsDistributionCode = EnvironmentDAO
                        .getSTPOrderedLookupCodes("IRS_CODE_LOAN");
                // The loan IRS codes have their own cache slot, separate from the withdrawal IRS
                // codes loaded below.
                CodeLookupCache.getInstance().setIrsDistributionCodeForLoansLookup(irsDistributionCode);
            } catch (SystemException e) {
                throw new EJBException(e);
            }
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getIrsDistributionCodesForLoansLookup");
        }

        return irsDistributionCode;
    }
    
    /**
     * Get the IRS code within the application cache. If the IRS code does not
     * exists in the cache load the IRS code from the database and store the IRS
     * code in the cache to avoid data back end activity.
     * 
     * @return a collection of <class>DeCodeVO</class> IRS code.
     */
    public Collection getIrsDistributionCodesForWithdrawalsLookup() {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getIrsDistributionCodesForWithdrawalsLookup");
        }

        Collection irsDistributionCode = CodeLookupCache.getInstance()
                .getIrsDistributionCodeForWithdrawalsLookup();
        if (irsDistributionCode != null) {
            return irsDistributionCode;
        } else {
            try {
                irsDistributionCode = EnvironmentDAO
                        .getSTPOrderedLookupCodes("IRS_CODE_WD");
                // The withdrawal IRS codes have their own cache slot, separate from the loan IRS
                // codes.
                CodeLookupCache.getInstance().setIrsDistributionCodeForWithdrawalsLookup(irsDistributionCode);
            } catch (SystemException e) {
                throw new EJBException(e);
            }
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getIrsDistributionCodesForWithdrawalsLookup");
        }

        return irsDistributionCode;
    }

    /**
     * Get the Courier Companies within the application cache. If the Courier
     * Companies do not exist in the cache load the Courier Companies from the
     * database and store in in the cache to avoid data back end activity.
     * 
     * @return a collection of <class>DeCodeVO</class> courier companies.
     */
    private Collection<DeCodeVO> getCourierCompanies() {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getCourierCompanies");
        }

        Collection<DeCodeVO> collection = CodeLookupCache.getInstance()
                .getCourierCompanies();
        if (collection != null) {
            return collection;
        } else {
            try {
                // Private and reached only through the COURIER_COMPANY key of getLookupData.
                collection = EnvironmentDAO
                        .getSTPOrderedLookupCodes("COURIER_COMPANY");
                CodeLookupCache.getInstance().setCourierCompanies(collection);
            } catch (SystemException e) {
                throw new EJBException(e);
            }
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getCourierCompanies");
        }

        return collection;
    }

    /**
     * Get the lookup information for each of the given keys. Lookups that do
     * not exist in the application cache are loaded from the database and
     * stored in the cache to avoid database activity. Keys that are not
     * recognized are ignored.
     * 
     * <p>LOAN_AND_WITHDRAWAL_REASONS contains the code <code>"l"</code> for
     * loans followed by the online withdrawal reasons. In
     * LOAN_AND_WITHDRAWAL_REQUEST_STATUS, statuses with the same description
     * are merged into one entry whose code joins both codes with ':'.</p>
     * 
     * @param lookupDataKeys -
     *            <class>ArrayList</class> lookup keys that define the look up
     *            to be performed.
     * @return <class>Map</class> container where the key is the lookup key and
     *         the value is the lookup value that contains code and description.
     */
    public Map getLookupData(ArrayList lookupDataKeys) {
        // The result is keyed by the requested key itself. Keys are compared case-sensitively, and
        // a null key matches nothing. An unknown key leaves no entry, so callers must handle
        // absent keys. Every element must be a String, or the cast throws ClassCastException. A
        // key listed twice is resolved again but ends as one entry.
        HashMap<String, Object> hashMap = new HashMap<String, Object>();

        for (Iterator iterator = lookupDataKeys.iterator(); iterator.hasNext();) {
            String key = (String) iterator.next();
            if (StringUtils.equals(key, "VALIDATION.COUNTRY")) {
                // Values differ in type by key: Maps for the VALIDATION and code-to-description
                // lookups, Collections for the list lookups. Callers cast according to the key
                // they asked for.
                hashMap.put(key, getCountries());
            } else if (StringUtils.equals(key, "COUNTRY_COLLECTION_TYPE")) {
                hashMap.put(key, getCountriesForLookup());
            } else if (StringUtils.equals(key, "HARDSHIP_REASONS")) {
                hashMap.put(key, getHardshipReasons());
            } else if (StringUtils.equals(key, "LOAN_OPTION_TYPE")) {
                hashMap.put(key, getLoanOptionTypes());
            } else if (StringUtils.equals(key, "OPTIONS_FOR_UNVESTED_AMOUNTS")) {
                hashMap.put(key, getOptionsForUnvestedAmounts());
            } else if (StringUtils.equals(key, "PLAN_OPTIONS_FOR_UNVESTED_AMOUNTS")) {
                hashMap.put(key, getPlanOptionsForUnvestedAmounts());
            }else if (StringUtils.equals(key, "PLAN_ENTRY_FREQUENCY")) {
                hashMap.put(key, getPlanEntryFrequencies());
            }else if (StringUtils.equals(key, "PAYROLL_FREQUENCY")) {
                hashMap.put(key, getPayrollFrequencies());
            } else if (StringUtils.equals(key, "PLAN_LOAN_TYPES")) {
                hashMap.put(key, getPlanLoanTypes());
            } else if (StringUtils.equals(key, "VESTING_SERVICE_CREDIT_METHOD")) {
                hashMap.put(key, getVestingServiceCreditMethods());
            } else if (StringUtils.equals(key, "PAYMENT_TO_TYPE")) {
                hashMap.put(key, getPaymentToTypes());
            } else if (StringUtils.equals(key, "PRODUCT_FEATURE_TYPE")) {
                hashMap.put(key, getProductFeatures());
            } else if (StringUtils.equals(key, "TPA_TRANSACTION_FEE_TYPE")) {
                hashMap.put(key, getTPATransactionFeeTypes());
            } else if (StringUtils.equals(key, "USA_STATE_WITH_MILITARY_TYPE")) {
                hashMap.put(key, getUSAStatesCollectionWithMilitary());
            } else if (StringUtils
                    .equals(key, "USA_STATE_WITHOUT_MILITARY_TYPE")) {
                hashMap.put(key, getUSAStatesCollectionWithoutMilitary());
            } else if (StringUtils.equals(key, "USA_STATE_WITH_MILITARY_TYPE_BY_DESC")) {
            	hashMap.put(key, getUSAStatesCollectionWithMilitaryOrderByDescription());
            } else if (StringUtils
                    .equals(key, "USA_STATE_WITHOUT_MILITARY_TYPE_BY_DESC")) {
            	hashMap.put(key, getUSAStatesCollectionWithoutMilitaryOrderByDescription());
            } else if (StringUtils.equals(key, "VALIDATION.USA.STATE")) {
                hashMap.put(key, getUSAStates());
            } else if (StringUtils.equals(key, "WITHDRAWAL_AMOUNT_TYPE")) {
                hashMap.put(key, getWithdrawalAmountTypes());
            } else if (StringUtils.equals(key, "REQUEST_TYPES")) {
                hashMap.put(key, getRequestTypes());
            } else if (StringUtils.equals(key, "ONLINE_WITHDRAWAL_REASONS")) {
                hashMap.put(key, getOnlineWithdrawalReasons());
            } else if (StringUtils.equals(key, "WITHDRAWAL_REQUEST_STATUS")) {
                hashMap.put(key, getWithdrawalRequestStatus());
            } else if (StringUtils.equals(key,
                    "WITHDRAWAL_REQUEST_STATUS_ORDERED")) {
                hashMap.put(key, getOrderedWithdrawalRequestStatus());
            } else if (StringUtils.equals(key, "IRS_CODE_LOAN")) {
                hashMap.put(key, getIrsDistributionCodesForLoansLookup());
            } else if (StringUtils.equals(key, "IRS_CODE_WD")) {
                hashMap.put(key, getIrsDistributionCodesForWithdrawalsLookup());
            } else if (StringUtils.equals(key, "COURIER_COMPANY")) {
                hashMap.put(key, getCourierCompanies());
            } else if (StringUtils.equals(key, "LOAN_REASONS")) {
                hashMap.put(key, getLoanReasons());
            } else if (StringUtils.equals(key,
            "LOAN_AND_WITHDRAWAL_REASONS")) {
                hashMap.put(key, getLoanAndWithdrawalReasons());
            } else if (StringUtils.equals(key,
            "LOAN_REQUEST_STATUS")) {
            hashMap.put(key, getLoanRequestStatus());
            } else if (StringUtils.equals(key,
            "LOAN_AND_WITHDRAWAL_REQUEST_STATUS")) {
            hashMap.put(key, getLoanAndWithdrawalRequestStatus());
            } else if (StringUtils.equals(key,
            "SOURCE_CHANNEL_CODE")) {
                hashMap.put(key, getSourceChannelCodes());   
            } else if (StringUtils.equals(key, "PLAN_FREQUENCY")) {
            	hashMap.put(key, getPlanFrequencies());  
            } else if (StringUtils.equals(key, "SERVICE_CREDITING_METHOD")) {
            	hashMap.put(key, getServiceCreditingMethods());
            } else if (StringUtils.equals(key, "MINIMUM_AGE")) {
            	hashMap.put(key, getMinimumAges()); 
            } else if (StringUtils.equals(key, "HOURS_OF_SERVICE")) {
            	hashMap.put(key, getHoursOfServices());
            } else if (StringUtils.equals(key, "MINIMUM_AGE")) {
            	hashMap.put(key, getMinimumAges()); 
            } else if (StringUtils.equals(key, "PERIOD_OF_SERVICE")) {
            	hashMap.put(key, getPeriodOfServices());
            } else if (StringUtils.equals(key, "PERIOD_OF_SERVICE_UNIT")) {
            	hashMap.put(key, getPeriodOfServiceUnits());
            } else if (StringUtils.equals(key, "GIFL_VERSION_NAME")) {
            	hashMap.put(key, getGIFLVersionNames());
            } else if (StringUtils.equals(key, "MACPAC")) {
            	hashMap.put(key, getMacpacDescriptions());
            } else if (StringUtils.equals(key, "GIFL_VERSION_SHORT_NAME")) {
            	hashMap.put(key, getGIFLVersions());
            }
        }
        return hashMap;
    }

        /**
         * THis method returns the ranges used to validate zip codes based on
         * states. The list is of all the possible zip code ranges. The map is
         * an object which maps state code to the ranges that would contain the
         * zip code expected for the state.
         * 
         * @return
         */
        public Map getZipCodeRanges() {
            if (logger.isDebugEnabled()) {
                logger.debug("entry -> getZipCodeRanges");
            }

            Map zipCodeRanges = CodeLookupCache.getInstance().getZipCodeRanges();

            if (zipCodeRanges != null) {
                return zipCodeRanges;
            } else {
                try {
                    // Holds the ranges per state. Once cached, later calls return the same map
                    // instance.
                    zipCodeRanges = EnvironmentDAO.getZipCodeRanges();
                    CodeLookupCache.getInstance().setZipCodeRanges(zipCodeRanges);
                } catch (SystemException e) {
                    throw new EJBException(e);
                }
            }

            if (logger.isDebugEnabled()) {
                logger.debug("exit <- getZipCodeRanges");
            }

            return zipCodeRanges;
        }

		public boolean isUsZipCodeValidForState(String stateCode, String zipCode) {		    
            // No exception translation here. Whatever the DAO throws reaches the caller unchanged.
            // The check is made against the database on every call, without the cache.
            return new EnvironmentDAO().isUsZipCodeValidForState(stateCode, zipCode);
		}
        
        public BigDecimal getWSJPrimeRate(Date inquiryDate) {
            // Not cached. inquiryDate is passed to the DAO as given, and DAO exceptions are not
            // translated.
            return EnvironmentDAO.getWSJPrimeRate(inquiryDate);
        }
        
        /**
         * Get the banks for the given ABA routing number, looked up as wire
         * ("WT") or ACH ("AC") routing number depending on the payment method.
         * @param paymentMethodCode
         * @param abaRoutingNumber
         * @return the matching banks, empty for any other payment method
         */
        public List getBanksByAbaRoutingNumber(String paymentMethodCode, String abaRoutingNumber) {
            // Starts as an empty list. Any paymentMethodCode other than "WT" or "AC", including
            // null, returns this empty list rather than null, and no lookup is made.
            List<BankBranch> banks = new ArrayList<BankBranch>();
            
            try {
                // Comparing from the literal keeps a null paymentMethodCode from throwing.
                if ("WT".equals(paymentMethodCode)) {
                    banks = EnvironmentDAO.getBanksByWireAbaRoutingNumber(abaRoutingNumber);
                } else if ("AC".equals(paymentMethodCode)) {
                    banks = EnvironmentDAO.getBanksByAchAbaRoutingNumber(abaRoutingNumber);
                }
            } catch (DAOException e) {
                // A DAOException from either lookup becomes an EJBException, so the container
                // rolls back the transaction.
                throw new EJBException(e);
            }
            return banks;
        }
        
        /**
         * Gets the vesting service credit method.
         * 
         * @return the vesting service credit method
         */
        public Collection getVestingServiceCreditMethods() {
            if (logger.isDebugEnabled()) {
                logger.debug("entry -> getVestingServiceCreditMethods");
            }

            Collection vestingServiceCreditMethods = CodeLookupCache.getInstance()
                    .getVestingServiceCreditMethods();
            if (vestingServiceCreditMethods != null) {
                return vestingServiceCreditMethods;
            } else {
                try {
                    // Uses a dedicated DAO call rather than a typed lookup, and caches the result
                    // like the other lookups.
                    vestingServiceCreditMethods = EnvironmentDAO
                            .getVestingServiceCreditMethods();
                    CodeLookupCache.getInstance().setVestingServiceCreditMethods(vestingServiceCreditMethods);
                } catch (SystemException e) {
                    throw new EJBException(e);
                }
            }

            if (logger.isDebugEnabled()) {
                logger.debug("exit <- getVestingServiceCreditMethods");
            }

            return vestingServiceCreditMethods;
        }

        /**
         * Get the plan entry frequencies
         */
        public Collection getPlanEntryFrequencies() {
            if (logger.isDebugEnabled()) {
                logger.debug("entry -> getPlanEntryFrequencies");
            }

            Collection planEntryFrequencies = CodeLookupCache.getInstance()
                    .getPlanEntryFrequencies();
            if (planEntryFrequencies != null) {
                return planEntryFrequencies;
            } else {
                try {
                	planEntryFrequencies = EnvironmentDAO
                            .getPlanEntryFrequencies();
                    CodeLookupCache.getInstance()
                            .setPlanEntryFrequencies(planEntryFrequencies);
                } catch (SystemException e) {
                    throw new EJBException(e);
                }
            }

            if (logger.isDebugEnabled()) {
                logger.debug("exit <- getPlanEntryFrequencies");
            }

            return planEntryFrequencies;
        }
        
        /**
         * Get the payroll frequencies
         */
        public Collection getPayrollFrequencies() {
            if (logger.isDebugEnabled()) {
                logger.debug("entry -> getPayrollFrequencies");
            }

            Collection payrollFrequencies = CodeLookupCache.getInstance()
                    .getPayrollFrequencies();
            if (payrollFrequencies != null) {
                return payrollFrequencies;
            } else {
                try {
                    payrollFrequencies = EnvironmentDAO
                            .getPayrollFrequencies();
                    CodeLookupCache.getInstance()
                            .setPayrollFrequencies(payrollFrequencies);
                } catch (SystemException e) {
                    throw new EJBException(e);
                }
            }

            if (logger.isDebugEnabled()) {
                logger.debug("exit <- getPayrollFrequencies");
            }

            return payrollFrequencies;
        }

        /**
         * Get the plan loan types
         */
        public Collection getPlanLoanTypes() {
            if (logger.isDebugEnabled()) {
                logger.debug("entry -> getPlanLoanTypes");
            }

            Collection planLoanTypes = CodeLookupCache.getInstance()
                    .getPlanLoanTypes();
            if (planLoanTypes != null) {
                return planLoanTypes;
            } else {
                try {
                    planLoanTypes = EnvironmentDAO
                            .getPlanLoanTypes();
                    CodeLookupCache.getInstance()
                            .setPlanLoanTypes(planLoanTypes);
                } catch (SystemException e) {
                    throw new EJBException(e);
                }
            }

            if (logger.isDebugEnabled()) {
                logger.debug("exit <- getPlanLoanTypes");
            }

            return planLoanTypes;
        }

        /**
         * Get the plan options for unvested amounts within the
         * application cache. If the options for unvested amounts does
         * not exists in the cache load the options for unvested amounts from
         * the database and store the options for unvested amounts in the cache
         * to avoid data back end activity.
         * 
         * @return a collection of <class>DeCodeVO</class> options for unvested
         *         amounts.
         */
        public Collection getPlanOptionsForUnvestedAmounts() {
            if (logger.isDebugEnabled()) {
                logger.debug("entry -> getPlanOptionsForUnvestedAmounts");
            }

            Collection optionsForUnvestedAmounts = CodeLookupCache.getInstance()
                    .getPlanOptionsForUnvestedAmounts();
            if (optionsForUnvestedAmounts != null) {
                return optionsForUnvestedAmounts;
            } else {
                try {
                    optionsForUnvestedAmounts = EnvironmentDAO
                            .getPlanOptionsForUnvestedAmounts();
                    CodeLookupCache.getInstance().setPlanOptionsForUnvestedAmounts(
                            optionsForUnvestedAmounts);
                } catch (SystemException e) {
                    throw new EJBException(e);
                }
            }

            if (logger.isDebugEnabled()) {
                logger.debug("exit <- getPlanOptionsForUnvestedAmounts");
            }

            return optionsForUnvestedAmounts;
        }		
		
        /**
         * Get the user role lookup codes and descriptions.
         */
        public Map<String, String> getUserRoles() {
            try {
                // Not cached: every call reads USER_ROLE_CODE from the database. The failure is
                // logged before it is rethrown.
                return EnvironmentDAO.getLookupCodes("USER_ROLE_CODE");
            } catch (SystemException e) {
                logger.error("Fail to get user role lookup", e);
                throw new EJBException(e);
            }
        }
        
        /**
         * Get the loan and withdrawal reasons within the application cache. If the loan and
         * withdrawal reasons do not exist in the cache build them from the loans entry and the
         * online withdrawal reasons in the database and store them in the cache to avoid data
         * back end activity.
         * 
         * @return a collection of <class>DeCodeVO</class> loan and withdrawal reasons
         */

        private Collection getLoanAndWithdrawalReasons() {
            if (logger.isDebugEnabled()) {
                logger.debug("entry -> getLoanAndWithdrawalReasons");
            }

            Collection loanAndWithdrawalReasons = CodeLookupCache.getInstance()
                    .getLoanAndWithdrawalReasons();
            if (loanAndWithdrawalReasons != null) {
                return loanAndWithdrawalReasons;
            } else {
                try {
                    // Built in this order: code "l" with description "Loans" first, then the
                    // online withdrawal reasons as the DAO returns them.
                    loanAndWithdrawalReasons=new ArrayList<DeCodeVO>();
                    loanAndWithdrawalReasons.add(new DeCodeVO("l","Loans"));
                    // Read straight from the DAO, not through getOnlineWithdrawalReasons. This
                    // cache slot is filled independently of the online withdrawal reasons slot.
                    Collection loanAndWithdrawalReasonsTemprory = EnvironmentDAO
                            .getOnlineWithdrawalReasons();
                    loanAndWithdrawalReasons.addAll(loanAndWithdrawalReasonsTemprory);
                    // The combined list stays cached as built. Later database changes to the
                    // withdrawal reasons do not reach it until this cache slot is emptied.
                    CodeLookupCache.getInstance().setLoanAndWithdrawalReasons(loanAndWithdrawalReasons);
                } catch (SystemException e) {
                    throw new EJBException(e);
                }
            }

            if (logger.isDebugEnabled()) {
                logger.debug("exit <- getLoanAndWithdrawalReasons");
            }

            return loanAndWithdrawalReasons;
        }

        /**
         * Get the loan reasons within the application cache. If the loan reasons do not
         * exist in the cache build them and store them in the cache.
         * 
         * @return a collection of <class>DeCodeVO</class> loan reason
         */

        private Collection getLoanReasons() {
            if (logger.isDebugEnabled()) {
                logger.debug("entry -> getLoanReasons");
            }

            Collection loanReasons = CodeLookupCache.getInstance()
                    .getLoanReasons();
            if (loanReasons != null) {
                return loanReasons;
            } else {
                // No database read. The list holds one fixed entry, code "l" with description
                // "loans", and is cached like the loaded lookups.
                loanReasons=new ArrayList<DeCodeVO>();
                    loanReasons.add(new DeCodeVO("l","loans"));
                    CodeLookupCache.getInstance().setLoanReasons(loanReasons);
                } 

            if (logger.isDebugEnabled()) {
                logger.debug("exit <- getLoanReasons");
            }

            return loanReasons;
        }
            
        /**
         * Get the loan and withdrawal request statuses within the application cache. If the
         * statuses do not exist in the cache load them from the database, merge statuses with
         * the same description and store them in the cache to avoid data back end activity.
         * 
         * @return a collection of <class>DeCodeVO</class> loan statuses
         */

        private Collection getLoanAndWithdrawalRequestStatus() {
            if (logger.isDebugEnabled()) {
                logger.debug("entry -> getLoanAndWithdrawalRequestStatus");
            }

            Collection loanAndWithdrawalStatus = CodeLookupCache.getInstance()
                    .getLoanAndWithdrawalRequestStatus();
            if (loanAndWithdrawalStatus != null) {
                return loanAndWithdrawalStatus;
            } else {
                try {
                     loanAndWithdrawalStatus = EnvironmentDAO
                            .getSTPOrderedLookupCodes("LOAN_REQUEST_STATUS","WITHDRAWAL_REQUEST_STATUS");
                     DeCodeVO requestType=null;
                     DeCodeVO requestTypeDupe=null;
                     // The cast requires the two-type getSTPOrderedLookupCodes to return a
                     // LinkedList. Any other collection type fails here with ClassCastException,
                     // which the SystemException catch below does not handle.
                     LinkedList requestList=(LinkedList)loanAndWithdrawalStatus;
                     int tempIndex=0;
                     int statusListSize=requestList.size();
                     int index=0;
                     // Merge pass over the combined list. Each element is compared with every
                     // later one. On the first later element with the same description (case
                     // ignored), the earlier element is removed and its code is put in front of
                     // the later element's code with ':'. Example: [A "Pending", B "Approved", C
                     // "Pending"] becomes [B "Approved", "A:C" "Pending"]. The merged entry takes
                     // the position of the later duplicate, not the earlier one.
                     loop1:
                         while(index<statusListSize) {
                             // The outer loop only advances when no later duplicate exists.
                             // Removing at index shifts the next element into that slot, so it is
                             // checked before index moves on.
                             requestType=(DeCodeVO)requestList.get(index);
                             tempIndex=index+1;
                             for(int temproryindex=tempIndex;temproryindex<statusListSize;temproryindex++){
                                 requestTypeDupe=(DeCodeVO)requestList.get(temproryindex);
                                 requestTypeDupe=(DeCodeVO)requestList.get(temproryindex);
                                 if(requestType.getDescription().equalsIgnoreCase(requestTypeDupe.getDescription())){
                                     // Codes that are equal ignoring case are not joined. The
                                     // later entry keeps its own code and the earlier one is only
                                     // removed. Three entries X, Y and Z with one description end
                                     // as one entry with code "X:Y:Z", because each merged entry
                                     // is compared again with the ones after it.
                                     if(!requestType.getCode().equalsIgnoreCase(requestTypeDupe.getCode())) {
                                         requestTypeDupe.setCode(requestType.getCode()+":"+requestTypeDupe.getCode());
                                     }                                
                                     // The next element moved into this index, so check it without advancing.
                                     requestList.remove(index);
                                     // The loop bound is this local count, not requestList.size().
                                     // It must drop by one with each removal, or the inner loop
                                     // would call get past the end of the list.
                                     statusListSize-=1;
                                     continue loop1;
                                 }
                             }
                             index++;
                         }
                    // The merged list is what gets cached. The merge runs only on a cache miss,
                    // and later calls get the merged list as it is.
                    CodeLookupCache.getInstance().setLoanAndWithdrawalRequestStatus(loanAndWithdrawalStatus);
                } catch (SystemException e) {
                    throw new EJBException(e);
                }
            }

            if (logger.isDebugEnabled()) {
                logger.debug("exit <- getLoanAndWithdrawalRequestStatus");
            }

            return loanAndWithdrawalStatus;
        }
    
     /**
            * Get the loan request statuses within the application cache. If the loan request
            * statuses do not exist in the cache load them from the database and store them in
            * the cache to avoid data back end activity.
            * 
            * @return a collection of <class>DeCodeVO</class> loan statuses
            */

            private Collection getLoanRequestStatus() {
                if (logger.isDebugEnabled()) {
                    logger.debug("entry -> getLoanRequestStatus");
                }

                Collection loanStatus = CodeLookupCache.getInstance()
                        .getLoanRequestStatus();
                if (loanStatus != null) {
                    return loanStatus;
                } else {
                    try {
                        // Loan statuses alone, kept in their own cache slot apart from the merged
                        // loan and withdrawal list.
                        loanStatus = EnvironmentDAO
                                .getSTPOrderedLookupCodes("LOAN_REQUEST_STATUS");

                        CodeLookupCache.getInstance().setLoanRequestStatus(loanStatus);
                    } catch (SystemException e) {
                        throw new EJBException(e);
                    }
                }

                if (logger.isDebugEnabled()) {
                    logger.debug("exit <- getLoanRequestStatus");
                }

                return loanStatus;
            }	
	
	/**
	 * This method returns the PLAN_FREQUENCY lookup.
	 * 
	 * @return
	 */
	public Collection<DeCodeVO> getPlanFrequencies() {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getPlanFrequencies");
		}

		Collection<DeCodeVO> eligibilityPlanEntryFrequencies = CodeLookupCache.getInstance().getPlanFrequencies();
		if (eligibilityPlanEntryFrequencies != null) {
			return eligibilityPlanEntryFrequencies;
		} else {
			try {
				// Uses getOrderedLookupCodes, not the STP variant used by the withdrawal and loan
				// lookups above.
				eligibilityPlanEntryFrequencies = EnvironmentDAO.getOrderedLookupCodes("PLAN_FREQUENCY");
				CodeLookupCache.getInstance().setPlanFrequencies(eligibilityPlanEntryFrequencies);
			} catch (SystemException e) {
				throw new EJBException(e);
			}
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getPlanEntryFrequencies");
		}

		return eligibilityPlanEntryFrequencies;
	}

	/**
	 * This method returns the SERVICE_CREDITING_METHOD lookup.
	 * 
	 * @return
	 */
	public Collection<DeCodeVO> getServiceCreditingMethods() {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getServiceCreditingMethods");
		}

		Collection<DeCodeVO> serviceCreditingMethods = CodeLookupCache.getInstance().getServiceCreditingMethods();
		if (serviceCreditingMethods != null) {
			return serviceCreditingMethods;
		} else {
			try {
				// Same ordered lookup call as getPlanFrequencies, with SERVICE_CREDITING_METHOD as
				// the type.
				serviceCreditingMethods = EnvironmentDAO.getOrderedLookupCodes("SERVICE_CREDITING_METHOD");
				CodeLookupCache.getInstance().setServiceCreditingMethods(serviceCreditingMethods);
			} catch (SystemException e) {
				throw new EJBException(e);
			}
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getServiceCreditingMethods");
		}

		return serviceCreditingMethods;
	}

	/**
	 * This method returns the MINIMUM_AGE lookup.
	 * 
	 * @return
	 */
	public Collection<DeCodeVO> getMinimumAges() {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getMinimumAges");
		}

		Collection<DeCodeVO> minimumAges = CodeLookupCache.getInstance().getMinimumAges();
		if (minimumAges != null) {
			return minimumAges;
		} else {
			try {
				// Cached after the first load. A null cache slot triggers the read, and an empty
				// collection is kept as is.
				minimumAges = EnvironmentDAO.getOrderedLookupCodes("MINIMUM_AGE");
				CodeLookupCache.getInstance().setMinimumAges(minimumAges);
			} catch (SystemException e) {
				throw new EJBException(e);
			}
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getMinimumAges");
		}

		return minimumAges;
	}

	/**
	 * This method returns the HOURS_OF_SERVICE lookup.
	 * 
	 * @return
	 */
	public Collection<DeCodeVO> getHoursOfServices() {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getHoursOfServices");
		}

		Collection<DeCodeVO> hoursOfServices = CodeLookupCache.getInstance().getHoursOfServices();
		if (hoursOfServices != null) {
			return hoursOfServices;
		} else {
			try {
				hoursOfServices = EnvironmentDAO.getOrderedLookupCodes("HOURS_OF_SERVICE");
				CodeLookupCache.getInstance().setHoursOfServices(hoursOfServices);
			} catch (SystemException e) {
				throw new EJBException(e);
			}
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getHoursOfServices");
		}

		return hoursOfServices;
	}

	/**
	 * This method returns the PERIOD_OF_SERVICE lookup.
	 * 
	 * @return
	 */
	public Collection<DeCodeVO> getPeriodOfServices() {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getHoursOfServices");
		}

		Collection<DeCodeVO> periodOfServices = CodeLookupCache.getInstance().getPeriodOfServices();
		if (periodOfServices != null) {
			return periodOfServices;
		} else {
			try {
				periodOfServices = EnvironmentDAO.getOrderedLookupCodes("PERIOD_OF_SERVICE");
				CodeLookupCache.getInstance().setPeriodOfServices(periodOfServices);
			} catch (SystemException e) {
				throw new EJBException(e);
			}
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getPeriodOfServices");
		}

		return periodOfServices;
	}

	/**
	 * This method returns the PERIOD_OF_SERVICE_UNIT lookup.
	 * 
	 * @return
	 */
	public Collection<DeCodeVO> getPeriodOfServiceUnits() {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getHoursOfServices");
		}

		Collection<DeCodeVO> periodOfServiceUnits = CodeLookupCache.getInstance().getPeriodOfServiceUnits();
		if (periodOfServiceUnits != null) {
			return periodOfServiceUnits;
		} else {
			try {
				periodOfServiceUnits = EnvironmentDAO.getOrderedLookupCodes("PERIOD_OF_SERVICE_UNIT");
				CodeLookupCache.getInstance().setPeriodOfServiceUnits(periodOfServiceUnits);
			} catch (SystemException e) {
				throw new EJBException(e);
			}
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getPeriodOfServiceUnits");
		}

		return periodOfServiceUnits;
	}

	public ReplicationControl getReplicationControl(ReplicationProcessType processType) {
		try {
			return CommonReplicationDAO.getReplicationControl(processType);
		} catch (SystemException e) {
			throw new EJBException(e);
		}
	}

	private ReplicationHandler getReplicationHandler(ReplicationProcessType eventType) throws SystemException {
		// EnumMap.get(null) returns null, so a null process type and any type not registered in
		// ejbCreate both end in this SystemException.
		ReplicationHandler handler = replicationHandlers.get(eventType);
		if (handler == null) {
			throw new SystemException("No handler is found for event type: " + eventType);
		}
		return handler;
	}

	private ReplicationHandler getReplicationHandler(ReplicationEvent event) throws SystemException {
		// The handler is chosen from the event's own process type, so an event is always handled
		// by the DAO of the direction it belongs to.
		return getReplicationHandler(event.getProcessType());
	}

	public List<? extends ReplicationEvent> getReplicationEvents(ReplicationControl replicationControl,
			Integer maxRecord, Integer eventsOlderThanXSeconds) {
		try {
			// Events are read starting after the control's last processed event id. maxRecord and
			// eventsOlderThanXSeconds are passed to the handler unchanged.
			return getReplicationHandler(replicationControl.getProcessType()).getReplicationEvents(
					replicationControl.getLastEventProcessedId(), maxRecord, eventsOlderThanXSeconds);
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
	}

	public ReplicationResult processReplicationEvent(ReplicationTable replicationTable, ReplicationEvent event,
			Integer numEventsToLookBack, Integer numLookBackAttempts) {
		try {
			ReplicationResult result = getReplicationHandler(event).processReplicationEvent(replicationTable, event,
					numEventsToLookBack, numLookBackAttempts);
			// An incomplete result marks the current container transaction rollback-only. All
			// database work done in that transaction is undone. The result is still returned so
			// the caller can see that the event did not complete.
			if (!result.isCompleted()) {
				mySessionCtx.setRollbackOnly();
			}
			return result;
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
	}

	public void updateReplicationControl(ReplicationEvent event) {
		try {
			// Advances the control for the event's process type to this event's id.
			CommonReplicationDAO.updateReplicationControl(event.getEventId(), event.getProcessType());
		} catch (SystemException e) {
			throw new EJBException(e);
		}
	}
	
	public void updateReplicationControl(BigDecimal newEventId, BigDecimal oldEventId, ReplicationProcessType processType) {
		try {
			// Both the new and the old id are passed to the DAO together with the process type.
			CommonReplicationDAO.updateReplicationControl(newEventId, oldEventId, processType);
		} catch (SystemException e) {
			throw new EJBException(e);
		}
	}
	
	public void updateReplicationControlLastCommandProcessedId(BigDecimal newEventId, BigDecimal oldEventId,
			ReplicationProcessType processType) {
		try {
			CommonReplicationDAO.updateReplicationControlLastCommandProcessedId(newEventId, oldEventId, processType);
		} catch (SystemException e) {
			throw new EJBException(e);
		}
	}

	public void updateReplicationEvent(ReplicationEvent replicationEvent) {
		try {
			// The update goes through the handler for the event's process type, so it touches that
			// direction's event table.
			getReplicationHandler(replicationEvent).updateReplicationEventTable(replicationEvent);
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
	}

	public ReplicationTable getReplicationTable(String sourceSchemaName, String sourceTableName) {
		try {
			// Both DAOException and SystemException are passed through
			// ExceptionHandlerUtility.wrap.
			return CommonReplicationDAO.getReplicationTable(sourceSchemaName, sourceTableName);
		} catch (DAOException e) {
			throw ExceptionHandlerUtility.wrap(e);
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
	}

	public List<? extends ReplicationEvent> getPropagationEvents(ReplicationControl replicationControl,
			Integer maxRecord, Integer eventsOlderThanXSeconds, String eventType) {
		try {
			// EVT events resume after the control's last processed event id. Every other event
			// type resumes after its last processed command id. A null eventType never equals the
			// EVT name, so it takes the command id.
			return propagationHandler.getPropagationEvents(PropagationEventType.EVT.toString().equals(eventType) ? replicationControl.getLastEventProcessedId()
					: replicationControl.getLastCommandProcessedId(), maxRecord, eventsOlderThanXSeconds, eventType);
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
	}

	public PropagationProcessControl getPendingPropagationEventRecovery(int maxNumRecords,
			boolean checkApolloBusDate) {
		try {
			// Both DAOException and SystemException from the recovery handler are passed through
			// ExceptionHandlerUtility.wrap.
			return propagationEventRecoveryHandler.getPendingPropagationEventRecovery(maxNumRecords,
					checkApolloBusDate);
		} catch (DAOException e) {
			throw ExceptionHandlerUtility.wrap(e);
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
	}

	public Map<BigDecimal, Pair<BigDecimal, Timestamp>> processPropagationEventRecovery(PropagationEventRecovery event,
			int maximumRetry, PropagationProcessControl processControl) {
		try {
			// The result maps a BigDecimal key to a pair of BigDecimal and Timestamp, as built by
			// the recovery handler. This method passes it through unchanged.
			return propagationEventRecoveryHandler.processPropagationEventRecovery(event, maximumRetry, processControl);
		} catch (DAOException e) {
			throw ExceptionHandlerUtility.wrap(e);
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
	}

	public ReplicationResult processPropagationEvent(ReplicationTable replicationTable, ReplicationEvent event,
			Integer numEventsToLookBack, Integer numLookBackAttempts, String eventType) {
		try {
			ReplicationResult result = propagationHandler.processReplicationEvent(replicationTable, event,
					numEventsToLookBack, numLookBackAttempts, eventType);
			// Same rule as processReplicationEvent: an incomplete propagation result rolls back
			// the current container transaction but is still returned to the caller.
			if (!result.isCompleted()) {
				mySessionCtx.setRollbackOnly();
			}
			return result;
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
	}

	public void updatePropagationEvent(ReplicationEvent replicationEvent, String eventType) {
		try {
			// eventType is passed through so the handler updates the table for that kind of
			// propagation event.
			propagationHandler.updateReplicationEventTable(replicationEvent, eventType);
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
	}

	/**
     * Get the Lifecycle Family Name.
	 * If the Lifecycle Family Codes does not exists in the cache load the 
	 * Family Codes from the database and store the family
	 * code in the cache to avoid data back end activity.
     * 
     * @param lifecycleFamilyCode
     * @return lifecycleFamilyName
     */
    public String getLifecycleFamilyName(String lifecycleFamilyCode) {
        if (logger.isDebugEnabled()) { 
            logger.debug("entry -> getLifecycleFamilyName"); 
        }
          
        // First try to get it from the cache.  If null, load it and put it in the cache.
        Map<String, String> lifecycleFamilyNames = CodeLookupCache.getInstance().getLifecycleFamilyNames();
        // Shares its cache slot with getLifecycleFamilyNames, so a load made by either method
        // serves both.
        if (lifecycleFamilyNames == null) {
        	try {
        		lifecycleFamilyNames = EnvironmentDAO.getLifecycleFamilies();
        		CodeLookupCache.getInstance().setlifecycleFamilyNames
        			(lifecycleFamilyNames);
        	} catch (SystemException e) {
        		throw new EJBException(e);
        	}
        }  
           
        String lifecycleFamilyName = null;
		// Guards against the DAO returning a null map, in which case the name stays null and
		// becomes blank below.
		if (lifecycleFamilyNames != null) {
			lifecycleFamilyName = lifecycleFamilyNames.get(lifecycleFamilyCode);
		}

        // An unknown code gives an empty string, never null. Callers cannot tell an unknown code
        // from a blank name.
        if (lifecycleFamilyName == null) {
        	lifecycleFamilyName = "";  // Substitute blank if no corresponding name found in the map.
        }

        if (logger.isDebugEnabled()) { 
            logger.debug("exit <- getLifecycleFamilyName"); 
        }
                 
        return lifecycleFamilyName;
    }

    /**
     * Get the Lifecycle Family Code and Name.
     *
	 * If the Lifecycle Family Codes do not exist in the cache load the 
	 * Family Codes from the database and store the family
	 * code in the cache to avoid data back end activity.
     * 
     * @return <class>Map</class> container where the key is the lifecycle family code
     *         and the value is the family code description.
     */
    public Map<String, String> getLifecycleFamilyNames() {
        if (logger.isDebugEnabled()) { 
            logger.debug("entry -> getLifecycleFamilyNames"); 
        }
        
        // First try getting it from the cache.  If we didn't find it, then load the cache.
        Map<String, String> lifecycleFamilyNames = CodeLookupCache.getInstance().getLifecycleFamilyNames();
        if (lifecycleFamilyNames != null) {
            return lifecycleFamilyNames;
		} else {
			try {
	            // Shares its cache slot with getLifecycleFamilyName, so either method may be the
	            // one that loads it.
	            lifecycleFamilyNames = EnvironmentDAO.getLifecycleFamilies();
	            CodeLookupCache.getInstance().setlifecycleFamilyNames
	            	(lifecycleFamilyNames);
	        } catch (SystemException e) {
	            throw new EJBException(e);
	        }
		}

        if (logger.isDebugEnabled()) { 
            logger.debug("exit <- getLifecycleFamilyNames"); 
        }

        return lifecycleFamilyNames;
    }

    /**
     * 
     * Get the Lifecycle Family Code and Name for the shortlist.
     * 
     * If the Lifecycle Family Codes do not exist in the cache load the 
     * Family Codes from the database and store the family
     * code in the cache to avoid data back end activity.
     * 
     * @return - ArrayList of LabelValueBeans with code and name pairs for lifecycle family
     */
    public ArrayList<LabelValueBean> getShortlistFamilyNames() {
        if (logger.isDebugEnabled()) { 
            logger.debug("entry -> getShortlistFamilyNames"); 
        }
        
        // First try getting it from the cache.  If we didn't find it, then load the cache.
        ArrayList<LabelValueBean> shortlistFamilyNames = CodeLookupCache.getInstance().getShortlistFamilyNames();
        if (shortlistFamilyNames != null) {
            return shortlistFamilyNames;
        } else {
            try {
                // Shortlist families have their own DAO call and cache slot, separate from the
                // full lifecycle family map.
                shortlistFamilyNames = EnvironmentDAO.getShortlistFamilies();
                CodeLookupCache.getInstance().setShortlistFamilyNames
                    (shortlistFamilyNames);
            } catch (SystemException e) {
                throw new EJBException(e);
            }
        }

        if (logger.isDebugEnabled()) { 
            logger.debug("exit <- getShortlistFamilyNames"); 
        }

        return shortlistFamilyNames;
    }

	/**
	 * Get Payee Type Description. If cache Map is empty, load the description
	 * cache.
	 * 
	 * @param payeeTypeCode
	 * @return payeeTypeDesc
	 */
    public String getPayeeTypeDesc(String payeeTypeCode) {
    	if (logger.isDebugEnabled()) {
    		logger.debug("entry -> getPayeeTypeDesc");
    	}
    	
    	Map<String, String> payeeTypeMap = CodeLookupCache.getInstance().getPayeeTypes();
    	// Unlike most lookups in this class, an empty cached map counts as a miss. An empty
    	// PAYEE_TYPE result is loaded again on every call.
    	if (payeeTypeMap == null || payeeTypeMap.isEmpty()) {
    		try {
    			payeeTypeMap = EnvironmentDAO.getLookupCodes("PAYEE_TYPE");
    			CodeLookupCache.getInstance().setPayeeTypes(payeeTypeMap);
    		} catch (SystemException systemException ) {
    			throw new EJBException(systemException);
    		}
    	}
    	
    	String payeeTypeDesc = null;
    	if (payeeTypeMap != null && !payeeTypeMap.isEmpty()) {
    		payeeTypeDesc = payeeTypeMap.get(payeeTypeCode);
    	}
    	
    	// An unknown code, or an empty or null lookup, gives an empty string rather than null.
    	if (payeeTypeDesc == null) {
    		// Substitute blank if no corresponding description found in the map.
    		payeeTypeDesc = "";
    	}
    	
    	if (logger.isDebugEnabled()) {
    		logger.debug("exit <- getPayeeTypeDesc");
    	}
    	
    	return payeeTypeDesc;
    }
    
	/**
	 * Get bank account Type Description. If cache Map is empty, load the
	 * description cache.
	 * 
	 * @param bankAccountTypeCode
	 * @return bankAccountTypeDesc
	 */
    public String getBankAccountTypeDesc(String bankAccountTypeCode) {
    	if (logger.isDebugEnabled()) {
    		logger.debug("entry -> getBankAccountTypeDesc");
    	}
    	
    	Map<String, String> bankAccountTypeMap = CodeLookupCache.getInstance()
				.getBankAccountTypes();
    	// An empty cached map counts as a miss, so an empty BANK_ACCOUNT result is loaded again on
    	// every call.
    	if (bankAccountTypeMap == null || bankAccountTypeMap.isEmpty()) {
    		try {
    			bankAccountTypeMap = EnvironmentDAO
						.getLookupCodes("BANK_ACCOUNT");
    			CodeLookupCache.getInstance().setBankAccountTypes(
    					bankAccountTypeMap);
    		} catch (SystemException systemException) {
    			throw new EJBException(systemException);
    		}
    	}
    	
    	String bankAccountTypeDesc = null;
    	if (bankAccountTypeMap != null && !bankAccountTypeMap.isEmpty()) {
    		bankAccountTypeDesc = bankAccountTypeMap.get(bankAccountTypeCode);
    	}
    	
    	// An unknown code, or an empty or null lookup, gives an empty string rather than null.
    	if (bankAccountTypeDesc == null) {
    		// Substitute blank if no corresponding description found in the map.
    		bankAccountTypeDesc = "";
    	}
    	
    	if (logger.isDebugEnabled()) {
    		logger.debug("exit <- getBankAccountTypeDesc");
    	}
    	
    	return bankAccountTypeDesc;
    }

	/**
	 * Get withdrawal Type Description. If cache Map is empty, load the
	 * description cache.
	 * 
	 * @param withdrawalTypeCode
	 * @return withdrawalTypeDesc
	 */
	public String getWithdrawalTypeDesc(String withdrawalTypeCode) {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getWithdrawalTypeDesc");
		}

		Map<String, String> withdrawalTypeMap = CodeLookupCache.getInstance()
				.getWithdrawalTypes();
		// An empty cached map counts as a miss, so an empty WITHDRAWAL_TYPE result is loaded again
		// on every call.
		if (withdrawalTypeMap == null || withdrawalTypeMap.isEmpty()) {
			try {
				withdrawalTypeMap = EnvironmentDAO
						.getLookupCodes("WITHDRAWAL_TYPE");
				CodeLookupCache.getInstance().setWithdrawalTypes(
						withdrawalTypeMap);
			} catch (SystemException systemException) {
				throw new EJBException(systemException);
			}
		}

		String withdrawalTypeDesc = null;
		if (withdrawalTypeMap != null && !withdrawalTypeMap.isEmpty()) {
			withdrawalTypeDesc = withdrawalTypeMap.get(withdrawalTypeCode);
		}

		// An unknown code, or an empty or null lookup, gives an empty string rather than null.
		if (withdrawalTypeDesc == null) {
			// Substitute blank if no corresponding description found in the map.
			withdrawalTypeDesc = "";
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getWithdrawalTypeDesc");
		}

		return withdrawalTypeDesc;
	}
	
	/**
	 * Get the business parameter map from the database.
	 * 
	 * @return <class>map</class> returns a map containing business parameters and their values.
	 */
	public Map<String, String> getBusinessParamMap() {
		String methodName = "getBusinessParamMap";
		LogUtility.logEntry(logger, "getBusinessParamMap");
		Map<String, String> businessParamMap = null;
		
		try {
			BusinessParameterDAO businessParameterDAO = new BusinessParameterDAO();
			// Not cached: every call reads all business parameters from the database.
			businessParamMap = businessParameterDAO.selectBusinessParm();
		} catch (SystemException systemException) {
			throw new EJBException(systemException);
		}
		
		LogUtility.logExit(logger, "getBusinessParamMap");
		return businessParamMap;
	}
	
	public String getBusinessParam(String name) {
		String methodName = "getBusinessParamMap";
		LogUtility.logEntry(logger, "getBusinessParamMap");
		String value = null;
		
		try {
			BusinessParameterDAO businessParameterDAO = new BusinessParameterDAO();
			// Reads one parameter from the database on every call. A name that is not found gives
			// whatever the DAO returns for it.
			value = businessParameterDAO.getBusinessParm(name);
		} catch (SystemException systemException) {
			throw new EJBException(systemException);
		}
		
		LogUtility.logExit(logger, "getBusinessParamMap");
		return value;
	}
	
	public void updateBusinessParamValue(String businessParameterName, String businessParameterValue) {
		String methodName = "updateBusinessParamValue";
		LogUtility.logEntry(logger, "updateBusinessParamValue");
		
		try {
			BusinessParameterDAO businessParameterDAO = new BusinessParameterDAO();
			// The reads above always go to the database, so the next getBusinessParam or
			// getBusinessParamMap call sees this update.
			businessParameterDAO.updateBusinessParamValue(businessParameterName, businessParameterValue);
		} catch (SystemException systemException) {
			throw new EJBException(systemException);
		}

		LogUtility.logExit(logger, "updateBusinessParamValue");
	}
	
	 /**
     * Insert the Business Parameter
     * 
     */
    public void insertBusinessParam(String businessParameter, Date processDate, String businessParameterFormat) {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> insertPedBusinessParameter");
        }

        try {
            // Goes through EnvironmentDAO, not BusinessParameterDAO. processDate and
            // businessParameterFormat are passed as given.
            EnvironmentDAO.insertBusinessParam(businessParameter, processDate, businessParameterFormat);
        } catch (SystemException se) {
            throw new EJBException(se);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- insertPedBusinessParameter");
        }
    }
    
     /**
     * Delete the Business Parameter
     * 
     */
    public void deleteBusinessParam(String businessParameter) {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> deletePedBusinessParameter");
        }

        try {
            // Deletes through EnvironmentDAO. A later read of the same name goes to the database
            // and reflects the delete.
            EnvironmentDAO.deleteBusinessParam(businessParameter);
        } catch (SystemException se) {
            throw new EJBException(se);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- deletePedBusinessParameter");
        }
    }
	
	
    /**
     * Get the US issue states within the application cache. If the states do not
     * exist in the cache load the states from the database and store the
     * states in the cache to avoid data back end activity.
     * 
     * @return <code>Collection</code> of <code>DeCodeVO</code> valueobjects where
     * the value of 'code' corresponds to state code and the value of 'description'
     * corresponds to the state's descritpion/name
     * @param sortedByCode - use true to perform sorting by state code, the result
     * will be sorted by states code alphabetically. false means that result will
     * be sorted by states names alphabetically
     */
    public Collection<DeCodeVO> getUsaIssueStatesCollection(boolean sortedByCode) {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getUsaIssueStatesCollection(" + sortedByCode + ")");
        }
        Map<String, String> map = getUsaIssueStates(sortedByCode);
        List<DeCodeVO> list = new ArrayList<DeCodeVO>(map.keySet().size());

        // The list follows the map's iteration order. The ordering comes from how
        // getUsaIssueStates loaded the map, not from this loop.
        for (String code : map.keySet()) {
            String descr = map.get(code);
            list.add(new DeCodeVO(code, descr));
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getUsaIssueStates(" + sortedByCode + ")");
        }

        return list;
    }

    /**
     * @return beneficiary type map
     */
    public Map<String, String> getBeneficiaryType() {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getBeneficiaryType");
        }

        Map<String, String> beneficiaryTypeMap = CodeLookupCache.getInstance().getBeneficiaryType();
        if (beneficiaryTypeMap != null) {
            return beneficiaryTypeMap;
        } else {
            try {
                // A null cache slot triggers the load. An empty map is cached and returned as is.
                beneficiaryTypeMap = EnvironmentDAO.getLookupCodes("BENEFICIARY_TYPE");
                CodeLookupCache.getInstance().setBeneficiaryType(beneficiaryTypeMap);
            } catch (SystemException e) {
                throw new EJBException(e);
            }
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getBeneficiaryType");
        }
        return beneficiaryTypeMap;
    }
    
    /**
     * @return relationship to participant map, sorted by code
     */
    public Map<String, String> getRelationshipToParticipant() {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getRelationshipToParticipant");
        }

        Map<String, String> relationshipToParticipantMap = CodeLookupCache.getInstance().getRelationshipToParticipant();
        // A fresh TreeMap is built on every call. The result is sorted by code, and changes to it
        // do not reach the cached map.
        TreeMap<String , String> treeMap = new TreeMap<String, String>();
        
        try { 
        	if (relationshipToParticipantMap == null) {
        		relationshipToParticipantMap = EnvironmentDAO.getLookupCodes("RELNSHIP_TO_PARTICIPANT");
        		CodeLookupCache.getInstance().setRelationshipToParticipant(relationshipToParticipantMap);
        	} 
    	}catch (SystemException e) {
    		throw new EJBException(e);
    	}
        
        // TreeMap rejects null keys, so a null code in the lookup would throw NullPointerException
        // here.
        treeMap.putAll(relationshipToParticipantMap);
        
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getRelationshipToParticipant");
        }
        
        return treeMap;
    }
    

    /**
     * Get the US issue states within the application cache. If the states do not
     * exist in the cache load the states from the database and store the
     * states in the cache to avoid data back end activity.
     * 
     * @return a map of USA Issue states for subsequent processing state code is the key
     *         and the state description is the value retrieved from the lookup
     *         from the database.
     * @param sortedByCode - use true to perform sorting by state code, the result
     * will be sorted by states code alphabetically. false means that result will
     * be sorted by states names alphabetically
     */
    private Map<String, String> getUsaIssueStates(boolean sortedByCode) {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getUsaIssueStates(" + sortedByCode + ")");
        }

        Map<String, String> usaStates = null;
        // Only the code-sorted map has a cache slot. The name-sorted map is read from the
        // database on each call.
        if (sortedByCode) {
            usaStates = CodeLookupCache.getInstance().getUSAIssueStatesSortedByCode();
        }
        if (usaStates == null) {
            try {
                // "IS" selects the issue-state category. sortedByCode is passed to the DAO, which
                // decides the order of the returned map.
                usaStates = EnvironmentDAO.getStatesByCategory("IS", sortedByCode);
                if (sortedByCode) {
                    CodeLookupCache.getInstance().setUSAIssueStatesSortedByCode(usaStates);
                }
            } catch (SystemException e) {
                throw new EJBException(e);
            }
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getUsaIssueStates(" + sortedByCode + ")");
        }

        return usaStates;
    }
    
    /**
     * Get GIFL Version Name
     *   
     * @return GIFL version Name map
     */
    public Map<String, String> getGIFLVersionNames(){
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getGIFLVersionName");
        }

        Map<String, String> giflVersions = CodeLookupCache.getInstance().getGIFLVersionNames();
        
        try {
            if ( giflVersions == null){
                // A null cache slot triggers the load. Once stored, the same map instance is
                // returned until the cache is emptied.
                giflVersions = EnvironmentDAO.getLookupCodes("GIFL_VERSION_NAME");
                CodeLookupCache.getInstance().setGIFLVersionNames(giflVersions);
            }
        } catch(SystemException e){
            throw new EJBException(e);
        }
        
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getGIFLVersionNames");
        }
        
        return giflVersions;
    }
    
    /**
     * Get Macpac description
     *   
     * @return Macpac description map
     */   
    public Map<String, String> getMacpacDescriptions() {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getMacpacDescriptions");
        }
        
        Map<String, String> macpacDescriptions = CodeLookupCache.getInstance().getMacpacDescriptions();
        
        try {
            if ( macpacDescriptions == null){
                // A null cache slot triggers the load of MACPAC descriptions. Later calls return
                // the cached map.
                macpacDescriptions = EnvironmentDAO.getLookupCodes("MACPAC");
                CodeLookupCache.getInstance().setMacpacDescriptions(macpacDescriptions);
            }
        } catch(SystemException e){
            throw new EJBException(e);
        }
        
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getMacpacDescriptions");
        }
        
        return macpacDescriptions;
    }
    
    /**
     * Get GIFL versions short names map  
     *   
     * @return GIFL versions  map
     */
    
    public Map<String, String> getGIFLVersions(){
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getGIFLVersions");
        }

        Map<String, String> versions = CodeLookupCache.getInstance().getGIFLVersions();
        
        try {
            if ( versions == null){
                // Short names are loaded from GIFL_VERSION_SHORT_NAME into their own cache slot,
                // separate from the GIFL version names.
                versions = EnvironmentDAO.getLookupCodes("GIFL_VERSION_SHORT_NAME");
                CodeLookupCache.getInstance().setGIFLVersions(versions);
            }
        } catch(SystemException e){
            throw new EJBException(e);
        }
        
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getGIFLVersions");
        }
        
        return versions;
    }

/**
 * Get Process Control Data
 *
 * @param String processCode
 * @return ProcessControlVO
 */
	public ProcessControlVO getProcessControlData(String processCode) {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getProcessControlData");
		}

		ProcessControlVO processControl = null;
		try {
			// Not cached: every call reads the process control row for processCode.
			processControl = EnvironmentDAO.getProcessControlData(processCode);
		} catch (SystemException e) {
			throw new EJBException(e);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getProcessControlData");
		}

		return processControl;
	}

    /**
     * This method returns the Apollo business date.
     * @return
     */

    public Date getApolloBusinessDate () {
    	if (logger.isDebugEnabled()) {
    		logger.debug("entry -> getApolloBusinessDate");
    	}

    	Date apolloBusinessDate = null;
    	try {
    		// Not cached: every call reads the Apollo business date from the database.
    		apolloBusinessDate = EnvironmentDAO.getApolloBusinessDate ();
    	} catch (SystemException e) {
    		throw new EJBException(e);
    	}

    	if (logger.isDebugEnabled()) {
    		logger.debug("exit <- getApolloBusinessDate");
    	}

    	return apolloBusinessDate;
    }
    
	public Date getNthApolloBusinessDate (Integer days) {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getNthApolloBusinessDate");
		}

		Date apolloBusinessDate = null;
		try {
			// The base date is the server's current time at the moment of the call. Use the
			// two-argument form to count from another date.
			apolloBusinessDate = EnvironmentDAO.getNthApolloBusinessDate(days,
					new Date());
		} catch (SystemException e) {
			throw new EJBException(e);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getNthApolloBusinessDate");
		}

		return apolloBusinessDate;
	}

	public Date getNthApolloBusinessDate (Integer days, Date givenDate) {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getNthApolloBusinessDate(Integer days, Date givenDate)");
		}

		Date apolloBusinessDate = null;
		try {
			// givenDate is passed to the DAO as given, and days is passed as an Integer without a
			// null check here.
			apolloBusinessDate = EnvironmentDAO.getNthApolloBusinessDate(days,
					givenDate);
		} catch (SystemException e) {
			throw new EJBException(e);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getNthApolloBusinessDate(Integer days, Date givenDate)");
		}

		return apolloBusinessDate;
	}

    /**
     * This method returns the application catalog loaded from the database for the given application code.
     * 
     * @return
     */
    public ArrayList<ValidateCatalogVO> readApplCatalogFromDB(String applCode) {
        
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> loadCatalogFileFromDB");
        }
        
        ArrayList<ValidateCatalogVO> catalog = null;
        EnvironmentDAO environmentDAO = new EnvironmentDAO();
        try {
            // Not cached. A new DAO instance is created per call, and the catalog list is returned
            // as the DAO built it.
            catalog = environmentDAO.readApplCatalogFromDB(applCode);
        } catch (SystemException e) {
            throw new EJBException(e);
        }
        
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> loadCatalogFileFromDB");
        }
        
        return catalog;
    }
    
    /**
     * This method returns the severity codes.
     * 
     * @return
     */
    public HashMap<String, String> readSeverityCodesFromDB() {
        
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> readSeverityCodesFromDB");
        }
        
        HashMap<String, String> severityCodes = null;
        EnvironmentDAO environmentDAO = new EnvironmentDAO();
        
        try {
            // Not cached: every call reads the severity codes through a new DAO instance.
            severityCodes = environmentDAO.readSeverityCodesFromDB();
        } catch (SystemException e) {
            throw new EJBException(e);
        }
        
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> readSeverityCodesFromDB");
        }
        
        return severityCodes;
    }

    /**
     * This method returns the contract's DI duration.
     * 
     * @param role The user role
     * @param contractNumber contract number
     * @param contractTerminationDate contract termination date
     * 
     * @return
     */
    public int retrieveContractDiDuration(UserRole role, int contractNumber, Date contractTerminationDate) {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> retrieveContractDiDuration");
        }
        
        int diDuration = 0;
        try {
            // Parameter checks are made inside the calculator. A SystemException from it becomes
            // an EJBException.
            diDuration = ContractDiDurationCalculator.getContractDiDurationAfterParamValidation(role, contractNumber, contractTerminationDate);
        } catch (SystemException e) {
            throw new EJBException(e);
        }
        
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> retrieveContractDiDuration");
        }
        
        return diDuration;
    }

	public Map<String, String> getFundLaunchSeasons(String lookupTypeName) {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getFundLaunchSeasons");
        }
        
        Map<String, String> seasons = null;
		try {
			// Not cached, and accepts any lookup type name. Each call reads the lookup named by
			// the caller.
			seasons = EnvironmentDAO.getLookupCodes(lookupTypeName);
		} catch (SystemException e) {
            throw new EJBException(e);
		}
        
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getFundLaunchSeasons");
        }
        
        return seasons;
	}
	
}
