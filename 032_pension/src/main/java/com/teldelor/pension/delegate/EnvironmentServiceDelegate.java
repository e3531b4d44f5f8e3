package com.teldelor.pension.delegate;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.delegate.AbstractServiceDelegate;
import com.teldelor.pension.service.environment.EnvironmentService;
import com.teldelor.pension.service.environment.EnvironmentServiceHome;
import com.teldelor.pension.service.environment.dao.BusinessParameterDAO;
import com.teldelor.pension.service.environment.dao.EnvironmentDAO;
import com.teldelor.pension.service.environment.valueobject.BankBranch;
import com.teldelor.pension.service.environment.valueobject.ContractDatesVO;
import com.teldelor.pension.service.environment.valueobject.DeCodeVO;
import com.teldelor.pension.service.environment.valueobject.FederalTaxVO;
import com.teldelor.pension.service.environment.valueobject.LabelValueBean;
import com.teldelor.pension.service.environment.valueobject.ProcessControlVO;
import com.teldelor.pension.service.environment.valueobject.PropagationEventRecovery;
import com.teldelor.pension.service.environment.valueobject.PropagationProcessControl;
import com.teldelor.pension.service.environment.valueobject.ReplicationControl;
import com.teldelor.pension.service.environment.valueobject.ReplicationEvent;
import com.teldelor.pension.service.environment.valueobject.ReplicationProcessType;
import com.teldelor.pension.service.environment.valueobject.ReplicationResult;
import com.teldelor.pension.service.environment.valueobject.ReplicationTable;
import com.teldelor.pension.service.environment.valueobject.StateTaxVO;
import com.teldelor.pension.service.environment.valueobject.ValidateCatalogVO;
import com.teldelor.pension.service.security.role.UserRole;
import com.teldelor.pension.util.Pair;
import com.teldelor.pension.util.log.LogUtility;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.sql.DataSource;

import org.apache.log4j.Logger;

/**
 * EnvironmentServiceDelegate delegates to the EnvironmentService layer for information about the
 * environment - current AsOf date, contract dates for a contract, etc...
 */
@SuppressWarnings("unchecked")
public class EnvironmentServiceDelegate extends AbstractServiceDelegate {

    private static EnvironmentServiceDelegate instance;
    /**
     * Entry and exit logging in the business parameter methods goes through LogUtility with this
     * logger. Other methods guard their debug output with isDebugEnabled.
     */
    private static Logger logger = Logger.getLogger(EnvironmentServiceDelegate.class);
    private static String applicationId;
    /**
     * Lazily filled by getBusinessParamMap and shared across all callers. Nothing in this class
     * clears it.
     */
    private static Map<String, String> businessParamMap = null;
    private static EnvironmentServiceDelegate localServiceDelegate = null;

    /**
     *
     * Empty Constructor
     *
     */
    protected EnvironmentServiceDelegate(final String applicationId) {
    }

    /**
     *
     * Get the application id if supplied
     *
     */
    protected String getApplicationId(){
        // Reads the class-wide static field, not per-instance state, so every caller of the
        // singleton sees the same value.
        return EnvironmentServiceDelegate.applicationId;
    }

    /**
     *
     * Get an instance of the ServiceDelegate.
     *
     */
    public static EnvironmentServiceDelegate getInstance(final String applicationId){

        // The instance is created lazily on the first call. Every later call returns the same
        // object whatever applicationId it passes.
        if(instance==null) {

            // The argument reaches the constructor, which does not keep it. getApplicationId reads
            // the static field, and no code in this class assigns that field.
            instance = new EnvironmentServiceDelegate(applicationId);
        }

        return instance;
    }

    /**
     *
     * Get a local instance of the EnvironmentServiceDelegate; the client must
     * supply a javax.sql.DataSource.
     *
     */
    public static EnvironmentServiceDelegate getInstance(final DataSource datasource){

        // Local setup runs only when no instance exists yet. If a remote instance was already
        // created through getInstance(String), the datasource is ignored and the DAOs are not
        // pointed at it.
        if(EnvironmentServiceDelegate.instance==null) {

            // A null datasource is rejected only on this first-creation path. Once an instance
            // exists, a null datasource passes through and the existing instance is returned.
            if( datasource == null ) {
                throw new Error("Datasource parameter is missing and is required");
            }

            // set up the Data Access Object(s) for local access
            EnvironmentServiceDelegate.instance = EnvironmentServiceDelegate.getInstance();

            // The instance was assigned on the line above, so getInstance() returns that same
            // object and local mode is set on the shared singleton, not on a new one.
            EnvironmentServiceDelegate.getInstance().setLocal(true);
            // Both DAOs receive the same datasource, so environment lookups and business parameter
            // access run against one database in local mode.
            EnvironmentDAO.setLocalDatasource(datasource);
            BusinessParameterDAO.setLocalDatasource(datasource);

        }

        // Every overload hands out this one static instance, so a caller that asked for remote
        // access may receive a local delegate and the reverse.
        return EnvironmentServiceDelegate.instance;
    }


    /**
     *
     * Get an instance of the ServiceDelegate.
     *
     */
    public static EnvironmentServiceDelegate getInstance(){

        // A null applicationId is accepted here. With the shown constructor the argument has no
        // effect on the created instance.
        return getInstance((String)null);

    }

    /**
     *
     * Returns the class name of the Home Interface
     *
     */
    protected String getHomeClassName() {

        // The home class name the base class uses to locate the EJB. Changing it without also
        // changing create breaks the cast there.
        return EnvironmentServiceHome.class.getName();
    }

