package com.teldelor.pension.service.order.dao;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.order.domain.OrderServiceConstants;
import com.teldelor.pension.service.order.exception.OrderDaoException;
import com.teldelor.pension.service.order.valueobject.Batch;
import com.teldelor.pension.service.order.valueobject.FeeDisclosureBatchContractVO;
import com.teldelor.pension.service.order.valueobject.FeeDisclosureRecipientsVo;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import org.apache.log4j.Logger;

@SuppressWarnings({ 
	"squid:S00100","squid:S00116","squid:S00122","squid:S00107","squid:S108","squid:S1488",
	"squid:S1192", "squid:S1155","squid:S3776","squid:S1854","squid:S1068","squid:S4144", "squid:S1905","squid:S1643"
	
	})
public class OrderDao extends BaseDatabaseDAO {
	public static final String className = OrderDao.class.getName();
	public static final Logger logger = Logger.getLogger(OrderDao.class);
    
    /**
     * This method updates the fee disclosure recipient distribution status.
     * 
     * @param contractId
     * @param profileId
     * @param asOfDate
     * @param distributionStatus
     * @throws OrderDaoException
     */
    public static void updateFeeDisclosureRecipientDistributionStatus(int contractId, long profileId, java.util.Date asOfDate,String distributionStatus) throws OrderDaoException{
    	logger.debug("enter -> updateFeeDisclosureRecipientDistributionStatus()");
    	Connection con = null;
    	PreparedStatement pst = null;
    	try {
    		con = getDefaultConnection(className, "jdbc/customerService");
    		// There is no batch type filter here, so every recipient row of the profile for this
    		// contract and date gets the status, whatever its batch type.
    		pst = con.prepareStatement("UPDATE EZK100.FEE_DISCLOSURE_RECIPIENT SET    DISTRIBUTION_STATUS_CODE = ?,   LAST_UPDATED_TS = CURRENT TIMESTAMP  WHERE     CONTRACT_ID = ? AND EFFECTIVE_DATE = ? AND USER_PROFILE_ID = ?");
    		pst.setString(1, distributionStatus);
    		pst.setInt(2, contractId);
            // A null date binds SQL NULL, and EFFECTIVE_DATE = NULL is never true, so no row is
            // updated.
            if (asOfDate == null) {
				pst.setNull(3, java.sql.Types.DATE);
			} else {
				pst.setDate(3, new Date(asOfDate.getTime()));
			}
    		pst.setLong(4, profileId);
    		pst.executeUpdate();
    	}catch(SQLException se) {
    		throw new OrderDaoException(se, className, "updateFeeDisclosureRecipientDistributionStatus()","Problem occured in prepare call:");
  		}
    	catch(SystemException systemException){
    		throw new OrderDaoException(systemException,className, "updateFeeDisclosureRecipientDistributionStatus()", "Problem occured in method updateFeeDisclosureRecipientDistributionStatus");
    	} finally {

			// This runs on success and on failure, so the statement and connection are released
			// before any OrderDaoException reaches the caller.
			close(pst, con);

		}
		logger.debug("exit <- updateFeeDisclosureRecipientDistributionStatus()");

    }
    
