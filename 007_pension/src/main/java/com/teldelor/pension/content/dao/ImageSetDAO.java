package com.teldelor.pension.content.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SQLDeleteHandler;
import com.pelrofen.dao.jdbc.SQLInsertHandler;
import com.pelrofen.dao.jdbc.SQLUpdateHandler;
import com.pelrofen.dao.jdbc.SelectBeanArrayQueryHandler;
import com.teldelor.pension.content.IrrecoverableException;
import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.valueobject.ImageSet;
import com.teldelor.pension.content.view.ContentFile;
import com.teldelor.pension.content.view.MutableImageSet;

import java.sql.Types;

import org.apache.log4j.Logger;

/**
 * This class provides DAO services to ImageSet.
 */
public class ImageSetDAO extends BaseContentDAO
{
    /**
     * A right image id equal to this means the set has no right image, so fullyInflate skips its
     * lookup.
     */
    private static final int NOT_ASSIGNED = 0;

    private static final Logger logger = Logger.getLogger(ImageSetDAO.class);

    // parameter types for the insert statement
    private static final int[] ALL_PARAMETER_TYPES = new int[] { Types.INTEGER, Types.INTEGER,
            Types.INTEGER, Types.INTEGER, Types.INTEGER };
    // parameter types for the update statement
    private static final int[] UPDATE_PARAMETER_TYPES = new int[] { Types.INTEGER, Types.INTEGER,
            Types.INTEGER, Types.INTEGER, Types.INTEGER };
    // object bean mutator names
    private static final String[] METHOD_NAMES = new String[] { "TopImageId", "BottomImageId",
            "RightImageId", "Order", "ContentId" };

    // Table names
    private static final String TABLE_NAME = "image_set";
    /**
     * Resolved once when the class loads, so every SQL string below is built with the schema name
     * current at that moment.
     */
    private static final String FULL_TABLE_NAME = getContentSchemaName() + "." + TABLE_NAME;

    // all column names
    private static final String TOP_NAME = "top";
    private static final String BOTTOM_NAME = "bottom";
    private static final String RIGHT_NAME = "right";
    private static final String ORDER_NAME = "order";
    private static final String CONTENT_ID_NAME = "content_id";
    /**
     * Column order top, bottom, right, order, content_id matches METHOD_NAMES and the values from
     * getAllParameters; keep the three in step.
     */
    private static final String ALL_COLUMN_NAMES = TOP_NAME + ", " + BOTTOM_NAME + ", " + RIGHT_NAME + ", "
            + ORDER_NAME + ", " + CONTENT_ID_NAME;

    // WHERE conditions
    private static final String ID_CONDITION = CONTENT_ID_NAME + " = ?";
    private static final String ORDER_CONDITION = ORDER_NAME + " = ?";
    /**
     * A row is addressed by its position (order) within a content id, so update touches at most
     * that one slot.
     */
    private static final String ORDER_AND_ID_CONDITION = ORDER_CONDITION + " AND " + ID_CONDITION;

    // Base SQL statements
    private static final String SQL_SELECT_ALL = "SELECT " + ALL_COLUMN_NAMES + "  FROM " + FULL_TABLE_NAME;
    private static final String SQL_SELECT_ALL_BY_CONTENT_ID = SQL_SELECT_ALL + " WHERE "
            + ID_CONDITION;

    // ordering
    private static final String ORDER_BY = " ORDER BY " + ORDER_NAME + " ";

    // composed SQL statements
    private static final String SQL_SELECT_ALL_BY_CONTENT_ID_ORDERED = SQL_SELECT_ALL_BY_CONTENT_ID
            + ORDER_BY;

    /**
     * Five placeholders, bound in ALL_COLUMN_NAMES order.
     */
    private static final String SQL_INSERT = "INSERT INTO " + FULL_TABLE_NAME + " (" + ALL_COLUMN_NAMES
            + ") VALUES (?, ?, ?, ?, ?)";
    /**
     * SET binds top, bottom, right, then WHERE binds order and content_id, the same positions
     * getAllParameters yields.
     */
    private static final String SQL_UPDATE = "UPDATE " + FULL_TABLE_NAME + "   SET " + TOP_NAME
            + " = ?, " + "      " + BOTTOM_NAME + " = ?, " + "       " + RIGHT_NAME + " = ? " + " WHERE "
            + ORDER_AND_ID_CONDITION;

