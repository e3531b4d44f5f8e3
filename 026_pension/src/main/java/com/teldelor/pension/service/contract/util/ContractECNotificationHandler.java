/*
 * Runs a periodic job that decides, for each employee-contribution contract, whether to publish an
 * upcoming plan entry date (PED) event or a PED change event over JMS. createECNotification turns
 * the MMddyyyy start and end strings into a range of days and calls either
 * handleUpcomingPlanEntryDate or handlePEDChangeNotification once per day. Both handlers fetch
 * contracts and money types from the contract service EJB. They test whether today falls in a
 * window before the PED, which depends on the contract's DM and AE service features. They check
 * earlier notifications in the eligibility notification summary, the periodic process records or
 * the order service. Per-money-type counts are gathered into NotificationDetailsVO lists and
 * encoded into the event's money-type string.
 */
package com.teldelor.pension.service.contract.util;

import com.teldelor.pension.delegate.ContractServiceDelegate;
import com.teldelor.pension.eligibility.EligibilityDataHelper;
import com.teldelor.pension.event.ECEligibleEmployeesExistsForPEDChangeEvent;
import com.teldelor.pension.event.EligibleEmployeesExistsForNextMoneyTypePlanEntryDateEvent;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.event.client.EventClientUtility;
import com.teldelor.pension.event.periodicprocess.dao.EventPeriodicProcessDAO;
import com.teldelor.pension.event.periodicprocess.dao.ProcessProgressStatus;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.ContractService;
import com.teldelor.pension.service.contract.ContractServiceHome;
import com.teldelor.pension.service.contract.valueobject.ContractMoneyTypeEligibilityVO;
import com.teldelor.pension.service.contract.valueobject.EmployeeVO;
import com.teldelor.pension.service.eligibility.dao.EligibilityNotificationSummaryDAO;
import com.teldelor.pension.service.eligibility.valueobject.EligibilityNotificationSummaryVO;
import com.teldelor.pension.service.eligibility.valueobject.NotificationDetailsVO;
import com.teldelor.pension.service.notification.handlers.EcommPrimaryPagerNotificationHandler;
import com.teldelor.pension.service.notification.handlers.vo.EmailInfoVO;
import com.teldelor.pension.service.order.OrderServiceHome;
import com.teldelor.pension.service.order.OrderServiceRemote;
import com.teldelor.pension.util.BaseEnvironment;
import com.teldelor.util.render.DateRender;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBHome;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang3.time.FastDateFormat;
import org.apache.log4j.Logger;

public class ContractECNotificationHandler {
	
	private static final Logger logger = Logger.getLogger(ContractECNotificationHandler.class);	
	/**
	 * Parses the start and end strings given to the constructor or setters: two-digit month,
	 * two-digit day and four-digit year, with no separators.
	 */
	private static final FastDateFormat PROPERTIES_DATE_FORMATTER =   FastDateFormat.getInstance("MMddyyyy");
	private static final String DM_SERVICE_FEATURE_CODE = "DM";
	private static final String AE_SERICE_FEATURE_CODE = "AE";
	private static final String YES = "Y";
	private static final String COMMA = ",";
	private static final String SEMI_COLON = ";";
	private static final String DEFFEREL_MONEY_TYPE = "EEDEF";
	/**
	 * Read once from BaseEnvironment when the class loads, and passed to EventClientUtility for
	 * every event this class sends.
	 */
	private static String APP_ID =null;
	/**
	 * Holds the raw MMddyyyy string for the run. createECNotification clears both strings after a
	 * completed run, so a second call on the same instance covers only the current day.
	 */
	private String startDate = null;
	private String endDate = null;
	/**
	 * Static, so the range being walked belongs to the class and is shared by every instance, not
	 * held per instance. createECNotification reassigns both fields each time it starts.
	 */
	private static Calendar START_DATE = null;
	private static Calendar END_DATE = null;
	static {
		BaseEnvironment environment = new BaseEnvironment();
		APP_ID = environment.getAppId();
		START_DATE = null;
		END_DATE = null;
	}
	
	public ContractECNotificationHandler(String startDate, String endDate) {
		this.startDate = startDate;
		this.endDate = endDate;
	}
	
	/**
	 * Returns the current date and time when the string is null, blank or unparseable; a parse
	 * error is only logged. So a bad value acts like an empty one instead of failing the run. A
	 * successfully parsed value lands at midnight of that day.
	 */
	private static Calendar parseCalendar(String stringDate) {
		Calendar returnValue = GregorianCalendar.getInstance();
		if (stringDate != null && !stringDate.trim().equals("")) {
			
			Date date = null;
			
			try {
				date = PROPERTIES_DATE_FORMATTER.parse(stringDate);
			} catch (ParseException e) {
				logger.error("Problem parsing date=" +e);
			}
			if (date != null) {
				returnValue.setTime(date);
			}
		}
		return returnValue;
	}
	
