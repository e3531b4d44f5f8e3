/*
 * A serializable bean describing one content group. It holds the table name with its key and code
 * column names, and the edit, preview and two index templates. It also holds the parent group id,
 * the cache-clearing method, paths, sort order, list column headers and visibility flags,
 * creation, ordering and business-management flags, and a file host code. It has no logic beyond
 * accessors. getId and setId are aliases for getContentGroupId and setContentGroupId over the
 * single id field, and toString prints every property on a labelled line.
 */
package com.teldelor.pension.content.view;

import java.io.Serializable;

public class ContentGroup implements Serializable {
    /**
     * Single identity field reached through two accessor pairs, getId/setId and
     * getContentGroupId/setContentGroupId; a write through either pair is seen by both.
     */
    private int id;

    private String groupName = null;

    /**
     * Names of a table and of its key and code columns, stored as plain strings with no checking.
     */
    private String baseTableName = null;

    private String title = null;

    private String tableKeyName = null;

    private String tableCodeName = null;

    /**
     * Template values are kept as plain strings; nothing in this class resolves or loads them.
     */
    private String editTemplate = null;

    private String previewTemplate = null;

    private String contentNature = null;

    /**
     * Int, so a parent id that was never set reads 0; nothing here checks that the id names an
     * existing group.
     */
    private int parentContentGroupId;

    /**
     * Kept as a String; nothing here looks it up or invokes it.
     */
    private String clearcacheMethod = null;

    /**
     * One String; nothing here parses or validates it.
     */
    private String defaultRequiredLanguages = null;

    private String cdaIndexTemplate = null;

    private String cmaIndexTemplate = null;

    /**
     * Project and file path strings, set separately and printed with tab-aligned labels in
     * toString.
     */
    private String projectPath = null;

    private String filePath = null;
    
    /**
     * Starts at 0 explicitly; the other int fields also default to 0, and every String field to
     * null.
     */
    private int sortOrder = 0;

    /**
     * The boolean flags below default to false until set; their getters use the getIs prefix, so
     * bean introspection names the properties isOrderable, isListFirstColumnShown and so on.
     */
    private boolean isOrderable;

    /**
     * List column headers and a header image, paired with the two column-shown flags below;
     * headers and flags are set independently of each other.
     */
    private String listFirstColumnHeader = null;

    private String listSecondColumnHeader = null;

    private String listHeaderImage = null;

    private boolean isListFirstColumnShown;
    
    private boolean isListSecondColumnShown;

    private boolean isCreatable;
    
    private boolean isBusinessManaged;
    
    /**
     * Free-text code with no validation; it prints last in toString.
     */
    private String fileHostCode = null;
    
    public int getId() {
    	// Delegates to getContentGroupId, so both names always return the same value.
    	return getContentGroupId();
    }

    public void setId(int contentGroupId) {
        // Delegates to setContentGroupId rather than writing the field itself, keeping one write
        // path for the id.
        setContentGroupId(contentGroupId);
    }
    
    public int getContentGroupId() {
        return this.id;
    }

    /**
     * The parameter, named contentGroupTypeId, is stored as the group id.
     */
    public void setContentGroupId(int contentGroupTypeId) {
        this.id = contentGroupTypeId;
    }
    
    public int getSortOrder() {
        return this.sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }
    
    public String getGroupName() {
        return groupName;
    }

    /**
     * The parameter, named typeName, is stored as the group name.
     */
    public void setGroupName(String typeName) {
        this.groupName = typeName;
    }

    public String getBaseTableName() {
        return baseTableName;
    }

