package com.teldelor.pension.content.view;

import java.io.Serializable;
import java.util.Date;

/**
 * A file (an image, a PDF, ...) managed by the content management system,
 * with its descriptive data. One row of the content_file table; the DAOs fill
 * it by property name (SelectBeanArrayQueryHandler), so each property has a
 * getter and a setter of one type.
 */
public class ContentFile implements Serializable {

	private static final long serialVersionUID = 1L;

	private int id;
	private String path;
	private String name;
	private String author;
	private String createdUsing;
	private String keywords;
	private String linkTitle;
	private String description;
	private String shareable;
	private int languageId;
	private int divisionId;
	private int contentGroupId;
	private String createdBy;
	private Date createDate;
	private String lastUpdatedBy;
	private Date lastUpdateDate;
	private String altText;
	private String imgUrl;
	private String status;
	private Date liveContent;
	/**
	 * True when the file is live (launched) on the sites.
	 */
	private boolean isLive;

	/**
	 * Database id (content_file_id).
	 */
	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	/**
	 * Path of the file, unique; the key the file is found by.
	 */
	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getAuthor() {
		return author;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	/**
	 * Tool the file was created with.
	 */
	public String getCreatedUsing() {
		return createdUsing;
	}

	public void setCreatedUsing(String createdUsing) {
		this.createdUsing = createdUsing;
	}

	public String getKeywords() {
		return keywords;
	}

	public void setKeywords(String keywords) {
		this.keywords = keywords;
	}

	public String getLinkTitle() {
		return linkTitle;
	}

	public void setLinkTitle(String linkTitle) {
		this.linkTitle = linkTitle;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * "Y" when the file may be shared by several contents.
	 */
	public String getShareable() {
		return shareable;
	}

	public void setShareable(String shareable) {
		this.shareable = shareable;
	}

	public int getLanguageId() {
		return languageId;
	}

	public void setLanguageId(int languageId) {
		this.languageId = languageId;
	}

	public int getDivisionId() {
		return divisionId;
	}

	public void setDivisionId(int divisionId) {
		this.divisionId = divisionId;
	}

	/**
	 * Group the file belongs to; files of a group are listed together.
	 */
	public int getContentGroupId() {
		return contentGroupId;
	}

	public void setContentGroupId(int contentGroupId) {
		this.contentGroupId = contentGroupId;
	}

	public String getCreatedBy() {
		return createdBy;
	}

	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public String getLastUpdatedBy() {
		return lastUpdatedBy;
	}

	public void setLastUpdatedBy(String lastUpdatedBy) {
		this.lastUpdatedBy = lastUpdatedBy;
	}

	/**
	 * When the row was last updated; set by the database.
	 */
	public Date getLastUpdateDate() {
		return lastUpdateDate;
	}

	public void setLastUpdateDate(Date lastUpdateDate) {
		this.lastUpdateDate = lastUpdateDate;
	}

	/**
	 * Alternative text shown for an image file.
	 */
	public String getAltText() {
		return altText;
	}

	public void setAltText(String altText) {
		this.altText = altText;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	/**
	 * Workflow status of the file.
	 */
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * When the live content of the file was last amended; used as the file's version.
	 */
	public Date getLiveContent() {
		return liveContent;
	}

	public void setLiveContent(Date liveContent) {
		this.liveContent = liveContent;
	}

	public boolean getIsLive() {
		return isLive;
	}

	public void setIsLive(boolean isLive) {
		this.isLive = isLive;
	}

	/**
	 * Prints the id, path and name.
	 */
	public String toString() {
		return "ContentFile[id=" + id + ", path=" + path + ", name=" + name + "]";
	}
}
