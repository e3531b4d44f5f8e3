/*
 * Runs the annual review batch. It deletes the previous review rows, then walks each contract
 * returned by CSDBHelper.getSortedContracts and each participant profile on it. For each
 * participant it gathers review data and loans, runs the retirement engine calculation, and saves
 * the contract's successful results in one insert. A per-participant fetch or calculation failure
 * does not stop the run: it becomes an AnnualReviewRejectData in _messageList, and these records
 * are written after all contracts are done. Services are fetched lazily through
 * AnnualReviewServiceHelper and kept in fields, and a connection name of "test" switches to a
 * repeated single-participant run.
 */
package com.teldelor.pension.ezk.annualreview.retirementengine.strategy;

import com.teldelor.pension.ezk.annualreview.dao.ARBatchProcessDAO;
import com.teldelor.pension.ezk.annualreview.dao.AnnualReviewRejectDAO;
import com.teldelor.pension.ezk.annualreview.exceptions.AnnualReviewException;
import com.teldelor.pension.ezk.annualreview.services.AnnualReviewService;
import com.teldelor.pension.ezk.annualreview.util.AnnualReviewCalculationHelper;
import com.teldelor.pension.ezk.annualreview.util.AnnualReviewData;
import com.teldelor.pension.ezk.annualreview.util.AnnualReviewRejectData;
import com.teldelor.pension.ezk.annualreview.util.AnnualReviewServiceHelper;
import com.teldelor.pension.ezk.annualreview.util.CSDBHelper;
import com.teldelor.pension.ezk.retirementengine.strategy.PrintActionPlanStrategy;
import com.teldelor.pension.retirementengine.Calculator;
import com.teldelor.pension.retirementengine.RetirementEngineException;
import com.teldelor.pension.retirementengine.util.CalculatorInput;
import com.teldelor.pension.retirementengine.util.RetirementEngineLoanData;
import com.teldelor.pension.retirementengine.util.RetirementEngineValueObject;
import com.teldelor.pension.service.account.entity.ParticipantData;
import com.teldelor.pension.service.account.entity.ParticipationEntity;
import com.teldelor.pension.service.account.transaction.RetirementEngineLoanInquiryTransaction;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.party.PartyService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

public class AnnualReviewStrategy extends PrintActionPlanStrategy{

	private static Logger _logger = Logger.getLogger(AnnualReviewStrategy.class);

	private PartyService _partyService = null;
	private RetirementEngineLoanInquiryTransaction _loanService = null;
	/**
	 * Reassigned on every getAnnualReviewData call, which reads its participant data right after,
	 * so it holds the participant most recently looked up.
	 */
	private ParticipationEntity _participationEntity = null;
	private AnnualReviewService _annualReviewService = null;

	/**
	 * Created by executeBatch or runTest when null; getAnnualReviewData uses it without a null
	 * check, so it must exist before that method is called.
	 */
	private CSDBHelper _csdbHelper = null;
	
	/**
	 * Reset at the start of each executeBatch so rejects from an earlier run are not written a
	 * second time.
	 */
	private List _messageList = new ArrayList();

	public AnnualReviewStrategy(){
		
	}
	
    /**
     * Delegates the calculation to the print action plan strategy.
     * @param calculatorInput
     * @param calc
     * @return
     * @throws RetirementEngineException
     */
	@Override
	public RetirementEngineValueObject doCalculation(CalculatorInput calculatorInput,
													 Calculator calc)
												throws RetirementEngineException{
		return super.doCalculation(calculatorInput, calc);
	}
	
