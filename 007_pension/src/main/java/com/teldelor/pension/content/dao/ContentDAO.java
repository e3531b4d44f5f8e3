package com.teldelor.pension.content.dao;

import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.valueobject.ContentType;
import com.teldelor.pension.content.valueobject.ContentTypeManager;
import com.teldelor.pension.content.valueobject.MetaTag;
import com.teldelor.pension.content.view.ContentAttribute;
import com.teldelor.pension.content.view.MutableContent;
import com.teldelor.pension.content.view.MutableContentType;

import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * The content access object layer client access point.
 *
 */
public class ContentDAO extends CommonContentDAO {

	private static final Logger logger = Logger.getLogger(ContentDAO.class); 

    private static final int[] WORKFLOW_STATUS_PARAMETER_TYPE = new int[] {Types.VARCHAR};

    private static final String SQL_WHERE = " WHERE ";
    private static final String SQL_OR= " OR ";
    private static final String SQL_AND= " AND ";
    private static final String SQL_IS_LIVE_FALSE_CLAUSE= "is_live='N'";
    private static final String SQL_IS_LIVE_TRUE_CLAUSE= "is_live='Y'";
    
    
    /**
     * Both the parent-id filter and the locked filter restrict results to rows with is_live='N'.
     */
    private static final String SQL_WHERE_PARENT_ID_EQUALS = " WHERE parent_id=? AND is_live='N'";
    private static final String SQL_WHERE_IS_LOCKED_EQUALS = " WHERE is_locked = 'Y' AND is_live='N'";
    /**
     * Appended once per status and joined by OR, so the is_live filter must stay inside this
     * fragment. Moving it out would apply it to the last status only.
     */
    private static final String SQL_WORKFLOW_STATUS_EQUALS = "workflow_status = ? AND is_live='N'";
       
    /**
     * Every workflow-status ordering starts with content_type, so results are grouped by type
     * before the secondary columns apply.
     */
    private static final String SQL_BASE_ORDERING = " ORDER BY content_type";
    
	private static final String SQL_ORDER_BY_DISPLAY_NAME = SQL_BASE_ORDERING + ", display_name";
    private static final String SQL_ORDER_BY_CATEGORY = SQL_BASE_ORDERING + ", category";
    private static final String SQL_ORDER_BY_KEY = SQL_BASE_ORDERING + ", key";
    private static final String SQL_ORDER_BY_DISPLAY_NAME_AND_CATEGORY  = SQL_BASE_ORDERING + ", display_name, category";
    
    /**
     * Parent-id orderings sort by is_enabled descending ahead of their second column.
     */
    private static final String SQL_ORDERED_BY_ORDER_NUMBER  = " ORDER BY is_enabled desc, sort_order";
    private static final String SQL_ORDERED_BY_KEY = " ORDER BY is_enabled desc, key";
    
	// Single instance of this class
	private static final ContentDAO INSTANCE = new ContentDAO();
	
	// Content access strategies
	private Map<ContentType, CommonContentDAO> strategies 
		= new HashMap<>();
	
	// The SQL Statements
    private String sqlSelectAllLocked;
    private String sqlSelectByParentIdOrderedByOrderNumber; 
    private String sqlSelectByParentIdOrderedByKey;
    
    
	/**
	 * Returns the one instance created when the class loads. The constructor is private, so the
	 * strategy map and the cached SQL exist exactly once.
	 */
	public static ContentDAO getInstance()
	{
		return INSTANCE;	
	}
	
    /**
     * Return the complete list of content versions by content type.
     * @return- Content[] the content entities
     * @throws RecoverableException
     */
    public Content[] getAll(final ContentType type)
            throws RecoverableException {
        // Every dispatching method follows this pattern: look up the type's DAO in strategies. A
        // type with no entry, null included, is logged and rejected with RecoverableException and
        // is never served by this class itself.
        CommonContentDAO dao = strategies.get(type);
        if (dao != null) return dao.getByContentType(type);
        logger.error("Failed to get content. Unsupported content type: " + type);
        throw new RecoverableException("Failed to get content. Unsupported content type: " + type);
    }