    /**
    *This method searches for any disclosure that have been viewed by recipients for the passed contract and report type
    *and returns true if it finds any,otherwise returns false.
    * 
    * @param contractId
    * @param reportType
    * @param asOfDate
    * @return boolean
    * @throws OrderDaoException
    */
   public static boolean isDisclosureViewedByUser(int contractId,String reportType,java.util.Date asOfDate) throws OrderDaoException{
   logger.debug("enter -> isDisclosureViewedByUser()");
   boolean isFeeDisclosureView=false;
   Connection con = null;
   PreparedStatement pst = null;
   ResultSet rs = null;
   try {
		con = getDefaultConnection(className, "jdbc/customerService");
		pst = con.prepareStatement("SELECT \tCOUNT(1) AS PAGE_VIEW_COUNT  FROM EZK100.FEE_DISCLOSURE_RECIPIENT WHERE  PAGE_VIEWED_IND = 'Y'  AND CONTRACT_ID = ?  AND EFFECTIVE_DATE = ?  AND BATCH_TYPE_CODE = ? FOR READ ONLY ");
		pst.setInt(1, contractId);
		// asOfDate must not be null. This method has no null branch, and the NullPointerException
		// would pass out as it is rather than as an OrderDaoException.
		pst.setDate(2, new Date(asOfDate.getTime()));
		pst.setString(3, reportType);
		rs = pst.executeQuery();
	    // COUNT always yields one row, so the result is true exactly when at least one recipient
	    // viewed the disclosure.
	    if(rs.next()  &&  rs.getInt("PAGE_VIEW_COUNT") > 0){
		   isFeeDisclosureView=true;
		}

	} catch (SQLException se) {
		throw new OrderDaoException(se, className, "isDisclosureViewedByUser()", "Problem occured in prepare call:");
	} catch (SystemException systemException) {
		throw new OrderDaoException(systemException, className, "isDisclosureViewedByUser()", "Problem occured in method isDisclosureViewedByUser");
	} finally {
		close(pst, con);
	}
   logger.debug("exit <- isDisclosureViewedByUser()");
   return isFeeDisclosureView;
   }
   
   /**
    * This method compares the number of all recipients of the contract's disclosure with the number of
    * bounced back recipients and returns true if all are bounced else false.
    * @param contractId
    * @param reportType
    * @param asOfDate
    * @return boolean
    * @throws OrderDaoException
    */
   public static boolean isAllRecipientsBouncedBack(int contractId,String reportType,java.util.Date asOfDate) throws OrderDaoException {
	   logger.debug("enter -> isAllRecipientBounced()");
	   boolean isAllRecipientBounced = false;
	   Connection con = null;
	   PreparedStatement pst = null;
	   ResultSet rs = null;
	   try {
			con = getDefaultConnection(className, "jdbc/customerService");
			// The query returns one row whose count is 1 when the total number of recipients
			// equals the number with the bounce-back status, and 0 otherwise. With no matching
			// recipient both counts are 0, so the method returns true. A null date matches no row
			// in either subquery, so it also yields true.
			pst = con.prepareStatement("SELECT \tCOUNT(1) AS IS_ALL_RECIPIENT_BOUNCED FROM sysibm.sysdummy1 WHERE (SELECT \tCOUNT(1) AS ALL_RECIPIENTS FROM EZK100.FEE_DISCLOSURE_RECIPIENT WHERE \tCONTRACT_ID = ?  AND BATCH_TYPE_CODE = ?  AND EFFECTIVE_DATE = ?) = (SELECT  COUNT(1) AS BOUNCED_RECIPIENT  FROM EZK100.FEE_DISCLOSURE_RECIPIENT WHERE \tDISTRIBUTION_STATUS_CODE = ?  AND CONTRACT_ID = ?  AND BATCH_TYPE_CODE = ?  AND EFFECTIVE_DATE = ?) FOR READ ONLY ");
			pst.setInt(1, contractId);
			pst.setString(2, reportType);
			if(asOfDate != null) {
				pst.setDate(3, new Date(asOfDate.getTime()));
			}else {
				pst.setNull(3,java.sql.Types.DATE);
			}
			// Parameters 5 to 7 repeat 1 to 3 for the second subquery. Change both sets together,
			// or the two counts will compare different rows.
			pst.setString(4, OrderServiceConstants.FeeDisclosureRecipientStatus.BounceBack.getCode());
			pst.setInt(5, contractId);
			pst.setString(6, reportType);
			if (asOfDate != null) {
				pst.setDate(7, new Date(asOfDate.getTime()));
			} else {
				pst.setNull(7, java.sql.Types.DATE);
			}
			rs = pst.executeQuery();
		    if(rs.next()  &&  rs.getInt("IS_ALL_RECIPIENT_BOUNCED") > 0){
		    	isAllRecipientBounced=true;
			}

		} catch (SQLException se) {
			throw new OrderDaoException(se, className, "isAllRecipientBounced()", "Problem occured in prepare call:");
		} catch (SystemException systemException) {
			throw new OrderDaoException(systemException, className, "isAllRecipientBounced()", "Problem occured in method isAllRecipientBounced");
		} finally {
			close(pst, con);
		}
	   logger.debug("exit <- isAllRecipientBounced()");
	   return isAllRecipientBounced;
   }