	/**
	 * Creates Employee Contribution notification processes for either
	 * initial or change notifications, once per day of the configured date range.
	 * @param createInitialNotification true for initial notifications, false for change notifications
	 * @throws SystemException 
	 */
	public void createECNotification(boolean createInitialNotification) throws SystemException {
				
		// The finally block only logs completion. The date reset after the loop runs only when
		// every pass succeeded.
		try {
			
			START_DATE = parseCalendar(getStartDate());
			END_DATE  = parseCalendar(getEndDate());
			
			logger.info("--> Starting ContractECNotification...");
			
			// Two blank strings both parse to "now", a few milliseconds apart at most. Either they
			// compare equal here and both are reset to one instant, or the end is slightly later.
			// In both cases exactly one pass runs.
			if (END_DATE.getTime().compareTo(START_DATE.getTime()) == 0) {
				START_DATE  = GregorianCalendar.getInstance();
				END_DATE.setTime(START_DATE.getTime());
			}
		 		    			    						
			// An end that is not after the start is moved to start plus one day, so at least one
			// pass always runs. A start of day D and an end of D+3 give passes for D, D+1 and D+2;
			// the end day itself is excluded.
			if (   END_DATE.getTime().before(START_DATE.getTime())
		           || END_DATE.getTime().compareTo(START_DATE.getTime()) == 0 ) {
			
				END_DATE.setTime(START_DATE.getTime());
				END_DATE.add(Calendar.DATE, 1);
				
			}
		
			while (START_DATE.getTime().before(END_DATE.getTime())) {
		
				// The handlers take today's date from new Date() rather than from START_DATE.
				// START_DATE only counts the passes and labels this log line.
				logger.info("--> Executing ContractECNotification with" +START_DATE.getTime());
				
				try {
					
				   if (createInitialNotification) {
				      handleUpcomingPlanEntryDate();
				   } else {
				      handlePEDChangeNotification();
				   }
				   
				} catch (SystemException e) {
				   logger.error(e + "Encountered in createECNotification process for " + (createInitialNotification ? "initial": "change") + "notification");
				   // Support is paged before the exception is rethrown. The rethrow ends the loop,
				   // so later days are skipped and the reset below does not run.
				   sendAlertEmailToSupport(e);
				   throw e;
				}
								
				START_DATE.add(Calendar.DATE, 1);
			}
		
			// After a full run both calendars are set to now and the instance strings are cleared.
			START_DATE  = GregorianCalendar.getInstance();
			END_DATE.setTime(START_DATE.getTime());
			
		    startDate = null;
			endDate = null;
						
		} finally {
			logger.info("--> Completed ContractECNotification... ");
		}

	}
	
	/**
	 * This method identifies contracts that have been setup for Auto Enrollment
	 * and direct enabled feature and generates a notification event for upcoming 
	 * Plan Entry Date notification.           
	 * @see com.teldelor.pension.service.eligibility.dao.EligibilityNotificationSummaryDAO
	 * @throws SystemException
	 */
	@SuppressWarnings("unchecked")
	private void handleUpcomingPlanEntryDate() throws SystemException {

		// A contract reaches generateNextPlanEntryDateEvents only when three conditions hold: no
		// initial notification summary exists for its calculated PED, today lies inside its
		// window, and it has at least one EC money type for that PED.
		ContractService contractService = getContractService();
		List<ContractMoneyTypeEligibilityVO> contracts = null;
		logger.info(" handleUpcomingPlanEntryDate");
		try {
			contracts = contractService.getAllECContracts();
			List<Integer> dmEnabledContractList = contractService.getAllDirectMailContracts();
			for (ContractMoneyTypeEligibilityVO contractDetails: contracts) {
				logger.info("handleUpcomingPlanEntryDate processing contract=" +contractDetails.getContractId());
				Integer contractId = contractDetails.getContractId().intValue();
				Date nextPED  = contractDetails.getCalculatedPlanEntryDate();
			
				boolean hasInitialNotificationBeenSent = EligibilityNotificationSummaryDAO.
	                        hasInitialNotificationBeenSent(contractId, nextPED);
				
				//No need to generate EC Notification event when the initial notification has already been sent for this PED. 
				if (hasInitialNotificationBeenSent) {
					continue;
				}
				
				// Both bounds run back from the PED by a number of days taken from
				// EligibilityDataHelper. DM-enabled contracts use the EC-and-DM period; others use
				// the EC period. Both ends of the window are inclusive: with a period of 45 and a
				// PED on day P, runs on P-45 through P qualify, but P-46 and P+1 do not.
				Date fortyFiveDaysBeforePED = rollBackDateTo(nextPED, EligibilityDataHelper.getECNotificationPeriod());
				Date fiftySecondDaysBeforePED = rollBackDateTo(nextPED, EligibilityDataHelper.getECandDMNotificationPeriod());
				// Today truncated to midnight, so every run on the same day compares as the same
				// value against the window bounds.
				Date notificationDate = getDateFromTimeStamp(new Date());
				boolean isContractDmEnabled = DirectMailUtil.isContractDmEnabled(contractId, dmEnabledContractList);
				boolean isWithinReportingPeriod = false;
							
				//Is the contractId Dm enabled? If yes, then check within the Reporting period of Dm
				if (isContractDmEnabled) {
			
					if (notificationDate.compareTo(fiftySecondDaysBeforePED) >=0 && notificationDate.compareTo(nextPED) <=0) {
							isWithinReportingPeriod = true;
					}
				} else {
					//Contract is not Dm enabled, so check whether the current date lies within the EC reporting period before PED.
					if (notificationDate.compareTo(fortyFiveDaysBeforePED) >=0 && notificationDate.compareTo(nextPED) <=0) {
							isWithinReportingPeriod = true;
					}
				}
							
			 	if (!isWithinReportingPeriod) {
			 		continue;
			 	}
			 	
			 	// The AE flag does not affect the window. It only decides, together with the DM
			 	// flag, whether the deferral money type is left out of the event.
			 	boolean isContractAeEnabled = isContractAeEnabled(contractId);
			 	List<NotificationDetailsVO> notificationDetailsList = new ArrayList<NotificationDetailsVO>();
				// One eligibility lookup follows per money type. Each lookup obtains the contract
				// service through a fresh JNDI lookup in getContractService.
				List<ContractMoneyTypeEligibilityVO> contractMoneyTypes = contractService.getECContractWithMoneyTypes(contractId, nextPED);
				
				for (ContractMoneyTypeEligibilityVO contractMoneyTypeDetails: contractMoneyTypes) {
                       String moneyTypeId = contractMoneyTypeDetails.getMoneyType();
					   NotificationDetailsVO notificationDetails = getEligibleEmployeesForUpcomingPED(
				   									                       contractId, moneyTypeId, nextPED);
				   	   notificationDetailsList.add(notificationDetails);   
					
				}	
					
				// A money type with zero eligible employees is still added to the list. So the
				// list is empty only when the contract has no EC money types for this PED, and a
				// published event may carry zero counts.
				if (!notificationDetailsList.isEmpty()) {
					generateNextPlanEntryDateEvents(contractId, nextPED, notificationDetailsList, isContractAeEnabled, isContractDmEnabled);
				}
			}

		} catch (RemoteException e) {
			// The try encloses the whole contract loop, so a RemoteException from any contract
			// stops the remaining contracts. It is logged and rethrown as a SystemException, so
			// the run fails.
			logger.error("Can not retrieve all contracts for EC upcoming PED notification", e);
			throw new SystemException(e, "Can not retrieve all contracts for EC upcoming PED notification");
		} catch (SystemException se) {
			// Rethrown unchanged after printing, so a contract-service or DAO failure also aborts
			// the loop and reaches createECNotification.
			se.printStackTrace();
			throw se;
		}
	}
	