	/**
	 * dataSourceName is only logged. Failures outside the per-participant try blocks abort the
	 * whole run as a RetirementEngineException; that covers the delete, the contract and profile
	 * lookups, the insert and the reject writing. Because the delete runs first, an abort part way
	 * leaves only the contracts inserted so far.
	 */
	public void executeBatch(String dataSourceName, String connectionName, Calculator calc) throws RetirementEngineException {

		_logger.debug("AR2: Entering AnnualReviewStrategy::executeBatch()");
		_logger.debug("AR2: Schema = " + connectionName + "  Datasource = " + dataSourceName);
		_messageList = new ArrayList();
		if(connectionName!=null && connectionName.equals("test")){
			_logger.debug("AR2: Running Test.......");
			runTest(calc);
			return;
		}
		try {
			int cnt = 0;
			//First delete from AR table
			String contract = "";
			String profileId = "";

			// Clearing first means each run replaces the previous results rather than adding to
			// them.
			deleteAnnualReview();
            _logger.info("AR2: Completed delete...");
            if(_csdbHelper == null){
            	_csdbHelper = new CSDBHelper();	
            }
    		List contracts = _csdbHelper.getSortedContracts();


    		Iterator conIter = contracts.iterator();
    		while(conIter.hasNext()){
    			contract = conIter.next().toString();
                _logger.debug("AR2: Processing contract number: " + contract);
                // Contract ids arrive as Integers, so the string round trip is exact, e.g. 67122
                // becomes "67122" and then 67122.
                List profiles = _csdbHelper.getParticipants(Integer.parseInt(contract));
    			
                Iterator profileIter = profiles.iterator();
                // Built per contract, so each contract gets at most one insert call.
                List arVoList = new ArrayList();
                while(profileIter.hasNext()){
	                cnt++;
	                profileId = profileIter.next().toString();
	                
	            	AnnualReviewData arData = null;

	            	boolean gotData = false;
	            	try{
	            		arData = getAnnualReviewData(Integer.parseInt(contract), Long.parseLong(profileId));
	            		gotData = true;
	            	}
	            	catch(Exception ex){
	                    _logger.debug("AR2: Failed to retrieve Annual Review data.\n" + ex.getMessage());
	                    String exMsg = "Failed to retrieve annual review data from CSDB. Exception: " + ex.getMessage();
	                    // The participant id is recorded as 0.0 because it is only known once the
	                    // review data has been fetched.
	                    AnnualReviewRejectData arrd = new AnnualReviewRejectData(Integer.parseInt(contract), Integer.parseInt(profileId), 0.0, exMsg);
	                    _messageList.add(arrd);
	            	}
	            	boolean calcSuccess = false;
					// A null result from getAnnualReviewData, meaning no review data, produces
					// neither a saved row nor a reject.
					if(gotData && arData!=null){
		                try{
		                	AnnualReviewCalculationHelper.performRIECalculation(this, calc, arData);
		                	calcSuccess = true;
		                }
		                catch(AnnualReviewException arEx){
		                    _logger.debug("AR2: RE calculation failed. \n" + arEx.getMessage());
		                    String exMsg = "RE calculation failed. Exception: " + arEx.getMessage();
		                    AnnualReviewRejectData arrd = new AnnualReviewRejectData(Integer.parseInt(contract), Integer.parseInt(profileId), arData.getParticipantId(), exMsg);
		                    _messageList.add(arrd);
		                }
					}
					
					if(calcSuccess){
						arVoList.add(arData);
					}
                }
                // Contracts where every participant failed or had no data make no insert call.
                if(arVoList.size()>0){
                	AnnualReviewData[] arVoArr = (AnnualReviewData[]) arVoList.toArray(new AnnualReviewData[arVoList.size()]);
                	insertAnnualReviewData(arVoArr);
                }
    		}
    		
    		//Now update the rejected data table
    		writeRejectedData(_messageList);
            
    		_logger.info("AR2: Done!!!!!!!!!!!!!!!!!");
 		
		} catch (Exception e) {
			_logger.error("AR2: An exception occurred while processing executeBatch().");
			_logger.error(e.getMessage());
			e.printStackTrace();
			throw new RetirementEngineException("AR2: An exception occurred while processing executeBatch(). " + e.getMessage());
		}

	}

