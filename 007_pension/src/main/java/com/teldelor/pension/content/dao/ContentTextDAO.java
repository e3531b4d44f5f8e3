package com.teldelor.pension.content.dao;

import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.util.ContentTextComparator;
import com.teldelor.pension.content.view.ContentText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.apache.log4j.Logger;

/**
 * ContentTextDAO manages text based content items. This DAO abstracts
 * the structure of two SQL tables that each manage text. Text longer than
 * UPPER_LIMIT_FOR_SMALL_TEXT characters is stored in the large text table,
 * other text in the small text table.
 * 
 * @see com.teldelor.pension.content.view.ContentText
 * 
 */
public class ContentTextDAO
{
    private static final Logger logger = Logger.getLogger(ContentTextDAO.class);

    /**
     * The maximum number of characters allowed to be held in the small text table.
     */
    public static final int UPPER_LIMIT_FOR_SMALL_TEXT = 4000;

    private static final ContentTextDAO INSTANCE = new ContentTextDAO();

    private ContentTextLargeDAO largeTextDao = ContentTextLargeDAO.getInstance();

    private ContentTextSmallDAO smallTextDao = ContentTextSmallDAO.getInstance();

    public static ContentTextDAO getInstance()
    {
        return INSTANCE;
    }

    /**
     * Retrieves all content text for the specified content id.
     * 
     * @param contentId Id of the content text to find.
     * @return An array of content text found. 
     * @throws IrrecoverableException Will be thrown for database errors while
     * finding content text.
     */
    public ContentText[] getAllByContentId(int contentId)
    {
        // large is only read, so the fixed-size list view is enough. small is copied into an
        // ArrayList because colliding items are removed from it below.
        List large = Arrays.asList(this.largeTextDao.getAllByContentId(contentId));
        List small = new ArrayList(Arrays.asList(this.smallTextDao.getAllByContentId(contentId)));
        
        // in the event there is a collision between large & small text items, keep
        // only the more recent item of a colliding pair in the yield set.
        Set mostRecentCollidingItems = new HashSet();
        Set answer = new HashSet();

        // The TreeSet orders its items with ContentTextComparator. However, retainAll keeps an
        // item only when small contains it, and that test uses ContentText.equals.
        TreeSet collidingItems = new TreeSet(new ContentTextComparator());
        collidingItems.addAll(large);
        collidingItems.retainAll(small);
        
        for (Iterator iterator = collidingItems.iterator(); iterator.hasNext();)
        {
            ContentText collidingLarge = (ContentText) iterator.next();
            // retainAll kept only items present in small, so indexOf finds a match here. Removing
            // the match keeps small from contributing that item a second time.
            int indexOfSmall = small.indexOf(collidingLarge);
            ContentText collidingSmall = (ContentText) small.remove(indexOfSmall);
            // A negative result picks the small item; zero or a positive result keeps the large
            // one.
            if (ContentTextComparator.compare(collidingLarge, collidingSmall) < 0)
            {
                mostRecentCollidingItems.add(collidingSmall);
            }
            else
            {
                mostRecentCollidingItems.add(collidingLarge);
            }
        }

        // The more recent items go in first: a HashSet keeps the item it already holds, so the
        // equal large item that follows is not added over a more recent small one.
        answer.addAll(mostRecentCollidingItems);
        answer.addAll(large);
        answer.addAll(small);

        // The array follows the HashSet's iteration order, not any sort order.
        return (ContentText[]) answer.toArray(new ContentText[0]);
    }

    /**
     * Retrieves a <code>ContentText</code> object based on
     * its id and context attributes. If no such object exists,
     * a null value will be returned.
     * 
     * @param contentId Id of the content text to find.
     * @param context Context of the content text to find.
     * @return The <code>ContentText</code> object found,
     * or null if none is found.
     * @throws IrrecoverableException Will be thrown for database errors.
     */
    public ContentText getByContentIdAndContext(int contentId, String context)
    {
        // Both tables are read because either may hold the text. When both hold it, the same rule
        // applies as above and ties go to large. When neither holds it, the result is null.
        ContentText largeContent = this.largeTextDao.getByContentIdAndCentext(contentId, context);
        ContentText smallContent = this.smallTextDao.getByContentIdAndCentext(contentId, context);
        ContentText answer = null;

        if (largeContent != null)
        {
            if (smallContent != null)
            {
                if (ContentTextComparator.compare(largeContent, smallContent) < 0)
                {
                    answer = smallContent;
                }
                else
                {
                    answer = largeContent;
                }
            }
            else
            {
                answer = largeContent;
            }
        }
        else if (smallContent != null)
        {
            answer = smallContent;
        }

        return answer;
    }

    /**
     * Set a content text.
     * 
     * The content text is created in the persistent store if no record
     * exists for the content id and context of the content text given.
     * 
     * @param contentText Content text to be set.
     * @return <code>ContentText</code> Returns the content text object that was set.
     * @throws RecoverableException 
     */
    public ContentText set(ContentText contentText) throws RecoverableException
    {
        if (contentText != null)
        {
            // Null or whitespace-only text writes nothing and removes nothing; the object is still
            // returned.
            if (contentText.getText()!=null && contentText.getText().trim().length()>0)
            {
                // Length is measured on the untrimmed text, so 4000 characters go to the small
                // table and 4001 to the large one.
                if (contentText.getText().length() > UPPER_LIMIT_FOR_SMALL_TEXT)
                {
                    // The write comes first and the copy in the other table is deleted after. If
                    // that delete fails, the text stays stored, and reads then choose between the
                    // two rows.
                    this.largeTextDao.set(contentText);
        
                    ContentText smallContentText = this.smallTextDao.getByContentIdAndCentext(contentText.getId(), contentText.getContext());
        
                    if (smallContentText != null)
                    {
                        this.smallTextDao.remove(contentText.getId(), contentText.getContext());
                    }
        
                }
                else
                {
                    this.smallTextDao.set(contentText);
        
                    ContentText largeContentText = this.largeTextDao.getByContentIdAndCentext(contentText.getId(), contentText.getContext());
        
                    if (largeContentText != null)
                    {
                        this.largeTextDao.remove(contentText.getId(), contentText.getContext());
                    }
        
                }
            }
        }
        else
        {
            logger.error ("Cannot perform on a null object");
            throw new RecoverableException("Cannot perform on a null object");
        }
        return contentText;
    }

    /**
     * Remove content text with the specified content id and context.
     * 
     * @param contentId Id of the content text to remove.
     * @param context Context of the content text to remove.
     * @throws IrrecoverableException Will be thrown for database errors.
     */
    public void remove(int contentId, String context)
    {

        // Both tables are cleared because the caller cannot tell which one holds the text.
        this.smallTextDao.remove(contentId, context);
        this.largeTextDao.remove(contentId, context);
    }

    /**
     * Remove all content text with specified content id.
     * 
     * @param contentId Id of the content text to remove.
     * @throws IrrecoverableException Will be thrown for database errors.
     */
    public void removeAllByContentId(int contentId)
    {

        this.smallTextDao.removeAllByContentId(contentId);
        this.largeTextDao.removeAllByContentId(contentId);
    }

    private ContentTextDAO()
    {
    }
}