	/**
	 * Keeps only the size of the returned employee list along with the money type. The employee
	 * records themselves are discarded.
	 */
	private NotificationDetailsVO getEligibleEmployeesForUpcomingPED(Integer contractId,
            String moneyTypeId,Date nextPED)
            throws RemoteException, SystemException {
   
    @SuppressWarnings("unchecked")
		List<EmployeeVO> eligibleEmployees = getContractService().getEligibleEmployeesForECNotification(
    			contractId, nextPED, moneyTypeId);
    	
		NotificationDetailsVO notificationDetails = new NotificationDetailsVO();
		notificationDetails.setEligibleEmployeeCount(eligibleEmployees.size());
		notificationDetails.setMoneyType(moneyTypeId);
		return notificationDetails;    
   }
	
	/**
	 * For AE- or DM-enabled contracts the deferral money type is dropped from the payload. If
	 * deferral is the only money type in the list, no event is sent at all. Otherwise the payload
	 * is "type,count;" per money type, and the event total is the sum of the included counts.
	 */
	private void generateNextPlanEntryDateEvents(Integer contractId, Date nextPED, 
			                 List<NotificationDetailsVO> notificationDetailsList, boolean isContractAeEnabled, 
			                 boolean isContractDmEnabled) throws RemoteException, SystemException {
			boolean createEvent = true;	
			boolean excludeEEDEF = false;
			// For example, with deferral at 3 and another type ER at 5: an AE contract sends
			// "ER,5;" with a total of 5, while a contract with neither feature sends
			// "EEDEF,3;ER,5;" with a total of 8.
			if (isContractAeEnabled || isContractDmEnabled) {
			   excludeEEDEF = true;
			   if (notificationDetailsList.size() == 1) {
			       for (NotificationDetailsVO moneyTypeDetails : notificationDetailsList) {
			    	   if (DEFFEREL_MONEY_TYPE.equals(moneyTypeDetails.getMoneyType())) {
			    		   createEvent = false;
			    	   }
			       }
			   }
			 }
				
			if (createEvent) {
		    int eligibleEmployeesCount = 0;
				EligibleEmployeesExistsForNextMoneyTypePlanEntryDateEvent eligibleEmployeesEvent = 
				      new EligibleEmployeesExistsForNextMoneyTypePlanEntryDateEvent(getClass().getName(), "handleUpcomingPlanEntryDate");
				eligibleEmployeesEvent.setInitiator(8L);
				eligibleEmployeesEvent.setContractId(contractId);
				eligibleEmployeesEvent.setPlanEntryDate(nextPED.getTime());
				StringBuffer buffer = new StringBuffer();
	            for (NotificationDetailsVO moneyTypeDetail  : notificationDetailsList) {
	            	if (DEFFEREL_MONEY_TYPE.equals(moneyTypeDetail.getMoneyType())) {
	            		if(!excludeEEDEF) {
	            			buffer.append(moneyTypeDetail.getMoneyType()).append(COMMA);
	    					buffer.append(moneyTypeDetail.getEligibleEmployeeCount()).append(SEMI_COLON);
	    					eligibleEmployeesCount += moneyTypeDetail.getEligibleEmployeeCount();
	    					
				          }
	            	}else {
	            		buffer.append(moneyTypeDetail.getMoneyType()).append(COMMA);
	            		buffer.append(moneyTypeDetail.getEligibleEmployeeCount()).append(SEMI_COLON);
	            		eligibleEmployeesCount += moneyTypeDetail.getEligibleEmployeeCount();
	            	}
	            }
				eligibleEmployeesEvent.setMoneyType(buffer.toString());
				eligibleEmployeesEvent.setNumberOfEligibleEmployees(eligibleEmployeesCount);
						
				Event event = eligibleEmployeesEvent;
				// Published through the JMS client for this application's id. Nothing is recorded
				// here, so duplicates are prevented only by the summary check in
				// handleUpcomingPlanEntryDate.
				EventClientUtility.getInstance(APP_ID).prepareAndSendJMSMessage(event);
			}
	}
	
