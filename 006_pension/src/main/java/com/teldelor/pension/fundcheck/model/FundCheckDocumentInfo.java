package com.teldelor.pension.fundcheck.model;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * Serializable document row; season, year, fileOrder and the notice fields are filled only through
 * setters.
 */
public class FundCheckDocumentInfo implements Serializable{

	private static final long serialVersionUID = -666355011449896985L;

	private String contractNumber;
	private String producerCode;
	private String documentType;
	private java.sql.Timestamp messageSentTS;
	private String pdfAvailableFlag;
	private String season;
	private String year;
	private String fileSetId;
	private String messageStatusCode;
	private int fileOrder;
	private boolean isCurrent;
	private String companyId;
	private String participantNoticeInd;
	private String language;
	private String participantNoticePsEnSp;
	
	/**
	 * Titles built from this carry HTML markup, so escaping them on output would show the tags
	 * literally.
	 */
	private static final String FUNDCHECK_LABEL="FundCheck<sup>\u00AE</sup>";
	private static final String INVESTMENT_LABEL = "Investment Platform Update";
	private static final String PARTICIPANT_NOTICE_LABEL = "Participant Notice";
	private static final String FUNDCHECK_FALL = "FFL";
	private static final String FUNDCHECK_SPRING = "SFL";
	private static final String FALL = "Fall";
	private static final String SPRING = "Spring";
	
	
	

	public FundCheckDocumentInfo(){
		
	}
	
	/**
	 * pdfUploadTS is accepted but not stored; fields not passed here keep their defaults.
	 */
	public FundCheckDocumentInfo(String contractNumber, String producerCode, String documentType,
									Timestamp messageSentTS, Timestamp pdfUploadTS, String pdfAvailableFlag,
									String fileSetId, String messageStatus ) {
			this.contractNumber = contractNumber;
			this.producerCode = producerCode; 
			this.documentType = documentType;
			this.messageSentTS = messageSentTS;
			this.pdfAvailableFlag = pdfAvailableFlag;
			this.fileSetId = fileSetId;
			this.messageStatusCode = messageStatus;			
		}	
	
	/**
	 * @return the contractNumber
	 */
	public String getContractNumber() {
		return contractNumber;
	}
	/**
	 * @param contractNumber the contractNumber to set
	 */
	public void setContractNumber(String contractNumber) {
		this.contractNumber = contractNumber;
	}
	

	/**
	 * @return the participantNoticeInd
	 */
	public String getParticipantNoticeInd() {
		return participantNoticeInd;
	}
	/**
	 * @param participantNoticeInd the participantNoticeInd to set
	 */
	public void setParticipantNoticeInd(String participantNoticeInd) {
		this.participantNoticeInd = participantNoticeInd;
	}

	
	/**
	 * @return the language
	 */
	public String getLanguage() {
		return language;
	}
	/**
	 * @param language the language to set
	 */
	public void setLanguage(String language) {
		this.language = language;
	}
	/**
	 * @return the documentType
	 */
	public String getDocumentType() {
		return documentType;
	}
	/**
	 * @param documentType the documentType to set
	 */
	public void setDocumentType(String documentType) {
		this.documentType = documentType;
	}
	/**
	 * @return the producerCode
	 */
	public String getProducerCode() {
		return producerCode;
	}
	/**
	 * @param producerCode the producerCode to set
	 */
	public void setProducerCode(String producerCode) {
		this.producerCode = producerCode;
	}
	/**
	 * @return the season
	 */
	public String getSeason() {
		return season;
	}
	/**
	 * @param season the season to set
	 */
	public void setSeason(String season) {
		this.season = season;
	}
	/**
	 * @return the year
	 */
	public String getYear() {
		return year;
	}
	/**
	 * @param year the year to set
	 */
	public void setYear(String year) {
		this.year = year;
	}
	/**
	 * @return the messageSentTS
	 */
	public Timestamp getMessageSentTS() {
		return messageSentTS;
	}
	/**
	 * @param messageSentTS the messageSentTS to set
	 */
	public void setMessageSentTS(Timestamp messageSentTS) {
		this.messageSentTS = messageSentTS;
	}
	/**
	 * @return the pdfAvailableFlag
	 */
	public String getPdfAvailableFlag() {
		return pdfAvailableFlag;
	}
	/**
	 * @param pdfAvailableFlag the pdfAvailableFlag to set
	 */
	public void setPdfAvailableFlag(String pdfAvailableFlag) {
		this.pdfAvailableFlag = pdfAvailableFlag;
	}
	/**
	 * @return the fileSetId
	 */
	public String getFileSetId() {
		return fileSetId;
	}
	/**
	 * @param fileSetId the fileSetId to set
	 */
	public void setFileSetId(String fileSetId) {
		this.fileSetId = fileSetId;
	}

	/**
	 * @return the messageStatusCode
	 */
	public String getMessageStatusCode() {
		return messageStatusCode;
	}

	/**
	 * @param messageStatusCode the messageStatusCode to set
	 */
	public void setMessageStatusCode(String messageStatusCode) {
		this.messageStatusCode = messageStatusCode;
	}

