/*
 * Implements the session bean behind the service's remote and local views. Per-request work is not
 * kept in the bean: generateAndSaveNotice and validateNoticeDocumentGeneration each create a new
 * NoticeDocumentProcessor, getNoticeGenerationList creates a new NoticeDocumentHandler, and
 * updateNoticeEffectiveDate goes straight to NoticeDataDao. The only fields are the session
 * context and the DAO factory, and both are set in setSessionContext. That call must therefore
 * come before updateNoticeEffectiveDate. The other lifecycle methods only log.
 */
package com.teldelor.pension.service.document;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.common.dao.DaoFactory;
import com.teldelor.pension.service.document.dao.NoticeDataDao;
import com.teldelor.pension.service.document.handler.NoticeDocumentHandler;
import com.teldelor.pension.service.document.processor.NoticeDocumentProcessor;
import com.teldelor.pension.service.request.valueobject.NoticeRequest;

import java.util.Date;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.log4j.Logger;

public class NoticeDocumentServiceBean implements SessionBean {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Debug message logged on entry to three methods: generateAndSaveNotice,
	 * validateNoticeDocumentGeneration and updateNoticeEffectiveDate.
	 */
	private final static String ENTRY_GENEARTE_SAVE_NOTICE = "entry point - > generateAndSaveNotice()";
	
	private static final Logger logger = Logger.getLogger(NoticeDocumentServiceBean.class);

    private SessionContext mySessionCtx;
    /**
     * Assigned DaoFactory.INSTANCE in setSessionContext, not in the constructor, so it stays null
     * until the container calls that method.
     */
    private DaoFactory daoFactory;          

    public NoticeDocumentServiceBean() {
        super();
    }
    			
	public void setSessionContext(SessionContext ctx) {
		this.mySessionCtx = ctx;
		daoFactory = DaoFactory.INSTANCE;
	}

    /**
     * Ejb lifecycle method.
     */
    public void ejbActivate() {
		logger.info("Entered into ejbActivate()");
	}

    /**
     * Ejb lifecycle method.
     * 
     * @throws javax.ejb.CreateException
     *             Any exceptions thrown here will just be passed back to the
     *             creator.
     * 
     */ 
    public void ejbCreate() throws CreateException {
    	logger.info("Entered into ejbCreate()");
	}
    
    /**
     * Ejb lifecycle method.
     */
    public void ejbPassivate() {
    	logger.info("Entered into ejbPassivate()");
    }
    
    public void ejbRemove() {
    	logger.info("Entered into ejbRemove()");
    }       
      
    public SessionContext getSessionContext() {
        return mySessionCtx;
    }
    
    /**
     * A new processor is created for every call, so nothing carries over between requests; its int
     * result is passed back unchanged.
     */
    public int generateAndSaveNotice(NoticeRequest noticeRequest) throws SystemException {
    	logger.debug(ENTRY_GENEARTE_SAVE_NOTICE);
    	NoticeDocumentProcessor noticeDocumentProcessor = new NoticeDocumentProcessor();
    	return noticeDocumentProcessor.generateAndSaveNotice(noticeRequest);
    	
    }
    
    /**
     * Returns List<NoticeRequest>, while both service interfaces declare a raw List.
     */
    public List<NoticeRequest> getNoticeGenerationList() throws SystemException {
    	logger.debug("entry point - > getNoticeGenerationList()");
    	NoticeDocumentHandler documentHandler = new NoticeDocumentHandler();
    	return documentHandler.getNoticeDetailsForDocumentGeneration();    	    	
    }

	public String validateNoticeDocumentGeneration(NoticeRequest noticeRequest) throws SystemException {
		logger.debug(ENTRY_GENEARTE_SAVE_NOTICE);
    	NoticeDocumentProcessor noticeDocumentProcessor = new NoticeDocumentProcessor();
    	// The status String comes straight from the processor, so this method adds no checks of
    	// its own.
    	String noticeStatus = noticeDocumentProcessor.validateNoticeDocumentGeneration(noticeRequest);
    	logger.debug("exit point < - updateNoticeRequestDetails()");
    	return noticeStatus;
	}
    
    public void updateNoticeEffectiveDate(Date noticeEffectiveDate, int orderNo) throws SystemException {
    	logger.debug(ENTRY_GENEARTE_SAVE_NOTICE);
		// Depends on daoFactory, so setSessionContext must already have run or this call throws
		// NullPointerException.
		NoticeDataDao dao = daoFactory.getNoticeDataDao();
		dao.updateNoticeEffectiveDate(noticeEffectiveDate, orderNo);
		logger.debug("exit point < - updateNoticeRequestDetails()");
		
	}
	 
    
}
