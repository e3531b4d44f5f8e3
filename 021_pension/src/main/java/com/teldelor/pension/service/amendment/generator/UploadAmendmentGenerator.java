/*
 * Builds the upload-type amendment package for one contract. It looks up the cover-page templates,
 * and if none exist it throws NoTemplateExistsException without touching the request. Otherwise it
 * draws a new amendment id from a database sequence and builds a ContractAmendment with two
 * comments and a single AmendmentContent, all sharing that id and one creation timestamp. These
 * are written back onto the AmendmentPrintRequestData, whose form type code is then replaced. The
 * whole template set and the updated request then go to AmendmentGeneratorHelper, whose byte array
 * is returned, so the request also serves as output for the new id and records.
 */
package com.teldelor.pension.service.amendment.generator;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.amendment.dao.AmendmentManagementDao;
import com.teldelor.pension.service.amendment.valueobject.AmendmentContent;
import com.teldelor.pension.service.amendment.valueobject.AmendmentPrintRequestData;
import com.teldelor.pension.service.amendment.valueobject.ContractAmendment;
import com.teldelor.pension.service.amendment.valueobject.ContractAmendmentComment;
import com.teldelor.pension.service.common.dao.DaoFactory;
import com.teldelor.pension.service.common.exception.ContractDataException;
import com.teldelor.pension.service.contractprint.generator.TemplateHolder;
import com.teldelor.pension.service.template.exception.NoFormVersionExistsException;
import com.teldelor.pension.service.template.exception.NoTemplateExistsException;
import com.teldelor.pension.service.template.util.ContractContext;
import com.teldelor.pension.service.template.util.InvalideMergeFieldException;

import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TreeSet;

import org.apache.log4j.Logger;

/**
 * Middle tier amendment generator that generates the amendment package 
 * for Uploaded Amendment.
 * 
 *
 */
public class UploadAmendmentGenerator {
	