    /**
     *
     * Creates the service through the Home Interface
     *
     */
    protected EJBObject create() throws SystemException, RemoteException, CreateException {

        // Used by the base class to build the remote service from the home interface named by
        // getHomeClassName. Both must refer to the same EJB.
        return ((EnvironmentServiceHome)getHome()).create();
    }

    /**
     *
     * @return Date
     */

    public Date getAsOfDate() throws SystemException {

        Date result = null;
        // The service is looked up again on every call, and its return value is cast to
        // EnvironmentService. Each delegate method follows this same lookup-then-call pattern.
        EnvironmentService service = (EnvironmentService)getService();

        try {

            result = service.getAsOfDate();

        } catch (RemoteException e) {

            // Methods in this style use handleRemoteException. If that call returns instead of
            // throwing, the caller gets null, so callers must allow for a null result.
            handleRemoteException(e, "getAsOfDate");
        }

        return result;
    }

    /**
     *
     * @return ContractDatesVO
     */
    public ContractDatesVO getContractDates(final int contractNumber) throws SystemException {

        ContractDatesVO result = null;
        EnvironmentService service = (EnvironmentService)getService();

        try {

            result = service.getContractDates(contractNumber);

        } catch (RemoteException e) {

            // On a remote failure that handleRemoteException does not turn into a throw, the
            // caller gets null rather than dates.
            handleRemoteException(e, "getContractDates");
        }

        return result;
    }

    /**
     *
     * @return Map
     */
    public Map getCountries() throws SystemException {

        Map result = null;
        EnvironmentService service = (EnvironmentService)getService();

        try {

            result = service.getCountries();

        } catch (RemoteException e) {

            handleRemoteException(e, "getCountries");
        }

        return result;
    }


	/**
	*
	* @return Collection<LabelValueBean>
	*/
	
	public Collection<LabelValueBean> getCountriesForLookup() throws SystemException {
	 	
	 	EnvironmentService service = (EnvironmentService)getService();	   
	   
      	try {
        	
        	return service.getCountriesForLookup();
        
      	} catch (RemoteException e) {
      	    
         	// The explicit null return is reached only if handleRemoteException returns normally.
         	handleRemoteException(e, "getCountriesForLookup");
         
	        return null;
      	}
   }

    /**
    *
    * @return DeCodeVO
    */
    public DeCodeVO resolveCountryNameAndCode(final String country) throws SystemException {

        EnvironmentService service = (EnvironmentService)getService();

         try {

            return service.resolveCountryNameAndCode(country);

         } catch (RemoteException e) {

            // The explicit null return is reached only if handleRemoteException returns normally.
            // The country argument goes to the service unchanged, so null or blank handling is up
            // to the service.
            handleRemoteException(e, "resolveCountryNameAndCode");

            return null;
         }


    }

    /**
     *
     * @return Map
     */
    public Map getUSAStates() throws SystemException {

        Map result = null;
        EnvironmentService service = (EnvironmentService)getService();

        try {

            result = service.getUSAStates();

        } catch (RemoteException e) {

            handleRemoteException(e, "getUSAStates");
        }

        return result;
    }

    /**
    *
    * @return Collection
    */
    public Collection<DeCodeVO> getUSAStatesCollectionWithMilitary() throws SystemException {

        EnvironmentService environmentService = (EnvironmentService)getService();

        try {

            return environmentService.getUSAStatesCollectionWithMilitary();

        } catch (RemoteException remoteException) {

            handleRemoteException(remoteException, "getUSAStatesCollectionWithMilitary");

            return null;
        }
    }

    /**
     *
     * @return Collection
     */
     public Collection<DeCodeVO> getUSAStatesCollectionWithMilitaryOrderByDescription() throws SystemException {

         EnvironmentService environmentService = (EnvironmentService)getService();

         try {

             return environmentService.getUSAStatesCollectionWithMilitaryOrderByDescription();

         } catch (RemoteException remoteException) {

             handleRemoteException(remoteException, "getUSAStatesCollectionWithMilitaryOrderByDescription");

             return null;
         }
     }


    /**
    *
    * @return Collection
    */
    public Collection<DeCodeVO> getUSAStatesCollectionWithoutMilitary() throws SystemException {

        EnvironmentService environmentService = (EnvironmentService)getService();

        try {

            return environmentService.getUSAStatesCollectionWithoutMilitary();

        } catch (RemoteException remoteException) {

            handleRemoteException(remoteException, "getUSAStatesCollectionWithoutMilitary");

            return null;
        }
    }


    /**
     *
     * @return Collection
     */
     public Collection<DeCodeVO> getUSAStatesCollectionWithoutMilitaryOrderByDescription() throws SystemException {

         EnvironmentService environmentService = (EnvironmentService)getService();

         try {

             return environmentService.getUSAStatesCollectionWithoutMilitaryOrderByDescription();

         } catch (RemoteException remoteException) {

             handleRemoteException(remoteException, "getUSAStatesCollectionWithoutMilitaryOrderByDescription");

             return null;
         }
     }


     /**
     *
     * @return Map
     * @throws SystemException
     */
    public Map getUSAGeographicalStatesOnly() throws SystemException {

        Map result = null;
        EnvironmentService service = (EnvironmentService)getService();

        try {

            result = service.getUSAGeographicalStatesOnly();

        } catch (RemoteException e) {

            handleRemoteException(e, "getUSAGeographicalStatesOnly");
        }

        return result;


     }

      /**
     *
     * @return Map
     * @throws SystemException
     */
    public Map getProductFeatures() throws SystemException {

        Map result = null;
        EnvironmentService service = (EnvironmentService)getService();

        try {

            result = service.getProductFeatures();

        } catch (RemoteException e) {

            handleRemoteException(e, "getProductFeatures");
        }

        return result;


     }


