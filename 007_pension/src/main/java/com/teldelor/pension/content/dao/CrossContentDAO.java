/*
 * Reads content records and the data attached to them from the content schema through JDBC select
 * handlers, which fill one bean per row from parallel arrays of selected columns and mutator name
 * stubs. A content type is first looked up by name or id. Its name picks an AbstractContentType
 * description whose columns and stubs extend the common select list, and then an attribute filter
 * or an inline id list is appended. Every content row found is then fully inflated with further
 * queries: texts merged from the large and small text tables, tags, related contents fetched per
 * related type through ContentDAO, and related files. Tags and content files can also be fetched
 * by id list, and files by content group. The class keeps no instance state and is reached through
 * a single shared instance; DAOExceptions are logged and rethrown as the unchecked
 * IrrecoverableException.
 */
package com.teldelor.pension.content.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SelectBeanArrayQueryHandler;
import com.teldelor.pension.content.IrrecoverableException;
import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.util.ContentTextComparator;
import com.teldelor.pension.content.valueobject.ContentType;
import com.teldelor.pension.content.valueobject.Disclaimer;
import com.teldelor.pension.content.valueobject.HowToSubject;
import com.teldelor.pension.content.valueobject.MetaTag;
import com.teldelor.pension.content.valueobject.PageFootnote;
import com.teldelor.pension.content.view.ContentAttribute;
import com.teldelor.pension.content.view.ContentFile;
import com.teldelor.pension.content.view.ContentTag;
import com.teldelor.pension.content.view.ContentText;
import com.teldelor.pension.content.view.ContentToContent;
import com.teldelor.pension.content.view.ContentToContentFile;
import com.teldelor.pension.content.view.MutableContent;
import com.teldelor.pension.content.view.MutableContentType;
import com.teldelor.pension.content.view.MutableTag;

import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.apache.log4j.Logger;

/**
 * This class contains common SQL queries
 * that are used across tables.
 * 
 */
public class CrossContentDAO  {
    // logger used in debugging
    private static final Logger logger = Logger.getLogger(CrossContentDAO.class);
    /**
     * The psw content data source name
     */
    private static  String pswContentDataSourceName = "jdbc/content";

    /**
     * The psw content schema name
     */
    private static  String pswContentSchemaName = "CMA100";

    /**
     * Built once during class initialization, so the schema prefix is whatever
     * getContentSchemaName returns at that moment. The schema and data source fields are declared
     * above these constants, so they are already set when this runs; a later change to them does
     * not reach any SQL string here. The ten selected columns line up in order with the ten stubs
     * passed in getContentTypeById.
     */
    private static final String SQL_SELECT_CONTENT_TYPE_BY_ID =
        "SELECT id, name, class_name, presentation_template, "
            + "edit_template, view_template, is_child_allowed, child_edit_template, is_preview_allowed, clear_entire_cache_if_changed "
        + " FROM " + getContentSchemaName()
            + ".content_type WHERE id = ?";

    /**
     * Same ten columns as the id lookup but filtered by name; getContentTypeByName pairs them with
     * an identical stub array.
     */
    private static final String SQL_SELECT_CONTENT_TYPE_BY_NAME =
        "SELECT id, name, class_name, presentation_template, "
            + "edit_template, view_template, is_child_allowed, child_edit_template, is_preview_allowed, clear_entire_cache_if_changed"
        + " FROM " + getContentSchemaName()
            + ".content_type WHERE name = ?";

    /**
     * The 24 common content columns. Their order matches COMMON_MUTATOR_STUBS entry for entry, and
     * getSelectAllSql appends the type-specific columns and id after them.
     */
    private static final String SQL_SELECT_CLAUSE = 
        "SELECT created_by,created_ts,div_id,is_child_allowed,is_expired,is_live,lang_id,last_updated_by,last_updated_ts,key,parent_id,parent_key,presentation_template,workflow_status,display_name,is_locked "
        + ",locked_by,locked_ts,has_new_comment,is_enabled,is_editable,category,sort_order,restriction_code";

    /**
     * Appended by getSelectAllSql after the last selected column, leaving the statement without a
     * filter.
     */
    private static final String SQL_FROM_CLAUSE = " FROM " + getContentSchemaName()
            + "." + "content";

    /**
     * Columns come in the order id, context, location, text, last_updated_ts, which matches
     * LARGE_TEXT_VALUE_OBJECT_MUTATOR_STUBS.
     */
    private static final String SQL_SELECT_LARGE_TEXT_ALL_BY_CONTENT_ID =
        "SELECT id, context, location, text, last_updated_ts FROM " + getContentSchemaName()
        + ".content_text_large "
        + " WHERE id = ?";    
    /**
     * The small-text table is selected with text before location, so
     * SMALL_TEXT_VALUE_OBJECT_MUTATOR_STUBS has a different order from the large-text stubs.
     */
    private static final String SQL_SELECT_SMALL_TEXT_ALL_BY_CONTENT_ID =
        "SELECT id, context, text, location, last_updated_ts FROM " + getContentSchemaName()
        + ".content_text_small"
        + " WHERE id = ?";    
    /**
     * Tag links for one content id; addTags uses only the tag ids from them, to fetch the tags
     * themselves.
     */
    private static final String SQL_SELECT_CONTENT_TAGS_ALL =
        "SELECT content_id, tag_id, content_type_id "
        + " FROM " + getContentSchemaName()
        + ".content_to_tag "
        + " WHERE content_id = ?";