    public void setBaseTableName(String baseTableName) {
        this.baseTableName = baseTableName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTableKeyName() {
        return tableKeyName;
    }

    public void setTableKeyName(String tableKeyName) {
        this.tableKeyName = tableKeyName;
    }

    public String getTableCodeName() {
        return tableCodeName;
    }

    public void setTableCodeName(String tableCodeName) {
        this.tableCodeName = tableCodeName;
    }

    public String getEditTemplate() {
        return editTemplate;
    }

    public void setEditTemplate(String editTemplate) {
        this.editTemplate = editTemplate;
    }

    public String getPreviewTemplate() {
        return previewTemplate;
    }

    public void setPreviewTemplate(String previewTemplate) {
        this.previewTemplate = previewTemplate;
    }

    public String getContentNature() {
        return contentNature;
    }

    public void setContentNature(String contentNature) {
        this.contentNature = contentNature;
    }

    public int getParentContentGroupId() {
        return parentContentGroupId;
    }

    public void setParentContentGroupId(int parentContentGroupId) {
        this.parentContentGroupId = parentContentGroupId;
    }

    public String getClearcacheMethod() {
        return clearcacheMethod;
    }

    public void setClearcacheMethod(String clearcacheMethod) {
        this.clearcacheMethod = clearcacheMethod;
    }

    public String getDefaultRequiredLanguages() {
        return defaultRequiredLanguages;
    }

    public void setDefaultRequiredLanguages(String defaultRequiredLanguages) {
        this.defaultRequiredLanguages = defaultRequiredLanguages;
    }

    public String getCdaIndexTemplate() {
        return cdaIndexTemplate;
    }

    public void setCdaIndexTemplate(String cdaIndexTemplate) {
        this.cdaIndexTemplate = cdaIndexTemplate;
    }

    public String getCmaIndexTemplate() {
        return cmaIndexTemplate;
    }

    public void setCmaIndexTemplate(String cmaIndexTemplate) {
        this.cmaIndexTemplate = cmaIndexTemplate;
    }

    public String getProjectPath() {
        return this.projectPath;
    }

    public void setProjectPath(String projectPath) {
        this.projectPath = projectPath;
    }

    public String getFilePath() {
        return this.filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public boolean getIsOrderable() {
        return this.isOrderable;
    }

    public void setIsOrderable(boolean isOrderable) {
        this.isOrderable = isOrderable;
    }

    public String getListFirstColumnHeader() {
        return this.listFirstColumnHeader;
    }

    public void setListFirstColumnHeader(String listFirstColumnHeader) {
        this.listFirstColumnHeader = listFirstColumnHeader;
    }

    public String getListSecondColumnHeader() {
        return this.listSecondColumnHeader;
    }

    public void setListSecondColumnHeader(String listSecondColumnHeader) {
        this.listSecondColumnHeader = listSecondColumnHeader;
    }

    public String getListHeaderImage() {
        return this.listHeaderImage;
    }

    public void setListHeaderImage(String listHeaderImage) {
        this.listHeaderImage = listHeaderImage;
    }

    public boolean getIsListFirstColumnShown() {
        return this.isListFirstColumnShown;
    }

    public void setIsListFirstColumnShown(boolean isListFirstColumnShown) {
        this.isListFirstColumnShown = isListFirstColumnShown;
    }
    
    public boolean getIsListSecondColumnShown() {
        return this.isListSecondColumnShown;
    }
    
    public void setIsListSecondColumnShown(boolean isListSecondColumnShown) {
        this.isListSecondColumnShown = isListSecondColumnShown;
    }
    
    public boolean getIsCreatable() {
        return this.isCreatable;
    }

    public void setIsCreatable(boolean isCreatable) {
        this.isCreatable = isCreatable;
    }

    public boolean getIsBusinessManaged() {
        return this.isBusinessManaged;
    }

    public void setIsBusinessManaged(boolean isBusinessManaged) {
        this.isBusinessManaged = isBusinessManaged;
    }
    
    public String getFileHostCode() {
    	return this.fileHostCode;
    }

    public void setFileHostCode(String fileHostCode) {
    	this.fileHostCode = fileHostCode;
    }    
    
    /**
     * Builds one labelled line per property in a fixed order, each ending with a newline; it reads
     * values through the getters, so the id comes from getContentGroupId.
     */
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("ContentGroupId :          " + this.getContentGroupId() + "\n");
        buffer.append("GroupName :               " + this.getGroupName() + "\n");
        buffer.append("BaseTableName :           " + this.getBaseTableName() + "\n");
        buffer.append("Title :                   " + this.getTitle() + "\n");
        buffer.append("TableKeyName :            " + this.getTableKeyName() + "\n");
        buffer.append("TableCodeName :           " + this.getTableCodeName() + "\n");
        buffer.append("EditTemplate :            " + this.getEditTemplate() + "\n");
        buffer
                .append("PreviewTemplate :         " + this.getPreviewTemplate()
                        + "\n");
        buffer.append("ContentNature :           " + this.getContentNature() + "\n");
        buffer
                .append("ParentContentGroupId :    "
                        + this.getParentContentGroupId() + "\n");
        buffer
                .append("ClearcacheMethod :        " + this.getClearcacheMethod()
                        + "\n");
        // This label has no padding, so its value starts right after the colon.
        buffer.append("DefaultRequiredLanguages :"
                + this.getDefaultRequiredLanguages() + "\n");
        buffer.append("CdaIndexTemplate :        " + this.getCdaIndexTemplate()
                + "\n");
        buffer.append("CmaIndexTemplate :        " + this.getCmaIndexTemplate()
                + "\n");
        // These two labels use tabs instead of spaces, so their values line up only where tab
        // stops happen to fall.
        buffer.append("ProjectPath :      \t\t " + this.getProjectPath() + "\n");
        buffer.append("FilePath :      \t\t \t " + this.getFilePath() + "\n");
        // Booleans print as true or false; from here on the labels put the colon straight after
        // the name.
        buffer.append("IsOrderable:              " + this.getIsOrderable() + "\n");
        buffer.append("ListFirstColumnHeader:    " + this.getListFirstColumnHeader() + "\n");
        buffer.append("ListSecondColumnHeader:   " + this.getListSecondColumnHeader() + "\n");
        buffer.append("ListHeaderImage:          " + this.getListHeaderImage() + "\n");
        buffer.append("IsListFirstColumnShown:   " + this.getIsListFirstColumnShown() + "\n");
        buffer.append("IsListSecondColumnShown:  " + this.getIsListSecondColumnShown() + "\n");
        buffer.append("IsCreatable:              " + this.getIsCreatable() + "\n");
        buffer.append("IsBusinessManaged:        " + this.getIsBusinessManaged() + "\n");  
        // The last label is lower-case fileHostCode, unlike the capitalised labels above it.
        buffer.append("fileHostCode:             " + this.getFileHostCode() + "\n");  
        
        return buffer.toString();
    }

}