    public Date getEffectiveDate(final int contractNumber) throws SystemException {

        Date result = null;
        EnvironmentService service = (EnvironmentService)getService();

        try {

            result = service.getEffectiveDate(contractNumber);

        } catch (RemoteException e) {

            handleRemoteException(e, "getEffectiveDate");
        }

        return result;
    }

    /**
     * The rollover flag and taxBasisAmount go to the service unchanged. A null amount is not
     * rejected here.
     */
    public FederalTaxVO getCurrentFederalTax(final boolean isEligibleForRollover, BigDecimal taxBasisAmount) throws SystemException {

        FederalTaxVO tax = null;
        EnvironmentService service = (EnvironmentService)getService();

        try {
        	tax = service.getCurrentFederalTax(isEligibleForRollover, taxBasisAmount);
        } catch (RemoteException e) {
            handleRemoteException(e, "getCurrentFederalTax");
        }

        return tax;
    }

    /**
     * The stateCode is not checked here. An unknown or null code is for the service to handle.
     */
    public StateTaxVO getCurrentStateTax(final String stateCode, final boolean isEligibleForRollover) throws SystemException {

        StateTaxVO tax = null;
        EnvironmentService service = (EnvironmentService)getService();

        try {
        	tax = service.getCurrentStateTax(stateCode, isEligibleForRollover);
        } catch (RemoteException e) {
            handleRemoteException(e, "getCurrentStateTax");
        }

        return tax;
    }


    public Collection getOnlineWithdrawalReasons() throws SystemException{

    	Collection result = null;
       EnvironmentService service = (EnvironmentService)getService();

        try {

            result = service.getOnlineWithdrawalReasons();

        } catch (RemoteException e) {

            handleRemoteException(e, "getOnlineWithdrawalReasons");
     }

     return result;

    }

    /**
     *
     *
     * @exception SystemException
     */
    public Map getWithdrawalRequestStatus() throws SystemException {

        Map result = null;
        EnvironmentService service = (EnvironmentService)getService();

        try {

            result = service.getWithdrawalRequestStatus();

        } catch (RemoteException e) {

            handleRemoteException(e, "getWithdrawalRequestStatus");
        }

        return result;
    }

    /**
     *
     *
     * @exception SystemException
     */
    public Collection getOrderedWithdrawalRequestStatus() throws SystemException{

        Collection result = null;
        EnvironmentService service = (EnvironmentService)getService();

        try {

            result = service.getOrderedWithdrawalRequestStatus();

        } catch (RemoteException e) {

            handleRemoteException(e, "getOrderedWithdrawalRequestStatus");

        }

        return result;
    }

    /**
     *
     * Returns a collection of Request Types.
     *
     */
    public Collection getRequestTypes() throws SystemException {

        Collection result = null;
        EnvironmentService service = (EnvironmentService)getService();

        try {

            result = service.getRequestTypes();

        } catch (RemoteException e) {

            handleRemoteException(e, "getRequestTypes");
        }

        return result;

    }

    /**
    *
    * Returns a collection of Payment To Types.
    *
    */

    public Collection getPaymentToTypes() throws SystemException {

        Collection result = null;
        EnvironmentService service = (EnvironmentService)getService();

        try {

            result = service.getPaymentToTypes();

        } catch (RemoteException e) {

            handleRemoteException(e, "getPaymentToTypes");
        }

        return result;

    }

    /**
    *
    * Returns a collection of Loan Option Types.
    *
    */
    public Collection getLoanOptionTypes() throws SystemException {

        Collection result = null;
        EnvironmentService service = (EnvironmentService)getService();

        try {

            result = service.getLoanOptionTypes();

        } catch (RemoteException e) {

            handleRemoteException(e, "getLoanOptionTypes");
        }

        return result;

    }

    public Collection getWithdrawalAmountTypes() throws SystemException {

        Collection result = null;
        EnvironmentService service = (EnvironmentService)getService();

        try {

            result = service.getWithdrawalAmountTypes();

        } catch (RemoteException e) {

            handleRemoteException(e, "getWithdrawalAmountTypes");
        }

        return result;

    }

    public Collection getTPATransactionFeeTypes() throws SystemException {

        Collection result = null;
        EnvironmentService service = (EnvironmentService)getService();

        try {

            result = service.getTPATransactionFeeTypes();

        } catch (RemoteException e) {

            handleRemoteException(e, "getTPATransactionFeeTypes");
        }

        return result;

    }


    public Collection getOptionsForUnvestedAmounts() throws SystemException {

        Collection result = null;
        EnvironmentService service = (EnvironmentService)getService();

        try {

        result = service.getOptionsForUnvestedAmounts();

        } catch (RemoteException e){

            handleRemoteException(e, "getOptionsForUnvestedAmounts");
        }

        return result;
    }

    public Collection getHardshipReasons() throws SystemException {
        Collection result = null;
        EnvironmentService service = (EnvironmentService)getService();
        try {
            result = service.getHardshipReasons();
        } catch (RemoteException e){
            handleRemoteException(e, "getHardshipReasons");
        }
        return result;
    }

    /**
    *getIrsDistributionCodesForWithdrawalsLookup
    */
    public Collection getIrsDistributionCodesForWithdrawalsLookup() throws SystemException {

        Collection result = null;
        EnvironmentService service = (EnvironmentService)getService();

        try {

        result = service.getIrsDistributionCodesForWithdrawalsLookup();

        } catch (RemoteException e){

            handleRemoteException(e, "getIrsDistributionCodesForWithdrawalsLookup");
        }

        return result;
    }