   	// Marks the profile's disclosure of the given batch type as viewed for this contract and date.
   	// A null date matches no row, so the result is then false.
   	public static boolean  updateFeeDisclosureRecipientViewedIndicator(int contractId,long profileId,java.util.Date asOfDate,String batchType) throws OrderDaoException{
   		logger.debug("enter -> updateFeeDisclosureRecipientViewedIndicator()");
   		boolean isViewIndicatorUpdated = false;
   		Connection con = null;
   		PreparedStatement pst = null;
   		try {
   			con = getDefaultConnection(className, "jdbc/customerService");
   			pst = con.prepareStatement("UPDATE EZK100.FEE_DISCLOSURE_RECIPIENT SET     PAGE_VIEWED_IND = 'Y', LAST_UPDATED_TS = CURRENT TIMESTAMP WHERE     CONTRACT_ID = ? AND EFFECTIVE_DATE = ? AND USER_PROFILE_ID = ? AND BATCH_TYPE_CODE = ? ");
   			pst.setInt(1,contractId);
   			if (asOfDate != null) {
   				pst.setDate(2, new Date(asOfDate.getTime()));
   			} else {
   				pst.setNull(2,java.sql.Types.DATE);
   			}
   			pst.setLong(3,profileId);
   			pst.setString(4, batchType);
   			int count = pst.executeUpdate();
   			// The result is true only when exactly one row changed. No match and several matching
   			// rows both give false.
   			if(count==1){
   				isViewIndicatorUpdated = true;
   			}
   		} catch (SQLException se) {
   			throw new OrderDaoException(se, className, "updateFeeDisclosureRecipientViewedIndicator()", "Problem occured in prepare call:");
   		} catch (SystemException systemException) {
   			throw new OrderDaoException(systemException, className, "updateFeeDisclosureRecipientViewedIndicator()","Problem occured in method updateFeeDisclosureRecipientViewedIndicator");
   		} finally {  
   			close(pst, con);	
   		}
   		logger.debug("exit <- updateFeeDisclosureRecipientViewedIndicator()");
   		return isViewIndicatorUpdated;
   	
   	}
   	
   
   