    /**
     * Ordering by context and then by order means addRelatedContents meets the relations of each
     * context in their order value. That fixes the element order of the arrays it builds per
     * context.
     */
    private static final String SQL_SELECT_ALL_BY_CONTENT_ID_ORDERED =
        "SELECT content_type_id, related_content_id, related_content_type_id, order, context, content_id "
        + "  FROM " + getContentSchemaName()
        + ".content_to_content"
        + " WHERE content_id = ?"
        + " ORDER BY context, order ";    
    /**
     * File links for one content id; addRelatedFiles resolves the file ids through
     * getBySpecifiedIdsForContentFile.
     */
    private static final String SQL_SELECT_ALL_BY_CONTENT_ID =
        "SELECT content_type_id, content_file_id, context, content_id "
        + "  FROM " + getContentSchemaName()
        + ".content_to_content_file"
        + " WHERE content_id = ?";    
    /**
     * Deliberately left open: getBySpecifiedIds appends the comma-separated id list and the
     * closing parenthesis.
     */
    private static final String SQL_SELECT_ALL_SPECIFIED_IDS =
        "SELECT category_name, keyword, category_order, keyword_order, " +
        "category_display_name, keyword_display_name, id " +
        "FROM " + getContentSchemaName() + ".tag WHERE id in (";
    /**
     * Twenty columns in the order of the stub array in getBySpecifiedIdsForContentFile, which also
     * appends the id filter.
     */
    private static final String SQL_SELECT_ALL_CONTENT_FILE =
        "SELECT path, author, created_using, keywords, link_title, description, " +
        "shareable, lang_id, div_id, content_group_id, created_by, create_date, " +
        "last_updated_by, last_updated_ts, name, alt_text, img_url," +
        "status, is_live, content_file_id  FROM " + getContentSchemaName()+ ".content_file";

    private static final String SQL_WHERE = " WHERE ";
    /**
     * Maps the class of an attribute value to the JDBC type used for its placeholder in
     * get(ContentAttribute[], MutableContentType). Only String and Boolean are entered, so each
     * attribute value must be of one of these two classes.
     */
    private static Map<Object, Integer> SQL_TYPES = new HashMap<Object, Integer>();
    static {
        SQL_TYPES.put(String.class, new Integer(Types.VARCHAR));
        // Boolean values are bound as CHAR rather than as a JDBC boolean type.
        SQL_TYPES.put(Boolean.class, new Integer(Types.CHAR));
    }
    /**
     * Appended after the WHERE conditions in get(ContentAttribute[], MutableContentType), so
     * matching content comes back in sort_order sequence.
     */
    private static final String SQL_ORDER_BY_SORT_ORDER =
        " ORDER BY SORT_ORDER";

    /**
     * Placed last in every combined stub array, matching the ",id" column that getSelectAllSql
     * adds last to the select list.
     */
    private static final String ID_MUTATOR_STUB = "Id";

    /**
     * Parallel to SQL_SELECT_CLAUSE, with 24 entries in each. For example, the 23rd column,
     * sort_order, fills the bean through the OrderNumber stub.
     */
    private static final String[] COMMON_MUTATOR_STUBS = { "CreatedBy", "CreateDate", "DivisionId", "IsChildAllowed",
        "IsExpired", "IsLive", "LanguageId", "LastUpdatedBy",
        "LastUpdateDate", "Key", "ParentId", "ParentKey",
        "PresentationTemplate", "WorkflowStatus", "DisplayName",
        "IsLocked", "LockedBy", "LockedWhen","HasNewComment",
        "IsEnabled", "IsEditable", "Category", "OrderNumber", "RestrictionCode" };

    /**
     * Pairs with the large-text query columns in order; UpdatedAt receives last_updated_ts.
     */
    private static final String[] LARGE_TEXT_VALUE_OBJECT_MUTATOR_STUBS = {
            ID_MUTATOR_STUB, "Context", "LocationForAbbreviation", "Text", "UpdatedAt" };
    /**
     * Pairs with the small-text query, whose third column is text, so Text comes before
     * LocationForAbbreviation here.
     */
    private static final String[] SMALL_TEXT_VALUE_OBJECT_MUTATOR_STUBS = {
        ID_MUTATOR_STUB, "Context", "Text", "LocationForAbbreviation", "UpdatedAt" };
    /**
     * Created during class initialization. The constructor does nothing and the class has no
     * instance fields, so all callers share this one object.
     */
    private static final CrossContentDAO INSTANCE = new CrossContentDAO();


    /**
     * Content type names that getContentType recognises by exact match; any other name falls back
     * to DefaultContentType.
     */
    private static final String _FOOTNOTE = "Footnote";

    /**
     * Both this name and _SPH_SECTION select PlanHighlightsContentType.
     */
    private static final String _SPH = "SummaryPlanHighlights";

    private static final String _SPH_SECTION = "PlanHighlightsSection";

    private static final String _PAGE_FOOTNOTE = "PageFootnote";

    private static final String _DISCLAIMER = "Disclaimer";

    private static final String _INVESTMENT_COMPARATIVE_CHART = "InvestmentComparativeChart"; 

    /**
     * The only way to obtain the DAO, because the constructor is private.
     */
    public static CrossContentDAO getInstance() {
        return INSTANCE;
    }
    /**
     * Instantiate a new content type DAO.
     */
    private CrossContentDAO() {
        super();
    }

