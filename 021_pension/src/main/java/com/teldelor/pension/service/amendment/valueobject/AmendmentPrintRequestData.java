/*
 * Carries one amendment print request into the generator and brings its results back. The upload
 * generator reads contractId, createdUserId, contractContext, formTypeName, formTypeCategoryCode,
 * amendmentEffectiveDate and uploadComments. It then writes amendmentPackageRequestId,
 * contractAmendment and the content list inside amendmentGeneration, and replaces formTypeCode.
 * Four fields start with fresh empty objects, so their getters return non-null unless a setter is
 * given null; all others start null or false. Being Serializable, the whole graph it references,
 * including the values in the hash map, is serialised with it.
 */
package com.teldelor.pension.service.amendment.valueobject;

import com.teldelor.pension.service.template.util.ContractContext;
import com.teldelor.pension.service.template.valueobject.FormType;
import com.teldelor.pension.service.template.valueobject.FormVersion;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Value Object for Amendment Print Request Data.
 * 
 *
 */
public class AmendmentPrintRequestData implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private Integer contractId;
	
	/**
	 * Used by the upload generator in three ways: as the amendment's last updated profile id,
	 * inside the system comment text, and as author of the user's comment.
	 */
	private String createdUserId;
	
	private Timestamp createdTs;
	
	private String documentOutput;	
	
	/**
	 * Getter and setter pass the array reference itself, so writes through either are shared with
	 * the caller.
	 */
	private byte[] uploadedAmendmentData;
	
	/**
	 * The upload generator overwrites this with its own literal after the template lookup, so a
	 * value set by the caller does not survive that call.
	 */
	private String formTypeCode;
	
	/**
	 * Its accessors are isAmendmentRequestPage and setAmendmentRequestPage, which bean
	 * introspection reports as the property amendmentRequestPage.
	 */
	private boolean isAmendmentRequestPage;
	
	private String amendmentSourceCode;
	
	/**
	 * Null until the upload generator stores the value drawn from the amendment id sequence, the
	 * same id it puts on the contract amendment and content.
	 */
	private Integer amendmentPackageRequestId;
	
	private ContractAmendment contractAmendment;
	
	/**
	 * Must be set before upload generation: the generator reads proposal number, status code and
	 * product id from it without a null check.
	 */
	private ContractContext contractContext;
	
	/**
	 * Created eagerly so generators can call getAmendmentGeneration().setAmendmentContentList
	 * without first creating the holder.
	 */
	private AmendmentGeneration amendmentGeneration = new AmendmentGeneration();
	
	private String formVersionName;
	
	private FormVersion formVersion;
	
	private String formTypeName;
	
	private String formTypeCategoryCode;
	
	
	/**
	 * Stored as the text of the second upload comment exactly as given, so a null here becomes a
	 * comment whose text is null.
	 */
	private String uploadComments;
	
	/**
	 * Not read by the upload generator, which stamps the contract amendment with the current date
	 * instead; the change-effective date comes from amendmentEffectiveDate below.
	 */
	private Date amendmentDate;
	
	private Date amendmentEffectiveDate;
	
	private FormType amendmentSelectedFormType = new FormType();
	
	private List<FormType> formTypeList = new ArrayList<FormType>();
	
	/**
	 * Maps String keys to arbitrary objects; serialising this request throws
	 * NotSerializableException if any value here is not Serializable.
	 */
	private HashMap<String, Object> amendmentPrintDataHashMap = new HashMap<String,Object>();

	public Date getAmendmentEffectiveDate() {
		return amendmentEffectiveDate;
	}

	public void setAmendmentEffectiveDate(Date amendmentEffectiveDate) {
		this.amendmentEffectiveDate = amendmentEffectiveDate;
	}

	public Integer getContractId() {
		return contractId;
	}

	public void setContractId(Integer contractId) {
		this.contractId = contractId;
	}

	public String getCreatedUserId() {
		return createdUserId;
	}

	public void setCreatedUserId(String createdUserId) {
		this.createdUserId = createdUserId;
	}

	public Timestamp getCreatedTs() {
		return createdTs;
	}

	public void setCreatedTs(Timestamp createdTs) {
		this.createdTs = createdTs;
	}

	public String getDocumentOutput() {
		return documentOutput;
	}

	public void setDocumentOutput(String documentOutput) {
		this.documentOutput = documentOutput;
	}

	public byte[] getUploadedAmendmentData() {
		return uploadedAmendmentData;
	}

	public void setUploadedAmendmentData(byte[] uploadedAmendmentData) {
		this.uploadedAmendmentData = uploadedAmendmentData;
	}

	public String getFormTypeCode() {
		return formTypeCode;
	}

	public void setFormTypeCode(String formTypeCode) {
		this.formTypeCode = formTypeCode;
	}

	public boolean isAmendmentRequestPage() {
		return isAmendmentRequestPage;
	}

	public void setAmendmentRequestPage(boolean isAmendmentRequestPage) {
		this.isAmendmentRequestPage = isAmendmentRequestPage;
	}

	public String getAmendmentSourceCode() {
		return amendmentSourceCode;
	}

	public void setAmendmentSourceCode(String amendmentSourceCode) {
		this.amendmentSourceCode = amendmentSourceCode;
	}

	public Integer getAmendmentPackageRequestId() {
		return amendmentPackageRequestId;
	}

	public void setAmendmentPackageRequestId(Integer amendmentPackageRequestId) {
		this.amendmentPackageRequestId = amendmentPackageRequestId;
	}

	public ContractAmendment getContractAmendment() {
		return contractAmendment;
	}

	public void setContractAmendment(ContractAmendment contractAmendment) {
		this.contractAmendment = contractAmendment;
	}

	/**
	 * @return the contractContext
	 */
	public ContractContext getContractContext() {
		return contractContext;
	}

	/**
	 * @param contractContext the contractContext to set
	 */
	public void setContractContext(ContractContext contractContext) {
		this.contractContext = contractContext;
	}

	/**
	 * @return the amendmentGeneration
	 */
	public AmendmentGeneration getAmendmentGeneration() {
		return amendmentGeneration;
	}

	/**
	 * @param amendmentGeneration the amendmentGeneration to set
	 */
	public void setAmendmentGeneration(AmendmentGeneration amendmentGeneration) {
		this.amendmentGeneration = amendmentGeneration;
	}

	/**
	 * @return the formVersionName
	 */
	public String getFormVersionName() {
		return formVersionName;
	}

	/**
	 * @param formVersionName the formVersionName to set
	 */
	public void setFormVersionName(String formVersionName) {
		this.formVersionName = formVersionName;
	}

	/**
	 * @return the formVersion
	 */
	public FormVersion getFormVersion() {
		return formVersion;
	}

	/**
	 * @param formVersion the formVersion to set
	 */
	public void setFormVersion(FormVersion formVersion) {
		this.formVersion = formVersion;
	}

	/**
	 * @return the formTypeName
	 */
	public String getFormTypeName() {
		return formTypeName;
	}

	/**
	 * @param formTypeName the formTypeName to set
	 */
	public void setFormTypeName(String formTypeName) {
		this.formTypeName = formTypeName;
	}

	/**
	 * @return the uploadComments
	 */
	public String getUploadComments() {
		return uploadComments;
	}

	/**
	 * @param uploadComments the uploadComments to set
	 */
	public void setUploadComments(String uploadComments) {
		this.uploadComments = uploadComments;
	}

	/**
	 * @return the formTypeList
	 */
	public List<FormType> getFormTypeList() {
		return formTypeList;
	}

	/**
	 * @param formTypeList the formTypeList to set
	 */
	public void setFormTypeList(List<FormType> formTypeList) {
		this.formTypeList = formTypeList;
	}

	/**
	 * @return the formTypeCategoryCode
	 */
	public String getFormTypeCategoryCode() {
		return formTypeCategoryCode;
	}

	/**
	 * @param formTypeCategoryCode the formTypeCategoryCode to set
	 */
	public void setFormTypeCategoryCode(String formTypeCategoryCode) {
		this.formTypeCategoryCode = formTypeCategoryCode;
	}

	/**
	 * @return the amendmentDate
	 */
	public Date getAmendmentDate() {
		return amendmentDate;
	}

	/**
	 * @param amendmentDate the amendmentDate to set
	 */
	public void setAmendmentDate(Date amendmentDate) {
		this.amendmentDate = amendmentDate;
	}

	/**
	 * @return the amendmentSelectedFormType
	 */
	public FormType getAmendmentSelectedFormType() {
		return amendmentSelectedFormType;
	}

	/**
	 * @param amendmentSelectedFormType the amendmentSelectedFormType to set
	 */
	public void setAmendmentSelectedFormType(FormType amendmentSelectedFormType) {
		this.amendmentSelectedFormType = amendmentSelectedFormType;
	}

	/**
	 * @return the amendmentPrintDataHashMap
	 */
	public HashMap<String, Object> getAmendmentPrintDataHashMap() {
		return amendmentPrintDataHashMap;
	}

	/**
	 * @param amendmentPrintDataHashMap the amendmentPrintDataHashMap to set
	 */
	public void setAmendmentPrintDataHashMap(
			HashMap<String, Object> amendmentPrintDataHashMap) {
		this.amendmentPrintDataHashMap = amendmentPrintDataHashMap;
	}
	
	
}