    /**
     * Return the content version by Id and type.
     * @param id the content version id
     * @return- Content The content entity
     * @throws RecoverableException
     */
    public Content getById(final int id, final ContentType type)
            throws RecoverableException {
        CommonContentDAO dao = strategies.get(type);
        if (dao != null) return  dao.getById(id);
        String errorString = "Failed to get content[" + id + "]. Unsupported content type: " + type;
        logger.error(errorString);
        throw new RecoverableException(errorString); 
    }

    /**
     * Return the content versions by Ids and type.
     * @param ids the selected content ids
     * @return- Content[] The content entities
     * @throws RecoverableException
     */
    public Content[] getByIds(final int[] ids, final ContentType type)
            throws RecoverableException {
        CommonContentDAO dao = strategies.get(type);
        if (dao != null) return  dao.getBySpecifiedIds(ids,type);
        String errorString  = "Failed to get content for the supplied content ids. Unsupported content type: " + type;
        logger.error(errorString);
        throw new RecoverableException(errorString);
        
    }

    /**
     * Return the content version by key, "live" status and "Enabled" status.
     *
     * @param key          - the content version key
     * @param isLive       - the "live" status
     * @param isEnabled   - the "Enabled" status
     * @param type         - the content version type
     * @return - Content The content entity
     * @throws RecoverableException
     */
    public Content getByKey(final int key, final boolean isLive, final boolean isEnabled,
                            final ContentType type)
            throws RecoverableException {
        CommonContentDAO dao = strategies.get(type);
        if (dao != null) return  dao.getByKey(key, isLive, isEnabled);
        String errorString = "Failed to get content[" + key + "]. Unsupported content type: " + type;
        logger.error(errorString);
        throw new RecoverableException(errorString); 
    }

    /**
     * Return the content version by key and "live" status.
     *
     * @param key                - the content version key
     * @param isLive            - the "live" status
     * @return - Content The content entity
     * @throws RecoverableException
     */
    public Content getByKey(final int key, final boolean isLive, final ContentType type) throws RecoverableException {
        CommonContentDAO dao = strategies.get(type);
        if (dao != null) return  dao.getByKey(key, isLive);
        String errorString = "Failed to get content[" + key + "]. Unsupported content type: " + type;
        logger.error(errorString);
        throw new RecoverableException(errorString); 
    }
    
    // Reloads any content whose stored content type differs from the type it was loaded as.
    private Content[] ensureContentWithCorrectType(Content[] contents)
    {    	
    	List<Content> result = new ArrayList<>();    	
    	// A null array is passed back as null, not turned into an empty array.
    	if(contents == null) {
    		return contents;
    	}
    	// Output keeps the input order and length: each element is either kept or replaced by its
    	// reload, never dropped.
    	for(Content content : contents){
    		 // One type lookup per element, so N results cost N extra queries plus one reload per
    		 // mismatch. Types are compared by id, not by object identity.
    		 ContentType contentType =  getContentTypeById(content.getId());
    		 if(contentType.getId() == content.getContentType().getId()){
    			 result.add(content);
    		 }
    		 else{
    			 // The reload goes through the DAO registered for the stored type. The returned
    			 // object is therefore built by that type's mapping, even though the query ran
    			 // under the caller's type.
    			 CommonContentDAO dao = strategies.get(contentType);
    			 Content newContent = dao.getById(content.getId());    			
    			 result.add(newContent);
    		 }    		
    	}
    	
    	 return result.toArray(new Content[result.size()]);
    }
    
    
    /**
     * Return the content versions by parent id.
     * @param parentId the parent identity
     * @return- Content[] the content entities
     * @throws RecoverableException
     */
    public Content[] getByParentIdOrderedByDisplayName(final int parentId, final ContentType type ) throws RecoverableException {
    	CommonContentDAO dao = strategies.get(type);
        if (dao != null) {
        	// Parent-based results pass through ensureContentWithCorrectType, while the
        	// single-item lookups above return the type DAO's result as is.
        	Content[] tempContents = dao.getByParentIdOrderedByDisplayName(parentId);    
        	return ensureContentWithCorrectType(tempContents);
        	}
        String errorString = "Failed to get content[" + parentId + ". Unsupported content type: " + type;
        logger.error(errorString);
        throw new RecoverableException(errorString); 
    }
    
