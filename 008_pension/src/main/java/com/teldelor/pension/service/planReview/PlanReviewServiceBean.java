/*
 * EJB session bean that serves as the service entry point for plan review reports. Most public
 * methods hand their arguments straight to static methods on PlanReviewRequestDAO,
 * PlanReviewReportHistoryDAO or a PricingReviewDAO instance and return what those give back. Three
 * methods talk to a document web service through an IAccessGateway: getPlanReviewDocumentList
 * searches for published documents, getPlanReviewDocument fetches one document's bytes, and
 * callPrintPlanReviewDocument sends one document to print. The get and print requests carry a
 * session id read from the activity's document package, which is the kind of value the list reply
 * supplies. Each web call's outcome, whether success, error status, null reply or exception, is
 * stored as an activity event through recordPlanReveiwActivityEvent.
 */
package com.teldelor.pension.service.planReview;

import com.teldelor.frw.planreview.webservices.document.version_2_1.DocumentIdentifiers;
import com.teldelor.frw.planreview.webservices.document.version_2_1.GetDocumentListReply;
import com.teldelor.frw.planreview.webservices.document.version_2_1.GetDocumentListRequest;
import com.teldelor.frw.planreview.webservices.document.version_2_1.GetDocumentReply;
import com.teldelor.frw.planreview.webservices.document.version_2_1.GetDocumentRequest;
import com.teldelor.frw.planreview.webservices.document.version_2_1.ObjectFactory;
import com.teldelor.frw.planreview.webservices.document.version_2_1.PartyIdentifier;
import com.teldelor.frw.planreview.webservices.document.version_2_1.PrintDocumentReply;
import com.teldelor.frw.planreview.webservices.document.version_2_1.PrintDocumentRequest;
import com.teldelor.pension.cache.CodeLookupCache;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.DataObjectFactory;
import com.teldelor.pension.service.common.AppInfo;
import com.teldelor.pension.service.common.DataObject;
import com.teldelor.pension.service.common.IDataObject;
import com.teldelor.pension.service.environment.valueobject.LabelValueBean;
import com.teldelor.pension.service.exception.InitializationException;
import com.teldelor.pension.service.exception.SystemCriticalException;
import com.teldelor.pension.service.gateway.IAccessGateway;
import com.teldelor.pension.service.planReview.dao.PlanReviewReportHistoryDAO;
import com.teldelor.pension.service.planReview.dao.PlanReviewRequestDAO;
import com.teldelor.pension.service.planReview.dao.PricingReviewDAO;
import com.teldelor.pension.service.planReview.util.PlanReviewDocumentServiceConstants;
import com.teldelor.pension.service.planReview.valueobject.AcrContactVO;
import com.teldelor.pension.service.planReview.valueobject.ActivityEventVo;
import com.teldelor.pension.service.planReview.valueobject.ActivityVo;
import com.teldelor.pension.service.planReview.valueobject.ApolloPricingReviewVersionVO;
import com.teldelor.pension.service.planReview.valueobject.PeriodEndingReportDateVO;
import com.teldelor.pension.service.planReview.valueobject.PlanReviewCoverImageDetails;
import com.teldelor.pension.service.planReview.valueobject.PlanReviewReportDocumentPackage;
import com.teldelor.pension.service.planReview.valueobject.PlanReviewReportDocumentVo;
import com.teldelor.pension.service.planReview.valueobject.PlanReviewRequestVO;
import com.teldelor.pension.service.planReview.valueobject.ShippingVO;
import com.teldelor.pension.service.planReview.valueobject.UserInfoVO;
import com.teldelor.pension.util.BaseEnvironment;
import com.teldelor.pension.util.PlanReviewConstants.ActivityEventCode;
import com.teldelor.pension.util.PlanReviewConstants.ActivityEventStatus;
import com.teldelor.pension.util.PlanReviewConstants.EventSourceCode;
import com.teldelor.pension.util.ServiceUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;

import javax.activation.DataHandler;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.sql.DataSource;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.log4j.Logger;

public class PlanReviewServiceBean implements SessionBean 
{
    
    /**
     * Fixed serialization version for the bean class. Its only instance field is the session
     * context.
     */
    private static final long serialVersionUID = 1L;

    /**
     * log4j logger. Every error path in this class writes the same message to this logger and then
     * to the commons-logging log below, so both outputs get every failure.
     */
    private static final Logger logger = Logger
            .getLogger(PlanReviewServiceBean.class);


    /**
     * Commons-logging log that receives a copy of each error message also sent to the log4j logger
     * above.
     */
    private static Log log = LogFactory.getLog(PlanReviewServiceBean.class);

    /**
     * Container-supplied context. It is stored by setSessionContext, returned by
     * getSessionContext, and not read anywhere else in this class.
     */
    private SessionContext mySessionCtx;

    /**
     * The EJB container calls this before any business method. It only keeps the reference.
     */
    public void setSessionContext(SessionContext ctx) {
        mySessionCtx = ctx;
    }

    /**
     * The instance holds no per-client or pooled state apart from the context, so activation,
     * creation, passivation and removal have nothing to save, open or release.
     */
    public void ejbActivate() {
        // Nothing to do
    }

    public void ejbCreate() throws EJBException {
        // Nothing to do
    }

    public void ejbPassivate() throws EJBException, RemoteException {
        // Nothing to do
    }

    public void ejbRemove() throws EJBException, RemoteException {
        // Nothing to do
    }

    /**
     * Returns whatever the container last passed to setSessionContext. It is null if that was
     * never called.
     */
    public SessionContext getSessionContext() throws EJBException,
            RemoteException {
        return mySessionCtx;
    }
    
    /**
     * To retreive the Plan Review Request details along with activity details.
     * 
     * @param planReviewrequestId
     * @return plan review request and activity details.
     * @throws SystemException
     * @throws RemoteException
     */
    
    public PlanReviewRequestVO retrievePlanReviewRequestDetails(
            String planReviewrequestId, String planReviewActivityId, boolean isPublishRequest )
            throws SystemException, RemoteException {

        // Pure delegation. The result and any SystemException come straight from the DAO, and
        // isPublishRequest and the activity id are passed on unchanged.
        return PlanReviewRequestDAO.retrievePlanReviewRequestDetails(
                planReviewrequestId,planReviewActivityId, isPublishRequest);
    }

    /**
     * To insert the Plan Review Request details along with activity details.
     * 
     * @param crRequestDTO
     * @return plan review request details.
     * @throws SystemException
     */
    public PlanReviewRequestVO insertPublishPlanReviewRequestDetails(
            PlanReviewRequestVO crRequestDTO) throws SystemException {
        // Delegates the insert to the DAO and returns the value object the DAO gives back.
        return PlanReviewRequestDAO
                .insertPublishPlanReviewRequestDetails(crRequestDTO);
    }
    
    public List<LabelValueBean> getAllMagazineIndustryDropdownValues()throws SystemException{
        // Delegation only; this bean adds no caching or filtering to the dropdown values.
        return PlanReviewRequestDAO.getAllMagazineIndustryDropdownValues();
    }
    