    /**
    *getIrsDistributionCodesForLoansLookup
    */
    public Collection getIrsDistributionCodesForLoansLookup() throws SystemException {

        Collection result = null;
        EnvironmentService service = (EnvironmentService)getService();

        try {

        result = service.getIrsDistributionCodesForLoansLookup();

        } catch (RemoteException e){

            handleRemoteException(e, "getIrsDistributionCodesForLoansLookup");
        }

        return result;
    }

    /**
     *
     * Returns the lookup data (as a Map) for the given lookup keys.
     *
     * @param lookupDataKeys
     */
    public Map getLookupData(final Collection lookupDataKeys) throws SystemException {

        // the service expects an ArrayList, so copy any other collection type
        ArrayList myList ;
        // This checks the exact class, so a subclass of ArrayList is copied as well. A plain
        // ArrayList is passed through as the same object, not a copy. A null collection throws
        // NullPointerException here, before any service call.
        if(lookupDataKeys.getClass().equals(ArrayList.class)){
             myList = (ArrayList)lookupDataKeys;
        }
        else{
             myList = new ArrayList();
             myList.addAll(lookupDataKeys);
        }


        Map result = null;
        EnvironmentService service = (EnvironmentService)getService();

        try {

            // The service always receives an ArrayList, either the caller's own or the copy made
            // above.
            result = service.getLookupData(myList);

        } catch (RemoteException e) {

            handleRemoteException(e, "getLookupData");
        }

        return result;
    }

    /**
     *
     * Returns the ZipCodeRanges as a Map.
     *
     */
    public Map getZipCodeRanges() throws SystemException {

        Map result = null;
           EnvironmentService service = (EnvironmentService)getService();

           try {

               result = service.getZipCodeRanges();

           } catch (RemoteException e) {

               handleRemoteException(e, "getZipCodeRanges");
           }

           return result;
    }

    /**
     *
     * Returns the User Roles as a Map.
     *
     */
    public Map<String, String> getUserRoles() throws SystemException {

    Map<String, String> result = null;
        EnvironmentService service = (EnvironmentService)getService();

           try {

               result = service.getUserRoles();

           } catch (RemoteException e) {

               handleRemoteException(e, "getUserRoles");
           }

           return result;
    }

    /**
     *
     * Returns the Daily  Wall Street Journal Prime Rate for the date passed in
     *
     * @exception com.teldelor.pension.exception.SystemException
     */
    public BigDecimal getWSJPrimeRate (final Date inquiryDate) throws SystemException {

    	BigDecimal result = null;

        EnvironmentService service = (EnvironmentService)getService();

        try {

            result = service.getWSJPrimeRate(inquiryDate);

        } catch (RemoteException e) {

            // Methods in this style always throw on a remote failure, so a null return here comes
            // only from the service itself.
            throw logAndCreateSystemException(e);
        }

        return result;

    }



    /**
     *
     * Returns a List of <BankBranch> for the input ABA routing number and payment method.
     *
     * @param paymentMethodCode
     * @param abaRoutingNumber
     * @return List
     *
     * @exception com.teldelor.pension.exception.SystemException
     */
    public List<BankBranch> getBanksByAbaRoutingNumber(final String paymentMethodCode, final String abaRoutingNumber) throws SystemException {

        List<BankBranch> result = null;
        EnvironmentService service = (EnvironmentService)getService();

        try {

            result = service.getBanksByAbaRoutingNumber(paymentMethodCode, abaRoutingNumber);

        } catch (RemoteException e) {

            // Both codes are passed to the service unchanged. An empty list and a null result both
            // come from the service, never from this catch.
            throw logAndCreateSystemException(e);
        }

        return result;

    }



    /**
     *
     * Returns the replication control record.
     *
     * @param processType
     * @return ReplicationControl - the replication control record
     * @exception SystemException
     */
    public ReplicationControl getReplicationControl(final ReplicationProcessType processType) throws SystemException {

        EnvironmentService service = (EnvironmentService)getService();

        try {

            return service.getReplicationControl(processType);


        } catch (RemoteException e) {

            throw logAndCreateSystemException(e);
        }

    }

    /**
    *
    * Gets all replication events from the delta table.
    *
    * @param ReplicationControl - The replication control object in order to selectively retrieve events
    * @param Integer - number of maximum records to retrieve from delta table if exceed it'll be a 2 processes
    * @param Integer - this number will determine the event commit_timestamp diff to current timestamp which is a parameter to
    * choose the change event with timestamp older than the parameter number (in Seconds)
    * @return List<? extends ReplicationEvent
    *
    * @exception SystemException
    */
   public List<? extends ReplicationEvent> getReplicationEvents(final ReplicationControl replicationControl, final Integer maxRecord,
                                                                final Integer eventsOlderThanXSeconds) throws SystemException {

       List<? extends ReplicationEvent> result = null;
       EnvironmentService service = (EnvironmentService)getService();

       try {

           // maxRecord and eventsOlderThanXSeconds are passed through unchanged. Limits, defaults
           // and null handling belong to the service.
           result = service.getReplicationEvents(replicationControl, maxRecord, eventsOlderThanXSeconds);


       } catch (RemoteException e) {

           throw logAndCreateSystemException(e);
       }

       return result;
   }

   /**
    *
    * Do the replication on Minipla.
    *
    * @param ReplicationTable - The replication table to process
    * @param ReplicationEvent - the replication event to process
    * @return ReplicationResult - return the result of the processing
    * @exception SystemException
    */
   public ReplicationResult processReplicationEvent (final ReplicationTable replicationTable, final ReplicationEvent replicationEvent, final Integer numEventsToLookBack, final Integer numLookBackAttempts) throws SystemException {

       EnvironmentService service = (EnvironmentService)getService();

       try {

           // The look-back count and attempt limit are passed through without checks. Any remote
           // failure becomes a thrown SystemException, never a null result.
           return service.processReplicationEvent(replicationTable, replicationEvent, numEventsToLookBack, numLookBackAttempts);

       } catch (RemoteException e) {

           throw logAndCreateSystemException(e);
       }

   }