    public Content[] getByParentId(final int parentId, final ContentType type ) throws RecoverableException {
    	CommonContentDAO dao = strategies.get(type);
        if (dao != null) {
        	Content[] tempContents = dao.getByParentId(parentId);
        	return ensureContentWithCorrectType(tempContents);
        	}
        String errorString = "Failed to get content[" + parentId + ". Unsupported content type: " + type;
        logger.error(errorString);
        throw new RecoverableException(errorString); 
    }
    
    /**
     * isLive is handed to the type's DAO. The result is type-checked like the other parent
     * queries.
     */
    public Content[] getByParentKey(final int parentKey, final ContentType type, boolean isLive) throws RecoverableException {
    	CommonContentDAO dao = strategies.get(type);
        if (dao != null) {
        	Content[] tempContents = dao.getByParentKey(parentKey, isLive);
        	return ensureContentWithCorrectType(tempContents);
        	}
        String errorString = "Failed to get content[" + parentKey + ". Unsupported content type: " + type;
        logger.error(errorString);
        throw new RecoverableException(errorString); 
    }
    
    /**
     * Does the content parent have any children.
     * @param parentId the parent identity
     * @return- <code>true</code> if the parent content has children.
     * @throws RecoverableException
     */
    public boolean hasChildren(final int parentId,final ContentType type) throws RecoverableException {
    	CommonContentDAO dao = strategies.get(type);
        if (dao != null) return  dao.hasChildren(parentId);
        String errorString = "Failed to query content["+parentId+"]. Unsupported content type: " + type;
        logger.error(errorString);
        throw new RecoverableException(errorString); 
    }

    /**
     * Set the content in the database through the data access object of its
     * content type. If the content is <code>null</code> or its content type
     * is not supported then a <code>RecoverableException</code> is thrown.
     * @param content the content entity to be set in the database
     * @return- the result of the content type's data access object.
     * @throws RecoverableException
     */
    public Content set(final Content content)
            throws RecoverableException 
    {
    	// Null is rejected before the type lookup, so getContentType() is never called on null.
    	// The logged message then reads "content[null]".
    	if(content == null){
    		logger.error("Failed to set content[" + content + "]"); 
    		throw new RecoverableException("Failed to set content[" + content + "]");    		
    	}
        ContentType type = content.getContentType();
        CommonContentDAO dao = strategies.get(type);
        // The content must be a MutableContent. Any other Content implementation fails this cast
        // with ClassCastException before the DAO is reached.
        if (dao != null) return  dao.set((MutableContent)content);    
        String errorString = "Failed to set content[" + content + "]. Unsupported content type: " + type;
        logger.error(errorString);
        throw new RecoverableException(errorString);
    }

    /**
     * Remove the content by identity from the database. If the content type
     * is not supported then a <code>RecoverableException</code> is thrown.
     * @param id the content identity
     * @param type the content type
     * @throws RecoverableException
     */
    public void remove(final int id, final ContentType type)

            throws RecoverableException {
        CommonContentDAO dao = strategies.get(type);
        if (dao != null){ 
        	dao.remove(id); return;
          }
        String errorString = "Failed to remove content[" + id + "]. Unsupported content type: " + type;
        logger.error(errorString);
        throw new RecoverableException(errorString);
    }
 
    /**
     * Return the content versions that are currently locked for edit.
     * @return- MutableContent[] the entities
     */
    public MutableContent[] getAllLocked() {
        // Uses the SQL cached by the constructor: only rows with is_locked='Y' and is_live='N' are
        // returned, and no parameters are bound.
        return get(sqlSelectAllLocked, Constants.EMPTY_PARAMETER_TYPES,
            Constants.EMPTY_PARAMETER_VALUES, MutableContent.class, EMPTY_MUTATOR_STUBS);
    }