    /**
     * Removes every image set belonging to one content id.
     */
    private static final String SQL_DELETE_ALL = "DELETE FROM " + FULL_TABLE_NAME + " WHERE "
            + ID_CONDITION;

    /**
     * Declared after all the SQL constants because static fields initialize in textual order;
     * placed earlier, the constructor would see FULL_TABLE_NAME and the strings built from it
     * still null.
     */
    private static final ImageSetDAO INSTANCE = new ImageSetDAO();

    private SelectBeanArrayQueryHandler getAllHandler = null;
    private SelectBeanArrayQueryHandler getAllByContentIdHandler = null;
    private SQLInsertHandler insertHandler = null;
    private SQLUpdateHandler updateHandler = null;
    private SQLDeleteHandler deleteHandler = null;

    /**
     * Handlers are built once for the singleton, all against the content data source.
     */
    private ImageSetDAO()
    {
        getAllHandler = new SelectBeanArrayQueryHandler(getContentDataSourceName(),
                SQL_SELECT_ALL, Constants.EMPTY_PARAMETER_TYPES, MutableImageSet.class,
                METHOD_NAMES);
        // Sets come back sorted by their order column.
        getAllByContentIdHandler = new SelectBeanArrayQueryHandler(getContentDataSourceName(),
                SQL_SELECT_ALL_BY_CONTENT_ID_ORDERED, Constants.ID_PARAMETER_TYPE, MutableImageSet.class,
                METHOD_NAMES);
        updateHandler = new SQLUpdateHandler(getContentDataSourceName(),
                SQL_UPDATE, UPDATE_PARAMETER_TYPES);
        insertHandler = new SQLInsertHandler(getContentDataSourceName(),
                SQL_INSERT, ALL_PARAMETER_TYPES);
        deleteHandler = new SQLDeleteHandler(getContentDataSourceName(),
                SQL_DELETE_ALL, Constants.ID_PARAMETER_TYPE);
    }

    /**
     * Use this method to get a handle of this instance of the DAO.
     *
     * @return the instance of the DAO
     */
    public static ImageSetDAO getInstance()
    {
        return INSTANCE;
    }

    /**
     * Use this method to get all {@link ImageSet ImageSets}.
     *
     * @return an array of {@link ImageSet ImageSets}.
     */
    public ImageSet[] getAll()
    {
        return get(getAllHandler, getParameters());
    }

    /**
     * Use this method to get all {@link ImageSet ImageSets} belong to a {@link Content}.
     *
     * @param contentId a {@link Content Content's} unique id
     * @return an array of {@link ImageSet ImageSets}.
     */
    public ImageSet[] getAllByContentId(int contentId)
    {
        return get(getAllByContentIdHandler, getParameters(contentId));
    }

    /**
     * Use this method to persist a {@link ImageSet}. This method can also be used to create a new
     * {@link ImageSet} for a {@link Content Content's} unique id
     *
     * @param imageSet the object to be persisted.
     * @return MutableImageSet which is the given parameter.
     * @exception RecoverableException is thrown when a null object is passed in.
     * @exception IrrecoverableException is thrown for any unexcepted exception.
     */
    public MutableImageSet set(MutableImageSet imageSet) throws RecoverableException
    {
        // Upsert: update by (order, content id) first and insert only if no row matched. A null
        // argument gives RecoverableException; an insert not reporting exactly one row, more than
        // one updated row, or any DAOException gives IrrecoverableException.
        if (imageSet == null)
        {
            logger.error("Cannot perform on a null object");
            throw new RecoverableException("Cannot perform on a null object");
        }
        try
        {
            int numberOfRowsUpdated = update(imageSet);
            if (numberOfRowsUpdated == 0)
            {
                int rowsInserted = insert(imageSet);
                if (rowsInserted != 1)
                {
                    StringBuffer buff = new StringBuffer();
                    buff.append("Inconsistent data during insert of ");
                    buff.append(imageSet.getContentId());
                    buff.append(" with the return value of ");
                    buff.append(rowsInserted);
                    logger.error(buff.toString());
                    throw new IrrecoverableException(buff.toString());
                }
            }
            else if (numberOfRowsUpdated > 1)
            {
                String errorString = "More than one row has been updated for "
                        + imageSet.getContentId();
                logger.error(errorString);
                throw new IrrecoverableException(errorString);
            }
            return imageSet;
        }
        catch (DAOException e)
        {
            logger.error(e.toString());
            throw new IrrecoverableException(e.toString());
        }
    }