    public  List<PeriodEndingReportDateVO> getActivePlanReviewPeriodEndDates (boolean isAdminUser) throws SystemException
    {
        // The admin flag is passed through unchanged; any difference between admin and other users
        // is applied in the DAO.
        return PlanReviewRequestDAO.getActivePlanReviewPeriodEndDates (isAdminUser);
    }
    
    public ShippingVO getBrokerDefaultAddress(String brokerID) throws SystemException {
		// Looks up the broker's default shipping address through the DAO. What comes back for an
		// unknown broker id is decided there.
		return PlanReviewRequestDAO.getBrokerDefaultAddress(brokerID);
	}	
    
    /**
     * To insert the Plan Review Request details along with activity details.
     * 
     * @param crRequestDTO
     * @return plan review request details.
     * @throws SystemException
     */
    public PlanReviewRequestVO insertPrintPlanReviewRequestDetails(
            PlanReviewRequestVO crRequestDTO, ShippingVO shippingVO) throws SystemException {
        // Passes the request, the shipping details and a literal false to the DAO. The print
        // resubmission path further down uses a separate DAO method.
        return PlanReviewRequestDAO
                .insertPrintPlanReviewRequestDetails(crRequestDTO, shippingVO,false);
    }
    
    /**
	 * To insert the Get Document request details.
	 * 
	 * @param planReviewRequestVO
	 * @return plan review request details.
	 * @throws SystemException
	 */
    public PlanReviewRequestVO insertGetDocumentRequestDetails(
			PlanReviewRequestVO planReviewRequestVO) throws SystemException {
		// Delegates the insert of a get-document request record to the DAO.
		return PlanReviewRequestDAO
				.insertGetDocumentRequestDetails(planReviewRequestVO);
	}
    
	public PlanReviewRequestVO insertGetDocumentListRequestDetails(
			PlanReviewRequestVO planReviewRequestVO) throws SystemException {
		// Delegates the insert of a get-document-list request record to the DAO, in the same way
		// as the get-document insert above.
		return PlanReviewRequestDAO
				.insertGetDocumentListRequestDetails(planReviewRequestVO);
	}
    
    /**
     * To get the Status details
     * @param requestId
     * @return
     * @throws SystemException
     * @throws RemoteException
     */
	public List<ActivityVo> getActivityStatusDetailsForRequestId (Integer requestId)
            throws SystemException, RemoteException {
        // Returns the DAO's activity list for the request id unchanged.
        return PlanReviewRequestDAO.getActivityStatusDetailsForRequestId(requestId);

	}
    