    /**
     * Return the content versions by parent id ordered by order number.
     * @param parentId the parent identity
     * @return- MutableContent[] the entities
     */
    public MutableContent[] getByParentIdOrderedByOrderNumber(int parentId) {
        // One bound value fills the single parent_id placeholder. Results are is_live='N' rows
        // ordered by is_enabled descending, then sort_order.
        return get(sqlSelectByParentIdOrderedByOrderNumber, Constants.ID_PARAMETER_TYPE,
            new Integer[] {new Integer(parentId)}, MutableContent.class, EMPTY_MUTATOR_STUBS);
    }

    /**
     * Return the content versions by parent id ordered by key.
     * @param parentId the parent identity
     * @return- MutableContent[] the entities
     */
    public MutableContent[] getByParentIdOrderedByKey(int parentId) {
        // Same filter as the order-number query, but rows with equal is_enabled are ordered by
        // key.
        return get(sqlSelectByParentIdOrderedByKey, Constants.ID_PARAMETER_TYPE,
            new Integer[] {new Integer(parentId)}, MutableContent.class, EMPTY_MUTATOR_STUBS);
    }
	
    /**
     * Return the content versions that have the specified workflow status
     * ordered by content type and display name.
     * @param workflowStatuses the workflow statuses.
     * @return- MutableContent[] the entities
     */
    public MutableContent[] getByWorkflowStatusOrderedByContentTypeAndDisplayName(String[] workflowStatuses) {
        return getByWorkflowStatusOrderedByContentType(workflowStatuses, SQL_ORDER_BY_DISPLAY_NAME);
    }

    /**
     * Return the content versions that have the specified workflow status
     * ordered by content type and category.
     * @param workflowStatuses the workflow statuses.
     * @return- MutableContent[] the entities
     */
    public MutableContent[] getByWorkflowStatusOrderedByContentTypeAndCategory(
        String[] workflowStatuses) {
        return getByWorkflowStatusOrderedByContentType(workflowStatuses, SQL_ORDER_BY_CATEGORY);
    }

    /**
     * Return the content versions that have the specified workflow status
     * ordered by content type and key.
     * @param workflowStatuses the workflow statuses.
     * @return- MutableContent[] the entities
     */
    public MutableContent[] getByWorkflowStatusOrderedByContentTypeAndKey(String[] workflowStatuses) {
        return getByWorkflowStatusOrderedByContentType(workflowStatuses, SQL_ORDER_BY_KEY);
    }

    /**
     * Return the content versions that have the specified workflow status
     * ordered by content type, display name and category.
     * @param workflowStatuses the workflow statuses.
     * @return- MutableContent[] the entities
     */
    public MutableContent[]
        getByWorkflowStatusOrderedByContentTypeAndDisplayNameAndCategory(String[] workflowStatuses) {
        return getByWorkflowStatusOrderedByContentType(workflowStatuses,
            SQL_ORDER_BY_DISPLAY_NAME_AND_CATEGORY);
    }

    /**
     * Set the content in the database. If the content is valid and has a
     * common content identity then it is updated. If the content is not
     * valid a <code>RecoverableException</code> is thrown.
     * @param content the content entity to be set in the database
     * @return- if the content was updated then it is returned. Otherwise,
     * <code>null</code> is returned.
     * @throws RecoverableException
     */
    @Override
    public MutableContent set(MutableContent content) throws RecoverableException {
        // Only updates are performed. Content without a unique id is not inserted and null is
        // returned, so callers must handle a null result.
        if (isValid(content)) {
            MutableContent updatedContent = null;
            if (content.hasUniqueId()) {
                updatedContent = update(content, Constants.EMPTY_PARAMETER_VALUES);
            }
            return updatedContent;
        } else {
            // The message names the concrete class, since subclasses inherit this method.
            StringBuffer msg = new StringBuffer("Failed to set - content[\n");
            msg.append(content);
            msg.append("\n] is not supported by ");
            msg.append(getClass().getName());
            logger.error(msg.toString());
            throw new RecoverableException(msg.toString());
        }
    }

