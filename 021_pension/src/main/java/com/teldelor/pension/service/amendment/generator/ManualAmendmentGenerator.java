/*
 * Builds manual amendment packages from the form types chosen in a request, one amendment per form
 * type that has templates. A first pass asks the helper for each form type's templates and keeps
 * only non-empty sets, keyed by form type code. If none remain, it throws a no-template error
 * naming the last form type in the list. A second pass gives each kept form type a new sequence id
 * and one content row per template. It also builds a new MANUAL contract amendment with a system
 * comment. It stores all of these on the shared request data, which the helper then reads to
 * render that form type's document.
 */
package com.teldelor.pension.service.amendment.generator;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.amendment.dao.AmendmentManagementDao;
import com.teldelor.pension.service.amendment.valueobject.AmendmentContent;
import com.teldelor.pension.service.amendment.valueobject.AmendmentGeneration;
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
import com.teldelor.pension.service.template.valueobject.FormType;

import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import org.apache.log4j.Logger;

/**
 *This class generates the amendment package manually as per selected amendments types from template management
 * 
 *
 */
public class ManualAmendmentGenerator {

	private static final Logger logger = Logger.getLogger(ManualAmendmentGenerator.class);
	
	/**
	 * This method generates amendments packages manually based on the selected amendments
	 * from the template management.
	 * 
	 * @param amendmentPrintRequestData
	 * @return byte[]
	 * @throws SystemException
	 * @throws RemoteException
	 * @throws NoTemplateExistsException
	 * @throws NoFormVersionExistsException
	 * @throws ContractDataException
	 * @throws InvalideMergeFieldException
	 */
	public static byte[] generateAmendmentPackage( AmendmentPrintRequestData amendmentPrintRequestData )
			throws SystemException, RemoteException, NoTemplateExistsException,
			ContractDataException, InvalideMergeFieldException, NoFormVersionExistsException {

		logger.debug("entry ->  generateAmendmentPackage");
		byte[] document = null;
		
		AmendmentManagementDao amendmentManagementDao = DaoFactory.INSTANCE.getAmendmentManagementDao();
		ContractContext contractContext = amendmentPrintRequestData.getContractContext();
		
		TreeSet<TemplateHolder> treeSetTemplateHolder = new TreeSet<>();
		List<FormType> formTypeList = amendmentPrintRequestData.getFormTypeList();
		
		Map<String, TreeSet<TemplateHolder>> templateHolders =new HashMap<>();
		
		// Ends up as the last form type in the list; it is used only to name a form type in the
		// no-template error.
		FormType selectedFormType = null;
		for( FormType formType : formTypeList ) {
			
			treeSetTemplateHolder = AmendmentGeneratorHelper.getAmendmentTemplates(amendmentPrintRequestData,
					formType.getFormTypeCode());
			
			selectedFormType = formType;
			
			if (treeSetTemplateHolder.size() > 0) {
				
				// Form types without templates are left out of the map. A repeated form type code
				// overwrites its earlier entry.
				templateHolders.put( formType.getFormTypeCode(), treeSetTemplateHolder );
			}
			
		}
		
		// For example, with form types [A, B, C] where only A and C have templates, two amendments
		// are built and C's document is returned.
		if( !templateHolders.isEmpty() ) {
			List<AmendmentContent> amendmentContentList = new ArrayList<>();
			AmendmentGeneration amendmentGeneration = null;
			AmendmentContent amendmentContent = null;
			TreeSet<TemplateHolder> amendmentTemplateHolder = null;
			Timestamp amendmentCreatedTs = null;

			// The second pass walks every form type again. Each one with templates gets its own
			// sequence id, amendment record and document.
			for( FormType formType : formTypeList ) {

				// Resetting values for each loop
				treeSetTemplateHolder = new TreeSet<>();
				amendmentContentList = new ArrayList<>();
				amendmentGeneration = new AmendmentGeneration();
				
				// One timestamp per form type, shared by all its content rows and its contract
				// amendment so they carry the same creation time.
				amendmentCreatedTs = new Timestamp( System.currentTimeMillis() );

				// Stays 0 when no template's selected form type code matches this form type.
				Integer formVersionId = new Integer( 0 );
				

				// A null lookup means this form type had no templates in the first pass, so it
				// gets no sequence id or record.
				amendmentTemplateHolder = templateHolders.get( formType.getFormTypeCode() );
				if( amendmentTemplateHolder == null ) {
					continue;
				}

				Integer amendmentPackageRequestId = amendmentManagementDao
						.getNextSequenceValue(AmendmentManagementDao.AMENDMENT_ID_SEQUENCE);

				// The request data is shared and overwritten per form type; the id must be set
				// before the helper generates this form type's document.
				amendmentPrintRequestData.setAmendmentPackageRequestId(amendmentPackageRequestId);

				for( TemplateHolder templateHolder : amendmentTemplateHolder ) {

					amendmentContent = new AmendmentContent();
					amendmentContent.setAmendmentId( amendmentPackageRequestId );
					amendmentContent.setTemplateId( templateHolder.getTemplateId() );
					amendmentContent.setApolloAmendmentDate( new Date() );
					amendmentContent.setAmendmentCreatedTs( amendmentCreatedTs );
					amendmentContent.setFormTypeCode( templateHolder.getSelectedFormTypeCode() );
					// The comparison ignores case; if several templates match, the last one in the
					// set's order supplies the version id.
					if( formType.getFormTypeCode().equalsIgnoreCase( templateHolder.getSelectedFormTypeCode() ) ) {
						formVersionId = templateHolder.getSelectedTemplateFormVersionId(); 
					}
					
					amendmentContentList.add(amendmentContent);

				}

				amendmentGeneration.setAmendmentContentList(amendmentContentList);
				// The content list on the request's own generation object is what the helper can
				// see; the local generation object is not passed on.
				amendmentPrintRequestData.getAmendmentGeneration().setAmendmentContentList(amendmentContentList);

				ContractAmendment contractAmendment = new ContractAmendment();
				contractAmendment.setAmendmentSourceCode(ContractAmendment.AmendmentSource.MANUAL.getCode());
				contractAmendment.setAmendmentId(amendmentPackageRequestId);
				contractAmendment.setContractId(amendmentPrintRequestData.getContractId());
				contractAmendment.setProposalNo(contractContext.getProposalNo());
				contractAmendment.setAmendmentDate( new Date() );
				contractAmendment.setAmendmentChangeEffDate( amendmentPrintRequestData.getAmendmentEffectiveDate() );
				contractAmendment.setContractStatusCode(contractContext.getContractStatusCode());
				contractAmendment.setProductId(contractContext.getProductId());
				contractAmendment.setAmendmentTypeCode(formType.getFormTypeCode());
				contractAmendment.setAmendmentStatusCode( ContractAmendment.AmendmentStatus.NEW.getCode() );
				contractAmendment.setAmendmentName( formType.getFormTypeName() );
				contractAmendment.setAmendmentTypeCategoryCode( formType.getFormTypeCategoryCode() );
				contractAmendment.setFormVersionId( formVersionId );
				contractAmendment.setLastUpdatedProfileId(amendmentPrintRequestData.getCreatedUserId());
				contractAmendment.setAmendmentCreatedTs(amendmentCreatedTs);

				List<ContractAmendmentComment> contractAmendmentCommentList = new ArrayList<>();

				ContractAmendmentComment contractAmendmentComment = new ContractAmendmentComment();
				// The requesting user appears only in the comment text, while the comment's
				// creator is recorded as "system".
				contractAmendmentComment
						.setCommentText("manually generated by " + amendmentPrintRequestData.getCreatedUserId());
				contractAmendmentComment.setCreatedUserId("system");
				contractAmendmentCommentList.add(contractAmendmentComment);

				contractAmendment.setContractAmendmentCommentList(contractAmendmentCommentList);

				amendmentPrintRequestData.setContractAmendment(contractAmendment);

				// The form type code is set last, just before the helper renders a document from
				// this form type's templates and the request data.
				amendmentPrintRequestData.setFormTypeCode( formType.getFormTypeCode() );
				// Each iteration overwrites document, so the caller receives only the document for
				// the last form type that had templates.
				document = AmendmentGeneratorHelper.generateManualOrUploadDocument( amendmentTemplateHolder, amendmentPrintRequestData );
				logger.error("ManualAmendmentGenerator ->  generateAmendmentPackage : Amendment package generated successfully.");
			}

		} else {
			String formTypeName = null;
			if( selectedFormType != null ) {
				formTypeName = selectedFormType.getFormTypeName();
			}
			// When the form type list is empty, the form type name passed here is null.
			throw new NoTemplateExistsException("No Form number Exist",formTypeName, null);
		}
		logger.debug("exit <- generateAmendmentPackage");

		return document;

	}

}