	/**
	 * @return the fileOrder
	 */
	public int getFileOrder() {
		return fileOrder;
	}

	/**
	 * @param fileOrder the fileOrder to set
	 */
	public void setFileOrder(int fileOrder) {
		this.fileOrder = fileOrder;
	}

	/**
	 * @return the isCurrent
	 */
	public boolean isCurrent() {
		// fileOrder 1 forces true and 2 forces false, overwriting any setCurrent value. Any other
		// fileOrder, including the default 0, returns whatever setCurrent stored.
		if(1 == fileOrder)
			isCurrent = true;
		else if(2 == fileOrder)
			isCurrent = false;

		return isCurrent;
	}

	/**
	 * @param isCurrent the isCurrent to set
	 */
	public void setCurrent(boolean isCurrent) {
		this.isCurrent = isCurrent;
	}

	/**
	 * @return the companyId
	 */
	public String getCompanyId() {
		return companyId;
	}

	/**
	 * @param country the companyId to set
	 */
	public void setCompanyId(String country) {
		// Despite the parameter name, this sets companyId.
		this.companyId = country;
	}
	

	/**
	 * @return true if the participantNoticeInd is "Y" or "true", ignoring case
	 */
	public boolean isParticipantNoticeInd() {
		// Null or any value other than "Y" or "true" gives false; getParticipantNoticeInd returns
		// the raw string.
		if(participantNoticeInd != null){
			if(participantNoticeInd.equalsIgnoreCase("Y") || participantNoticeInd.equalsIgnoreCase("true") ){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * @return the participantNoticePsEnSp
	 */
	public String getParticipantNoticePsEnSp() {
		return participantNoticePsEnSp;
	}
	
	/**
	 * @param participantNoticePsEnSp the participantNoticePsEnSp to set
	 */
	public void setParticipantNoticePsEnSp(String participantNoticePsEnSp) {
		this.participantNoticePsEnSp = participantNoticePsEnSp;
	}

	
	/**
	 * Builds "<season name> <year> <label>" from the trimmed season code looked up in seasonsMap.
	 */
	public String getFundCheckTitle(Map<String,String> seasonsMap){
		final StringBuffer fundCheckTitle = new StringBuffer("");
		// Returns an empty string unless season and year are non-blank and seasonsMap has entries.
		if(this.season!=null && this.season.trim().length()>0 && year!=null && year.trim().length()>0 && null!=seasonsMap && !seasonsMap.isEmpty()){
			// A season code missing from the map yields null, which StringUtils.trim keeps as null
			// and StringBuffer appends as the text "null".
			String season = seasonsMap.get(StringUtils.trim(this.season));
			// year is parsed after trimming, so a non-numeric year passes the guard but
			// throws NumberFormatException. With the season mapped to "Fall", "2016" gives "Fall
			// 2016 FundCheck<sup>®</sup>" and "2017" gives "Fall 2017 Investment Platform Update".
			if(2016==Integer.parseInt(year.trim())){
				//For 2016, use the FundCheck title
				fundCheckTitle.append(StringUtils.trim(season)).append(" ").append(StringUtils.trim(year)).append(" ").append(FUNDCHECK_LABEL);
			}else{
				fundCheckTitle.append(StringUtils.trim(season)).append(" ").append(StringUtils.trim(year)).append(" ").append(INVESTMENT_LABEL);
			}	
		}

		return fundCheckTitle.toString();
		
	}
		
	
	/**
	 * Same guard and lookup as getFundCheckTitle but with no year switch, so year is never parsed;
	 * an empty string comes back when the guard fails.
	 */
	public String getParticipantNoticeTitle(Map<String,String> seasonsMap){
		final StringBuffer participantNoticeTitle = new StringBuffer("");
		if(this.season!=null && this.season.trim().length()>0 && year!=null && year.trim().length()>0 && null!=seasonsMap && !seasonsMap.isEmpty()){
			String season = seasonsMap.get(StringUtils.trim(this.season));
			participantNoticeTitle.append(StringUtils.trim(season)).append(" ").append(StringUtils.trim(year)).append(" ").append(PARTICIPANT_NOTICE_LABEL);	
		}
		return participantNoticeTitle.toString();
		
	}
	
	

	@Override
	public String toString() {
		// Prints the stored isCurrent field, which matches fileOrder only after isCurrent() has
		// run.
		return "FundCheckDocumentInfo [contractNumber=" + contractNumber
				+ ", producerCode=" + producerCode + ", documentType="
				+ documentType + ", messageSentTS=" + messageSentTS
				+ ", pdfAvailableFlag=" + pdfAvailableFlag + ", season="
				+ season + ", year=" + year + ", fileSetId=" + fileSetId
				+ ", messageStatusCode=" + messageStatusCode + ", fileOrder="
				+ fileOrder + ", isCurrent=" + isCurrent + ", companyId="
				+ companyId + ", participantNoticeInd=" + participantNoticeInd
				+ ", language=" + language + ", participantNoticePsEnSp="
				+ participantNoticePsEnSp + "]";
	}
	
	
}