   /**
    *
    * Update the status for a specific replication event.
    *
    * @param replicationEvent - the replication event to update
    * @exception SystemException
    */
   public void updateReplicationEvent (final ReplicationEvent replicationEvent) throws SystemException {

       EnvironmentService service = (EnvironmentService)getService();

       try {

           service.updateReplicationEvent(replicationEvent);

       } catch (RemoteException e) {

           throw logAndCreateSystemException(e);
       }

   }

   /**
    *
    * Update the Replication Control table.
    *
    * @param event - the processed replication event
    * @exception SystemException
    */
   public void updateReplicationControl (final ReplicationEvent event) throws SystemException {

       EnvironmentService service = (EnvironmentService)getService();

       try {

           service.updateReplicationControl(event);

       } catch (RemoteException e) {

           throw logAndCreateSystemException(e);
       }

   }

   /**
    *
    * Update the Replication Control table.
    *
    * @param BigDecimal - the event id to set to the replication control table
    * @param BigDecimal - the value to compare the current one in the replication control table
    * @param ReplicationProcessType - the replication process type
    * @exception SystemException
    */
   public void updateReplicationControl (final BigDecimal newEventId, final BigDecimal oldEventId, final ReplicationProcessType processType) throws SystemException {

       EnvironmentService service = (EnvironmentService)getService();

       try {

           // Per the method comment, oldEventId is the value the service compares with the stored
           // control value before writing newEventId. The argument order is new, then old.
           service.updateReplicationControl(newEventId, oldEventId, processType);

       } catch (RemoteException e) {

           throw logAndCreateSystemException(e);
       }

   }

   public void updateReplicationControlLastCommandProcessedId(final BigDecimal newEventId, final BigDecimal oldEventId, final ReplicationProcessType processType) throws SystemException {

		EnvironmentService service = (EnvironmentService) getService();

		try {

			// Takes the same new-then-old argument order as updateReplicationControl. Swapping the
			// two ids would pass the wrong compare value.
			service.updateReplicationControlLastCommandProcessedId(newEventId, oldEventId, processType);

		} catch (RemoteException e) {

			throw logAndCreateSystemException(e);
		}

   }
   
   /**
    *
    * Get the replication table to process
    *
    * @param String - the owner name
    * @param String - the name of the table
    * @return ReplicationTable - the replication table
    * @exception SystemException
    */
   public ReplicationTable getReplicationTable(final String sourceSchemaName, final String sourceTableName) throws SystemException {

       EnvironmentService service = (EnvironmentService) getService();

       try {

           return service.getReplicationTable(sourceSchemaName, sourceTableName);

       } catch (RemoteException e) {

           throw logAndCreateSystemException(e);
       }

   }



	/**
	 * 
	 * Gets all propagation events from the delta table.
	 * 
	 * @param ReplicationControl
	 *            - The replication control object in order to selectively
	 *            retrieve events
	 * @param Integer
	 *            - number of maximum records to retrieve from delta table if
	 *            exceed it'll be a 2 processes
	 * @param Integer
	 *            - this number will determine the event commit_timestamp diff
	 *            to current timestamp which is a parameter to choose the change
	 *            event with timestamp older than the parameter number (in
	 *            Seconds)
	 * @param String
	 *            - event type of the propagation process
	 * @return List<? extends ReplicationEvent
	 * 
	 * @exception SystemException
	 */
	public List<? extends ReplicationEvent> getPropagationEvents(ReplicationControl replicationControl, Integer maxRecord, Integer eventsOlderThanXSeconds, String eventType) throws SystemException {

		EnvironmentService service = (EnvironmentService) getService();

		try {

			// The eventType string selects the propagation process on the service side. It is
			// passed through as given.
			return service.getPropagationEvents(replicationControl, maxRecord, eventsOlderThanXSeconds, eventType);

		} catch (RemoteException e) {

			throw logAndCreateSystemException(e);
		}

	}
	/**
	 * 
	 * Pull up the propagation fails which are pending for a timed retry.
	 * 
	 * @param maxNumRecords
	 *            - max num of records to process
	 * @param checkApolloBusDate
	 *            - true if considering apollo business date while adding time
	 *            interval
	 * @return the propagation process control
	 * @exception SystemException
	 */
	public PropagationProcessControl getPendingPropagationEventRecovery(int maxNumRecords, boolean checkApolloBusDate) throws SystemException {

		EnvironmentService service = (EnvironmentService) getService();

		try {

			// maxNumRecords is a primitive int, so callers cannot pass null. The service decides
			// what zero or a negative value means.
			return service.getPendingPropagationEventRecovery(maxNumRecords, checkApolloBusDate);

		} catch (RemoteException e) {

			throw logAndCreateSystemException(e);
		}

	}

	/**
	 * 
	 * Try processing the fail event on OLTP.
	 * 
	 * @param event
	 *            - the replication event to process
	 * @param maximumRetry
	 *            - max num of attempts for each failed event
	 * @param processControl
	 *            - process control for interval control updates
	 * @exception SystemException
	 */
	public Map<BigDecimal, Pair<BigDecimal, Timestamp>> processPropagationEventRecovery(PropagationEventRecovery event, int maximumRetry, PropagationProcessControl processControl) throws SystemException {

		EnvironmentService service = (EnvironmentService) getService();

		try {

			// The result is a map keyed by BigDecimal with BigDecimal/Timestamp pairs as values.
			// It comes from the service as is and is not read or changed here.
			return service.processPropagationEventRecovery(event, maximumRetry, processControl);

		} catch (RemoteException e) {

			throw logAndCreateSystemException(e);
		}

	}

