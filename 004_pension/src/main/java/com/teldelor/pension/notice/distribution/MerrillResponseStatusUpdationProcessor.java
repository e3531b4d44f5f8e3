/*
 * Batch entry point that asks the notice distribution service to process pending Merrill responses
 * and emails about the error responses it returns, keyed by error code. Code 107 gets its own
 * email, whose body parameter lists the affected order or tracking numbers. All other codes are
 * mailed together from one lookup of the remaining keys. The process exits with status 1 when code
 * 107 was present or a caught exception occurs, and returns normally otherwise.
 */
package com.teldelor.pension.notice.distribution;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.notice.distribution.Dao.NoticeDistributionDao;
import com.teldelor.pension.notice.distribution.Util.NoticeDistributionUtil;
import com.teldelor.pension.notice.distribution.vo.EmailDetailsVo;
import com.teldelor.pension.service.distribution.valueobject.MerrillResponseVO;
import com.teldelor.pension.util.BatchRuntimePeoperties;
import com.teldelor.pension.util.ServiceLocator;
import com.teldelor.pension.util.ServiceLocatorException;
import com.teldelor.pension.util.email.EmailMessageException;
import com.teldelor.pension.util.email.EmailSenderException;
import com.teldelor.pension.util.log.LogUtility;
import com.teldelor.util.properties.ConfigurationException;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * merrillResponseStatusUpdationProcess - processes the unprocessed responses from
 * the merrill and updates the notice status accordingly as per the responses.
 * If any of the responses are invalid, sends a notification email
 * about the invalid response orderID/tracking id
 */
public class MerrillResponseStatusUpdationProcessor {
	private static Logger logger = Logger.getLogger(MerrillResponseStatusUpdationProcessor.class);	
	
	public static void main(String[] args) throws IOException {		
		// Read before the try block, so a failure while loading the properties is not handled by
		// the catches below.
		Properties props = BatchRuntimePeoperties.get("batch");
	    String MAIL_SERVER = props.getProperty("MF.dev.smtpMailServerName");
		logger.info("Inside MerrillResponseStatusUpdationProcessor:main()");        
        try
        {        	           	
        	Map<String,List<MerrillResponseVO>> errorOrdersList= ServiceLocator.getNoticeDistributionService().merrillResponseStatusUpdationProcess();        	
        	
        	if(errorOrdersList!=null && !errorOrdersList.isEmpty()){    	    	
        		 List<EmailDetailsVo> emailDetails = null;
        		 String errorCodeStr="107";
        		 boolean ownerStatusFlag=false;
        		if(errorOrdersList.containsKey(errorCodeStr)){
        			 ownerStatusFlag=true;
        			 List<String> errorCode = new ArrayList<String>();
        			 errorCode.add(errorCodeStr);
        			emailDetails = NoticeDistributionDao.getEmailLookUpData(errorCode);
        			Map<String,String> contentParamMap=new HashMap<String,String>();
        			StringBuilder orderNumberParam=new StringBuilder();
        			 List<MerrillResponseVO> merrillResponseList=errorOrdersList.get(errorCodeStr);
        			 // Each response adds its invalid order number when that is not the empty
        			 // string, otherwise its tracking number when nonzero, otherwise nothing.
        			 // Example: "A1", then "" with tracking 55, then "" with tracking 0 gives "A1,
        			 // 55".
        			 for(MerrillResponseVO merrillResponse:merrillResponseList){
        				 if(!"".equals(merrillResponse.getInvalidOrderNumber())){        					 
        				   // The separator goes before every entry except the first, so no leading
        				   // comma appears.
        				   if(orderNumberParam.length()!=0)
        				        orderNumberParam.append(", ");
        					orderNumberParam.append(merrillResponse.getInvalidOrderNumber());   					 
        				 }else if(merrillResponse.getTrackingNumber().intValue()!=0){        				    
        					  if(orderNumberParam.length()!=0)
              				        orderNumberParam.append(", ");
        					 orderNumberParam.append(merrillResponse.getTrackingNumber());	 
        				 }
        			 }
        			
        			 orderNumberParam.append("<br>");        			 
        			 contentParamMap.put(errorCodeStr,orderNumberParam.toString());
        			 // Passes a null subject parameter; the content map carries the single entry
        			 // keyed "107".
        			 NoticeDistributionUtil.triggerEmail(emailDetails,contentParamMap,null,MAIL_SERVER);
        			 // Removing 107 keeps it out of the combined email below, which looks up
        			 // details for every key still in the map.
        			 errorOrdersList.remove(errorCodeStr);
        		}if(errorOrdersList!=null && !errorOrdersList.isEmpty()){
    	       	   emailDetails = NoticeDistributionDao.getEmailLookUpData(new ArrayList<String>(errorOrdersList.keySet()));
    	       	   NoticeDistributionUtil.triggerEmail(emailDetails,errorOrdersList,MAIL_SERVER);
        		}if (ownerStatusFlag)
    				System.exit(1);
        	}            
        }catch(SystemException e){
        	// Every catch branch ends with System.exit(1). The checked failures from the service,
        	// lookup and email calls are logged or printed first.
        	SystemException systemException = new SystemException(e,e.getMessage());
	    	logger.error("Exception \t" + LogUtility.getOriginalStackTrace(systemException));
	    	System.exit(1);
	    }
	    catch (ServiceLocatorException e) {
	    	e.printStackTrace();
	    	System.exit(1);			
		} catch (RemoteException e) {
			e.printStackTrace();
			System.exit(1);
		}catch (IOException e) {
			e.printStackTrace();
			System.exit(1);
		}catch(EmailMessageException e){
			SystemException emailMessageException = new SystemException(e,e.getMessage()+ "Problem with framing the message of the email");
	        logger.error("Exception \t" + LogUtility.getOriginalStackTrace(emailMessageException));
	        e.printStackTrace();
	        System.exit(1);
		}catch(EmailSenderException e){
			SystemException emailSenderException = new SystemException(e,e.getMessage()+ "Problem in sending the email");
	        logger.error("Exception \t" + LogUtility.getOriginalStackTrace(emailSenderException));
	        e.printStackTrace();
	        System.exit(1);
		}catch(ConfigurationException e){
			SystemException emailSenderException = new SystemException(e,e.getMessage()+ "Problem in getting error details from Database");
	        logger.error("Exception \t" + LogUtility.getOriginalStackTrace(emailSenderException));
	        e.printStackTrace();
	        System.exit(1);
		}    	      
    }
}