   // Returns the pending shipment of the batch, creating one first when none exists. A lookup
   // result of 0 means there is no pending shipment.
   public static int getFeeDisclosureShipment(int batchId) throws OrderDaoException {
	   logger.debug("enter -> getFeeDisclosureShipment()");
	   int shipmentId = getPendingShipmentIdForFeeDisclsoureBatch(batchId);
	   // no pending shipment yet, so a new one is created for the batch
	   if(shipmentId == 0) {
		   // The id is picked before the insert so that the same value is stored and returned.
		   shipmentId = selectNextShipmentIdForBatch(batchId);
		   insertShipment(batchId,shipmentId,"PRP",120);
	   }
	   logger.debug("exit -> getFeeDisclosureShipment()");
	   return shipmentId;
   }
   
   
   // When the value object has batch id 0, a batch is found or created for it; any other id is
   // used as given. Returns the batch id the contract was linked to.
   public static int createFeeDisclosureBatchContract(FeeDisclosureBatchContractVO feeDisclosureBactContractVo) throws OrderDaoException {
	   logger.debug("enter -> createFeeDiscloreBatchContract");
	   int batchId = feeDisclosureBactContractVo.getBatchId();
	   int contractId = feeDisclosureBactContractVo.getContractId();
	   String batchTypeCode = feeDisclosureBactContractVo.getBatchTypeCode();
	   Batch batch = null;
	   Date currentDate = null;
	   Connection con = null;
	   PreparedStatement pst = null;
	   ResultSet rs = null;
	   try {
		   con = getDefaultConnection(className, "jdbc/customerService");
		   if(batchId == 0) {
			   // reuse the latest initiated batch of this type that does not hold the contract yet
			   pst = con.prepareStatement(" SELECT  MAX(OB.BATCH_ID)   FROM EZK100.ORDER_BATCH OB WHERE  BATCH_TYPE_CODE = ? AND BATCH_STATUS_CODE = 'INI'  AND BATCH_ID NOT IN ( SELECT  BATCH_ID FROM EZK100.FEE_DISCLOSURE_BATCH_CONTRACT FDBC  WHERE  FDBC.CONTRACT_ID = ? ) FOR READ ONLY ");
			   pst.setString(1, batchTypeCode);
			   pst.setInt(2, contractId);
			   rs = pst.executeQuery();
			   if(rs != null && rs.next())
			   {
				   // MAX over no rows still returns one row holding NULL, and getInt maps that to
				   // 0, which the next check treats as no reusable batch.
				   batchId = rs.getInt(1);
			   }
			   // No initiated batch of this type is free of the contract, so a new initiated batch
			   // with today's run date is created.
			   if(batchId == 0){
				   batch = new Batch();
				   currentDate = new Date(new java.util.Date().getTime());                  
		           batch.setBatchRunDate(currentDate);
		           batch.setBatchStatusCode(OrderServiceConstants.FeeDisclosureBatchStatus.Initiated.getCode());
		           batch.setBatchTypeCode(batchTypeCode);  	
		           batch.setCreatedUserId("9");        
		           batch.setCreatedUserIdType("IPN");
		           
		           
		           batchId = insertOrder(batch);

			   }
			   // The chosen or new batch id is written back into the value object before the
			   // insert below, so the inserted row, the caller's object and the return value all
			   // carry the same id.
			   feeDisclosureBactContractVo.setBatchId(batchId);
		   }
		   insertFeeDisclosureBatchContract(feeDisclosureBactContractVo);
		   

	   } catch (SQLException se) {
		   throw new OrderDaoException(se, className, "createFeeDisclosureBatchContract()", "Problem occured in prepare call:");
	   } catch (SystemException systemException) {
		   throw new OrderDaoException(systemException, className, "createFeeDisclosureBatchContract()", "Problem occured in method isAllRecipientBounced");
	   }finally {
		   close(pst, con);
		}
	   logger.debug("exit <- createFeeDiscloreBatchContract");
	   return batchId;
   }
   