    /**
     * Is the content valid?
     * @param content the content to test
     * @return- <code>true</code> if the content is not <code>null</code>.
     */
    private boolean isValid(MutableContent content) {
        return content != null;
    }

    /**
     * Builds one term per status, joined by OR. Each term carries its own "AND is_live='N'", and
     * AND binds tighter than OR, so every status is limited to non-live rows without parentheses.
     * For example, two statuses with SQL_ORDER_BY_KEY give "... WHERE workflow_status = ? AND
     * is_live='N' OR workflow_status = ? AND is_live='N' ORDER BY content_type, key".
     */
    private String getSelectByWorkflowStatusSql(String[] workflowStatuses, String orderByClause) {
        StringBuffer sql = getSelectAllSql();
        // With an empty array no WHERE clause is added and every row would match. The only caller
        // never reaches this with an empty array.
        if (workflowStatuses.length > 0) {
            sql.append(SQL_WHERE);  
            for (int i = 0; i < workflowStatuses.length; i++) {
            	sql.append(SQL_WORKFLOW_STATUS_EQUALS);
                if (i < workflowStatuses.length - 1) {
                    sql.append(SQL_OR);
                }
            }
        }
        sql.append(orderByClause);
        
        return sql.toString();
    }

    /**
     * One VARCHAR per status, so the type array always has as many entries as the SQL has
     * placeholders.
     */
    private int[] getSelectByWorkflowStatusParameterTypes(String[] workflowStatuses) {
        int[] parameterTypes = new int[workflowStatuses.length];
        for (int i = 0; i < workflowStatuses.length; i++) {
            parameterTypes[i] = Types.VARCHAR;
        }
        return parameterTypes;
    }

    private void setSqlSelectAllLocked() {
        StringBuffer sqlStatement = getSelectAllSql();
        sqlStatement.append(SQL_WHERE_IS_LOCKED_EQUALS);
        sqlSelectAllLocked = sqlStatement.toString();
    }

    private void setSqlSelectByParentIdOrderedByOrderNumber() {
        StringBuffer sqlStatement = getSelectAllSql();
        sqlStatement.append(SQL_WHERE_PARENT_ID_EQUALS);
        sqlStatement.append(SQL_ORDERED_BY_ORDER_NUMBER);
        sqlSelectByParentIdOrderedByOrderNumber = sqlStatement.toString();
    }

    private void setSqlSelectByParentIdOrderedByKey() {
        StringBuffer sqlStatement = getSelectAllSql();
        sqlStatement.append(SQL_WHERE_PARENT_ID_EQUALS);
        sqlStatement.append(SQL_ORDERED_BY_KEY);
        sqlSelectByParentIdOrderedByKey = sqlStatement.toString();
    }

    private MutableContent[] getByWorkflowStatusOrderedByContentType(String[] workflowStatuses,
        String orderByClause) {
        MutableContent[] contents = null;
        // Null or empty statuses return an empty array and run no query. Otherwise the statuses
        // array itself is bound as the values, in the same order as the placeholders.
        if ((workflowStatuses != null) && (workflowStatuses.length > 0)) {
            String sql = getSelectByWorkflowStatusSql(workflowStatuses, orderByClause);
            int[] parameterTypes = getSelectByWorkflowStatusParameterTypes(workflowStatuses);
            contents = get(sql, parameterTypes, workflowStatuses, MutableContent.class,
                EMPTY_MUTATOR_STUBS);
        } else {
            contents = new MutableContent[0];
        }
        return contents;
    }
    