    /**
     * Retrieves the list of documents published for the given activity.
     * 
     * @param userProfileid
     * @param getDocListActivity
     * @param publishDocActivityId
     * @param publishDocRequestedDate
     * @return the document package, or null if the call failed.
     * @throws SystemException
     */
    public PlanReviewReportDocumentPackage getPlanReviewDocumentList(
            String userProfileid, ActivityVo getDocListActivity,String publishDocActivityId,Date publishDocRequestedDate)
            throws SystemException, RemoteException
    {
        // Used only to build log messages in the failure branches below.
        String methodName = "getPlanReviewDocumentList";
                 
            //step 1: Initialize web service with App Id and User Id.
            AppInfo user = getUser(userProfileid);
            // Stays null on every path except a reply with status code 0. Callers cannot tell a
            // transport failure from an error status by the return value alone; the recorded event
            // tells them apart.
            PlanReviewReportDocumentPackage planReviewDocumentPackage = null;
            // The DataObject is the input object for the gateway object. It has
            // the name of the service, and user Id.
            IDataObject request = new DataObject();
            IDataObject response = null;
            ObjectFactory objectFactory = new ObjectFactory();
            GetDocumentListRequest req = objectFactory.createGetDocumentListRequest();
            
            //step 2: prepare criteria
            GetDocumentListRequest.Criteria criteria = objectFactory.createGetDocumentListRequestCriteria();
            // The getters below are called outside any try block. A null division, business unit,
            // product type or subtype on the activity throws NullPointerException to the caller,
            // and no activity event is recorded.
            criteria.setDivision(getDocListActivity.getDivision().getValue());
            criteria.setBusinessUnit(getDocListActivity.getBusinessUnit().getValue());
            criteria.setProductType(getDocListActivity.getProductType().getValue());
            criteria.setProductSubType(getDocListActivity.getProductSubType().getValue());
            
            // Organization and person are fixed string literals on every list request. The party
            // is told apart only by the typed identifiers added in the loop below.
            PartyIdentifier partyIdentifier = new PartyIdentifier();
            partyIdentifier.setOrganization("1");
            partyIdentifier.setPerson("1");
                      
            // Each map entry becomes one typed identifier, with the enum key's value as the type
            // and the map value as the identifier value. An empty map sends a party identifier
            // with no identifiers.
            for (Map.Entry<PlanReviewDocumentServiceConstants.PartyIdentifier, String> entrymap : getDocListActivity.getPartyIdentifier().entrySet())
            {
                PartyIdentifier.Identifier identifier = new PartyIdentifier.Identifier();
                identifier.setType(entrymap.getKey().getValue());
                identifier.setValue(entrymap.getValue());
                partyIdentifier.getIdentifier().add(identifier);
            }     
            // Exactly one party identifier is attached to the criteria, holding all the
            // identifiers from the map.
            criteria.getPartyIdentifier().add(partyIdentifier);
            
            GetDocumentListRequest.Criteria.DocumentCriteria documentCriteria = objectFactory.createGetDocumentListRequestCriteriaDocumentCriteria();
                       
            GetDocumentListRequest.Criteria.DocumentCriteria.DateTimeRange dateTimeRange = objectFactory.createGetDocumentListRequestCriteriaDocumentCriteriaDateTimeRange();
            
            // The lower bound works on the 12-hour HOUR field, so the result depends on whether
            // the requested time is before noon. For 15:30, setting HOUR 0 gives 12:00, and
            // subtracting 12 hours gives 00:00 of that day. For 09:15, it gives 00:00, and
            // subtracting 12 hours gives 12:00 of the previous day.
            Calendar calendarFrm = new GregorianCalendar();
            calendarFrm.setTime(publishDocRequestedDate);
            calendarFrm.set(Calendar.HOUR, 0);
            calendarFrm.set(Calendar.MINUTE, 0);
            calendarFrm.set(Calendar.SECOND, 0);
            calendarFrm.add(Calendar.HOUR, -12);
            calendarFrm.set(Calendar.MILLISECOND, 0);
            
            // The upper bound also sets the 12-hour HOUR field, and the lenient Calendar resolves
            // it. For a morning time such as 09:15, setting HOUR 23 yields 23:59:59.999 of the
            // same day.
            Calendar calendarTo = new GregorianCalendar();
            calendarTo.setTime(publishDocRequestedDate);
            calendarTo.set(Calendar.HOUR, 23);
            calendarTo.set(Calendar.MINUTE, 59);
            calendarTo.set(Calendar.SECOND, 59);
            calendarTo.set(Calendar.MILLISECOND, 999);
            
            
            // ServiceUtil converts both Calendar bounds into the XML calendar type that the
            // request's date range takes.
            dateTimeRange.setFromDateTime(ServiceUtil.calendarToXMLGregorianCalendar(calendarFrm));
            dateTimeRange.setToDateTime(ServiceUtil.calendarToXMLGregorianCalendar(calendarTo));
            
            documentCriteria.setDateTimeRange(dateTimeRange); 
            // Format, type and status come from enum-like values on the activity. A null on any of
            // them throws NullPointerException here, before the web call.
            documentCriteria.setDocumentFormat(getDocListActivity.getDocumentFormat().getValue());
            documentCriteria.setDocumentType(getDocListActivity.getDocumentType().getValue()); 
            documentCriteria.setDocumentStatus(getDocListActivity.getDocumentStatus().getValue());
            // Revision index 1 is sent on list, get and print requests alike.
            documentCriteria.setRevisionIndex(new BigInteger("1")); 
           
            // The search is narrowed to documents whose reference-number identifier equals the
            // publish activity id. getPlanReviewReportDocumentList checks the reply against the
            // same value again.
            DocumentIdentifiers docIdentifiers = new DocumentIdentifiers();
            DocumentIdentifiers.Identifier identifier = new DocumentIdentifiers.Identifier();
            identifier.setType(PlanReviewDocumentServiceConstants.DocumentIdentifiers.REFERENCE_NUMBER.getValue());
            identifier.setValue(publishDocActivityId);
            docIdentifiers.getIdentifier().add(identifier);            
            documentCriteria.setDocumentIdentifiers(docIdentifiers);
    
            criteria.setDocumentCriteria(documentCriteria);
            
            
            // The request carries a single criteria block, holding both the party criteria and the
            // document criteria built above.
            req.getCriteria().add(criteria);
            
            
            
            request = new DataObject();
            // The generated request object travels inside the DataObject, together with the
            // AppInfo user, to the gateway.
            request.setCallObject(req);
            // Every Data Object must have a AppInfo specified. Containing UserId and other non-business data.
            request.setAppInfo(user);


            try 
            {
                // The gateway is created by service name for each call. Any exception from
                // creating it or from executing the call is handled by the catches below, and none
                // of them reaches the caller unless recording the event fails.
                IAccessGateway gateway = DataObjectFactory
                        .getInstance().createServiceGateway("PlanReviewGetDocumentList");
                response = gateway.executeService(request);
            }
            catch (InitializationException e) {
                logger.error("PlanReviewServiceBean ." + methodName + "method Failed while calling webservice for activity: [" + getDocListActivity + "]", e);
                log.error("PlanReviewServiceBean ." + methodName + "method Failed while calling webservice for activity: [" + getDocListActivity + "]", e);
                // If recording this event throws SystemException, that exception propagates and
                // replaces the null return.
                recordPlanReveiwActivityEvent(getDocListActivity.getActivityId(), new ActivityEventVo(EventSourceCode.RPS, 
                        ActivityEventCode.GET_DOC_LIST_END, ActivityEventStatus.FAILED, StringUtils.substring(e.getMessage(), 0, 254)));
                return null;
            }
            catch (SystemCriticalException e) {               
                logger.error("PlanReviewServiceBean ." + methodName + "method Failed while calling webservice for activity: [" + getDocListActivity + "]", e);
                log.error("PlanReviewServiceBean ." + methodName + "method Failed while calling webservice for activity: [" + getDocListActivity + "]", e);
                recordPlanReveiwActivityEvent(getDocListActivity.getActivityId(), new ActivityEventVo(EventSourceCode.PCF,
                        ActivityEventCode.GET_DOC_LIST_END, ActivityEventStatus.FAILED, StringUtils.substring(e.getMessage(), 0, 254)));
                return null;
            }
            catch (Exception e) {               
                logger.error("PlanReviewServiceBean ." + methodName + "method Failed while calling webservice for activity: [" + getDocListActivity + "]", e);
                log.error("PlanReviewServiceBean ." + methodName + "method Failed while calling webservice for activity: [" + getDocListActivity + "]", e);
                recordPlanReveiwActivityEvent(getDocListActivity.getActivityId(), new ActivityEventVo(EventSourceCode.PCF,
                        ActivityEventCode.GET_DOC_LIST_END, ActivityEventStatus.FAILED,
                        StringUtils.substring(e.getCause() != null ? e.getCause().getMessage() : e.getMessage(), 0, 254)));
                return null;
            }
            
            
            // A missing reply and a reply without a call object are both handled by the final else
            // branch as a null response.
            if (response != null && response.getCallObject() != null)
            {
                // The cast is outside the try block. A reply of another type throws
                // ClassCastException to the caller without recording an event.
                GetDocumentListReply reply = (GetDocumentListReply) response.getCallObject(); 
                GetDocumentListReply.Status status = reply.getStatus();
                int statusCode = status.getStatusCode();
                // Status 0 is the only success case. Any other code, negative or positive, takes
                // the failure branch, and that branch keeps the package null.
                if (statusCode == 0)
                {
                    // The OK event message is built as "code : message for publishDocActivityId:
                    // id", for example "0 : Success for publishDocActivityId: 4521".
                    recordPlanReveiwActivityEvent(getDocListActivity.getActivityId(), new ActivityEventVo(EventSourceCode.RPS, 
                            ActivityEventCode.GET_DOC_LIST_END, ActivityEventStatus.OK,statusCode + " : "+status.getStatusMessage()+" for publishDocActivityId: "+publishDocActivityId));
                    planReviewDocumentPackage = new PlanReviewReportDocumentPackage();
                    planReviewDocumentPackage.setContractId(String
                            .valueOf(getDocListActivity.getContractId()));
                    planReviewDocumentPackage.setStatusCode(statusCode);
                    planReviewDocumentPackage.setStatusMessage(status.getStatusMessage());
                    GetDocumentListReply.Documents documents = reply.getDocuments();
                    // The document list holds only the documents whose reference number matches
                    // publishDocActivityId, so a successful reply can still give an empty list.
                    planReviewDocumentPackage.setPlanReviewReportDocumentVoList(getPlanReviewReportDocumentList(documents,publishDocActivityId));
                    // The session identifier from the reply is stored on the package. The later
                    // get and print requests each send a session id taken from the activity's
                    // document package.
                    planReviewDocumentPackage.setSessionId(documents.getSessionIdentifier());
                } 
                else 
                {
                    // An error status records a FAILED event with source PCF and logs the full
                    // request context; the method then returns null.
                    recordPlanReveiwActivityEvent(getDocListActivity.getActivityId(), new ActivityEventVo(EventSourceCode.PCF, 
                            ActivityEventCode.GET_DOC_LIST_END, ActivityEventStatus.FAILED,statusCode + " : "+status.getStatusMessage()+" for publishDocActivityId: "+publishDocActivityId));
                    logger.error("PlanReview getDocumentList Request was Unsuccessful, with status code: " + statusCode + ", status message: " + status.getStatusMessage()+"for publishDocActivityId: "+publishDocActivityId+", publishDocRequestedDate: "+publishDocRequestedDate+", getDocList Activity ["+getDocListActivity.toString()+ "]");
                    log.error("PlanReview getDocumentList Request was Unsuccessful, with status code: " + statusCode + ", status message: " + status.getStatusMessage()+"for publishDocActivityId: "+publishDocActivityId+", publishDocRequestedDate: "+publishDocRequestedDate+", getDocList Activity ["+getDocListActivity.toString()+ "]");
                }

            } 
            else 
            {
                logger.error("PlanReviewServiceBean ." + methodName
                        + "method Failed with null response from webservice "
                        + " for activity details [" + getDocListActivity.toString()
                        + " ]");
                log.error("PlanReviewServiceBean ." + methodName
                        + "method Failed with null response from webservice "
                        + " for activity details [" + getDocListActivity.toString()
                        + " ]");

                // A null reply is recorded as FAILED with a fixed message that names the publish
                // activity.
                recordPlanReveiwActivityEvent(getDocListActivity.getActivityId(), new ActivityEventVo(EventSourceCode.PCF, 
                        ActivityEventCode.GET_DOC_LIST_END, ActivityEventStatus.FAILED, "Null response from webservice for publishDocActivityId: "+publishDocActivityId));
            }

        // Non-null only after a status-0 reply; every other outcome has already recorded its
        // FAILED event.
        return planReviewDocumentPackage;
    }
    