	/**
	 * This method identifies contracts that have been setup for Auto Enrollment
	 * and generates a notification event for Plan Entry Date change notification.           
	 * @see com.teldelor.pension.service.eligibility.dao.EligibilityNotificationSummaryDAO
	 * @throws SystemException
	 */
	@SuppressWarnings("unchecked")
	private void handlePEDChangeNotification() throws SystemException {

		// Every contract must first have an initial notification for its calculated PED. Each
		// money type then gets a baseline date, and employees who became or stopped being eligible
		// since that baseline are compared with the last recorded change notification. Money types
		// that differ are collected, and one change event is sent per contract unless an initial
		// notification was already recorded for that PED today.
		ContractService contractService = getContractService();
		List<ContractMoneyTypeEligibilityVO> contracts = null;
		ContractMoneyTypeEligibilityVO contractDetails = null;
		logger.info(" handlePEDChangeNotification");
		try {
			contracts = contractService.getAllECContracts();
			List<Integer> dmEnabledContractList = contractService.getAllDirectMailContracts();
			for (java.util.Iterator itr = contracts.iterator(); itr.hasNext();) {
				contractDetails = (ContractMoneyTypeEligibilityVO) itr.next();
				Date calculatedPEDDate = contractDetails.getCalculatedPlanEntryDate();
				Integer contractId = contractDetails.getContractId().intValue();
			    // These are the same two windows that handleUpcomingPlanEntryDate uses. Here they
			    // serve as lower bounds for the baseline rather than as the reporting window.
			    Date fiftyTwoDaysBeforePED = rollBackDateTo(calculatedPEDDate, EligibilityDataHelper.getECandDMNotificationPeriod());
				Date fortyFiveDaysBeforePED = rollBackDateTo(calculatedPEDDate, EligibilityDataHelper.getECNotificationPeriod());
				Date notificationDate = getDateFromTimeStamp(new Date());
			    boolean isContractDmEnabled = DirectMailUtil.isContractDmEnabled(contractId, dmEnabledContractList);
				boolean isContractAeEnabled = isContractAeEnabled(contractId);

				// Check if initial notification had been sent, if not don't generate PED change Notification.
			    boolean hasInitialNotificationBeenSent = hasInitialNotificationBeenSent(contractId, calculatedPEDDate,
			    				isContractAeEnabled, isContractDmEnabled);
				if (!hasInitialNotificationBeenSent) {
					continue;
				}
				
				// The date the DM feature was created for the contract, truncated to midnight. It
				// is compared only when the contract is DM enabled.
				Date dmOnDate = ContractServiceDelegate.getInstance().getContractServiceFeatureCreateDate(contractId.intValue(), DM_SERVICE_FEATURE_CODE);
				dmOnDate = resetTheTime(dmOnDate);
				List<NotificationDetailsVO> notificationDetailsList = new ArrayList<NotificationDetailsVO>();
				List<ContractMoneyTypeEligibilityVO> contractMoneyTypes = contractService.getECContractWithMoneyTypes(contractId, calculatedPEDDate);
				
				for (ContractMoneyTypeEligibilityVO contractMoneyTypeDetails: contractMoneyTypes) {
					String moneyTypeId = contractMoneyTypeDetails.getMoneyType();
					Date greaterDate = null;
					Date historyFromDate = null;
					
					// The initial notification time for this money type, with its time of day
					// kept. Money types with no usable initial date are skipped.
					Calendar tempCal = getIntialNotificationDate(isContractDmEnabled, isContractAeEnabled, contractId, calculatedPEDDate,moneyTypeId);

			        if (tempCal == null) {
			        	continue;
			        }
			        
			        // The baseline is the later of the initial notification time and a floor that
			        // depends on when DM was turned on. With periods of 52 and 45 days and a PED
			        // on day P: DM on at P-60 gives a floor of P-52, DM on at P-48 gives P-48, and
			        // DM on at P-40 gives P-45.
			        if (isContractDmEnabled) {
					// if Contract is DirectMail Enabled
					
					if (dmOnDate.compareTo(fiftyTwoDaysBeforePED) <= 0) {
						// dmOn date is <= 52 days before PED.
						greaterDate = getGreaterDate(tempCal.getTime(), fiftyTwoDaysBeforePED);
					} else if (dmOnDate.compareTo(fiftyTwoDaysBeforePED) > 0
							&& dmOnDate.compareTo(fortyFiveDaysBeforePED) < 0) {
						// dmOn date is > 52 days and dmOn date < 45days before PED
						greaterDate = getGreaterDate(tempCal.getTime(),	dmOnDate);
					} else if (dmOnDate.compareTo(fortyFiveDaysBeforePED) >= 0) {
						// dmOn date is >= 45 days before PED
						greaterDate = getGreaterDate(fortyFiveDaysBeforePED, tempCal.getTime());
					}
					
					if (greaterDate != null) {
						// Today at midnight must have reached the baseline. A baseline taken from
						// an initial notification time later today therefore defers the check to a
						// later run.
						if (notificationDate.compareTo(greaterDate) >= 0) {
							historyFromDate = greaterDate;
							// Unlike the windows above, this 51-day bound is a fixed number, not
							// read from EligibilityDataHelper.
							Date fiftyOneDaysBeforePED = rollBackDateTo(calculatedPEDDate, 51);

							//PED change notification events are only generated from 51 days before PED
							//up to the PED itself.
							if (notificationDate.compareTo(fiftyOneDaysBeforePED) >= 0 && 
									notificationDate.compareTo(calculatedPEDDate) <= 0) {
								NotificationDetailsVO notificationDetails = getEligibleEmployeesForPEDChange(
										contractId, moneyTypeId, historyFromDate, calculatedPEDDate);
						
								if (notificationDetails != null) {
									notificationDetailsList
											.add(notificationDetails);
								}
							}
							
						}
					}
					
				} else {
					//Contract is not DM enabled.
					greaterDate = getGreaterDate(fortyFiveDaysBeforePED, tempCal.getTime());
					// For contracts without DM the baseline is the later of the EC window start
					// and the initial notification time. Changes are counted from that baseline.
					historyFromDate = greaterDate; 
					if (notificationDate.compareTo(greaterDate) >= 0) {
						//PED change notification events are only generated from 44 days before PED
						//up to the PED itself.
						Date fortyFourDaysBeforePED = rollBackDateTo(calculatedPEDDate, 44);
						// A fixed 44-day bound. Runs on the window's first day, P-45, therefore
						// never produce a change event for non-DM contracts.
						if (notificationDate.compareTo(fortyFourDaysBeforePED) >= 0 && 
								notificationDate.compareTo(calculatedPEDDate) <= 0) {
							NotificationDetailsVO notificationDetails = getEligibleEmployeesForPEDChange(
									contractId, moneyTypeId,  historyFromDate, calculatedPEDDate);
						
							if (notificationDetails != null) {
								notificationDetailsList.add(notificationDetails);
							}
						}
					}
				}
			
		}
				
		      // The list is non-empty only when at least one money type differs from its recorded
		      // change notification, or has changes but no record yet.
		      if (!notificationDetailsList.isEmpty()) {
		        
		    	//Check if there is already an initial notification sent for the same PED today.
		    	  //If yes, no additional PED change notification is generated.
		    	
		    	  boolean hasInitialNotificationBeenSentToday = EligibilityNotificationSummaryDAO.
                  hasInitialNotificationBeenSentToday(contractId, calculatedPEDDate, notificationDate);
		    	  
		    	  if (!hasInitialNotificationBeenSentToday) {
		    		  // This flag only decides whether deferral counts contribute to the totals in
		    		  // prepareAndGeneratePEDChangeEvent. AE takes precedence over DM when both
		    		  // features are on.
		    		  boolean hasAeOrDmNotificationSentToday = hasAeOrDmNotificationSentToday(contractId, calculatedPEDDate, 
		    				  isContractAeEnabled, isContractDmEnabled, notificationDate);
		    	      prepareAndGeneratePEDChangeEvent(contractId, calculatedPEDDate, notificationDetailsList, hasAeOrDmNotificationSentToday);
		    	  }
		  }
		}
			
		} catch (RemoteException e) {
			// Any remote failure while walking the contracts aborts all remaining contracts and
			// fails the day's pass.
			logger.error("Can not retrieve all contracts for PED change notification", e);
			throw new SystemException(e, "Can not retrieve all contracts for PED change notification");
		} catch (SystemException se) {
			se.printStackTrace();
			throw se;
		}
	}
	