	/**
	 * The party and loan services are fetched once and reused, while the participation entity is
	 * fetched for each participant before the CSDB read. Loans and ids are attached only when CSDB
	 * returns data; otherwise the method returns null.
	 */
	public AnnualReviewData getAnnualReviewData(int contractNumber, long profileID) throws RetirementEngineException, Exception{
		
		//Get the party service
		if(_partyService == null){
			try{
				_partyService = AnnualReviewServiceHelper.getPartyService();
			}
			catch(Exception ex){
				ex.printStackTrace();
				throw new RetirementEngineException("Failed to get PartyService. Exception: " + ex.getMessage());
			}
		}
		
		//Get the loan service
		if(_loanService == null){
			try{
				_loanService = AnnualReviewServiceHelper.getRetirementEngineLoanInquiryTransaction();
			}
			catch(Exception ex){
				ex.printStackTrace();
				throw new RetirementEngineException("Failed to get RetirementEngineLoanInquiryTransaction! Exception: " + ex.getMessage());
			}
		}
		
		//Get the participation data
		try{
			_participationEntity = AnnualReviewServiceHelper.getParticipationEntity(profileID, contractNumber);
		}
		catch(Exception ex){
			ex.printStackTrace();
			throw new RetirementEngineException("Failed to get ParticipationEntity! Exception: " + ex.getMessage());
		}
        
    	_logger.debug("AR2: contractNum = " + contractNumber);
    	_logger.debug("AR2: profileId = " + profileID);

		AnnualReviewData arData = _csdbHelper.getAnnualReviewData(_partyService, contractNumber, profileID);

		if(arData!=null){
			//Get loan data
			RetirementEngineLoanData[] loans = getLoans(contractNumber, profileID);
			arData.setLoans(loans);
			
			//Set the contract ID, profile Id and participant Id
			arData.setContractId(contractNumber);
	        // setScale(0) on a whole number keeps its value, e.g. 100020957 stays 100020957. The
	        // profile id also serves as a provisional participant id until the real one is read
	        // below.
	        BigDecimal tempProfileId = new BigDecimal(profileID).setScale(0);
			arData.setProfileId(tempProfileId.longValue());
			arData.setParticipantId(tempProfileId.longValue());
			//Now get the participant Id

			ParticipantData partData = _participationEntity.getParticipantData();
			// A missing participant id fails the whole participant, and executeBatch records that
			// as a fetch-failure reject.
			if(partData==null || partData.getParticipantId()==null){
				throw new RetirementEngineException("Failed to get Participant Id!");
			}
			else{
				try{
					// The id text is parsed as a double, e.g. "12345" becomes 12345.0; non-numeric
					// text raises RetirementEngineException.
					arData.setParticipantId(Double.parseDouble(partData.getParticipantId()));
				}
				catch(NumberFormatException nfEx){
					throw new RetirementEngineException("Failed to get Participant Id. Number format exception on participant Id.");
				}
			}
		}

		return arData;
	}
	
	/**
	 * Builds a principal named after the profile id with the Participant role and asks
	 * _loanService for that profile's loans on the contract. It relies on getAnnualReviewData
	 * having set _loanService, and any failure is rethrown as a plain Exception that drops the
	 * original message.
	 */
	public RetirementEngineLoanData[] getLoans(int contractNum, long profileId) throws Exception{
	
		try{
			String goalNo = "1";
			CustomerServicePrincipal ser = new CustomerServicePrincipal();
			ser.setName(Long.toString(profileId));
			ser.setRoles(new String[] {"Participant"});
	
			RetirementEngineLoanData[] loans = null;
			loans = _loanService.execute(ser, Long.toString(profileId), Integer.toString(contractNum));
			return loans;
		}
		catch(Exception ex){
			ex.printStackTrace();
			throw new Exception("Failed to retrieve loan data!");
		}
		
	}
	/**
	 * Shares the lazily fetched _annualReviewService with insertAnnualReviewData; any failure
	 * becomes an AnnualReviewException, which executeBatch turns into an abort.
	 */
	private void deleteAnnualReview() throws AnnualReviewException{
			System.out.println("testing the delete.");
		try{
			if(_annualReviewService == null){
				_annualReviewService = AnnualReviewServiceHelper.getAnnualReviewService();
			}
			_annualReviewService.deleteParticipantAnnualReview();
		}
		catch(Exception ex){
			ex.printStackTrace();
			throw new AnnualReviewException("Failed to delete rows from AR table. Exception: " + ex.getMessage());
		}
	}