    /**
     * Retrieves the plan review document details from the document service.
     * 
     * @param activityVo
     *            - holds the doumentidentifiers (businesUnit, division, contract,
     *            activityId).
     * @return All attributes and Document binary data.
     * @throws SystemException
     */
    public PlanReviewReportDocumentVo getPlanReviewDocument(
            ActivityVo activityVo, String userProfileid) throws SystemException {

        // This initial object is replaced by the helper's result on the success path. Every other
        // path returns null or throws.
        PlanReviewReportDocumentVo prDocument = new PlanReviewReportDocumentVo();
        String methodName = "getPlanReviewDocument";
        StringBuilder logBuffer;
        // Used only in the SystemException message when the session id check fails.
        String inputParamValue = "========= Input Values are =======" + "\n"
                + activityVo + " ========== " + "\n";
        // Collects the detail text for whichever error branch runs. Each branch appends to it once
        // and then logs or throws it.
        logBuffer = new StringBuilder();

        // step 1: Initialize web service with App Id and User Id.
        AppInfo user = getUser(userProfileid);

        // step 2: Check sessionIIdentifier value. If it is null, then throw
        // system exception.
        if (activityVo.getDstoDocumentPackage() != null
                && !StringUtils.isBlank(activityVo.getDstoDocumentPackage()
                        .getSessionId())) {
            // The DataObject is the input object for the gateway object. It has the name of the service, and user Id.
            IDataObject request = new DataObject();
            IDataObject response = null;

            try {

                // Unlike the list method, the request is built inside the try block. A null
                // division, type, status or format on the activity is caught by the generic catch
                // and recorded as a FAILED event.
                GetDocumentRequest getDocumentRequest = new GetDocumentRequest();
                getDocumentRequest.setDivision(activityVo.getDivision()
                        .getValue());
                getDocumentRequest.setBusinessUnit(activityVo
                        .getBusinessUnit().getValue());
                // The document id is taken as is from the activity. This method does not check it
                // against the list results.
                getDocumentRequest.setDocumentId(activityVo.getDocumentId());
                getDocumentRequest.setDocumentType(activityVo
                        .getDocumentType().getValue());
                getDocumentRequest.setDocumentStatus(activityVo
                        .getDocumentStatus().getValue());
                getDocumentRequest.setRevisionIndex(new BigInteger("1"));
                getDocumentRequest.setDocumentFormat(activityVo
                        .getDocumentFormat().getValue());
                // setting session Identifier
                getDocumentRequest.setSessiondID(activityVo
                        .getDstoDocumentPackage().getSessionId());

                // step 3:
                request.setCallObject(getDocumentRequest);
                // The AppInfo carries the application id and the caller's profile id, as built by
                // getUser.
                request.setAppInfo(user);

                // get the webservice instance
                IAccessGateway gateway = DataObjectFactory
                        .getInstance().createServiceGateway("PlanReviewGetDocument");
                response = gateway.executeService(request);

            } catch (InitializationException exception) {
                logBuffer.append("An Exception caught in " + methodName
                        + " method of PlanReviewServiceBean class while "
                        + "making Print Doc Statement for the Profile Id: " + userProfileid
                        + " for activity details [" + activityVo.toString()
                        + " ] using DocumentService PCF call with an "
                        + "invalid respose: " + exception.getMessage());

                logger.error("PlanReviewServiceBean ." + methodName
                        + "method Failed while calling webservice : "
                        + logBuffer, exception);
                log.error("PlanReviewServiceBean ." + methodName
                        + "method Failed while calling webservice : "
                        + logBuffer, exception);
                recordPlanReveiwActivityEvent(activityVo.getActivityId(), 
                        new ActivityEventVo(EventSourceCode.PCF, ActivityEventCode.GET_DOC_END,
                        ActivityEventStatus.FAILED, 
                        StringUtils.substring(exception.getMessage(), 0, 254)));
                return null;
            }catch (SystemCriticalException exception) {
                logBuffer.append("An Exception caught in " + methodName
                        + " method of PlanReviewServiceBean class while "
                        + "making Print Doc Statement for the Profile Id: " + userProfileid
                        + " for activity details [" + activityVo.toString()
                        + " ] using DocumentService PCF call with an "
                        + "invalid respose: " + exception.getMessage());

                logger.error("PlanReviewServiceBean ." + methodName
                        + "method Failed while calling webservice : "
                        + logBuffer, exception);
                log.error("PlanReviewServiceBean ." + methodName
                        + "method Failed while calling webservice : "
                        + logBuffer, exception);
                recordPlanReveiwActivityEvent(activityVo.getActivityId(), 
                        new ActivityEventVo(EventSourceCode.PCF, ActivityEventCode.GET_DOC_END,
                        ActivityEventStatus.FAILED, 
                        StringUtils.substring(exception.getMessage(), 0, 254)));
                return null;
            }
            catch (Exception exception) {
                logBuffer.append("An Exception caught in " + methodName
                        + " method of PlanReviewServiceBean class while "
                        + "making Print Doc Statement for the Profile Id: " + userProfileid
                        + " for activity details [" + activityVo.toString()
                        + " ] using DocumentService PCF call with an "
                        + "invalid respose: " + exception.getMessage());

                logger.error("PlanReviewServiceBean ." + methodName
                        + "method Failed while calling webservice : "
                        + logBuffer, exception);
                log.error("PlanReviewServiceBean ." + methodName
                        + "method Failed while calling webservice : "
                        + logBuffer, exception);
                recordPlanReveiwActivityEvent(activityVo.getActivityId(), 
                        new ActivityEventVo(EventSourceCode.PCF, ActivityEventCode.GET_DOC_END,
                        ActivityEventStatus.FAILED, 
                        StringUtils.substring(exception.getMessage(), 0, 254)));
                return null;
            }
            
            if (response != null && response.getCallObject() != null) 
            {
                // The cast sits outside the try block, so a reply of another type throws
                // ClassCastException to the caller without recording an event.
                GetDocumentReply reply = (GetDocumentReply) response.getCallObject();
                GetDocumentReply.Status status = reply.getStatus();
                // Status 0 means the service answered; the helper then checks the payload. The
                // helper returns null and records its own FAILED event when the document or its
                // type is missing or the stream can't be read. It runs before the OK event below,
                // so its events are recorded first.
                if (status.getStatusCode() == 0) 
                {
                    prDocument = getPlanReviewReportDocument (reply, activityVo);
                    recordPlanReveiwActivityEvent(activityVo.getActivityId(), new ActivityEventVo(EventSourceCode.DSTO, 
                            ActivityEventCode.GET_DOC_END, ActivityEventStatus.OK, 
                            status.getStatusCode() + " : " + status.getStatusMessage()));
                    return prDocument;
                } 
                else 
                {
                    // A non-zero status records FAILED with source DSTO and "code : message", then
                    // returns null.
                    recordPlanReveiwActivityEvent(activityVo.getActivityId(), new ActivityEventVo(EventSourceCode.DSTO, 
                            ActivityEventCode.GET_DOC_END, ActivityEventStatus.FAILED, 
                            status.getStatusCode() + " : " + status.getStatusMessage()));
                    return null;
                }
            }
            else
            { 
                logger.error("PlanReviewServiceBean ." + methodName
                        + "method Failed with null response from webservice "
                        + " for activity details [" + activityVo.toString()
                        + " ]");
                log.error("PlanReviewServiceBean ." + methodName
                        + "method Failed with null response from webservice "
                        + " for activity details [" + activityVo.toString()
                        + " ]");
                
                // A null reply is recorded with source PCF, the same source the exception catches
                // use.
                recordPlanReveiwActivityEvent(activityVo.getActivityId(), new ActivityEventVo(EventSourceCode.PCF, 
                        ActivityEventCode.GET_DOC_END, ActivityEventStatus.FAILED, 
                        "Null response from webservice"));
                return null;

            }

        } else {
            // A missing package or a blank session id is not recorded as an event. It is thrown as
            // SystemException, with the input activity dump appended, to the caller.
            logBuffer
                    .append(" Session Identifier is invalid in getPlanReviewReportServiceDocument method : PlanReviewServiceBean class"
                            + " \n" + inputParamValue);
            throw new SystemException(logBuffer.toString());
        }

    }
    