	/**
	 * Returns null when no employees changed, or when the counts and the hash of newly eligible
	 * employees match the change notification already recorded for the contract, money type and
	 * PED. Otherwise it returns the new counts and hash for inclusion in the event.
	 */
	private NotificationDetailsVO getEligibleEmployeesForPEDChange(Integer contractId,
			         String moneyTypeId,Date historyFromDate, Date calculatedPEDDate)
	         throws RemoteException, SystemException {
	   
		int newlyEligibleEmployeeCount= 0;
	    int noLongerEligibleEmployeeCount = 0;
	    int previousCountOfNewlyEligibleEmplyees = 0;
	    int previousCountOfNoLongerEligibleEmployees = 0;
	    String previousNewlyEligibleHash = null;
	    String currentNewlyEligibleHash = null;
	    boolean createEvent = false;
	    List<EmployeeVO> newlyEligibleEmployeesList = new ArrayList<EmployeeVO>();
		NotificationDetailsVO notificationDetails = null;
		
		Map <String, List<EmployeeVO>> eligibleEmployees =  getContractService().
							getNewlyEligibleAndNoLongerEligibleEmployeesForPEDOne(contractId,moneyTypeId, historyFromDate, calculatedPEDDate);
						
						// A missing map entry counts as zero. The newly eligible list then stays
						// empty, and its hash is still computed when only removals exist.
						if (eligibleEmployees.get("newlyEligibleEmployees") != null) {
							newlyEligibleEmployeesList = eligibleEmployees
									.get("newlyEligibleEmployees");
							newlyEligibleEmployeeCount = newlyEligibleEmployeesList
									.size();
						}

						if (eligibleEmployees.get("noLongerEligibleEmployees") != null) {
							List<EmployeeVO> noLongerEligibleEmployeesList = eligibleEmployees
									.get("noLongerEligibleEmployees");
							noLongerEligibleEmployeeCount = noLongerEligibleEmployeesList
									.size();
						}
	      
	    if (newlyEligibleEmployeeCount > 0 || noLongerEligibleEmployeeCount > 0) {
	    	
	    	// The hash covers only newly eligible employees. Removals are detected by their count
	    	// alone.
	    	currentNewlyEligibleHash = getHashValue(newlyEligibleEmployeesList);
	    	//Check if a change notification has already been recorded for contractId, money type and PED.
	    	EligibilityNotificationSummaryVO eligibleVO = EligibilityNotificationSummaryDAO.
             getEligibilityNotificationSummary(contractId, calculatedPEDDate, EligibilityNotificationSummaryDAO.NotificationCode.CHANGE_NOTIFICATION, moneyTypeId);
	    	
	    	if (eligibleVO !=null) {
	    		previousCountOfNewlyEligibleEmplyees = eligibleVO.getEligibleEmployeeCount();
	    		previousCountOfNoLongerEligibleEmployees = eligibleVO.getNoLongerEligibleEmployeeCount();
	    		previousNewlyEligibleHash = eligibleVO.getHashValue();
	    	}
		    	
	    	// No record, or a record holding two zero counts, is treated as a first change for
	    	// this money type.
	    	if (previousCountOfNewlyEligibleEmplyees == 0 && previousCountOfNoLongerEligibleEmployees == 0) {
	    		//No previous change notification counts recorded for contractId, moneyType and PED.
	    		createEvent = true;
	    	} else {
	    		
	    	    //previous eligible count wasn't zero, then check if the previous and current
		    	//new eligible employees count are equal. If it they are equal then make sure
	    		// hash values match, if they don't then send out change notification.
	    		
	    		if (previousCountOfNewlyEligibleEmplyees == newlyEligibleEmployeeCount 
	    				&&	previousCountOfNoLongerEligibleEmployees == noLongerEligibleEmployeeCount) {
	    	    		// Equal counts with a different hash mean the same number of employees but
	    	    		// a different set or order. For example, 2 new and 1 removed both times,
	    	    		// but with one new profile id swapped, still produces an event.
	    	    		if (!previousNewlyEligibleHash.equalsIgnoreCase(currentNewlyEligibleHash)) {
			    			createEvent = true;
			    		}
		    			
		    	} else {
		    		//counts don't match, hence need to send out Notification Event.
		    		createEvent = true;
		    	}		    	
	    	}
	    	
	      if (createEvent) {
		    	// Only created when something changed, so null doubles as "nothing to report" for
		    	// the caller.
		    	notificationDetails= new NotificationDetailsVO();
				notificationDetails.setMoneyType(moneyTypeId);
				notificationDetails.setNewlyEligibleEmployeeCount(newlyEligibleEmployeeCount);
				notificationDetails.setNoLongerEligibileEmployeeCount(noLongerEligibleEmployeeCount);
				notificationDetails.setNewlyEligibleEmployeeHashValue(currentNewlyEligibleHash);
		   }					
	    }
			return notificationDetails;		
	}
	