	/**
	 * 
	 * Do the propagation on Minipla.
	 * 
	 * @param ReplicationTable
	 *            - The replication table to process
	 * @param ReplicationEvent
	 *            - the replication event to process
	 * @param Integer
	 *            - how much previous records to be used as keys for look back
	 *            in delta table for rows that have not been finished commits.
	 * @param Integer
	 *            - max number of times the look back can perform before
	 *            flagged for warning
	 * @param eventType
	 *            - type of eventToProcess
	 * @return ReplicationResult - return the result of the processing
	 * @exception SystemException
	 */
	public ReplicationResult processPropagationEvent(ReplicationTable replicationTable, ReplicationEvent event, Integer numEventsToLookBack, Integer numLookBackAttempts, String eventType) throws SystemException {

		EnvironmentService service = (EnvironmentService) getService();

		try {

			// Same pass-through as processReplicationEvent, with the eventType added.
			return service.processPropagationEvent(replicationTable, event, numEventsToLookBack, numLookBackAttempts, eventType);

		} catch (RemoteException e) {

			throw logAndCreateSystemException(e);
		}

	}

	/**
	 * 
	 * Update the status for a specific propagation event.
	 * 
	 * @param ReplicationEvent
	 *            - status of success or failure
	 * @param eventType
	 *            - type of eventToProcess
	 * @exception SystemException
	 */
	public void updatePropagationEvent(ReplicationEvent replicationEvent, String eventType) throws SystemException {

		EnvironmentService service = (EnvironmentService) getService();

		try {

			// A remote failure is always thrown here, so a caller that returns normally knows the
			// service call went through.
			service.updatePropagationEvent(replicationEvent, eventType);

		} catch (RemoteException e) {

			throw logAndCreateSystemException(e);
		}

	}

    public String getLifecycleFamilyName(final String lifecycleFamilyCode) throws SystemException {

        String result = null;
        EnvironmentService service = (EnvironmentService)getService();

        try {
            result = service.getLifecycleFamilyName(lifecycleFamilyCode);

        } catch (RemoteException e) {

            throw logAndCreateSystemException(e);
        }

        return result;

    }