	private static final Logger logger = Logger
			.getLogger(UploadAmendmentGenerator.class);
	/**
	 * Entry method - amendmentPrintRequestData
	 * @param amendmentPrintRequestData
	 * @return the generated amendment document
	 * @throws SystemException
	 * @throws RemoteException
	 * @throws NoFormVersionExistsException
	 * @throws NoTemplateExistsException
	 * @throws ContractDataException
	 * @throws InvalideMergeFieldException
	 */
	public static byte[] generateAmendmentPackage(AmendmentPrintRequestData amendmentPrintRequestData)
			throws SystemException, RemoteException,
			NoFormVersionExistsException, NoTemplateExistsException,
			ContractDataException, InvalideMergeFieldException {
		logger.debug("entry ->  generateAmendmentPackage");
		
		byte[] document = null;
		TreeSet<TemplateHolder> treeSetTemplateHolder = new TreeSet<TemplateHolder>();
		Timestamp amendmentCreatedTs = null;
		// Get the Contract Context Information. 
		ContractContext contractContext = amendmentPrintRequestData.getContractContext();
		// Obtained before the template check but used only for the sequence draw, which happens
		// after it.
		AmendmentManagementDao amendmentManagementDao = DaoFactory.INSTANCE.getAmendmentManagementDao();
		//Get the Cover Page Template
		String formTypeCode = AmendmentManagementDao.COVER_PAGE_FORM_TYPE_CODE;
		
		// The cover-page constant is passed as an argument, so this lookup does not depend on the
		// request's own formTypeCode; the returned set replaces the empty one built above.
		treeSetTemplateHolder = AmendmentGeneratorHelper
				.getAmendmentTemplates(amendmentPrintRequestData, formTypeCode);

		// An empty set leads straight to NoTemplateExistsException below, before any id is drawn
		// or the request is changed.
		if (!treeSetTemplateHolder.isEmpty()) {
			// first() gives the lowest holder under TemplateHolder's ordering; only it supplies
			// the template id and form type code for the content row, while the full set still
			// goes to the document helper.
			TemplateHolder templateHolder = treeSetTemplateHolder.first();
			// Set the Contract Amendment for Insert.
			List<AmendmentContent> amendmentContentList = new ArrayList<AmendmentContent>();
			//Get the AmendmentCreatedTs to be used in all DB records
			amendmentCreatedTs = new Timestamp(System.currentTimeMillis());

			AmendmentContent amendmentContent = new AmendmentContent();

			// Get the Amendment ID from the amendment sequence
			Integer amendmentPackageRequestId = amendmentManagementDao.getNextSequenceValue(AmendmentManagementDao.AMENDMENT_ID_SEQUENCE);
			
			// Each call consumes the next sequence value. Storing it on the request lets the
			// caller read the new amendment id after return, and the same id goes on the amendment
			// and its content.
			amendmentPrintRequestData.setAmendmentPackageRequestId(amendmentPackageRequestId);
			
			ContractAmendment contractAmendment = new ContractAmendment();
			
			contractAmendment.setAmendmentSourceCode(ContractAmendment.AmendmentSource.UPLOAD.getCode());
			contractAmendment.setAmendmentId(amendmentPackageRequestId);
			contractAmendment.setContractId(amendmentPrintRequestData.getContractId());
			// contractContext must be non-null here, or this line throws NullPointerException.
			contractAmendment.setProposalNo(contractContext.getProposalNo());
			contractAmendment.setAmendmentDate(new Date());        
			// The amendment date is the current time, while the change-effective date is whatever
			// the caller put in amendmentEffectiveDate, null included.
			contractAmendment.setAmendmentChangeEffDate(amendmentPrintRequestData.getAmendmentEffectiveDate());
			contractAmendment.setContractStatusCode(contractContext.getContractStatusCode());
			contractAmendment.setProductId(contractContext.getProductId());
			contractAmendment.setAmendmentTypeCode("UPL");
			contractAmendment.setAmendmentStatusCode(ContractAmendment.AmendmentStatus.NEW.getCode());
			contractAmendment.setAmendmentName(amendmentPrintRequestData.getFormTypeName());
			contractAmendment.setAmendmentTypeCategoryCode(amendmentPrintRequestData.getFormTypeCategoryCode());
			// Fixed at 0 for every upload amendment; no form version is looked up in this path.
			contractAmendment.setFormVersionId(0);
			contractAmendment.setLastUpdatedProfileId(amendmentPrintRequestData.getCreatedUserId());	
			contractAmendment.setAmendmentCreatedTs(amendmentCreatedTs);

			// Set the Amendment Content with the values, for insertion.
			amendmentContent = new AmendmentContent();
			amendmentContent.setAmendmentId(amendmentPackageRequestId);
			amendmentContent.setTemplateId(templateHolder.getTemplateId());
			amendmentContent.setApolloAmendmentDate(new Date());
			// Same Timestamp object the contract amendment received, so both records carry an
			// identical creation instant; the separate new Date() calls for the amendment date and
			// apollo amendment date can differ from it by a few milliseconds.
			amendmentContent.setAmendmentCreatedTs(amendmentCreatedTs);
			amendmentContent.setFormTypeCode(templateHolder.getSelectedFormTypeCode());
			
			amendmentContentList.add(amendmentContent);

			// Add the upload comments
			List<ContractAmendmentComment> contractAmendmentCommentList = new ArrayList<ContractAmendmentComment>();
			
			ContractAmendmentComment contractAmendmentComment = new ContractAmendmentComment();
			// Comment one, authored by the literal user system, names the uploader; a null
			// createdUserId yields the text uploaded by null through string concatenation.
			contractAmendmentComment.setCommentText("uploaded by " + amendmentPrintRequestData.getCreatedUserId());
			contractAmendmentComment.setCreatedUserId("system");
			contractAmendmentCommentList.add(contractAmendmentComment);
			
			contractAmendmentComment = new ContractAmendmentComment();
			// Comment two always follows, carrying uploadComments as given, so the list has
			// exactly two entries even when the user wrote nothing.
			contractAmendmentComment.setCommentText(amendmentPrintRequestData.getUploadComments());
			contractAmendmentComment.setCreatedUserId(amendmentPrintRequestData.getCreatedUserId());
			contractAmendmentCommentList.add(contractAmendmentComment);

			contractAmendment.setContractAmendmentCommentList(contractAmendmentCommentList);
		
			amendmentPrintRequestData.setContractAmendment(contractAmendment);
			// Replaces the content list inside amendmentGeneration, so any rows the caller put
			// there are dropped; this relies on getAmendmentGeneration() not returning null.
			amendmentPrintRequestData.getAmendmentGeneration().setAmendmentContentList(amendmentContentList);
					
			// Overwritten after the template lookup and never restored, so the caller's earlier
			// formTypeCode is lost once this method reaches this point.
			amendmentPrintRequestData.setFormTypeCode("UPL");
			// The helper receives every cover-page template and the now-filled request; its byte
			// array becomes the result, and its checked exceptions propagate unchanged.
			document =  AmendmentGeneratorHelper.generateManualOrUploadDocument(treeSetTemplateHolder, amendmentPrintRequestData);
			logger.error("UploadAmendmentGenerator ->  generateAmendmentPackage : Amendment package generated successfully.");
			logger.debug("exit <- generateAmendmentPackage");
				
		}else {
			throw new NoTemplateExistsException("No Template Exist");
		}
		return document;
	}

}