    /**
     * If there are any newly eligible employees or
     * if any employees are no longer eligible generate a change notification
     */
		
		private void prepareAndGeneratePEDChangeEvent(Integer contractId, Date planEntryDate, 
				     List<NotificationDetailsVO>notificationDetailsList, boolean hasAeOrDmNotificationSentToday) 
                                  throws SystemException, RemoteException {

	    	// Totals are summed across money types. Deferral entries are left out of the totals
	    	// when an AE or DM initial notification went out today. For example, a list holding
	    	// only deferral with 2 new and 1 removed gives totals of 0 in that case, so no event
	    	// is sent. The full list, deferral included, is still what gets encoded when an event
	    	// is sent.
	    	int TotNewlyEligibleEmployeeCount = 0;
	    	int TotNoLongerEligibleEmployeeCount = 0;
			for (NotificationDetailsVO notification : notificationDetailsList) {
				//Skip DEFFEREL money type if an initial PED notification has been sent today.
				if (DEFFEREL_MONEY_TYPE.equalsIgnoreCase(notification.getMoneyType()) && 
					hasAeOrDmNotificationSentToday) {
				   continue;
				}
				int newlyEligibleEmployeeCount = notification.getNewlyEligibleEmployeeCount();
				int noLongerEligibleEmployeeCount = notification.getNoLongerEligibileEmployeeCount();
			
				TotNewlyEligibleEmployeeCount += newlyEligibleEmployeeCount;
				TotNoLongerEligibleEmployeeCount += noLongerEligibleEmployeeCount;
			 
			 }
			if (TotNewlyEligibleEmployeeCount > 0 || TotNoLongerEligibleEmployeeCount > 0) {
			   generatePEDChangeEvent(planEntryDate, contractId, notificationDetailsList);
			 }
		  }
		
		private void generatePEDChangeEvent(Date planEntryDate, int contractId, 
				         List<NotificationDetailsVO> notificationDetailsList) throws SystemException {
			
			Event event = null; 
			// The payload lists each money type as "type,newCount,removedCount,hash;", in list
			// order.
			ECEligibleEmployeesExistsForPEDChangeEvent eligibleEmployeesEvent = new ECEligibleEmployeesExistsForPEDChangeEvent(getClass().getName(),
					"generatePEDChangeEvent");
			eligibleEmployeesEvent.setInitiator(8L);
			eligibleEmployeesEvent.setContractId(contractId);
			eligibleEmployeesEvent.setPlanEntryDate(planEntryDate.getTime());
			StringBuffer buffer = new StringBuffer();
				for (NotificationDetailsVO moneyTypeDetail  : notificationDetailsList) {
				       buffer.append(moneyTypeDetail.getMoneyType()).append(COMMA);
					   buffer.append(moneyTypeDetail.getNewlyEligibleEmployeeCount()).append(COMMA);
					   buffer.append(moneyTypeDetail.getNoLongerEligibileEmployeeCount()).append(COMMA);
					   buffer.append(moneyTypeDetail.getNewlyEligibleEmployeeHashValue()).append(SEMI_COLON);
				  
				}
			eligibleEmployeesEvent.setMoneyType(buffer.toString());
			event = eligibleEmployeesEvent;
			EventClientUtility.getInstance(APP_ID).prepareAndSendJMSMessage(event);
			
		}
		
		/**
		 * Checks AE first. A contract with both features on is judged only by the AE process
		 * record, and one with neither returns false.
		 */
		private boolean hasAeOrDmNotificationSentToday(Integer contractId, Date nextPED, boolean isContractAeEnabled,
				boolean isContractDmEnabled, Date notificationDate) throws RemoteException, SystemException {

			boolean sentToday = false;
			if (isContractAeEnabled) {
				sentToday = hasAeNotificationBeenSentToday(contractId, nextPED, EventPeriodicProcessDAO.ProcessType.NEXT_PLAN_ENTRY_NOTIFICATION, notificationDate);
			} else if (isContractDmEnabled) {
            	sentToday = hasDmNotificationBeenSentToday(contractId, nextPED, notificationDate);
			}
			
			return sentToday;
		}
		
		/**
		 * Returns date2 when the dates are equal.
		 */
		private Date getGreaterDate(Date date1, Date date2) {
			if (date1.compareTo(date2) > 0) {
				return  date1;
			}
			return date2;
		}
					     