    /**
     * Get the content data source name.
     * 
     * @return the content data source name.
     */
    protected static String getContentDataSourceName() {
        return pswContentDataSourceName;
    }
    /**
     * Get the psw content schema name.
     * 
     * @return the psw content schema name.
     */
    protected static String getContentSchemaName() {
        return pswContentSchemaName;
    }
    /**
     * Gets the content type by the given name.
     * 
     * @param contentTypeName which is the name to filter on
     * @return ContentType
     */    
    public MutableContentType getContentTypeByName(String contentTypeName) {
        MutableContentType[] answer = new MutableContentType[0];
        try {
            // The name is bound as the single select parameter, and the ten stubs map the ten
            // columns onto a MutableContentType bean.
            SelectBeanArrayQueryHandler getAllHandler = new SelectBeanArrayQueryHandler(
                    getContentDataSourceName(), 
                    SQL_SELECT_CONTENT_TYPE_BY_NAME, 
                    Constants.EMPTY_PARAMETER_TYPES, 
                    MutableContentType.class, 
                    new String []{"Id", "Name", "ValueObjectClassName", "PresentationTemplate",
                        "EditTemplate", "ViewTemplate", "IsChildAllowed", "ChildEditTemplate", "IsPreviewAllowed", "ClearEntireCacheIfChanged"});
            
            answer = (MutableContentType[]) getAllHandler
            .select(new Object[] {contentTypeName});
        } catch (DAOException e) {
            // The DAOException is logged by its text and replaced by an IrrecoverableException
            // carrying the same text. Because that exception is thrown without being declared, it
            // is unchecked.
            logger.error(e.toString());
            throw new IrrecoverableException(e.toString());
        }
        // The first row returned is the result.
        return answer[0];
    } 
    /**
     * Gets the content type by the given id.
     * 
     * @param contentTypeId which is the id to filter on
     * @return ContentType
     */    
    public MutableContentType getContentTypeById(int contentTypeId) {
        // A placeholder that is replaced by the first returned row once the select completes.
        MutableContentType answer = new MutableContentType();
        try {
            SelectBeanArrayQueryHandler getAllHandler = new SelectBeanArrayQueryHandler(
                    getContentDataSourceName(), 
                    SQL_SELECT_CONTENT_TYPE_BY_ID, 
                    Constants.EMPTY_PARAMETER_TYPES, 
                    MutableContentType.class, 
                    new String []{"Id", "Name", "ValueObjectClassName", "PresentationTemplate",
                        "EditTemplate", "ViewTemplate", "IsChildAllowed", "ChildEditTemplate", "IsPreviewAllowed", "ClearEntireCacheIfChanged"});
            // The int id is autoboxed into the single parameter, and only the first row of the
            // result is kept.
            answer = ((MutableContentType[]) getAllHandler.select(
                new Object[]{contentTypeId}))[0];
        } catch (DAOException e) {
            logger.error(e.toString());
            throw new IrrecoverableException(e.toString());
        } 
        return answer;
    }
    /**
     * Gets a array of content that match the given attributes
     * 
     * @param attributes the attributes to filter on
     * @param contentTypeName the name of the content type
     * @return the matching content
     */
    public MutableContent[] get(ContentAttribute[] attributes,
            String contentTypeName) throws RecoverableException {
        // Resolves the name to a type through getContentTypeByName and then delegates to the
        // overload that takes the type.
        ContentType type = getContentTypeByName(contentTypeName);
        return get(attributes,(MutableContentType) type);
    }
    /**
     * Gets a array of content that match the given attributes
     * 
     * @param attributes the attributes to filter on
     * @param type the content type
     * @return the matching content
     */
    public MutableContent[] get(ContentAttribute[] attributes,
            MutableContentType type) throws RecoverableException {
        // Both arguments must be non-null; otherwise control falls through to the
        // RecoverableException at the end.
        if (attributes != null && type != null) {
            // Both arrays get one extra slot, which holds the content type id as the last
            // placeholder.
            int[] attributeTypes = new int[attributes.length + 1];
            Object[] attributeValues = new Object[attributes.length + 1];
            // The type's name, not its id, selects which type-specific columns and stubs are used.
            AbstractContentType contentTypeVO = getContentType(type.getName());
            StringBuffer sql = getSelectAllSql(contentTypeVO.getColumnNames());
            sql.append(SQL_WHERE);
            // Each attribute adds "name = ? and ", and the condition on content_type appended
            // after the loop closes the trailing "and". For example, one attribute key="home" on a
            // type named Disclaimer yields "...,name,ny_name,id FROM CMA100.content WHERE key = ?
            // and content_type = ? ORDER BY SORT_ORDER", with values {"home", typeId} and types
            // {VARCHAR, INTEGER}.
            for (int i = 0; i < attributes.length; i++) {
                sql.append(attributes[i].getName()).append(" = ? and ");
                attributeValues[i] = attributes[i].getValue();
                // The JDBC type is looked up from the runtime class of the value in SQL_TYPES.
                attributeTypes[i] = SQL_TYPES.get(
                        attributeValues[i].getClass()).intValue();
            }
            // With an empty attributes array the only filter is the content type.
            sql.append("content_type = ?");
            sql.append(SQL_ORDER_BY_SORT_ORDER);
            attributeValues[attributeValues.length - 1] = new Integer(type
                    .getId());
            attributeTypes[attributeTypes.length - 1] = Types.INTEGER;
            // Only the type-specific stubs are passed here; the called get prepends the common
            // stubs and appends Id, so the stubs line up with the columns of the statement built
            // above.
            return get(sql.toString(), attributeTypes, attributeValues, type
                    .getValueObjectClass(), contentTypeVO
                    .getValueObjectMutatorStubs());
        }
        // Reached when attributes or type is null. The message is logged before the
        // RecoverableException is thrown.
        StringBuffer buffer = new StringBuffer(
                "Failed to get content for content type[");
        buffer.append("].  List of attibutes may be null.");
        String msg = buffer.toString();
        logger.error(msg);
        throw new RecoverableException(msg);
    }
    /**
     * Builds the select statement for the common columns plus the given ones.
     * 
     * @param columnNames the content type specific column names
     */
    protected StringBuffer getSelectAllSql(String[] columnNames) {
        // The result is "SELECT <24 common columns>,<type columns>,id FROM <schema>.content" with
        // no filter, and callers append their own. For PageFootnoteContentType, for example, the
        // tail is ",name,ny_name,id FROM ...".
        StringBuffer sqlStatement = new StringBuffer(SQL_SELECT_CLAUSE);
        for (int i = 0; i < columnNames.length; i++) {
            sqlStatement.append(",").append(columnNames[i]);
            }
            sqlStatement.append(",id").append(SQL_FROM_CLAUSE);
        return sqlStatement;
    }
    /**
     * Runs the given query and fully inflates each content found.
     * 
     * @param sqlStatement
     * @param parameterTypes
     * @param parameterValues
     * @param valueObjectClass
     * @param valueObjectMutatorStubs
     * @return the content found
     */
    protected MutableContent[] get(String sqlStatement,
            int[] parameterTypes, Object[] parameterValues,
            Class valueObjectClass, String[] valueObjectMutatorStubs) {
        try {
            // The combined stubs are derived from the type stubs, so the handler maps the common
            // columns, the type columns and id in the same order that getSelectAllSql selects
            // them.
            SelectBeanArrayQueryHandler handler = new SelectBeanArrayQueryHandler(
                    getContentDataSourceName(), 
                    sqlStatement,
                    parameterTypes, 
                    valueObjectClass, 
                    getAllValueObjectMutatorStubs(valueObjectMutatorStubs));
            MutableContent[] contents = (MutableContent[]) handler.select(parameterValues);
            // Every row is inflated before the array is returned. Each content therefore costs
            // further queries for its texts, tags, related contents and related files.
            for (int i = 0; i < contents.length; i++) {
                fullyInflate(contents[i]);
            }
            return contents;
        } catch (DAOException e) {
            // Any DAOException ends up here, including one raised during inflation, and is
            // rethrown as an IrrecoverableException.
            logger.error(e.toString());
            throw new IrrecoverableException(e.toString());
        }
    }
    /**
     * Combines the common mutator stubs, the given ones and the id stub.
     * 
     * @param contentMutatorStubs
     * @return all mutator stubs
     */
    protected String[] getAllValueObjectMutatorStubs(String[] contentMutatorStubs) {
        String[] allMutatorStubs = null;
        // For a type with four stubs the array has length 24 + 4 + 1 = 29. The common stubs fill
        // indexes 0 to 23, the type stubs start at 29 - 4 - 1 = 24 and fill 24 to 27, and Id goes
        // at 28.
        if (contentMutatorStubs != null && contentMutatorStubs.length > 0) {            
            allMutatorStubs = new String[COMMON_MUTATOR_STUBS.length + contentMutatorStubs.length + 1];
            System.arraycopy(COMMON_MUTATOR_STUBS, 0, allMutatorStubs, 0, COMMON_MUTATOR_STUBS.length);
            System.arraycopy(contentMutatorStubs, 0, allMutatorStubs, 
                    allMutatorStubs.length - contentMutatorStubs.length - 1, contentMutatorStubs.length);
            allMutatorStubs[allMutatorStubs.length - 1] = ID_MUTATOR_STUB;
        } else {
            // With null or empty type stubs, the array holds the 24 common stubs plus Id at index
            // 24.
            allMutatorStubs = new String[COMMON_MUTATOR_STUBS.length + 1];
            System.arraycopy(COMMON_MUTATOR_STUBS, 0, allMutatorStubs, 0, COMMON_MUTATOR_STUBS.length);
            allMutatorStubs[allMutatorStubs.length - 1] = ID_MUTATOR_STUB;
        }
        return allMutatorStubs;
    }
    private void fullyInflate(MutableContent content) throws DAOException {
        // Texts, tags, related contents and related files are loaded in this order, each with its
        // own query on the content id. The DAOException from the related-content and related-file
        // steps propagates to the caller.
        addContentTexts(content);
        addTags(content);
        addRelatedContents(content);
        addRelatedFiles(content);
    }
    /**
     * @param content
     */
    protected void addContentTexts(MutableContent content) {
        // A null content is ignored. Each text found is handed to setContentText one at a time, in
        // the unspecified order of the array from getAllByContentId.
        if (content != null) {
            ContentText[] texts = getAllByContentId(content.getId());
            if (texts != null) {
                for (int i = 0; i < texts.length; i++) {
                    content.setContentText(texts[i]);
                }
            }
        }
    }
    public ContentText[] getAllByContentId(int contentId) {
        // Large texts stay in a fixed-size list. Small texts are copied into an ArrayList because
        // matched entries are removed from it below.
        List large = Arrays.asList(getAllLargeTextByContentId(contentId));
        List small = new ArrayList(Arrays.asList(getAllSmallTextByContentId(contentId)));
        Set mostRecentCollidingItems = new HashSet();
        Set answer = new HashSet();
        // Collects the large texts that also appear among the small ones. The TreeSet, ordered by
        // ContentTextComparator, receives the large texts, and retainAll keeps those that the
        // small list contains.
        TreeSet collidingItems = new TreeSet(new ContentTextComparator());
        collidingItems.addAll(large);
        collidingItems.retainAll(small);
        for (Iterator iterator = collidingItems.iterator(); iterator.hasNext();) {
            ContentText collidingLarge = (ContentText) iterator.next();
            // The equal small entry is located with indexOf and removed. After the loop the small
            // list holds only texts that have no large counterpart.
            int indexOfSmall = small.indexOf(collidingLarge);
            ContentText collidingSmall = (ContentText) small.remove(indexOfSmall);
            // When the comparator ranks the large text below the small one, the small one is kept;
            // on a tie, or otherwise, the large one is kept.
            if (ContentTextComparator.compare(collidingLarge, collidingSmall) < 0) {
                mostRecentCollidingItems.add(collidingSmall);
            } else {
                mostRecentCollidingItems.add(collidingLarge);
            }
        }
        // The chosen versions are added first. HashSet.add leaves an existing equal element in
        // place, so the later additions of large and small texts cannot replace them, and only
        // texts without a counterpart are added from those lists. The returned array has no
        // defined order.
        answer.addAll(mostRecentCollidingItems);
        answer.addAll(large);
        answer.addAll(small);
        return (ContentText[]) answer.toArray(new ContentText[0]);
    }
    /**
     * Gets all the large text items that are related to the given content id.
     * 
     * @param contentId which is the id of the content to get large text items for
     * @return ContentText[] which is the array of large texts
     */
    private ContentText[] getAllLargeTextByContentId(int contentId) {
        try {
            // Binds the content id as the single parameter, and the stub array maps the five
            // large-text columns onto ContentText.
            return (ContentText[]) 
            new SelectBeanArrayQueryHandler(
                    getContentDataSourceName(), 
                    SQL_SELECT_LARGE_TEXT_ALL_BY_CONTENT_ID, 
                    Constants.ID_PARAMETER_TYPE, 
                    ContentText.class,
                    LARGE_TEXT_VALUE_OBJECT_MUTATOR_STUBS)
                .select(new Object[] { new Integer(contentId) });
        } catch (DAOException e) {
            logger.error(e.toString());
            throw new IrrecoverableException(e.toString());
        }
    }
    /**
     * Gets all the small text items that are related to the given content id.
     * 
     * @param contentId which is the id of the content to get small text items for
     * @return ContentText[] which is the array of small texts
     */
    private ContentText[] getAllSmallTextByContentId(int contentId) {
        try {
            // Uses the small-text stub order, which differs from the large-text order because the
            // two queries place text and location at different positions.
            return (ContentText[]) 
            new SelectBeanArrayQueryHandler(
                    getContentDataSourceName(), 
                    SQL_SELECT_SMALL_TEXT_ALL_BY_CONTENT_ID, 
                    Constants.ID_PARAMETER_TYPE,
                    ContentText.class,
                    SMALL_TEXT_VALUE_OBJECT_MUTATOR_STUBS)
                .select(new Object[] { new Integer(contentId) });
        } catch (DAOException e) {
            logger.error(e.toString());
            throw new IrrecoverableException(e.toString());
        }
    }
    /**
     * @param content
     */
    private void addTags(MutableContent content) {
        if (content != null) {
            ContentTag[] contentTags = new ContentTag[0];
            try {
                contentTags = (ContentTag[]) new SelectBeanArrayQueryHandler(
                            getContentDataSourceName(), 
                            SQL_SELECT_CONTENT_TAGS_ALL, 
                            Constants.ID_PARAMETER_TYPE, 
                            ContentTag.class, 
                            new String[] { "ContentId", "TagId", "ContentTypeId" })
                    .select(new Object[] { new Integer(content.getId()) });
            } catch (DAOException e) {
                logger.error(e.toString());
                throw new IrrecoverableException(e.toString());
            }
            // With no links the method returns early, so the tags on the content are left as they
            // were rather than set to an empty array.
            if (contentTags.length == 0) {
                return;
            }
            // Tag ids are gathered in link order and fetched together in one IN query.
            int[] tagIds = new int[contentTags.length];
            for (int i = 0; i < contentTags.length; i++) {
                tagIds[i] = contentTags[i].getTagId();
            }
            // The MutableTag array returned by getBySpecifiedIds is stored on the content as its
            // MetaTag array.
            MetaTag[] tags = getBySpecifiedIds(tagIds);
            content.setTags(tags);
        }
    }