   // Both dates must be non-null, and they bind parameters 1 and 2 in this order. Returns an empty
   // list, never null, when no contract matches.
   public static List<Integer> getContractsForFee60DayNotificationTrigger(final java.util.Date appRpaChangesEffectiveDate,
           final java.util.Date currentFeeEffectiveDate) throws OrderDaoException {
       if (logger.isDebugEnabled()) {
           logger.debug("entry -> getContractsForFee60DayNotificationTrigger");
       }

       Connection conn = null;
       ResultSet rs = null;
       PreparedStatement stmt = null;
       List<Integer> list = new ArrayList<Integer>();  
       int contractId = 0;

       try {
           conn = getDefaultConnection(className, "jdbc/customerService");
           if (logger.isDebugEnabled()) {
               logger.debug("Executing SQL_SELECT_CONTRACTS_FOR_60_DAY_TRIGGER Query: " + SQL_SELECT_CONTRACTS_FOR_60_DAY_TRIGGER);
           }
           stmt = conn
                   .prepareStatement(SQL_SELECT_CONTRACTS_FOR_60_DAY_TRIGGER);
           stmt.setDate(1, new Date(appRpaChangesEffectiveDate.getTime()));
           stmt.setDate(2, new Date(currentFeeEffectiveDate.getTime()));
           rs = stmt.executeQuery();
           
           while (rs.next()) {
           	contractId= rs.getInt("contract_id");
           	list.add(contractId);   
           }
       }  catch (SQLException sqlException) {
           throw new OrderDaoException(sqlException, className, "getContractsForFee60DayNotificationTrigger() ",
                   "Problem occured in method getContractsForFee60DayNotificationTrigger");
       } catch(SystemException systemException) {
			throw new OrderDaoException(systemException, className,"getContractsForFee60DayNotificationTrigger() ",
					"Problem occurred in method getContractsForFee60DayNotificationTrigger()");
		} finally {
           close(stmt, conn);
           
       }
       if (logger.isDebugEnabled()) {
           logger.debug("exit <- getContractsForFee60DayNotificationTrigger()");
       }

       return list;
   }
   
   // Only recipients with distribution status 'SENT' for exactly this e-mail address are
   // considered. Returns an empty list, never null, when nothing matches.
   public static List<FeeDisclosureRecipientsVo> getActiveFeeDisclosureRecipients(String emailid) throws OrderDaoException {
	   if(logger.isDebugEnabled()) {
		   logger.debug("entry -> getActiveFeeDisclosureRecipients");
	   }
	   List<FeeDisclosureRecipientsVo> feeDisclosureRecipients = new ArrayList<FeeDisclosureRecipientsVo>();
		Connection con = null;
		PreparedStatement pst = null;
		ResultSet rs = null;
		try {
			con = getDefaultConnection(className, "jdbc/customerService");
			// recipients sent to the e-mail address whose disclosure message is still active
			pst = con.prepareStatement("with fee_disclosure_recipients_for_emailid as ( \tselect \tcontract_id,  \tuser_profile_id,   batch_type_code, \tbatch_type_code AS REPORT_TYPE_CODE , \teffective_date  \tfrom  PSW100.fee_disclosure_recipient \twhere  email_address_text = ?  and distribution_status_code = 'SENT' ), \tfee_disclosure_recipients_with_active_messages as  \t( \tselect  \tm.contract_id, \tmr.user_profile_id,    case  when m.message_template_id =  182 then 'FDISC_FULL'   when m.message_template_id =  183 then 'FDISC_FUND'  else 'FDANNUAL' end as report_type, \tm.event_relevant_date \tfrom  PSW100.message m,  PSW100.message_recipient mr \twhere   \tm.message_template_id in (182, 183, 201)  \tand m.message_id = mr.message_id \t and m.message_status_code = 'AC'  \t) \tselect  \ta.contract_id \t, a.user_profile_id  \t, batch_type_code  \t, effective_date \tfrom fee_disclosure_recipients_for_emailid a inner join  fee_disclosure_recipients_with_active_messages b \ton   \ta.contract_id = b.contract_id \tand a.user_profile_id = b.user_profile_id \tand REPORT_TYPE_CODE = report_type \tand effective_date = event_relevant_date for read only ");
			pst.setString(1, emailid);
			
			rs = pst.executeQuery();
			FeeDisclosureRecipientsVo feeDisclosureRecipientsVo = null;
			while (rs.next()) { 
				feeDisclosureRecipientsVo = new FeeDisclosureRecipientsVo();
				feeDisclosureRecipientsVo.setContractId(rs.getInt("contract_id"));
				feeDisclosureRecipientsVo.setProfileId(rs.getLong("user_profile_id"));
				feeDisclosureRecipientsVo.setReportType(rs.getString("batch_type_code"));
				feeDisclosureRecipientsVo.setEffectiveDate(rs.getDate("effective_date"));
				feeDisclosureRecipients.add(feeDisclosureRecipientsVo);
			}
		}catch (SQLException se) {
			throw new OrderDaoException(se, className, "getActiveFeeDisclosureRecipients()", "Problem occured in prepare call:");
		}catch(SystemException systemException){
    		throw new OrderDaoException(systemException,className, "getActiveFeeDisclosureRecipients()", "Problem occured in method getActiveFeeDisclosureRecipients");
    	} finally {
			close(pst, con);
		}
	   if(logger.isDebugEnabled()) {
		   logger.debug("exit <- getActiveFeeDisclosureRecipients()");
	   }
	   return feeDisclosureRecipients;
   }
   
