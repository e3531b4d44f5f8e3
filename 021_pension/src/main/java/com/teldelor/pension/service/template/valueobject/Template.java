package com.teldelor.pension.service.template.valueobject;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * A container for the metadata in a <code>Template</code>
 * 
 */
public class Template implements Serializable {

	/**
	 * Fixed at 1, so serialized Templates stay readable across compatible field changes; the
	 * nested FormVersion must also serialize for a Template to serialize.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Enumeration to retrieve the context of the given template, this can be
	 * either state or product.
	 * 
	 */
	enum TemplateContext {
		/**
		 * Package-private, so code outside this package cannot name a constant to pass to
		 * retrieveContext.
		 */
		PRODUCT_CATEGORY, STATE_CATEGORY
	}

	/**
	 * The id of the template.
	 * 
	 */
	private Integer templateId;

	/**
	 * The form version id for the template.
	 * 
	 */
	private Integer formVersionId;

	/**
	 * The Form Version Name
	 * 
	 */
	private String formVersionName;

	/**
	 * The formTypeCode for the template.
	 * 
	 */
	private String formTypeCode;

	/**
	 * The formTypeName for the Template
	 * 
	 */
	private String formTypeName;

	/**
	 * The Producttype of the template.
	 * 
	 */
	private ProductCategory productType;

	/**
	 * The State of the Template.
	 * 
	 */
	private String state;

	/**
	 * The status of the template.
	 * 
	 */
	private TemplateStatus templateStatus;
	
	/**
	 * The form version of the template.
	 */
	private FormVersion formVersion;

	/**
	 * The filename of the template.
	 * 
	 */
	private String fileName;

	/**
	 * The comments associated with this template.
	 * 
	 */
	private String comments;

	/**
	 * The name of the user who uploaded the template.
	 * 
	 */
	private String uploadedUser;

	/**
	 * The timestamp (yyyy-mm-dd hh:mm:ss.f) when the template was uploaded.
	 * 
	 */
	private Timestamp uploadedTs;

	/**
	 * The name of the user who approved/disabled the template.
	 * 
	 */
	private String approverUser;

	/**
	 * The timestamp (yyyy-mm-dd hh:mm:ss.f) when the template was
	 * approved/disabled.
	 * 
	 */
	private Timestamp approvedTs;

	/**
	 * The description of the template.
	 * 
	 */
	private String description;

	/**
	 * The name of the last user updated to the Template.
	 * 
	 */
	private String lastUpdatedUserId;

	/**
	 * The timestamp when the template was last updated.
	 * 
	 */
	private Timestamp lastUpdatedTs;

	/**
	 * The name of the user preview the template.
	 * 
	 */
	private String previewedUser;

	/**
	 * The timestamp (yyyy-mm-dd hh:mm:ss.f) when the template was previewed.
	 * 
	 */
	private Timestamp previewedTs;

	/**
	 * The indicates if the template was previewed.
	 * 
	 */
	private String previewedIndicator;

	private String templateSource;

	/**
	 * The hashkey of the previewed or refreshed template
	 * 
	 */
	private String hashKey;

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Integer getTemplateId() {
		return templateId;
	}

	public void setTemplateId(Integer templateId) {
		this.templateId = templateId;
	}

	public Integer getFormVersionId() {
		return formVersionId;
	}

	public void setFormVersionId(Integer formVersionId) {
		this.formVersionId = formVersionId;
	}

	public ProductCategory getProductType() {
		return productType;
	}

	public void setProductType(ProductCategory productType) {
		this.productType = productType;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getComments() {
		return comments;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}

	public TemplateStatus getTemplateStatus() {
		return templateStatus;
	}

	public void setTemplateStatus(TemplateStatus templateStatus) {
		// Holds the enum; its two-letter code comes from TemplateStatus.getCode and maps back
		// through TemplateStatus.getTemplateStatus.
		this.templateStatus = templateStatus;
	}

	public String getUploadedUser() {
		return uploadedUser;
	}

	public void setUploadedUser(String uploadedUser) {
		this.uploadedUser = uploadedUser;
	}

	public Timestamp getUploadedTs() {
		return uploadedTs;
	}

	public void setUploadedTs(Timestamp uploadedTs) {
		// The Timestamp is stored and returned without copying, so callers share one mutable
		// object; the same holds for the other Timestamp fields.
		this.uploadedTs = uploadedTs;
	}

	public String getApproverUser() {
		return approverUser;
	}

	public void setApproverUser(String approverUser) {
		this.approverUser = approverUser;
	}

	public Timestamp getApprovedTs() {
		return approvedTs;
	}

	public void setApprovedTs(Timestamp approvedTs) {
		this.approvedTs = approvedTs;
	}

	public String getFormVersionName() {
		return formVersionName;
	}

	public void setFormVersionName(String formVersionName) {
		this.formVersionName = formVersionName;
	}

	public String getFormTypeName() {
		return formTypeName;
	}

	public void setFormTypeName(String formTypeName) {
		this.formTypeName = formTypeName;
	}

	public String getFormTypeCode() {
		return formTypeCode;
	}

	public void setFormTypeCode(String formTypeCode) {
		this.formTypeCode = formTypeCode;
	}

	/**
	 * this is used to get the respective context of the template, either
	 * producttype or State.
	 * 
	 * @param context
	 * @return String, based on the context passed.
	 */
	public String retrieveContext(TemplateContext context) {

		String valueForContext = null;

		// Switching on a null context throws NullPointerException. A TemplateContext constant
		// without a case here leaves the result null.
		switch (context) {
		case PRODUCT_CATEGORY:
			// Throws NullPointerException when productType is unset. ProductCategory does not
			// override toString, so this yields the constant name, e.g. "ARA", which
			// ProductCategory.getProductCategory maps back.
			valueForContext = this.getProductType().toString();
			break;

		case STATE_CATEGORY:
			// Returns the state string as stored, including null.
			valueForContext = this.getState();
			break;
		}
		return valueForContext;

	}

	public String getLastUpdatedUserId() {
		return lastUpdatedUserId;
	}

	public void setLastUpdatedUserId(String lastUpdatedUserId) {
		this.lastUpdatedUserId = lastUpdatedUserId;
	}

	public Timestamp getLastUpdatedTs() {
		return lastUpdatedTs;
	}

	public void setLastUpdatedTs(Timestamp lastUpdatedTs) {
		this.lastUpdatedTs = lastUpdatedTs;
	}

	public String getPreviewedUser() {
		return previewedUser;
	}

	public void setPreviewedUser(String previewedUser) {
		this.previewedUser = previewedUser;
	}

	public Timestamp getPreviewedTs() {
		return previewedTs;
	}

	public void setPreviewedTs(Timestamp previewedTs) {
		this.previewedTs = previewedTs;
	}

	public String getPreviewedIndicator() {
		return previewedIndicator;
	}

	public void setPreviewedIndicator(String previewedIndicator) {
		this.previewedIndicator = previewedIndicator;
	}

	public String getHashKey() {
		return hashKey;
	}

	public void setHashKey(String hashKey) {
		this.hashKey = hashKey;
	}

	public String getTemplateSource() {
		return templateSource;
	}

	public void setTemplateSource(String templateSource) {
		this.templateSource = templateSource;
	}

	public FormVersion getFormVersion() {
		return formVersion;
	}

	public void setFormVersion(FormVersion formVersion) {
		// formVersion is kept apart from formVersionId, formVersionName and formTypeCode; setting
		// one does not update the others, so callers must keep them consistent.
		this.formVersion = formVersion;
	}

	
}
