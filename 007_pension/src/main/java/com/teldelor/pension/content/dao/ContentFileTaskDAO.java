package com.teldelor.pension.content.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SQLDeleteHandler;
import com.pelrofen.dao.jdbc.SQLInsertHandler;
import com.pelrofen.dao.jdbc.SelectBeanArrayQueryHandler;
import com.teldelor.pension.content.IrrecoverableException;
import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.view.ContentFileTask;

import java.sql.Types;

import org.apache.log4j.Logger;

/**
 * The DAO class to manipulate content file task items.
 */
public class ContentFileTaskDAO extends BaseContentDAO {

    private static final Logger logger = Logger.getLogger(ContentFileTaskDAO.class);

    private final static int[] ALL_PARAMETER_TYPES = new int[] { Types.INTEGER,
            Types.INTEGER, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR,
            Types.VARCHAR, Types.VARCHAR,Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR};

    private static final int[] ID_PARAMETER_TYPE = new int[] { Types.INTEGER };

    private static final int[] PATH_PARAMETER_TYPE = new int[] { Types.VARCHAR };

    /**
     * The name of database table pointed to by this DAO.
     */
    private static final String TABLE_NAME = "content_file_task";

    /**
     * The SQL statement to select all content file tasks.
     */
    private static final String SQL_SELECT_ALL =
        "SELECT content_file_task_id, content_file_image_id, " +
        "file_name, file_path," +
        "action_cd, host_name, port_no, transmission_user_id, " +
        "transmission_password, project_path, repository_path, transmission_type  FROM "
            + getContentSchemaName() + "." + TABLE_NAME;

    /**
     * The SQL statement to sort content_file_task list.
     */
    private static final String SQL_SELECT_ALL_ORDERED = SQL_SELECT_ALL
            + " order by content_file_task_id";

    /**
     * The SQL statement to select a content_file_task item by its id.
     */
    private static final String SQL_SELECT_BY_ID = SQL_SELECT_ALL
            + " WHERE content_file_task_id = ?";

    /**
     * The SQL statement to select a content_file_task item by its file path.
     */
    private static final String SQL_SELECT_BY_FILEPATH = SQL_SELECT_ALL
            + " WHERE file_path = ?";

    /**
     * The SQL statement to insert a file task into db.
     */
    private static final String SQL_INSERT = "INSERT INTO " + getContentSchemaName() + "."
            + TABLE_NAME + " (content_file_task_id, content_file_image_id, file_name, file_path, "
            + "action_cd, host_name, port_no, transmission_user_id, transmission_password, "
            + "project_path, repository_path, transmission_type) "
            + "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

    private static final String SQL_DELETE = "DELETE FROM " + getContentSchemaName() + "."
            + TABLE_NAME + " WHERE content_file_task_id = ?";

    private static final String SQL_DELETE_ALL = "DELETE FROM " + getContentSchemaName() + "."
            + TABLE_NAME;

    private static final String[] METHOD_NAMES = new String[] { "contentFileTaskId",
            "contentFileImageId", "fileName", "filePath", "actionCd", "hostName", "portNo",
            "transmissionUserid", "transmissionPassword", "projectPath", "repositoryPath",
            "transmissionType" };

    private static final ContentFileTaskDAO INSTANCE = new ContentFileTaskDAO();

    private SelectBeanArrayQueryHandler getAllHandler;

    private SelectBeanArrayQueryHandler getByIdHandler;

    private SelectBeanArrayQueryHandler getByPathHandler;

    private SQLInsertHandler insertHandler;

    private SQLDeleteHandler deleteByContentIdHandler;

    private SQLDeleteHandler deleteAllHandler;

    private ContentFileTaskDAO() {
        super();
        getAllHandler = new SelectBeanArrayQueryHandler(getContentDataSourceName(),
                SQL_SELECT_ALL, Constants.EMPTY_PARAMETER_TYPES, ContentFileTask.class, METHOD_NAMES);
        getByPathHandler = new SelectBeanArrayQueryHandler(getContentDataSourceName(),
                SQL_SELECT_BY_FILEPATH, PATH_PARAMETER_TYPE, ContentFileTask.class, METHOD_NAMES);
        getByIdHandler = new SelectBeanArrayQueryHandler(getContentDataSourceName(),
                SQL_SELECT_BY_ID, ID_PARAMETER_TYPE, ContentFileTask.class, METHOD_NAMES);
        insertHandler = new SQLInsertHandler(getContentDataSourceName(), SQL_INSERT,
                ALL_PARAMETER_TYPES);
        deleteByContentIdHandler = new SQLDeleteHandler(getContentDataSourceName(), SQL_DELETE,
                ID_PARAMETER_TYPE);
        deleteAllHandler = new SQLDeleteHandler(getContentDataSourceName(), SQL_DELETE_ALL,
                Constants.EMPTY_PARAMETER_TYPES);
    }

    /**
     * Gets the instance of this DAO.
     * 
     * @return The instance of this DAO.
     */
    public static ContentFileTaskDAO getInstance() {
        return INSTANCE;
    }

    /**
     * Gets all content file tasks.
     * 
     * @return An array containing all retrieved content file tasks.
     * @throws IrrecoverableException Thrown if any problem occurs during retrieving data from
     *             database.
     */
    public ContentFileTask[] getAll() {
        ContentFileTask[] answer = new ContentFileTask[] {};

        try {
            answer = (ContentFileTask[]) getAllHandler.select(new Object[0]);
        } catch (DAOException e) {
            StringBuffer buf = new StringBuffer();
            buf.append("Cannot get all files in Content File Task ");
            buf.append(e.getDetail());
            logger.error(buf.toString());
            throw new IrrecoverableException(e.getMessage());
        }
        return answer;
    }