    /**
	 * Request to Document sever for the requested document to be send to printer.
	 * 
	 * Records the returned status as an activity event.
	 * 
	 * @param printActivity
	 * @param userProfileId
	 * @throws SystemException 
	 */
	public void callPrintPlanReviewDocument(ActivityVo printActivity,String userProfileId) throws SystemException {
        // Used only in the failure log messages; this method returns nothing, so callers learn the
        // outcome only from recorded events and logs.
        String methodName="callPrintPlanReviewDocument";

        // getUser runs before the try block, so a null profile id throws to the caller without
        // recording an event.
        AppInfo user = getUser(userProfileId);

        IDataObject request = new DataObject();
        IDataObject response = null;
        // All request building is inside the try block. A missing document package on the activity
        // throws NullPointerException, which the generic catch records as a FAILED SEND_PCF_PRINT
        // event. No session id check is done, unlike getPlanReviewDocument.
        try {

            // Create Print Document request.
            ObjectFactory objectFact = new ObjectFactory();
            PrintDocumentRequest printDocRequest = objectFact
                    .createPrintDocumentRequest();
            printDocRequest.setDivision(printActivity.getDivision()
                    .getValue());
            printDocRequest.setBusinessUnit(printActivity
                    .getBusinessUnit().getValue());
            printDocRequest.setDocumentId(printActivity.getDocumentId());
            printDocRequest.setDocumentType(printActivity.getDocumentType()
                    .getValue());
            printDocRequest.setDocumentStatus(printActivity
                    .getDocumentStatus().getValue());
            printDocRequest.setRevisionIndex(new BigInteger("1"));
            printDocRequest.setDocumentFormat(printActivity
                    .getDocumentFormat().getValue());
            printDocRequest.setSessiondID(printActivity
                    .getDstoDocumentPackage().getSessionId());
            // The activity id becomes the print job's reference number by way of its decimal
            // string, so 4521 becomes BigInteger 4521. A string that is not a number raises
            // NumberFormatException, which is handled by the generic catch.
            printDocRequest.setReferenceNumber(new BigInteger(String
                    .valueOf(printActivity.getActivityId())));

            // step 3:
            request.setCallObject(printDocRequest);
            request.setAppInfo(user);

            // get the webservice instance
            IAccessGateway gateway = DataObjectFactory
					.getInstance().createServiceGateway("PrintDocument");

            response = gateway.executeService(request);

        } catch (InitializationException exception) {
            StringBuffer logErrorBuffer = new StringBuffer();
            logErrorBuffer
                    .append("An Exception caught in "
                            + methodName
                            + " method of PlanReviewServiceBean class while "
                            + "making Print Doc Statement for the Profile Id: " + userProfileId
                            + " for activity details [" + printActivity.toString()
                            + " ] using DocumentService PCF call with an "
                            + "invalid respose: " + exception.getMessage());

            logger.error("PlanReviewServiceBean ." + methodName
					+ "method Failed while calling webservice : "
					+ logErrorBuffer, exception);
            log.error("PlanReviewServiceBean ." + methodName
					+ "method Failed while calling webservice : "
					+ logErrorBuffer, exception);

            recordPlanReveiwActivityEvent(printActivity.getActivityId(), new ActivityEventVo(EventSourceCode.PCF, ActivityEventCode.SEND_PCF_PRINT,
                    ActivityEventStatus.FAILED, StringUtils.substring(exception.getMessage(), 0, 254)));

            return;
            
        }catch (SystemCriticalException exception) {
            StringBuffer logErrorBuffer = new StringBuffer();
            logErrorBuffer
                    .append("An Exception caught in "
                            + methodName
                            + " method of PlanReviewServiceBean class while "
                            + "making Print Doc Statement for the Profile Id: " + userProfileId
                            + " for activity details [" + printActivity.toString()
                            + " ] using DocumentService PCF call with an "
                            + "invalid respose: " + exception.getMessage());

            logger.error("PlanReviewServiceBean ." + methodName
                    + "method Failed while calling webservice : "
                    + logErrorBuffer, exception);
            log.error("PlanReviewServiceBean ." + methodName
                    + "method Failed while calling webservice : "
                    + logErrorBuffer, exception);

            recordPlanReveiwActivityEvent(printActivity.getActivityId(), new ActivityEventVo(EventSourceCode.PCF, ActivityEventCode.SEND_PCF_PRINT,
                    ActivityEventStatus.FAILED, StringUtils.substring(exception.getMessage(), 0, 254)));

            return;
        }
        catch (Exception exception) {
            StringBuffer logErrorBuffer = new StringBuffer();
            logErrorBuffer
                    .append("An Exception caught in "
                            + methodName
                            + " method of PlanReviewServiceBean class while "
                            + "making Print Doc Statement for the Profile Id: " + userProfileId
                            + " for activity details [" + printActivity.toString()
                            + " ] using DocumentService PCF call with an "
                            + "invalid respose: " + exception.getMessage());

            log.error("PlanReviewServiceBean ." + methodName
					+ "method Failed while calling webservice : "
					+ logErrorBuffer, exception);
            logger.error("PlanReviewServiceBean ." + methodName
					+ "method Failed while calling webservice : "
					+ logErrorBuffer, exception);

            recordPlanReveiwActivityEvent(printActivity.getActivityId(), new ActivityEventVo(EventSourceCode.PCF, ActivityEventCode.SEND_PCF_PRINT,
                    ActivityEventStatus.FAILED,
                    StringUtils.substring(exception.getCause() != null ? exception.getCause().getMessage() : exception.getMessage(), 0, 254)));

            return;
        }
        

         // The same null checks as the other web calls. A reply object of another type would throw
         // ClassCastException at the cast, outside the try block.
         if ( response != null && 
                 response.getCallObject() != null) 
         {

             PrintDocumentReply reply = ( PrintDocumentReply ) response.getCallObject();

             PrintDocumentReply.Status status = reply.getStatus();

             // Success is recorded with the fixed message "Complete", not the service's status
             // text; failures record "code : message".
             if ( status.getStatusCode() == 0 )
             {
                 recordPlanReveiwActivityEvent(printActivity.getActivityId(), new ActivityEventVo(EventSourceCode.DSTO, ActivityEventCode.SEND_PCF_PRINT,
                         ActivityEventStatus.OK, "Complete" ));

             }
             else 
             {
                 recordPlanReveiwActivityEvent(printActivity.getActivityId(), new ActivityEventVo(EventSourceCode.DSTO, ActivityEventCode.SEND_PCF_PRINT,
                         ActivityEventStatus.FAILED,  status.getStatusCode() + " : " + status.getStatusMessage()));
             }
        }
         else if ( response == null || 
                 response.getCallObject() == null) 
         {
			 logger.error("PlanReviewServiceBean ." + methodName
					+ "method Failed with null response from webservice "
					+ " for activity details [" + printActivity.toString()
					+ " ]");
			 log.error("PlanReviewServiceBean ." + methodName
					+ "method Failed with null response from webservice "
					+ " for activity details [" + printActivity.toString()
					+ " ]");
	
			 recordPlanReveiwActivityEvent(printActivity.getActivityId(), new ActivityEventVo(EventSourceCode.PCF, ActivityEventCode.SEND_PCF_PRINT,
					 ActivityEventStatus.FAILED, "Null response from webservice" ));
		}
	}
	
	
	/**
	 * Builds the document value object from the Get Document reply.
	 * 
	 * @param reply
	 * @param activityVo
	 * @return the document, or null if the reply holds no usable document.
	 * @throws SystemException
	 */
	private PlanReviewReportDocumentVo getPlanReviewReportDocument ( GetDocumentReply reply,ActivityVo activityVo ) throws SystemException
	{
	        // The status is read first because every failure event below reports its code and
	        // message, even though the overall reply status was 0.
	        GetDocumentReply.Status status = reply.getStatus();
	        
            // A reply with status 0 but no attachment counts as a failed fetch. The event is
            // recorded with source DSTO and the method returns null.
            if(reply.getDocument() == null){
                logger
                .error("PlanReviewServiceBean .getPlanReviewReportDocument method Failed with Null Document for activity details ["
                        + activityVo.toString() + " ] ");
	            log.error("PlanReviewServiceBean .getPlanReviewReportDocument method Failed with Null Document for activity details ["
	                            + activityVo.toString() + " ] ");
	
	            recordPlanReveiwActivityEvent(activityVo.getActivityId(), new ActivityEventVo(EventSourceCode.DSTO, ActivityEventCode.GET_DOC_END,
	                    ActivityEventStatus.FAILED, status.getStatusCode() + " : " + status.getStatusMessage()));

	            return null;    
            }
           
            
            // The document type holds every metadata field copied below, so the method stops with
            // null when it is missing, before any field is copied.
            if(reply.getDocumentType() == null){
                logger
                .error("PlanReviewServiceBean .getPlanReviewReportDocument method Failed with Null DocumentType for activity details ["
                        + activityVo.toString() + " ] ");
	            log.error("PlanReviewServiceBean .getPlanReviewReportDocument method Failed with Null DocumentType for activity details ["
	                            + activityVo.toString() + " ] ");
	
	            recordPlanReveiwActivityEvent(activityVo.getActivityId(), new ActivityEventVo(EventSourceCode.DSTO, ActivityEventCode.GET_DOC_END,
	                    ActivityEventStatus.FAILED, status.getStatusCode() + " : " + status.getStatusMessage()));

	            return null;    
            }
            
	        PlanReviewReportDocumentVo planReviewDocment = new PlanReviewReportDocumentVo();
	        
	        DataHandler dHandler = reply.getDocument();
	        
	        // The content type comes from the attachment's DataHandler. The document id and the
	        // other fields come from the reply's document type.
	        planReviewDocment.setContentType(dHandler.getContentType());
	        planReviewDocment.setDocumentId(reply.getDocumentType().getDocumentId());
	    
	        InputStream content = null;
            // The whole attachment is buffered in memory by readPdf. An IOException records a
            // FAILED event and returns null, and the finally block still closes the stream.
            try {
                content = dHandler.getInputStream();
                planReviewDocment.setDocument(readPdf(content));
            } catch (IOException e) {
                
                logger
                        .error("PlanReviewServiceBean .getPlanReviewReportDocument method Failed with Exception for activity details ["
                                + activityVo.toString() + " ] and DocumentId: "+reply.getDocumentType().getDocumentId(), e);
                log.error("PlanReviewServiceBean .getPlanReviewReportDocument method Failed with Exception for activity details ["
                                + activityVo.toString() + " ] and DocumentId: "+reply.getDocumentType().getDocumentId(), e);

                recordPlanReveiwActivityEvent(activityVo.getActivityId(), new ActivityEventVo(EventSourceCode.DSTO, ActivityEventCode.GET_DOC_END,
                        ActivityEventStatus.FAILED, status.getStatusCode() + " : " + status.getStatusMessage()));

                return null;
            }finally{
                // Close failures are only logged. They don't change the result, because the bytes
                // are already copied by then.
                if(content != null){
                    try {
                        content.close();
                    } catch (IOException e) {
                        logger.error("Excetion ocured while closing the InputStream",e);
                        log.error("Excetion ocured while closing the InputStream",e);
                    }
                }
            }
	        planReviewDocment.setActivityId(activityVo.getActivityId());
	        planReviewDocment.setDocumentFormat(reply.getDocumentType().getDocumentFormat());
	        planReviewDocment.setDocumentState(reply.getDocumentType().getDocumentState());
	        planReviewDocment.setDocumentType(reply.getDocumentType().getDocumentType());
	        // Null pages become 0. BigInteger.intValue keeps only the low 32 bits, so a value
	        // beyond the int range would wrap.
	        planReviewDocment.setPages(reply.getDocumentType().getPages()==null?0:reply.getDocumentType().getPages().intValue());
	        // Each optional XML date is converted through GregorianCalendar to a Date, and a
	        // missing date stays null instead of failing.
	        planReviewDocment.setPostingDate(reply.getDocumentType().getPostingDate()==null?null:reply.getDocumentType().getPostingDate().toGregorianCalendar().getTime());
	        planReviewDocment.setPublicationDate(reply.getDocumentType().getPublicationDate()==null?null:reply.getDocumentType().getPublicationDate().toGregorianCalendar().getTime());
	        // Start and end dates are both set to the time this object is built; the reply
	        // provides neither.
	        planReviewDocment.setStartDate(new Date());
	        planReviewDocment.setEndDate(new Date());
	        planReviewDocment.setRevisionDate(reply.getDocumentType().getRevisionDate()==null?null:reply.getDocumentType().getRevisionDate().toGregorianCalendar().getTime());
	        planReviewDocment.setRevisionId(reply.getDocumentType().getRevisionId());
	        // Size uses the same null-to-0 rule and int narrowing as pages.
	        planReviewDocment.setSize(reply.getDocumentType().getSize()==null?0:reply.getDocumentType().getSize().intValue());
	        planReviewDocment.setTitle(reply.getDocumentType().getTitle());
	        return planReviewDocment;
	}
    