    /**
     *
     * Get an Map of all lifecycle Family names from database catalog
     * where the key is the family code and the value is the Family name
     *
     * @exception com.teldelor.pension.exception.SystemException
     */
	public Map<String, String> getLifecycleFamilyNames() throws SystemException {
		Map<String, String> result = null;
		EnvironmentService service = (EnvironmentService) getService();
		try {
			result = service.getLifecycleFamilyNames();
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);

		}
		return result;
	}

    public ArrayList<LabelValueBean> getShortlistFamilyNames() throws SystemException {
        ArrayList<LabelValueBean> result = null;
        EnvironmentService service = (EnvironmentService) getService();
        try {
            result = service.getShortlistFamilyNames();
        } catch (RemoteException e) {
            throw logAndCreateSystemException(e);
        }
        return result;
    }

	public String getPayeeTypeDesc(String payeeTypeCode) throws SystemException {
		String payeeTypeDesc = null;
		EnvironmentService service = (EnvironmentService) getService();
		try {
			payeeTypeDesc = service.getPayeeTypeDesc(payeeTypeCode);
		} catch (RemoteException remoteException) {
			throw logAndCreateSystemException(remoteException);
		}
		return payeeTypeDesc;
	}

	public String getBankAccountTypeDesc(String bankAccountTypeCode) throws SystemException {
		String bankAccountTypeDesc = null;
		EnvironmentService service = (EnvironmentService) getService();
		try {
			bankAccountTypeDesc = service.getBankAccountTypeDesc(bankAccountTypeCode);
		} catch (RemoteException remoteException) {
			throw logAndCreateSystemException(remoteException);
		}
		return bankAccountTypeDesc;
	}

	public String getWithdrawalTypeDesc(String WithdrawalTypeCode) throws SystemException {
		String withdrawalTypeDesc = null;
		EnvironmentService service = (EnvironmentService) getService();
		try {
			withdrawalTypeDesc = service.getWithdrawalTypeDesc(WithdrawalTypeCode);
		} catch (RemoteException remoteException) {
			throw logAndCreateSystemException(remoteException);
		}
		return withdrawalTypeDesc;
	}


    public Map<String, String> getBusinessParamMap() throws SystemException {
    	final String METHOD_NAME = "getBusinessParamMap";
    	LogUtility.logEntry(logger, "getBusinessParamMap");
    	// The map is cached in a static field on the first successful call and shared by every
    	// caller for the life of the class. If the service returns null, the cache stays empty and
    	// each call goes back to the service.
    	if(businessParamMap == null) {
    	   EnvironmentService service = (EnvironmentService) getService();
           try {
                // If the call fails, the field stays null and the exception is thrown, so the next
                // call retries instead of caching a failure.
                businessParamMap = service.getBusinessParamMap();
           } catch (RemoteException remoteException) {
               throw logAndCreateSystemException(remoteException);
           }
    	}
    	LogUtility.logExit(logger, "getBusinessParamMap");
    	return businessParamMap;
    }

    public String getBusinessParam(String name) throws SystemException {
    	final String METHOD_NAME = "getBusinessParam";
    	LogUtility.logEntry(logger, "getBusinessParam");
		String value = null;
		// Always goes to the service. The map cached by getBusinessParamMap is neither read nor
		// refreshed here, so the two can disagree after an update.
		EnvironmentService service = (EnvironmentService) getService();
		try {
			// The name is passed as given. An unknown name gives whatever the service returns,
			// possibly null.
			value = service.getBusinessParam(name);
		} catch (RemoteException remoteException) {
			throw logAndCreateSystemException(remoteException);
		}

    	LogUtility.logExit(logger, "getBusinessParam");
		return value;
    }

    public void updateBusinessParamValue(String businessParameterName, String businessParameterValue) throws SystemException {
    	final String METHOD_NAME = "updateBusinessParamValue";
    	LogUtility.logEntry(logger, "updateBusinessParamValue");
    	EnvironmentService service = (EnvironmentService) getService();
		try {
			// Only the service is updated. A map already cached by getBusinessParamMap keeps its
			// old value for this parameter.
			service.updateBusinessParamValue(businessParameterName, businessParameterValue);
		} catch (RemoteException remoteException) {
			throw logAndCreateSystemException(remoteException);
		}
    	LogUtility.logExit(logger, "updateBusinessParamValue");
		return;
    }


	/**
	 * Inserts a new business parameter
	 * @param businessParameter
	 * @param processDate
	 * @param businessParameterFormat
	 * @throws SystemException
	 */
	public void insertBusinessParam(String businessParameter, Date processDate, String businessParameterFormat) throws SystemException {
		if(logger.isDebugEnabled()) {logger.debug("entry ->insertPedBusinessParameter");}


		EnvironmentService service = (EnvironmentService)getService();

		try {
			// The cached business parameter map is not changed, so a map fetched earlier will not
			// contain this new entry.
			service.insertBusinessParam(businessParameter, processDate, businessParameterFormat);
		} catch (RemoteException re) {
			throw logAndCreateSystemException(re);
		}

		if(logger.isDebugEnabled()){logger.debug("exit <-insertPedBusinessParameter");}

	}

	/**
	 * Deletes an existing business parameter from database
	 * @param businessParameter
	 * @throws SystemException
	 */
	public void deleteBusinessParam(String businessParameter) throws SystemException{
		if(logger.isDebugEnabled()) {logger.debug("entry -> deletePedBusinessParameter");}

		EnvironmentService service = (EnvironmentService)getService();

		try {
			// The cached business parameter map is not changed, so a map fetched earlier may still
			// hold the deleted entry.
			service.deleteBusinessParam(businessParameter);
		} catch (RemoteException re) {
			throw logAndCreateSystemException(re);
		}

		if(logger.isDebugEnabled()){logger.debug("exit <- deletePedBusinessParameter");}
	}

	/**
	*
	* @return Collection
	*/
	public Collection<DeCodeVO> getUsaIssueStates() throws SystemException {

	    EnvironmentService environmentService = (EnvironmentService)getService();

	    try {

	        // Always requests the issue-state collection with the flag set to true. No other value
	        // is passed from this delegate.
	        return environmentService.getUsaIssueStatesCollection(true);

	    } catch (RemoteException remoteException) {

	        logAndCreateSystemException(remoteException);

	        return null;
	    }
	}

    /**
    *
    * getBeneficiaryType
    */
    public Map<String, String> getBeneficiaryType() throws SystemException {

      if(logger.isDebugEnabled()) {logger.debug("entry -> getBeneficiaryType");}

       Map<String, String> result = null;
       EnvironmentService service = (EnvironmentService)getService();

       try {

           result = service.getBeneficiaryType();

       } catch (RemoteException e) {
           throw logAndCreateSystemException(e);
       }

       if(logger.isDebugEnabled()){logger.debug("exit <- getBeneficiaryType");}

       return result;
    }


    /**
    *
    * getRelationshipToParticipant
    */
    public Map<String, String> getRelationshipToParticipant() throws SystemException {

      if(logger.isDebugEnabled()) {logger.debug("entry -> getRelationshipToParticipant");}

       Map<String, String> result = null;
       EnvironmentService service = (EnvironmentService)getService();

       try {

           result = service.getRelationshipToParticipant();

       } catch (RemoteException e) {
           throw logAndCreateSystemException(e);
       }

       if(logger.isDebugEnabled()){logger.debug("exit <- getRelationshipToParticipant");}

       return result;
    }

    /**
    *getGIFLVersionNames
    */
    public Map<String, String> getGIFLVersionNames() throws SystemException {

      if(logger.isDebugEnabled()) {logger.debug("entry -> getGIFLVersionNames");}

       Map<String, String> result = null;
       EnvironmentService service = (EnvironmentService)getService();

       try {

           result = service.getGIFLVersionNames();

       } catch (RemoteException e) {
           throw logAndCreateSystemException(e);
       }

       if(logger.isDebugEnabled()){logger.debug("exit <- getGIFLVersionNames");}

       return result;
    }

    /**
    *getMacpacDescriptions
    */
    public Map<String, String> getMacpacDescriptions() throws SystemException {

      if(logger.isDebugEnabled()) {logger.debug("entry -> getMacpacDescriptions");}

       Map<String, String> result = null;
       EnvironmentService service = (EnvironmentService)getService();

       try {

           result = service.getMacpacDescriptions();

       } catch (RemoteException e) {
           throw logAndCreateSystemException(e);
       }

       if(logger.isDebugEnabled()){logger.debug("exit <- getMacpacDescriptions");}

       return result;
    }

    /**
    *getGIFLVersions
    */
    public Map<String, String> getGIFLVersions() throws SystemException {

      if(logger.isDebugEnabled()) {logger.debug("entry -> getGIFLVersions");}

       Map<String, String> result = null;
       EnvironmentService service = (EnvironmentService)getService();

       try {

           result = service.getGIFLVersions();

       } catch (RemoteException e) {
           throw logAndCreateSystemException(e);
       }

       if(logger.isDebugEnabled()){logger.debug("exit <- getGIFLVersions");}

       return result;
    }

	/**
	 * @param processCode
	 * @return the value object <code>ProcessControlVO</code> containing process details.
	 * @throws SystemException
	 */
	public ProcessControlVO getProcessControlData(final String processCode) throws SystemException {
		if(logger.isDebugEnabled()) {logger.debug("entry -> getProcessControlData");}
		ProcessControlVO processControl = null;
		EnvironmentService service = (EnvironmentService) getService();

	    try {
	    	processControl= service.getProcessControlData(processCode);
	 	} catch (RemoteException e) {
	   		throw logAndCreateSystemException(e);
		}
	    if(logger.isDebugEnabled()) {logger.debug("exit <- getProcessControlData");}
	    return processControl;
	}

	/**
	 * @return the current business date of <b>Apollo</b> system as a Date object.
	 * @throws SystemException
	 */
	public Date getApolloBusinessDate() throws SystemException {
		if(logger.isDebugEnabled()) {logger.debug("entry -> getApolloBusinessDate");}
		Date apolloBusinessDate = null;
		EnvironmentService service = (EnvironmentService) getService();

	    try {
	    	apolloBusinessDate= service.getApolloBusinessDate();
	 	} catch (RemoteException e) {
	   		throw logAndCreateSystemException(e);
		}
	    if(logger.isDebugEnabled()) {logger.debug("exit <- getApolloBusinessDate");}
		return apolloBusinessDate;
	}

	/**
	 * @return the next Nth business date of <b>Apollo</b> system as a Date object.
	 * @throws SystemException
	 */
	public Date getNthApolloBusinessDate(Integer days) throws SystemException{
		if(logger.isDebugEnabled()) {logger.debug("entry -> getApolloBusinessDate");}
		Date apolloBusinessDate = null;
		EnvironmentService service = (EnvironmentService) getService();

		try {
			// days is an Integer and is passed through unchanged, so a null count reaches the
			// service.
			apolloBusinessDate= service.getNthApolloBusinessDate(days);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
		if(logger.isDebugEnabled()) {logger.debug("exit <- getApolloBusinessDate");}
		return apolloBusinessDate;
	}

    /**
     * @return the next Nth business date of <b>Apollo</b> system as a Date object for given date.
     *
     * @throws SystemException
     */
   public Date getNthApolloBusinessDate(Integer days, Date givenDate) throws SystemException{
       if(logger.isDebugEnabled()) {logger.debug("entry -> getNthApolloBusinessDate(Integer days, Date sadDate)");}
       Date apolloBusinessDate = null;
       EnvironmentService service = (EnvironmentService) getService();

       try {
           // The given date is passed as the starting point, unlike the single-argument overload,
           // which takes no date.
           apolloBusinessDate= service.getNthApolloBusinessDate(days, givenDate);
       } catch (RemoteException e) {
           throw logAndCreateSystemException(e);
       }
       if(logger.isDebugEnabled()) {logger.debug("exit <- getNthApolloBusinessDate(Integer days, Date sadDate)");}
       return apolloBusinessDate;
    }

	/**
	 * Returns the list of all validation case in the application.
	 *
	 * @param applCode for which service to return
	 *
	 * @exception SystemException
	 */
	public ArrayList<ValidateCatalogVO> readApplCatalogFromDB(String applCode) throws SystemException {

		ArrayList<ValidateCatalogVO> catalog = null;
        EnvironmentService service = (EnvironmentService)getService();

        try {
        	catalog = service.readApplCatalogFromDB(applCode);
        } catch (RemoteException e) {
      	   // The catalog stays null when handleRemoteException returns. Callers iterating the
      	   // result must check for null.
      	   handleRemoteException(e, "readApplCatalogFromDB");
        }

        return catalog;
	}

	public HashMap<String, String> readSeverityCodesFromDB() throws SystemException {

		HashMap<String, String> p = null;
        EnvironmentService service = (EnvironmentService)getService();

        try {
        	p = service.readSeverityCodesFromDB();
        } catch (RemoteException e) {
      	   // The map stays null when handleRemoteException returns.
      	   handleRemoteException(e, "readSeverityCodesFromDB");
        }

        return p;
	}


	/**
    *
    * @param role	the user role
    * @param contractNumber	As Identifier of the Contract
    * @param contractTerminationDate	the contract termination date
    * @return the DI duration of the contract
    */
	public int retrieveContractDiDuration(UserRole role, int contractNumber, Date contractTerminationDate) throws SystemException {
		// Stays 0 unless the service call succeeds.
		int diDuration=0;
		EnvironmentService service = (EnvironmentService) getService();
		try {
			diDuration = service.retrieveContractDiDuration(role, contractNumber, contractTerminationDate);
		} catch (RemoteException e) {
			// diDuration starts at 0, so if handleRemoteException returns, the caller gets 0, not
			// a duration. A real zero and a failed call cannot be told apart.
			handleRemoteException(e, "retrieveContractDiDuration");
		}
		return diDuration;
	}

	/**
	*
	* @return Map
	*/
	public Map<String, String> getFundLaunchSeasons(final String lookupTypeName) throws SystemException {

	    if(logger.isDebugEnabled()) {logger.debug("entry -> getFundLaunchSeasons");}

	     Map<String, String> result = null;
	     EnvironmentService service = (EnvironmentService)getService();

	     try {

	         result = service.getFundLaunchSeasons(lookupTypeName);

	     } catch (RemoteException e) {
	         throw logAndCreateSystemException(e);
	     }

	     if(logger.isDebugEnabled()){logger.debug("exit <- getFundLaunchSeasons");}

	     return result;
	}



}