		  /**
		   * Performs a fresh JNDI lookup and EJB create on every call. Any failure, including a
		   * missing home or a class-loading error, is wrapped in a SystemException.
		   */
		  private ContractService getContractService() throws SystemException {
				try {
					EJBHome home = null;
					Context context = new InitialContext();
					Object objref = context.lookup(ContractServiceHome.class.getName());
					if (objref == null) {
						throw new NamingException(
								"Home not found " + ContractServiceHome.class.getName());
					}
					home = (EJBHome) PortableRemoteObject.narrow(objref, Class
							.forName(ContractServiceHome.class.getName()));
					return ((ContractServiceHome) home).create();
				} catch (Exception e) {
					throw new SystemException(e, "CreateException occured.");
				}
			}
				
				
			/**
			 * Subtracts whole calendar days and keeps the time of day. A null date rolls back from
			 * the current moment.
			 */
			private Date rollBackDateTo(Date startDate, int amount) {
				Calendar calendar = GregorianCalendar.getInstance();
				if (startDate != null) {
					calendar.setTime(startDate);
				}

				// Set the date backwards
				calendar.add(GregorianCalendar.DATE, -amount);
				return calendar.getTime();
			}
			
			/**
			 * A failure to page support is only logged, so the original exception still reaches
			 * createECNotification's caller.
			 */
			private void sendAlertEmailToSupport(Exception e) {
            	         
			   EcommPrimaryPagerNotificationHandler pageEcomm = new EcommPrimaryPagerNotificationHandler();
			   EmailInfoVO message = new EmailInfoVO();
			   message.setSubject("EC NOTIF PROBLEM");
			   message.setBody("EC NOTIF PERIODIC PROCESS encountered a problem : " + e);			     
			   try {
				 pageEcomm.handleNotification("PS", message);		   
	          } catch (SystemException se){
	    	     logger.error("Could not send out alert to ECOMM primary" + se);			
			  }
        	}

		public String getEndDate() {
			return endDate;
		}

		public void setEndDate(String endDate) {
			this.endDate = endDate;
		}

		public String getStartDate() {
			return startDate;
		}

		public void setStartDate(String startDate) {
			this.startDate = startDate;
		}
		
		
		/**
		 * Setting both HOUR (the 12-hour field) and AM_PM to 0 yields midnight in the default time
		 * zone. Null is returned unchanged.
		 */
		private static Date resetTheTime(Date date) {
			if (date != null) {
				GregorianCalendar cal = new GregorianCalendar();
				cal.setTime(date);
				cal.set(Calendar.HOUR, 0);
				cal.set(Calendar.MINUTE, 0);
				cal.set(Calendar.SECOND, 0);
				cal.set(Calendar.MILLISECOND, 0);

				cal.set(Calendar.AM_PM, 0);
				date = cal.getTime();
			}
			return date;
		}
						
		private Date getDateFromTimeStamp(Date date) {
			
			// Formats the date as month name, day and year, then parses it back, which truncates
			// it to midnight in the default time zone. If parsing fails, the exception is
			// swallowed and the input is returned with its time intact.
			FastDateFormat sf = FastDateFormat.getInstance("MMMMM dd, yyyy");
			String formattedDate = sf.format(date);
			try {
				date = sf.parse(formattedDate);
			} catch (ParseException e) {
			}
			return date;
		}
		
		

	/**
	 * MD5 is fed each employee's profile id in list order. The same ids in a different order, or
	 * split differently across ids, can therefore yield a different or equal hash accordingly.
	 */
	private String getHashValue(List<EmployeeVO> eligibleEmployees)
			throws SystemException {

		MessageDigest md5 = null;
		String hashValue = null;
		try {
			md5 = MessageDigest.getInstance("MD5");

			for (EmployeeVO employee : eligibleEmployees) {
				// getBytes uses the platform default charset, and no separator is placed between
				// ids.
				md5.update(employee.getProfileId().getBytes());
			}

			byte[] tempByteArray = md5.digest();
			// The digest is read as a signed number, so the base-36 text can begin with a minus
			// sign. It is compared case-insensitively in getEligibleEmployeesForPEDChange.
			hashValue = new BigInteger(tempByteArray).toString(36);
		} catch (NoSuchAlgorithmException e) {
			throw new SystemException(e, "Unable to get MessageDigest instance.");
		}
		return hashValue;
	}
	
	/**
	 * The summary table wins first. Failing that, AE-enabled contracts consult only the periodic
	 * process record and DM-only contracts consult only the order service; a contract with neither
	 * feature counts as not sent.
	 */
	private boolean hasInitialNotificationBeenSent(Integer contractId, Date nextPED,
			boolean isContractAeEnabled, boolean isContractDmEnabled) throws RemoteException, SystemException {
		
		boolean notificationSent = false;
		
		if (EligibilityNotificationSummaryDAO.hasInitialNotificationBeenSent(contractId, nextPED)) {
			notificationSent = true;
	    } else if (isContractAeEnabled) {
	       	if (hasAeNotificationBeenSent(contractId, nextPED, EventPeriodicProcessDAO.ProcessType.NEXT_PLAN_ENTRY_NOTIFICATION)) {
	       	   notificationSent = true;
	       	}
	    } else if (isContractDmEnabled) {
	        if (hasDmNotificationBeenSent(contractId, nextPED)) {
	    	  notificationSent = true;
	      }
	    }
		return notificationSent;
	}
	
	private ProcessProgressStatus getAeNotification(Integer contractId, Date nextPED, EventPeriodicProcessDAO.ProcessType processType) throws SystemException {
    	// The process record is keyed by the contract id as text and the PED formatted as
    	// MM/dd/yyyy.
    	String formattedDate = DateRender.format(nextPED, "MM/dd/yyyy");
        return  EventPeriodicProcessDAO.getProcessProgressStatus(processType, contractId.toString(), formattedDate);
	}
	