    /**
	 * Collects the documents whose reference number matches the given publish activity.
	 * 
	 * @param documents
	 * @param publishDocActivityId
	 * @return
	 */
    private List<PlanReviewReportDocumentVo> getPlanReviewReportDocumentList ( GetDocumentListReply.Documents documents,String publishDocActivityId )
    {

        // The list is never null. With no matching documents, an empty list is returned.
        List<PlanReviewReportDocumentVo> planReviewDocList = new ArrayList<PlanReviewReportDocumentVo>();
        // Walks every document of every party in the reply; there is no limit or de-duplication,
        // so a document listed under two parties is added twice if it matches.
        List<GetDocumentListReply.Documents.PartyDocuments> partyDocuments = documents.getPartyDocuments();

        for (GetDocumentListReply.Documents.PartyDocuments partyDocument : partyDocuments) {
            List<GetDocumentListReply.Documents.PartyDocuments.Document> documentList = partyDocument.getDocument();
            for (GetDocumentListReply.Documents.PartyDocuments.Document document : documentList) {

                DocumentIdentifiers documentIdentifiers = document
                        .getDocumentIdentifiers();
                // If a document has several reference-number identifiers, the last one in the list
                // wins. The type comparison ignores case.
                String referenceNumber = "";

                for (DocumentIdentifiers.Identifier identifier : documentIdentifiers
                        .getIdentifier()) {

                    if (StringUtils
                            .equalsIgnoreCase(
                                    PlanReviewDocumentServiceConstants.DocumentIdentifiers.REFERENCE_NUMBER
                                            .getValue(), identifier.getType())) {
                        referenceNumber = identifier.getValue();
                    }

                }

                // Only documents whose reference number equals publishDocActivityId, ignoring
                // case, are kept; all others are dropped without a log entry.
                if (StringUtils
                        .equalsIgnoreCase(referenceNumber, publishDocActivityId)) {

                    PlanReviewReportDocumentVo planReviewDocVo = new PlanReviewReportDocumentVo();

                    // The constant is the receiver here, so a null document state simply leaves
                    // the history flag unset instead of throwing.
                    if (PlanReviewDocumentServiceConstants.DocumentStatus.HISTORICAL.getValue().equalsIgnoreCase(
                            document.getDocumentState())) {
                        planReviewDocVo.setHistoryFlag(true);
                    }

                    planReviewDocVo.setDocumentId(document.getDocumentId());
                    planReviewDocVo.setDocumentState(document.getDocumentState());
                    planReviewDocVo.setDocumentType(document.getDocumentType());
                    // Null pages are stored as 0, as in the single-document path.
                    planReviewDocVo.setPages(document.getPages()==null? 0 :document.getPages().intValue());
                    planReviewDocVo.setTitle(document.getTitle());


                    // A document with no metadata block throws NullPointerException here, and the
                    // list method that calls this does not catch it.
                    GetDocumentListReply.Documents.PartyDocuments.Document.DocumentMetadata documentMetadata = document
                            .getDocumentMetadata();

                    // A metadata entry of type "documenttype", matched ignoring case, overrides
                    // the document type set from the document itself. If several such entries
                    // exist, the last one wins.
                    for (GetDocumentListReply.Documents.PartyDocuments.Document.DocumentMetadata.Metadata metadata : documentMetadata.getMetadata()) {
                        if (StringUtils.equalsIgnoreCase("documenttype",
                                metadata.getType())) {
                            planReviewDocVo.setDocumentType(metadata.getValue());
                        }
                    }
                    
                    planReviewDocList.add(planReviewDocVo);

                }

            }

        }

        return planReviewDocList;

    }
    
