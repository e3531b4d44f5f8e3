/*
 * Batch entry point that runs the service's reconciliation and mails its result. A non-empty
 * parameter map is sent as an email built from the lookup for code 108, with the subject parameter
 * "Notice Reconciliation". The map's ownerStatus entry then decides the exit: BO or SY, in any
 * case, exits with status 1, and anything else returns normally, as does a null map. Caught
 * exceptions are logged or printed and also exit with status 1.
 */
package com.teldelor.pension.notice.distribution;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.notice.distribution.Dao.NoticeDistributionDao;
import com.teldelor.pension.notice.distribution.Util.NoticeDistributionUtil;
import com.teldelor.pension.notice.distribution.vo.EmailDetailsVo;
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
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.log4j.Logger;

public class NoticeReconciliationProcessor {
	private static Logger logger = Logger.getLogger(NoticeReconciliationProcessor.class);	

	public static void main(String[] args) throws IOException {
		// Loaded outside the try, so a failure here escapes main instead of reaching the handlers
		// below.
		Properties props = BatchRuntimePeoperties.get("batch");
	    String MAIL_SERVER = props.getProperty("MF.dev.smtpMailServerName");
        	try
		    {
        		Map<String,String> emailParams = null;
        		emailParams = ServiceLocator.getNoticeDistributionService().reconciliationProcess();
        		// A null map skips both the email and the status check. An empty map still reaches
        		// the status check, where a missing ownerStatus yields null and never matches.
        		if(emailParams != null){
        			if(emailParams.size() > 0) {
        			List<EmailDetailsVo> emailDetails = null;
        			List<String> errorCodes = new ArrayList<String>();
        			errorCodes.add("108");
      	       	    emailDetails = NoticeDistributionDao.getEmailLookUpData(errorCodes);    
      	       	    String subjectParam = "Notice Reconciliation";
      	       	    // The whole map, ownerStatus entry included, goes in as content parameters.
      	       	    // The exit status is checked only after the email is sent.
      	       	    NoticeDistributionUtil.triggerEmail(emailDetails, emailParams,subjectParam,MAIL_SERVER);
      	       	   }if("BO".equalsIgnoreCase(emailParams.get("ownerStatus")) || "SY".equalsIgnoreCase(emailParams.get("ownerStatus"))) 
      				System.exit(1);
      	    	}
		    }catch(SystemException e){
		    	// Each handler ends with System.exit(1), so the process reports the same failure
		    	// status for service, lookup and email problems.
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
			} catch (IOException e) {
				e.printStackTrace();
				System.exit(1);
			} 
        		catch(EmailMessageException e){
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