    /**
     * This method is used remove the {@link ImageSet ImageSets} that matched the selection criteria
     */
    public void remove(int id)
    {
        try
        {
            // The deleted row count is not checked, so an id with no image sets is not an error.
            deleteHandler.delete(new Object[] { new Integer(id) });
        }
        catch (DAOException e)
        {
            logger.error(e.toString());
            throw new IrrecoverableException(e.toString());
        }

    }

    private Object[] getParameters()
    {
        return new Object[0];
    }

    private Object[] getParameters(int id)
    {
        return new Object[] { getObjectInteger(id) };
    }

    /**
     * Mutates imageSet via correctIds before reading ids. Runs for both update and insert, so an
     * upsert that inserts copies the same ids twice.
     */
    private Object[] getAllParameters(MutableImageSet imageSet)
    {
        correctIds(imageSet);
        return new Object[] { getObjectInteger(imageSet.getTopImageId()),
                getObjectInteger(imageSet.getBottomImageId()),
                getObjectInteger(imageSet.getRightImageId()), getObjectInteger(imageSet.getOrder()),
                getObjectInteger(imageSet.getContentId()) };
    }

    /**
     * Copies the ids of the top, bottom and (if present) right ContentFiles into the image set
     * before it is persisted.
     *
     * @param imageSet
     */
    private void correctIds(MutableImageSet imageSet)
    {
        imageSet.setTopImageId(imageSet.getTop().getId());
        imageSet.setBottomImageId(imageSet.getBottom().getId());
        if (imageSet.getRight() != null)
        {
            imageSet.setRightImageId(imageSet.getRight().getId());
        }
    }

    private Integer getObjectInteger(int id)
    {
        return new Integer(id);
    }

    private ImageSet[] get(SelectBeanArrayQueryHandler handler, Object[] parameters)
            throws IrrecoverableException
    {
        try
        {
            MutableImageSet[] answer = (MutableImageSet[]) handler.select(parameters);
            // Inflate before copying; System.arraycopy copies references, so the returned ImageSet
            // array holds the same inflated objects.
            fullyInflate(answer);
            ImageSet[] immutableAnswer = new ImageSet[answer.length];
            System.arraycopy(answer, 0, immutableAnswer, 0, answer.length);
            return immutableAnswer;
        }
        catch (DAOException e)
        {
            logger.error(e.toString());
            throw new IrrecoverableException(e.toString());
        }
    }

    private int update(MutableImageSet imageSet) throws DAOException
    {
        return updateHandler.update(getAllParameters(imageSet));
    }

    private int insert(MutableImageSet imageSet) throws DAOException
    {
        return insertHandler.insert(getAllParameters(imageSet));
    }

    /**
     * Each set costs one ContentFileDAO lookup per image, so n sets take up to 3n lookups; the
     * right image is looked up only when its id is not NOT_ASSIGNED.
     */
    private void fullyInflate(MutableImageSet[] setToInflate) throws DAOException
    {
        int max = setToInflate.length;
        for (int i = 0; i < max; i++)
        {
            MutableImageSet eachImageSet = setToInflate[i];
            eachImageSet.setTop(getContentFileFor(eachImageSet.getTopImageId()));
            eachImageSet.setBottom(getContentFileFor(eachImageSet.getBottomImageId()));
            if (eachImageSet.getRightImageId() != NOT_ASSIGNED)
            {
                eachImageSet.setRight(getContentFileFor(eachImageSet.getRightImageId()));
            }
        }
    }

    private ContentFile getContentFileFor(int contentFileId) throws DAOException
    {
        return ContentFileDAO.getInstance().getById(contentFileId);
    }

}
