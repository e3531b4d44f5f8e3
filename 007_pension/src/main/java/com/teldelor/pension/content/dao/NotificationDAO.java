/*
 * Saves notifications through CommonContentDAO, using a single instance built when the class
 * loads. Four parallel arrays drive the mapping: column names, JDBC types, bean property stubs,
 * and the value array built from the notification. set rejects any other content type with a
 * logged RecoverableException. Otherwise it updates content that has a unique id and inserts
 * content that has none.
 */
package com.teldelor.pension.content.dao;

import java.sql.Types;

import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.view.MutableContent;
import com.teldelor.pension.content.view.MutableNotification;

import org.apache.log4j.Logger;

/**
 * Data access object for notifications.
 */
public class NotificationDAO extends CommonContentDAO {
    private static final Logger logger = Logger.getLogger(NotificationDAO.class);

    /**
     * One VARCHAR per field, in the same positions as the names and stubs; changing the length of
     * any one array without the others breaks the index alignment.
     */
    private static final int[] PARAMETER_TYPES = new int[] { Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR };

    private static final String[] VALUE_OBJECT_MUTATOR_STUBS = new String[] { "Name", "NyName", "Title", "NyTitle" };

    /**
     * The trailing comma after "ny_title" is legal in a Java array initializer and adds no
     * element, so this array still has four entries.
     */
    private static final String[] COLUMN_NAMES = new String[] { "name", "ny_name", "title", "ny_title", };

    /**
     * Created after the arrays it hands to the constructor, because static initializers run top to
     * bottom.
     */
    private static final NotificationDAO INSTANCE = new NotificationDAO();

    /**
     * Get singleton instance for this class.
     * 
     * @return NotificationDAO
     */
    public static NotificationDAO getInstance() {
        return INSTANCE;
    }

    /**
     * @see CommonContentDAO#set
     */
    @Override
    public MutableContent set(MutableContent content) throws RecoverableException {
        // Checking the type here makes the later casts to MutableNotification safe; null fails
        // this check and is reported, not dereferenced.
        if (isValid(content)) {
            MutableContent updatedContent = null;

            // The unique id alone decides between updating a stored row and inserting a new one.
            if (content.hasUniqueId()) {
                updatedContent = update(content,
                        getParameterValuesForUpdate((MutableNotification) content));
            } else {
                updatedContent = insert(content,
                        getParameterValuesForInsert((MutableNotification) content));
            }
            return updatedContent;
        }

        StringBuffer msg = new StringBuffer("Failed to set - content[\n");
        msg.append(content);
        msg.append("\n] is not supported by ");
        msg.append(this.getClass().getName());
        // Logs at error level with the same text it throws, so the log and the exception message
        // match.
        logger.error(msg.toString());
        throw new RecoverableException(msg.toString());
    }

    private boolean isValid(MutableContent content) {
        return (content instanceof MutableNotification);
    }

    /**
     * Values follow column order: index 0 getName to "name", 1 getNyName to "ny_name", 2 getTitle
     * to "title", 3 getNyTitle to "ny_title"; swapping two getters would store a title as a name.
     */
    private Object[] getParameterValuesForUpdate(MutableNotification Notification) {
        // order of values must be consist with table column sequence.
        return new Object[] { Notification.getName(), Notification.getNyName(), Notification.getTitle(),
                Notification.getNyTitle() };
    }

    /**
     * Identical to the update builder; a change to one must be copied into the other.
     */
    private Object[] getParameterValuesForInsert(MutableNotification Notification) {
        // order of values must be consist with table column sequence.
        return new Object[] { Notification.getName(), Notification.getNyName(), Notification.getTitle(),
                Notification.getNyTitle() };
    }

    //
    // private constructor
    //
    private NotificationDAO() {
        super(COLUMN_NAMES, PARAMETER_TYPES, VALUE_OBJECT_MUTATOR_STUBS, MutableNotification.class);
    }

}