    public MutableContent[] getByAttributeAndContentType(String attribute, 
    														Object value, 
    														ContentType contentType) 
    			throws RecoverableException {
    	
    	CommonContentDAO dao = strategies.get(contentType);
        if (dao != null) {
        	return dao.getByContentTypeAndColumn(attribute, value, contentType);	
        }
        String errorString = "Unsupported content type: " + contentType;
        logger.error(errorString);
        throw new RecoverableException(errorString);    	    	
    }
    
    public MutableContent[] get(ContentAttribute[] attributes, ContentType type) 
    		throws RecoverableException {
    	
    	CommonContentDAO dao = strategies.get(type);
        if (dao != null) {
        	// The type must also be a MutableContentType. Otherwise this cast throws
        	// ClassCastException even though the map lookup succeeded.
        	return dao.get(attributes, (MutableContentType)type);	
        }
        String errorString = "Unsupported content type[" + type + "]";
        logger.error(errorString);
        throw new RecoverableException(errorString);
    }

    
    public MutableContent[] get(ContentType type, Timestamp asOfDate, boolean islive)
    		throws RecoverableException {
    	
    	CommonContentDAO dao = strategies.get(type);
    	if (dao != null) {
    		return dao.getAsofDateByContentType(asOfDate, type,islive);
    	}
    	String errorString = "Unsupported content type: " + type;
    	logger.error(errorString);
    	throw new RecoverableException(errorString);    	    	
    }
    
    public Content[] getRankedByMetaTag(int [] contentIdsToIgnore, MetaTag[] mandatoryTags, MetaTag[] optionalTags, ContentType type, int numberOfRecommendations) throws RecoverableException {
        CommonContentDAO dao = strategies.get(type);
        if (dao != null) {
            // As with get(ContentAttribute[], ContentType), the type must be a MutableContentType
            // or the cast throws ClassCastException.
            return dao.getRankedByMetaTag(contentIdsToIgnore, mandatoryTags, optionalTags, (MutableContentType)type, numberOfRecommendations);
        }
        String errorString = "Unsupported content type[" + type + "]";
        logger.error(errorString);
        throw new RecoverableException(errorString);
    }

    public Content[] getRankedByMetaTag(int [] contentIdsToIgnore, MetaTag[] mandatoryTags, MetaTag[] optionalTags, ContentType type) throws RecoverableException{
        CommonContentDAO dao = strategies.get(type);
        if (dao != null) {
            return dao.getRankedByMetaTag(contentIdsToIgnore, mandatoryTags, optionalTags, (MutableContentType)type);
        }
        String errorString = "Unsupported content type[" + type + "]";
        logger.error(errorString);
        throw new RecoverableException(errorString);
    }