    public static FeeDisclosureBatchContractVO getFeeDisclosurePdfDetails(int contractId) throws OrderDaoException {
   	if (logger.isDebugEnabled()) {
			logger.debug("entry -> getFeeDisclosurePdfDetails");
		}

		Connection conn = null;
		ResultSet result = null;
		PreparedStatement stmt = null;
		FeeDisclosureBatchContractVO pdfDetails = null;
		// latest generated disclosure of the contract that is not part of an initiated shipment
		final String selectGeneratedPdfDetails = "SELECT OB.BATCH_TYPE_CODE,  FDBC.BATCH_ID,  FDBC.CONTRACT_ID,   FDBC.EFFECTIVE_DATE FROM  EZK100.ORDER_BATCH OB, EZK100.FEE_DISCLOSURE_BATCH_CONTRACT FDBC left outer join EZK100.FEE_DISCLOSURE_SHIP_CONTRACT FDSC on    FDSC.BATCH_ID =  FDBC.BATCH_ID   AND FDBC.CONTRACT_ID = FDSC.CONTRACT_ID  WHERE  OB.BATCH_ID = FDBC.BATCH_ID   AND FDBC.CONTRACT_ID = ?  AND OB.BATCH_TYPE_CODE in( 'FDISC_FULL'  , 'FDLEVEL', 'FDANNUAL' ) AND FDBC.PROCESS_STATUS_CODE = 'GEN'  AND (FDSC.SHIPMENT_ID is null OR FDSC.CONTRACT_SHIPMENT_STATUS_CODE <> 'INI') ORDER BY  FDBC.EFFECTIVE_DATE DESC, FDBC.LAST_UPDATED_TS DESC  FETCH FIRST 1 ROW ONLY";
		try {
			conn = getDefaultConnection(className, "jdbc/customerService");
			if (logger.isDebugEnabled()) {
				logger.debug("Executing SELECT_GENERATED_PDF_DETAILS Query: " + selectGeneratedPdfDetails);
			}
			stmt = conn.prepareStatement(selectGeneratedPdfDetails);

			stmt.setInt(1, contractId);

			result = stmt.executeQuery();
			if (result != null && result.next()) {
				pdfDetails = new FeeDisclosureBatchContractVO();
				pdfDetails.setBatchId(result.getInt("BATCH_ID"));
				pdfDetails.setContractId(result.getInt("CONTRACT_ID"));
				pdfDetails.setAsOfDate(result.getDate("EFFECTIVE_DATE"));
				pdfDetails.setBatchTypeCode(result.getString("BATCH_TYPE_CODE"));
			}
		} catch (SQLException sqlException) {
			throw new OrderDaoException(sqlException, className, "getFeeDisclosurePdfDetails() ",
					"Problem occured in method getFeeDisclosurePdfDetails");
		} catch (SystemException systemException) {
			throw new OrderDaoException(systemException, className, "getFeeDisclosurePdfDetails() ",
					"Problem occurred in method getFeeDisclosurePdfDetails()");
		} finally {
			close(stmt, conn);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getFeeDisclosurePdfDetails()");
		}

		// This is null when the contract has no qualifying disclosure.
		return pdfDetails;
}
   
}