	/**
	 * Any existing record counts as sent; its status is not inspected.
	 */
	private boolean hasAeNotificationBeenSent(Integer contractId, Date nextPED, EventPeriodicProcessDAO.ProcessType processType) throws SystemException {
	    boolean sent = false;
	    ProcessProgressStatus processPrgressStatus = getAeNotification(contractId, nextPED, processType);
	    if (processPrgressStatus != null) {
	       	   sent = true;
	    }

	    return sent;
	}

	
	/**
	 * The record's creation time is truncated to midnight and must match notificationDate exactly,
	 * which is itself midnight of today.
	 */
	private boolean hasAeNotificationBeenSentToday(Integer contractId, Date nextPED, EventPeriodicProcessDAO.ProcessType processType, Date notificationDate) throws SystemException {
	    boolean sentToday = false;
	    ProcessProgressStatus processPrgressStatus = getAeNotification(contractId, nextPED, processType);
	    if (processPrgressStatus != null) {
	    	Date createDate = processPrgressStatus.getCreatedTS();
	    	createDate = resetTheTime(createDate);
	    	// Date.equals compares milliseconds, so this matches only when both dates were
	    	// truncated in the same time zone.
	    	if (createDate.equals(notificationDate)) {
	    		sentToday = true;
	    	}
	    }

	    return sentToday;
	}

			
	/**
	 * Only the exact value "Y" enables AE. A null or any other value disables it.
	 */
	private boolean isContractAeEnabled(Integer contractId) throws SystemException {
	    String aeServiceFeatureValue = ContractServiceDelegate.getInstance().
	          getServiceFeatureValue(contractId, AE_SERICE_FEATURE_CODE);
		return YES.equals(aeServiceFeatureValue);
   }
		
	private boolean hasDmNotificationBeenSent(Integer contractId, Date nextPED) throws  RemoteException, SystemException {
	    OrderServiceRemote service = getOrderService();
	    // Each call performs a new order service lookup through getOrderService.
	    return service.isUpcomingPEDNotificationSent(contractId, nextPED);
	}
	
	/**
	 * Mirrors hasAeNotificationBeenSentToday, using the order service's sent date truncated to
	 * midnight.
	 */
	private boolean hasDmNotificationBeenSentToday(Integer contractId,  Date nextPED, Date notificationDate) throws  RemoteException, SystemException {
	    boolean sentToday = false;
	    OrderServiceRemote service = getOrderService();
	    Date sentDate = service.getUpcomingPEDNotificationSentDate(contractId, nextPED);
	    
	    if (sentDate != null) {
	    	sentDate = resetTheTime(sentDate);
	    	if (sentDate.equals(notificationDate)) {
	    		sentToday = true;
	    	}
	    }

	    return sentToday;
	}
	
	 /**
	  * Looks up and creates the order service EJB on every call. Any lookup, narrowing or create
	  * failure is wrapped in a SystemException.
	  */
	 public OrderServiceRemote getOrderService() throws SystemException  {
         
		try {
		
			Class<OrderServiceHome> homeClass = OrderServiceHome.class;
			Context context = new InitialContext();
			Object objref = context.lookup(homeClass.getName());
			OrderServiceHome home = (OrderServiceHome) PortableRemoteObject
					.narrow(objref, OrderServiceHome.class);
			return home.create();
		} catch (Exception e) {
			throw new SystemException(e, "Can't lookup OrderService.");
		}
	    
	}
	 
	/**
	 * Returns the creation time of the initial notification summary for the money type when one
	 * exists. Without one, only the deferral money type falls back: DM contracts use the order
	 * service's sent date, and AE contracts use the process record's creation time. Null tells the
	 * caller to skip the money type.
	 */
	private Calendar getIntialNotificationDate(boolean isContractDmEnabled,
			boolean isContractAeEnabled, Integer contractId,
			Date calculatedPEDDate, String moneyTypeId)
			throws RemoteException, SystemException {
		EligibilityNotificationSummaryVO eligibleVO = EligibilityNotificationSummaryDAO
				.getEligibilityNotificationSummary(contractId,
						calculatedPEDDate,
						EligibilityNotificationSummaryDAO.NotificationCode.INITIAL_NOTIFICATION,
						moneyTypeId);
		// For a deferral type with no summary, on a contract with neither DM nor AE, this calendar
		// is returned unchanged, holding the current time.
		Calendar tempCal = Calendar.getInstance();

		if (eligibleVO == null
				&& StringUtils.equalsIgnoreCase(moneyTypeId,
						DEFFEREL_MONEY_TYPE)) {
			// No initial notification summary recorded for the deferral money type;
			// fall back to the DM or AE notification date.
			if (isContractDmEnabled) {

				OrderServiceRemote service = getOrderService();
				Date upcomingPEDNotificationSentDate = service
						.getUpcomingPEDNotificationSentDate(contractId,
								calculatedPEDDate);
				if (upcomingPEDNotificationSentDate != null) {
					tempCal.setTime(upcomingPEDNotificationSentDate);
					
				} else {
					return null;
				}

			} else if (isContractAeEnabled) {
				String formattedDate = DateRender.format(calculatedPEDDate,
						"MM/dd/yyyy");
				ProcessProgressStatus processProgressStatus = EventPeriodicProcessDAO
						.getProcessProgressStatus(
								EventPeriodicProcessDAO.ProcessType.NEXT_PLAN_ENTRY_NOTIFICATION,
								contractId.toString(), formattedDate);
				if (processProgressStatus == null) {
					return null;
				}
	            tempCal.setTime(processProgressStatus.getCreatedTS());
			}
		} else if (eligibleVO == null
				&& !StringUtils.equalsIgnoreCase(moneyTypeId,
						DEFFEREL_MONEY_TYPE)) {
			// Non-deferral money types without their own initial summary get no change check.
			return null;
		} else if (eligibleVO != null) {

			tempCal.setTime(eligibleVO.getCreatedTS());
		}
		return tempCal;
	}
}