    /**
     * Retrieves all the tags whose id is in the given array.
     *
     * @param   ids of tags we want to retrieve.
     *
     * @return  The MutableTag[] retrieved.
     */
    public MutableTag[] getBySpecifiedIds(int[] ids) {
        // Null or empty input returns an empty array without running a query, so an "in ()" list
        // with no ids is never sent.
        if (ids == null || ids.length == 0) {
            return new MutableTag[0];
        }
        StringBuffer sBuff = new StringBuffer();
        sBuff.append(SQL_SELECT_ALL_SPECIFIED_IDS);
        // Ids are written into the statement text rather than bound. For example, ids {3, 7, 9}
        // give "... WHERE id in (3,7,9) ", and no comma follows the last id.
        for (int i = 0; i < ids.length; i++) {
            sBuff.append(ids[i]);
            if (i < ids.length - 1) {
                sBuff.append(",");
            }
        }
        sBuff.append(") ");
        // No parameter types are passed and the select receives an empty parameter array, since
        // the statement has no placeholders.
        SelectBeanArrayQueryHandler selectAllSpecifiedIdsHandler = new SelectBeanArrayQueryHandler(
                getContentDataSourceName(), sBuff.toString(), null, MutableTag.class,
                new String[] {"CategoryName", "Keyword", "CategoryOrder", "KeywordOrder",
                        "CategoryDisplayName", "KeywordDisplayName", "Id" });
        return get(selectAllSpecifiedIdsHandler, new Object[] {});
    }
    
    
    /**
     * Retrieves a array of Tag using the given handler.
     *
     * @param handler The handler that encapsulates the way to query the
     *            database.
     * @param parameters The array of parameters required by the query.
     *
     * @return The array of the Tag found.
     */
    private MutableTag[] get(SelectBeanArrayQueryHandler handler,
            Object[] parameters) throws IrrecoverableException {
        // A DAOException from the select is logged by its message and rethrown as an
        // IrrecoverableException carrying that message.
        MutableTag[] answer = new MutableTag[0];
        try {
            answer = (MutableTag[])  handler.select(parameters);
        } catch (DAOException e) {
            logger.error(e.getMessage());
            throw new IrrecoverableException(e.getMessage());
        }
        return answer;
    }
    /**
     * @param content
     * @throws DAOException
     */
    private void addRelatedContents(MutableContent content) throws DAOException {
        // A null content is skipped. A DAOException from this select is not caught here and goes
        // to the caller of fullyInflate.
        if (content != null) {
            ContentToContent[] allRelations = (ContentToContent[]) 
                new SelectBeanArrayQueryHandler(
                            getContentDataSourceName(), 
                            SQL_SELECT_ALL_BY_CONTENT_ID_ORDERED, 
                            Constants.ID_PARAMETER_TYPE, 
                            ContentToContent.class, 
                            new String[] { "ContentTypeId", "RelatedContentId", "RelatedContentTypeId", "Order", "Context", "ContentId" })
                    .select(new Object[] { new Integer(content.getId()) });
            
            // With no relations, nothing is set on the content.
            if (allRelations.length == 0) {
                return;
            }
            // Maps each relation context to one related content or to an array of them.
            // inflateRelatedContents fills it, and its entries are copied onto the content at the
            // end.
            Map relatedContents = Collections.synchronizedMap(new HashMap());
            // A TreeSet yields each related content type id once, in ascending order, so each type
            // costs one type lookup and one batch fetch.
            TreeSet contentTypes = new TreeSet();
            for (int i= 0; i < allRelations.length ; i++) {
                contentTypes.add(new Integer(allRelations[i].getRelatedContentTypeId()));
            }
            
            Iterator typesIterator = contentTypes.iterator();
            // Parallel to allRelations: slot j receives the content loaded for relation j, which
            // preserves the context and order of the relation query.
            MutableContent[] mutableContent = new MutableContent[allRelations.length];
            
            while (typesIterator.hasNext()) {
                int contentTypeId = ((Integer) typesIterator.next()).intValue();
                // Sized to all relations. Only the slots whose relation has the current type
                // receive an id; the rest stay 0.
                int[] contentIds = new int[allRelations.length];
                for (int i = 0; i< allRelations.length; i++) {
                    if (allRelations[i].getRelatedContentTypeId() == contentTypeId) {
                        contentIds[i] = allRelations[i].getRelatedContentId();
                    } 
                }
                try {
                    // Loads every related content of the current type at once through ContentDAO,
                    // using the type looked up by its id.
                    MutableContent[] tempContent = (MutableContent []) ContentDAO.getInstance().getByIds(contentIds, getContentTypeById(contentTypeId));
                for (int i= 0; i< tempContent.length; i++) {
                    // A loaded content is placed at every relation whose related id and related
                    // type id both match it, so a content referenced twice fills both slots.
                    for (int j = 0; j < allRelations.length; j++) {
                        if (tempContent[i].getId() == allRelations[j].getRelatedContentId() &&
                                tempContent[i].getContentType().getId() == allRelations[j].getRelatedContentTypeId()) {
                            mutableContent[j] = tempContent[i];
                        }
                    }
                }
                } catch (RecoverableException e) {
                    // A RecoverableException from ContentDAO is logged and converted into an
                    // IrrecoverableException carrying its message.
                    logger.error(e.toString());
                    throw new IrrecoverableException(e.getMessage());
                }
            }
            // Walking the slots in relation order gives each context its entries in the query's
            // order. A slot left null, because no content came back for that relation, is skipped.
            for (int i= 0; i< mutableContent.length; i++){
                if (mutableContent[i] != null) {
                    inflateRelatedContents(relatedContents, allRelations[i].getContext(), mutableContent[i]);
                }
            }

            // Each map value is either a single content or an array, as inflateRelatedContents
            // stores them, and is set on the content with the matching setter.
            Iterator iterator = relatedContents.keySet().iterator();
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                Object value = relatedContents.get(key);
                if (value instanceof MutableContent) {
                    content.setRelatedContent(key, (MutableContent)value);
                } else if (value instanceof MutableContent[]) {
                    content.setRelatedContents(key, (MutableContent[])value);
                } else {
                	// Any other value type is logged and treated as unrecoverable.
                	String msg = "Don't know how to handle this Obj" + value.toString(); 
                	logger.error(msg);
                	throw new IrrecoverableException(msg);
                }
            }
        }
    }

    /**
     * Retrieves all the content articles whose id is in the given array.
     *
     * @param   ids of content articles we want to retrieve.
     *
     * @return  The MutableContent[] retrieved.
     */
    public MutableContent[] getBySpecifiedIds(int[] ids, ContentType type) {
        // Null or empty ids give an empty array without running a query.
        if (ids == null || ids.length == 0) {
            return new MutableContent[0];
        }
        // Builds the same select as get(ContentAttribute[], MutableContentType) but filters by an
        // inline IN list of ids instead of bound attributes. For ids {12, 40} the tail is " where
        // id in (12,40) ".
        AbstractContentType contentTypeVO = getContentType(type.getName());
        StringBuffer sBuff = getSelectAllSql(contentTypeVO.getColumnNames());
        sBuff.append(" where id in (");
        int lastArrayEntry = ids.length - 1;
        for (int i = 0; i < ids.length; i++) {
            sBuff.append(ids[i]);
            if (i < lastArrayEntry) {
                sBuff.append(",");
            }
        }
        sBuff.append(") ");
        // Parameter types and values are null because the ids are part of the statement text.
        // Every content returned is fully inflated by get.
        return get(sBuff.toString(), null, null,type.getValueObjectClass(), 
                contentTypeVO.getValueObjectMutatorStubs());
    }
    
    /**
     * Adds the given content to the map under the given context. A context
     * seen more than once, as well as disclaimers, how-to subjects and page
     * footnotes, is stored as an array.
     * @param relatedContents
     * @param context
     * @param contentToRelate
     */
    @SuppressWarnings("unchecked")
	private void inflateRelatedContents(Map relatedContents, String context, MutableContent contentToRelate) {
        Object value = null;
        // A context that is already present turns its value into a longer array. For example, A is
        // first stored alone, then B makes [A, B], and then C makes [A, B, C].
        if (relatedContents.containsKey(context)) {
            Object obj = relatedContents.get(context);
            MutableContent[] allOldValues = null;
            if (obj instanceof MutableContent[]) {
                allOldValues = (MutableContent[]) obj;
            } else if (obj instanceof MutableContent) {
                allOldValues = new MutableContent[]{(MutableContent) obj};
            } else {
                throw new IrrecoverableException("Unexpected type. Don't know how to handle this");
            }
            // The old entries are copied in order and the new content goes last, so the array
            // order follows the order in which the caller adds contents.
            MutableContent[] answer = new MutableContent[allOldValues.length + 1];
            System.arraycopy(allOldValues, 0, answer, 0, allOldValues.length);
            answer[allOldValues.length] = contentToRelate;
            value = answer;
            
        } else if (contentToRelate instanceof Disclaimer ||
                contentToRelate instanceof HowToSubject || 
                contentToRelate instanceof PageFootnote) {
            // Disclaimers, how-to subjects and page footnotes start as a one-element array even on
            // first sight. addRelatedContents therefore hands them to the content through
            // setRelatedContents.
            value = new MutableContent[] { contentToRelate };
        } else {
            // Any other first content for a context is stored alone, and it stays a single value
            // unless a second content arrives for the same context.
            value = contentToRelate;
        }
        // The new value replaces whatever the context held before.
        relatedContents.put(context, value);
    }
    /**
     * Adds the files related to the given content.
     *
     * @param content
     */
    private void addRelatedFiles(MutableContent content) throws DAOException {
        // A null content is skipped. A DAOException from the link query propagates to the caller.
        if (content != null) {
            ContentToContentFile[] allRelations = (ContentToContentFile[]) 
                new SelectBeanArrayQueryHandler(
                            getContentDataSourceName(), 
                            SQL_SELECT_ALL_BY_CONTENT_ID, 
                            Constants.ID_PARAMETER_TYPE, 
                            ContentToContentFile.class, 
                            new String[] { "ContentTypeId", "ContentFileId", "Context", "ContentId" })
                    .select(new Object[] { new Integer(content.getId()) });

            // With no links, no file query is run and no file is set.
            if (allRelations.length == 0) {
                return;
            }
            // Collects the file ids in link order for one IN query.
            int[] ids = new int[allRelations.length];
            for (int i = 0; i < ids.length; i ++) {
                ids[i] = allRelations[i].getContentFileId();
            }
            ContentFile[] contentFiles = getBySpecifiedIdsForContentFile(ids);
            // For each link, every returned file with the same id is set under that link's
            // context. A link whose file did not come back sets nothing.
            for (int i = 0; i < ids.length; i ++) {
                for (int k = 0; k < contentFiles.length; k ++) {
                    if (contentFiles[k].getId() == allRelations[i].getContentFileId()) {
                        content.setRelatedFile(allRelations[i].getContext(), contentFiles[k]);
                    }
                }
            }
        }
    }
    /**
     * Retrieves all the content files whose id is in the given array.
     *
     * @param   ids of content files we want to retrieve.
     *
     * @return  The ContentFile[] retrieved.
     */
    public ContentFile[] getBySpecifiedIdsForContentFile(int[] ids) {
        // Null or empty ids give an empty array without running a query.
        if (ids == null || ids.length == 0) {
            return new ContentFile[0];
        }
        StringBuffer sBuff = new StringBuffer();
        sBuff.append(SQL_SELECT_ALL_CONTENT_FILE);
        // The id list is written inline; for example, ids {5, 6} give " where CONTENT_FILE_ID in
        // (5,6) ".
        sBuff.append(" where CONTENT_FILE_ID in (");
        for (int i = 0; i < ids.length; i++) {
            sBuff.append(ids[i]);
            if (i < ids.length - 1) {
                sBuff.append(",");
            }
        }
        sBuff.append(") ");
        try {
            // No parameter types are passed and the select gets a null parameter array, as the
            // statement has no placeholders. The twenty stubs follow the twenty columns of
            // SQL_SELECT_ALL_CONTENT_FILE and end with Id for content_file_id.
            SelectBeanArrayQueryHandler handler = new SelectBeanArrayQueryHandler(
                    getContentDataSourceName(), 
                    sBuff.toString(), 
                    null, 
                    ContentFile.class, 
                    new String[] { "Path", "Author", "CreatedUsing", "Keywords", "LinkTitle", "Description",
                            "Shareable", "LanguageId","DivisionId", "ContentGroupId", "CreatedBy", "CreateDate", "LastUpdatedBy", "LastUpdateDate",
                            "Name", "AltText", "ImgUrl", "Status", "IsLive",  "Id"});
            return (ContentFile []) handler.select(null);
        } catch (DAOException e) {
            logger.error(e.getMessage());
            throw new IrrecoverableException(e.getMessage());
        }
    }
    /**
     * @param type the content type name
     * @return the column and mutator description for the content type
     */
    private AbstractContentType getContentType(String type) {
        // Chooses the column and stub description by exact, case-sensitive name match and returns
        // a new instance on every call. An unrecognised or null name gives DefaultContentType.
        if (_FOOTNOTE.equals(type)) {
            return new FootnoteContentType();
        } else if (_SPH.equals(type) || _SPH_SECTION.equals(type)) {
            return new PlanHighlightsContentType();
        } else if (_PAGE_FOOTNOTE.equals(type)) {
            return new PageFootnoteContentType();
        } else if (_DISCLAIMER.equals(type)) {
            return new DisclaimerContentType();
        } else if ( _INVESTMENT_COMPARATIVE_CHART.equals(type)) {
            return new IccContentType();
        } else {
            return new DefaultContentType();
        }        
    }
    /**
     * Describes the columns a content type adds to the common select. getColumnNames and
     * getValueObjectMutatorStubs must keep the same length and order, because the first is
     * appended to the select list and the second to the stub list at matching positions.
     * getParameterTypes gives one JDBC type for each of those columns.
     */
    abstract static class AbstractContentType {
        public abstract String[] getValueObjectMutatorStubs();
        public abstract String[] getColumnNames();
        public abstract int[] getParameterTypes();
    }
    /**
     * Footnotes add name, ny_name and footnote_symbol; the symbol column fills the Symbol stub.
     */
    static class FootnoteContentType extends AbstractContentType {
        @Override
        public String[] getValueObjectMutatorStubs() {
            return new String[]{
                    "Name", "NyName", "Symbol" };
        }
        @Override
        public String[] getColumnNames() {
            return new String[]{
                    "name", "ny_name", "footnote_symbol" };
        }
        @Override
        public int[] getParameterTypes() {
            return new int[]{
                        Types.VARCHAR, Types.VARCHAR, Types.VARCHAR };            
        }        
    }
    /**
     * Used for both summary plan highlights and their sections: a title and a description, each
     * with an ny_ counterpart.
     */
    static class PlanHighlightsContentType extends AbstractContentType {
        @Override
        public String[] getValueObjectMutatorStubs() {
            return new String[]{
                    "Title", "NyTitle", "Description", "NyDescription" };
        }
        @Override
        public String[] getColumnNames() {
            return new String[]{
                    "title", "ny_title", "description", "ny_description" };
        }
        @Override
        public int[] getParameterTypes() {
            return new int[]{
                        Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR };            
        }        
    }
    /**
     * Page footnotes add only name and ny_name, both as VARCHAR.
     */
    static class PageFootnoteContentType extends AbstractContentType {
        @Override
        public String[] getValueObjectMutatorStubs() {
            return new String[]{
                    "Name", "NyName"};
        }
        @Override
        public String[] getColumnNames() {
            return new String[]{
                    "name", "ny_name"};
        }
        @Override
        public int[] getParameterTypes() {
            return new int[]{
                        Types.VARCHAR, Types.VARCHAR};            
        }        
    }
    /**
     * Disclaimers add the same two columns and stubs as page footnotes.
     */
    static class DisclaimerContentType extends AbstractContentType {
        @Override
        public String[] getValueObjectMutatorStubs() {
            return new String[]{
                    "Name", "NyName"};
        }
        @Override
        public String[] getColumnNames() {
            return new String[]{
                    "name", "ny_name"};
        }
        @Override
        public int[] getParameterTypes() {
            return new int[]{
                        Types.VARCHAR, Types.VARCHAR};            
        }        
    }
    /**
     * Returns the same four columns, stubs and types as DefaultContentType.
     */
    static class IccContentType extends AbstractContentType {
        @Override
        public String[] getValueObjectMutatorStubs() {
            return new String[]{
                    "Name", "NyName", "Title", "NyTitle"};
        }
        @Override
        public String[] getColumnNames() {
            return new String[]{
                    "name", "ny_name", "title", "ny_title"};
        }
        @Override
        public int[] getParameterTypes() {
            return new int[]{
                        Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR};            
        }        
    }
    /**
     * Fallback for any name that getContentType does not recognise: a name and a title, each with
     * an ny_ counterpart.
     */
    static class DefaultContentType extends AbstractContentType {
        @Override
        public String[] getValueObjectMutatorStubs() {
            return new String[]{
                    "Name", "NyName", "Title", "NyTitle"};
        }
        @Override
        public String[] getColumnNames() {
            return new String[]{
                    "name", "ny_name", "title", "ny_title"};
        }
        @Override
        public int[] getParameterTypes() {
            return new int[]{
                        Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR};            
        }        
    }

    /**
     * Table for the content-group file query below. Its schema prefix is read when SQL_SELECT_ALL
     * is initialized.
     */
    private static final String TABLE_NAME = "content_file";

    /**
     * Unlike SQL_SELECT_ALL_CONTENT_FILE, this also selects live_content_amended_ts, giving 21
     * columns that match METHOD_NAMES in order.
     */
    private static final String SQL_SELECT_ALL =
        "SELECT path, author, created_using, keywords, link_title, description, "
        + "shareable, lang_id, div_id, content_group_id, created_by, create_date, "
        + "last_updated_by, last_updated_ts, name, alt_text, img_url," 
        + "status, is_live,live_content_amended_ts, content_file_id  FROM " + getContentSchemaName()
        + "." + TABLE_NAME;

    /**
     * Adds a single bound content group id and sorts the files by name.
     */
    private static final String SQL_SELECT_BY_CONTENT_GROUP_ID =
        SQL_SELECT_ALL
        + " WHERE content_group_id = ? order by name";
    
    /**
     * One INTEGER placeholder, for the content group id.
     */
    private static final int[] ID_PARAMETER_TYPE = new int[] { java.sql.Types.INTEGER };
    /**
     * LiveContent is the 20th stub and pairs with live_content_amended_ts; Id stays last and pairs
     * with content_file_id.
     */
    private static final String[] METHOD_NAMES = {
        "Path", "Author", "CreatedUsing", "Keywords", "LinkTitle", "Description", 
        "Shareable", "LanguageId","DivisionId", "ContentGroupId", "CreatedBy", "CreateDate", "LastUpdatedBy", "LastUpdateDate",
        "Name", "AltText", "ImgUrl", "Status", "IsLive","LiveContent", "Id"};

    public ContentFile[] getByContentGroupId(int contentGroupId){
        ContentFile[] answer = new ContentFile[0];
        try {
            SelectBeanArrayQueryHandler getByContentGroupIdHandler =
                new SelectBeanArrayQueryHandler(
                    getContentDataSourceName(), 
                    SQL_SELECT_BY_CONTENT_GROUP_ID, 
                    ID_PARAMETER_TYPE,
                    ContentFile.class, METHOD_NAMES);
    
            // Binds the group id as the only parameter; files come back ordered by name.
            answer = (ContentFile[]) getByContentGroupIdHandler
                .select(new Object[] {new Integer(contentGroupId)});
        } catch (DAOException e) {
            // Both the message and the detail of the DAOException are logged, but only the message
            // goes into the IrrecoverableException.
            logger.error(e.getMessage());
            logger.error(e.getDetail());
            throw new IrrecoverableException(e.getMessage());
        } 
        return answer;
    }    
}