    /**
     * Copies the whole stream into a byte array in 8192-byte chunks. It works for any content, not
     * only PDF. It does not close the input stream; getPlanReviewReportDocument closes it in its
     * finally block.
     */
    private byte[] readPdf(InputStream stream)throws IOException{

        byte[] buffer = new byte[8192];
        
        // Initialize the byte array
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
 
        // Copy the contents from the stream to the ByteArrayOutputStream
        // via the byte[]
        int bytesRead;
        // read returns -1 only at end of stream. A read of 0 bytes writes nothing and loops again.
        while ( (bytesRead = stream.read(buffer)) != -1)
        {
            baos.write(buffer, 0, bytesRead);
        }
 
        byte[] pdfBytes = baos.toByteArray();
        // Closing a ByteArrayOutputStream has no effect; the bytes have already been copied out by
        // toByteArray.
        baos.close();
        
        return pdfBytes;
    }
    

    /**
     * Builds the AppInfo that every gateway request must carry: the application id from a new
     * BaseEnvironment, and the caller's profile id as the user id. A null profile id throws
     * NullPointerException at toString.
     */
    private AppInfo getUser(String userProfileid) {
             
            AppInfo user = new AppInfo();
            user.setAppName(new BaseEnvironment().getAppId());
            user.setUserId(userProfileid.toString());
                  
            return user;
    }
    
    /**
     * Delegates the permission check to the DAO; this bean applies no rule of its own.
     */
    public boolean isUserPermissionsForPlanReviewReport (long userProfileId) throws SystemException {
        
        return PlanReviewRequestDAO
                .isUserPermissionsForPlanReviewReport(userProfileId);
        
    }

	/**
	 * 
	 * @param activityVoList
	 * @param brokerId
	 * @throws SystemException
	 */
	public List<Integer> validatePlanReviewReport (List<ActivityVo> activityVoList,String brokerId ) throws SystemException{
		
		// Returns the DAO's list of Integers unchanged; this bean does no validation of its own.
		return PlanReviewRequestDAO.validatePlanReviewReport(activityVoList, brokerId);

	}
	