    /**
     * Gets the content file task from database by its id.
     * 
     * @param id The id of content_file_task to be retrieved.
     * @return The content file task from database.
     * @throws IrrecoverableException Thrown if any problem occurs during retrieving data from
     *             database.
     * @throws IllegalStateException Thrown if duplicate file id's found.
     */
    public ContentFileTask getById(int id) {
        ContentFileTask answer = null;

        try {
            ContentFileTask[] result = (ContentFileTask[]) getByIdHandler
                .select(new Object[] { new Integer(id) });
            if (result.length == 1) {
                answer = result[0];
            } else if (result.length > 1) {
                String msg = "Cannot get Content File Task by Id: " + id;
                logger.error(msg);

                StringBuffer stateExceptionText = new StringBuffer();
                stateExceptionText.append("Unexpected number of rows.");
                stateExceptionText.append("\n\tDataSource name: ");
                stateExceptionText.append(getContentDataSourceName());
                stateExceptionText.append("\n\tSQL statement: ");
                stateExceptionText.append(SQL_SELECT_BY_ID);
                stateExceptionText.append("\n\tid: ");
                stateExceptionText.append(id);
                throw new IllegalStateException(stateExceptionText.toString());
            }
        } catch (DAOException e) {
            StringBuffer buf = new StringBuffer();
            buf.append(e.getMessage());
            buf.append(". ");
            buf.append(e.getDetail());
            logger.error(buf.toString());
            throw new IrrecoverableException(e.getMessage());
        }
        return answer;
    }

    /**
     * Gets the content file tasks from database by their path.
     * 
     * @param path The path of content_file_task to be retrieved.
     * @return The content_file_task items from database.
     * @throws IrrecoverableException Thrown if any problem occurs during retrieving data from
     *             database.
     */
    public ContentFileTask[] getByPath(String path) {
        ContentFileTask[] fileTaskForPath = null;

        try {
            fileTaskForPath = (ContentFileTask[]) getByPathHandler
                .select(new Object[] { path });
        } catch (DAOException e) {
            StringBuffer buf = new StringBuffer();
            buf.append("Cannot get all files in Content File Task. ");
            buf.append(e.getDetail());
            logger.error(buf.toString());
            throw new IrrecoverableException(e.getMessage());
        }
        return fileTaskForPath;
    }

    /**
     * Inserts a new content file task into database.
     * 
     * @param contentFileTask content file task to be inserted.
     * @return Inserted object.
     * @throws RecoverableException Thrown if the given content file task is null.
     * @throws IrrecoverableException Thrown if any problem occurs during inserting data to database.
     */
    public ContentFileTask create(ContentFileTask contentFileTask) throws RecoverableException {
        if (contentFileTask == null) {
            String msg = "Failed to create file task.  Content file task is null.";
            logger.error(msg);
            throw new RecoverableException(msg);
        }

        try {
            // getting a new id for file task
            contentFileTask
                .setContentFileTaskId(UniqueIdDAO.getInstance().getNextId(
                    "SEQ_CONTENT_FILE_TASK"));

            int insertCount = insertHandler.insert(getAsParameters(contentFileTask));
            if (insertCount != 1) {
                StringBuffer buffer = new StringBuffer(
                    "Failed to create file. Unexpected number of rows. DataSource[");
                buffer.append(getContentDataSourceName());
                buffer.append("] SQL statement[");
                buffer.append(SQL_INSERT);
                buffer.append("] content file id[");
                buffer.append(contentFileTask.getContentFileTaskId());
                buffer.append("] number of rows[");
                buffer.append(insertCount);

                String msg = buffer.toString();
                logger.error(msg);
                throw new IllegalStateException(msg);
            }
            return this.getById(contentFileTask.getContentFileTaskId());
        } catch (DAOException e) {
            StringBuffer buf = new StringBuffer();
            buf.append(e.getMessage());
            buf.append(". ");
            buf.append(e.getDetail());
            logger.error(buf.toString());
            throw new IrrecoverableException(e.getMessage());
        }
    }

    private Object[] getAsParameters(ContentFileTask contentFileTask) {
        return new Object[] { new Integer(contentFileTask.getContentFileTaskId()),
                new Integer(contentFileTask.getContentFileImageId()),
                contentFileTask.getFileName(), contentFileTask.getFilePath(),
                contentFileTask.getActionCd(),
                contentFileTask.getHostName(), contentFileTask.getPortNo(),
                contentFileTask.getTransmissionUserID(), contentFileTask.getTransmissionPassword(),
                contentFileTask.getProjectPath(), contentFileTask.getRepositoryPath(), contentFileTask.getTransmissionType()};
    }

    /**
     * Removes a content file task from database.
     * 
     * @param id Id of content file task to be removed.
     * @throws IrrecoverableException Thrown if any problem occurs during removing data from
     *             database.
     */
    public void remove(int id) {
        try {
            this.deleteByContentIdHandler.delete(new Object[] { new Integer(id) });
        } catch (DAOException e) {
            StringBuffer msg = new StringBuffer();
            msg.append("Cannot remove Content File Task by Id: ");
            msg.append(id);
            msg.append(". ");
            msg.append(e.getDetail());
            logger.error(msg.toString());
            throw new IrrecoverableException(e.getMessage());
        }
    }

    /**
     * Removes all content file tasks from database.
     */
    public void removeAll() {
        try {
            this.deleteAllHandler.delete(new Object[0]);
        } catch (DAOException e) {
            StringBuffer msg = new StringBuffer();
            msg.append("Cannot remove all the Content File Tasks. ");
            msg.append(e.getDetail());
            logger.error(msg.toString());
            throw new IrrecoverableException(e.getMessage());
        }
    }

}