    /**
     * The superclass is constructed first. The three SQL strings are then built once and reused by
     * every call, because nothing rebuilds them.
     */
    private ContentDAO() {
    	super(MutableContent.class);
    	setSqlSelectAllLocked();
        setSqlSelectByParentIdOrderedByOrderNumber();
        setSqlSelectByParentIdOrderedByKey();
        
    	// The map is keyed by ContentTypeManager's type objects, so lookups rely on ContentType
    	// equality. A type left out here makes every dispatching method throw RecoverableException
    	// for it. A key put twice keeps only the later DAO.
    	ContentTypeManager manager  = ContentTypeManager.instance();
		strategies.put(manager.LAYOUT_PAGE, LayoutPageDAO.getInstance());
		strategies.put(manager.RISK_TOLERANCE,RiskToleranceDAO.getInstance());
		strategies.put(manager.PERSONAL_FINANCE_TOPIC,PersonalFinanceTopicDAO.getInstance());
		strategies.put(manager.MONEY_LESSON,MoneyLessonDAO.getInstance()); 
		strategies.put(manager.MONEY_ARTICLE,MoneyArticleDAO.getInstance());
		strategies.put(manager.MONEY_CALCULATOR,MoneyCalculatorDAO.getInstance());
		strategies.put(manager.MONEY_QUIZ,MoneyQuizDAO.getInstance());
		strategies.put(manager.MONEY_GLOSSARY_CATEGORY,MoneyGlossaryCategoryDAO.getInstance());
		strategies.put(manager.STAND_ALONE_TOOL,StandAloneToolDAO.getInstance());
		strategies.put(manager.STAND_ALONE_ARTICLE,StandAloneArticleDAO.getInstance());
		strategies.put(manager.TESTIMONIAL,TestimonialDAO.getInstance());		
		strategies.put(manager.GLOSSARY_CATEGORY,GlossaryCategoryDAO.getInstance());
		strategies.put(manager.NEWSLETTER_SECTION,NewsletterSectionDAO.getInstance());
		strategies.put(manager.NEWSLETTER_ISSUE,NewsletterIssueDAO.getInstance());
		strategies.put(manager.NEWSLETTER_ARTICLE,NewsletterArticleDAO.getInstance());
		strategies.put(manager.WEB_SEMINAR,WebSeminarDAO.getInstance());
		strategies.put(manager.LAYER,LayerDAO.getInstance());
		strategies.put(manager.LIFESTYLE,LifestyleDAO.getInstance());
		strategies.put(manager.HELPFUL_HINT,HelpfulHintDAO.getInstance());
		strategies.put(manager.CONTACT_US,ContactUsDAO.getInstance());
		strategies.put(manager.COMPARISON_DATA,ComparisonDataDAO.getInstance());
		strategies.put(manager.MISCELLANEOUS, MiscellaneousDAO.getInstance());
		strategies.put(manager.XML, XmlDAO.getInstance());
		strategies.put(manager.ALERT, AlertDAO.getInstance());
		strategies.put(manager.NOTIFICATION, NotificationDAO.getInstance());		
		strategies.put(manager.UPDATE, UpdateDAO.getInstance());
		strategies.put(manager.DISCLAIMER, DisclaimerDAO.getInstance());		
		strategies.put(manager.PAGE_FOOTNOTE, PageFootnoteDAO.getInstance());		
		strategies.put(manager.HEADER_IMAGES, HeaderImagesDAO.getInstance());		
		strategies.put(manager.FOOTNOTE, FootnoteDAO.getInstance());		
		strategies.put(manager.MESSAGE, MessageDAO.getInstance());		
		strategies.put(manager.HOW_TO_SUBJECT, HowToSubjectDAO.getInstance());		
		strategies.put(manager.HOW_TO_EXPLANATION, HowToExplanationDAO.getInstance());		
		strategies.put(manager.FORM, FormDAO.getInstance());		
		strategies.put(manager.USER_GUIDE, UserGuideDAO.getInstance());		
		strategies.put(manager.GUIDE_ARTICLE, GuideArticleDAO.getInstance());	
		strategies.put(manager.TPAFORM, TpaFormDAO.getInstance());		
		strategies.put(manager.MESSAGE_CENTER, MessageCenterDAO.getInstance());
		strategies.put(manager.BD_FORM, BDFormDAO.getInstance());
		strategies.put(manager.SPH, SummaryPlanHighlightsDAO.getInstance());		
		
		strategies.put(manager.SPH_SECTION, PlanHighlightsSectionDAO.getInstance());
		strategies.put(manager.FEE_DISCLOSURE, FeeDisclosureDAO.getInstance());
		
		strategies.put(manager.INVESTMENT_COMPARATIVE_CHART, InvestmentComparativeChartDAO.getInstance());
		
		strategies.put(manager.PLAN_AND_INVESTMENT_NOTICE, PlanAndInvestmentNoticeDAO.getInstance());
		
		strategies.put(manager.DOCUMENT, DocumentDAO.getInstance());
		strategies.put(manager.DOCUMENT_SECTION, DocumentSectionDAO.getInstance());
		strategies.put(manager.DOCUMENT_SUB_SECTION, DocumentSubSectionDAO.getInstance());
		strategies.put(manager.DOCUMENT_CONTENT, DocumentContentDAO.getInstance());
        strategies.put(manager.IPI_ADDENDUM, IpiAddendumDAO.getInstance());
    }	
}