    /**
     * To record Plan Review Activity event details in the table
     * @param activityId
     * @param activity event
     * @throws SystemException
     */
	public void recordPlanReveiwActivityEvent(Integer activityId, ActivityEventVo activityEvent) throws SystemException{
	    if(logger.isDebugEnabled()){
	        // The debug messages use the name insertPlanReveiwActivityEvent rather than this
	        // method's name.
	        logger.debug("entry -> insertPlanReveiwActivityEvent ");	        
	    }
	    PlanReviewRequestDAO.recordPlanReveiwActivityEvent(activityId, activityEvent);
	    if(logger.isDebugEnabled()){
            logger.debug("exit -> insertPlanReveiwActivityEvent ");             
        }
	}
	
	
    public List<LabelValueBean> getPlanReviewHistoryPeriodEndDates() throws SystemException{
        // Delegates the lookup of history period end dates to the DAO.
        return PlanReviewRequestDAO.getPlanReviewHistoryPeriodEndDates();
    } 
    public Map<String, String> getDefaultPlansponsorMagazineIndustryCodesForContract(List<Integer> contractList)
            throws SystemException
    {
        // The contract list is passed to the DAO unchanged, and the DAO's map is returned as is.
        return PlanReviewRequestDAO.getDefaultPlansponsorMagazineIndustryCodesForContract(contractList);
    }
    
    public List<PlanReviewCoverImageDetails> getPlanReviewCoverPageImageDetails ()throws SystemException
    {
        // Returns the DAO's cover image list unchanged.
        return PlanReviewRequestDAO.getPlanReviewCoverPageImageDetails();
    }
    public List<UserInfoVO> getBrokerContacts(int contract) throws SystemException {
		// Entry is logged only at debug level; there is no matching exit log.
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getBrokerContacts ");
		}
		return PlanReviewRequestDAO.getBrokerContacts(contract);
	}
    
    /**
     * Delegates the contact lookup for the contract number to the DAO after an optional debug
     * entry log.
     */
    public AcrContactVO getAcrContactsDetail(int contractNumber) throws SystemException {
        
        if(logger.isDebugEnabled()){
            logger.debug("entry -> getAcrContactsDetail ");            
        }

        return PlanReviewRequestDAO.getAcrContactsDetail(contractNumber);
    }
    public String getTpaFirmName(int contract) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getTpaFirmName ");
		}
		// Delegation only; a missing firm is reported however the DAO reports it.
		return PlanReviewRequestDAO.getTpaFirmName(contract);
	}
    
    
    /**
     * Takes no arguments and returns the DAO's map of phone details.
     */
    public Map<String, String> getAcrContactsPhoneDetail() throws SystemException {
        
        if(logger.isDebugEnabled()){
            logger.debug("entry -> getAcrContactsPhoneDetail ");            
        }
        return PlanReviewRequestDAO.getAcrContactsPhoneDetail();
    }   
    
    public PlanReviewRequestVO reSubmitPlanReviewRequest(PlanReviewRequestVO PlanReviewRequest,
            Integer contractId, Integer activityId) throws SystemException
    {
        // Passes the request, contract id and activity id to the DAO's resubmit method. Print
        // resubmissions use reSubmitPlanReviewPrintRequest instead.
        return PlanReviewRequestDAO.reSubmitPlanReviewRequest(PlanReviewRequest, contractId, activityId);
    }
    
    /**
     * Every argument, including the mimicked-profile flag, the requested timestamp and the
     * submitted flag, is passed through to the DAO; this bean applies no limit itself.
     */
    public Map<Integer, String> validateUserAllowedRequestLimit(List<ActivityVo> activityVoList,
            String userProfileId, boolean isUserProfileMimked, Timestamp requestedDate,
            boolean isThisRequestSubmitted) throws SystemException
    {
        return PlanReviewRequestDAO.validateUserAllowedRequestLimit(activityVoList,userProfileId,isUserProfileMimked,requestedDate,isThisRequestSubmitted);
        
    }
    /**
     * Reads the provinces from the shared lookup cache first and falls back to the database only
     * when the cache has nothing.
     */
    public Map<String, String> getCanadianProvinces() throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getcanadianProvinces()");
		}

		// fetch canadian provinces from cache
		Map<String, String> canadianProvinces = CodeLookupCache.getInstance()
				.getCanadianProvinces();
	
		// A null or empty cached map counts as missing. If the database also returns an empty map,
		// it is stored, and the next call queries again.
		if (canadianProvinces == null || canadianProvinces.isEmpty()) {
			
			//fetch canadian provinces from db
			canadianProvinces = PlanReviewRequestDAO.getCanadianProvinces();

			//set canadian provinces inside cache 
			CodeLookupCache.getInstance().setCanadianProvinces(canadianProvinces);
			
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getcanadianProvinces()");
		}

		return canadianProvinces;
	}

	/**
	 * Print-request counterpart of validateUserAllowedRequestLimit, taking the same arguments and
	 * passing them all to a separate DAO method.
	 */
	public Map<Integer, String> validateUserAllowedPrintPlanReviewRequestLimit(
			List<ActivityVo> activityVoList, String userProfileId,
			boolean isUserProfileMimked, Timestamp requestedDate,
			boolean isThisRequestSubmitted) throws SystemException {
		
		return PlanReviewRequestDAO.validateUserAllowedPrintPlanReviewRequestLimit(activityVoList,userProfileId,isUserProfileMimked,requestedDate,isThisRequestSubmitted);
	}

	public void deletePlanReviewReport(int planReviewActivityId,
			long userProfileId, String viewDisableReason)
			throws SystemException {
		
			 // Unlike most methods here, this uses PlanReviewReportHistoryDAO. The disable reason
			 // and the user profile id are passed along with the activity id.
			 PlanReviewReportHistoryDAO.deletePlanReviewReport(planReviewActivityId,userProfileId, viewDisableReason);
		
	}
	 public PlanReviewRequestVO reSubmitPlanReviewPrintRequest(
			 PlanReviewRequestVO PlanReviewRequest, Integer contractId,
				Integer activityId) throws SystemException {
		 // Print counterpart of reSubmitPlanReviewRequest, passing the same three arguments to a
		 // separate DAO method.
		 return PlanReviewRequestDAO.reSubmitPlanReviewPrintRequest(PlanReviewRequest,
				 contractId, activityId);
	}
	 public String updateApolloWithEnvelopeStatus(final ApolloPricingReviewVersionVO apolloPricingReviewVersionVO, DataSource apolloDs) throws SystemException {

        // A new PricingReviewDAO is built for each call on the DataSource the caller supplies.
        // This bean neither looks up nor keeps that DataSource.
        PricingReviewDAO pricingReviewDAO = new PricingReviewDAO(apolloDs);
        return pricingReviewDAO.updateApolloWithEnvelopeStatus(apolloPricingReviewVersionVO);
	    }
}