	private void insertAnnualReviewData(AnnualReviewData[] arData) throws AnnualReviewException{
		try{
			if(_annualReviewService == null){
				_annualReviewService = AnnualReviewServiceHelper.getAnnualReviewService();
			}
			// Saves all successful participants of one contract in a single call.
			_annualReviewService.saveParticipantAnnualReview(arData);
		}
		catch(Exception ex){
			ex.printStackTrace();
			throw new AnnualReviewException("Failed to insert Annual Review Data into table. Exception: " + ex.getMessage());
		}
	}

	/**
	 * Inserts one row per reject in list order and stops at the first failed insert, leaving the
	 * remaining rejects unwritten.
	 */
	private void writeRejectedData(List inMsgs) throws AnnualReviewException{
		
		AnnualReviewRejectDAO dao = new AnnualReviewRejectDAO(); 
	
		for(int i = 0; i < inMsgs.size(); ++i){
			AnnualReviewRejectData arrd = (AnnualReviewRejectData)inMsgs.get(i);
			try{

					dao.insertAnnualReviewReject(arrd.getContractId(), arrd.getParticipantId(), arrd.getProfileId(), arrd.getMsg());
			}
			catch(Exception ex){
				throw new AnnualReviewException("Failed to insert AR rejected data! Exception: " + ex.getMessage());
			}
		}
	}
	/**
	 * Test mode fetches one fixed contract and profile, then repeatedly calculates and inserts it
	 * through ARBatchProcessDAO. Null data ends the run before any calculation, and every
	 * exception is logged and swallowed, so executeBatch returns normally.
	 */
	private void runTest(Calculator calculator){
		//Repeatedly calculates and stores the review of one sample participant
				int contractNum = 67122;
				int profileId = 100020957;				
		
		try{
			if(_csdbHelper==null){
				_csdbHelper = new CSDBHelper();
			}		
			AnnualReviewStrategy strategy = new AnnualReviewStrategy();
			AnnualReviewData arData = null;
			arData = getAnnualReviewData(contractNum, profileId);

			_logger.debug("*************AR Output - Before****************");
			int i = 0;
			
			if(arData!=null){
				_logger.debug(arData.toString());
			}
			i = 0;
			if(arData==null){
				return;
			}
			// Runs exactly 50000 passes with the same arData object, logging the count on every
			// tenth pass (10, 20, ...) and inserting through a new ARBatchProcessDAO each time.
			do{

	        	AnnualReviewCalculationHelper.performRIECalculation(this, calculator, arData);
	        i++;
	        if((i%10)==0){
	       _logger.debug("Count = " + i);
	        }
            _logger.debug("*************AR Output - After*****************");
			_logger.debug(arData.toString());
			ARBatchProcessDAO arDAO = new ARBatchProcessDAO();
			arDAO.insertAnnualReview(arData);
			
	      }while(i!=50000);
		}
		catch(Exception ex){
			_logger.error("runTest failed!!");
			ex.printStackTrace();
		}
	}
	/**
	 * Calls deleteParticipantAnnualReview on its own and prints the boolean it returns; errors are
	 * only printed.
	 */
	private void runTest1(){
		AnnualReviewService ars = null;
		try{
			ars = AnnualReviewServiceHelper.getAnnualReviewService();
			boolean sucess = ars.deleteParticipantAnnualReview();
			System.out.println("flag = " + sucess);
		}
		catch(Exception ex){
			ex.printStackTrace();
		}
		
	}
	
}
