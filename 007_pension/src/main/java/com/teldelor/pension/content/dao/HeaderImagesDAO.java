/*
 * Persists header images content, a single page_id column, together with the image sets stored for
 * it through ImageSetDAO under the header images id. getById and getByPageId both attach the
 * stored image sets before returning. set writes the header row by update or insert and then
 * replaces all image sets with those on the argument, re-pointing each at the saved row's id.
 * remove deletes the image sets before the row.
 */
package com.teldelor.pension.content.dao;

import java.sql.Types;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.content.IrrecoverableException;
import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.valueobject.ContentTypeManager;
import com.teldelor.pension.content.valueobject.ImageSet;
import com.teldelor.pension.content.view.MutableContent;
import com.teldelor.pension.content.view.MutableHeaderImages;
import com.teldelor.pension.content.view.MutableImageSet;

import org.apache.log4j.Logger;

/**
 * Data access object for section content type: header images contetn.
 */
public class HeaderImagesDAO extends CommonContentDAO {

    private static final Logger logger = Logger.getLogger(HeaderImagesDAO.class);

    /**
     * Used only by getByPageId, which binds its own parameter list instead of PARAMETER_TYPES.
     */
    private static final int SQL_PAGE_ID_PARAMETER_TYPE = Types.VARCHAR;

    private static final int SQL_CONTENT_TYPE_ID_PARAMETER_TYPE = Types.INTEGER;

    private static final int[] PARAMETER_TYPES = { Types.VARCHAR };

    private static final String[] VALUE_OBJECT_MUTATOR_STUBS = { "PageId" };

    private static final String[] COLUMN_NAMES = { "page_id" };

    /**
     * Must follow the arrays: static fields initialize in source order, and the constructor reads
     * COLUMN_NAMES and the others.
     */
    private static final HeaderImagesDAO INSTANCE = new HeaderImagesDAO();

    /**
     * Returns the singleton instance of this class. Current implementation does not maintain any
     * state so this class is thread safe.
     */
    public static HeaderImagesDAO getInstance() {
        return INSTANCE;
    }

    /**
     * Overrides CommonContentDAO.getById to add image sets.
     */
    @Override
    public MutableContent getById(int id) {
        MutableHeaderImages answer = null;

        // The superclass result is cast to MutableHeaderImages, then given its image sets by a
        // second query on its id.
        answer = (MutableHeaderImages) super.getById(id);

        addImageSets(answer);

        return answer;
    }

    public ImageSet[] getByPageId(String pageId, boolean isLive, boolean isEnabled) {
        ImageSet[] imageSets = null;

        // Filters on the page, the header images content type id from ContentTypeManager, and the
        // live and enabled flags, bound in that order by the two arrays below.
        StringBuffer selectSql = new StringBuffer(getSelectAllSql(COLUMN_NAMES));
        selectSql.append(" WHERE page_id = ?");
        selectSql.append(" AND content_type=?");
        selectSql.append(" AND is_live=?");
        selectSql.append(" AND is_enabled=?");
        
        // the live and enabled flags are bound as CHAR parameters
        int[] parameterTypes = {SQL_PAGE_ID_PARAMETER_TYPE, SQL_CONTENT_TYPE_ID_PARAMETER_TYPE, Types.CHAR, Types.CHAR};
        
        Object[] parameterValues = {pageId, new Integer(ContentTypeManager.instance().HEADER_IMAGES.getId()), new Boolean(isLive), new Boolean(isEnabled)};
        
                MutableContent[] headerImages = get(selectSql.toString(), parameterTypes,
                parameterValues, MutableHeaderImages.class, VALUE_OBJECT_MUTATOR_STUBS);

        // Zero rows give an empty array and one row gives that row's image sets. More than one,
        // for example two live enabled rows for the same page id, is logged and thrown as
        // IllegalStateException, so the method never returns null.
        if (headerImages.length == 0) {
            imageSets = new ImageSet[0];
        } else if (headerImages.length == 1) {
            MutableHeaderImages mutable = (MutableHeaderImages) headerImages[0];

            addImageSets(mutable);

            imageSets = mutable.getImageSets();
        } else if (headerImages.length > 1) {
            String msg = "Unexpected number of rows selected for page id[" + pageId + "].";

            logger.error(msg);
            throw new IllegalStateException(msg);
        }

        return imageSets;
    }

    /**
     * Overrides {@link CommonContentDAO.set}
     */
    @Override
    public MutableContent set(MutableContent content) throws RecoverableException {
        if (isValid(content)) {
            MutableContent updatedContent = null;

            if (content.hasUniqueId()) {
                updatedContent = update(content, getParameterValuesForUpdate((MutableHeaderImages) content));
            } else {
                updatedContent = insert(content, getParameterValuesForInsert((MutableHeaderImages) content));
            }

            // Runs after the row is saved, so that updatedContent carries the id each image set is
            // re-pointed at.
            setHeaderImages(updatedContent, content);

            return updatedContent;
        } else {
            StringBuffer msg = new StringBuffer("Failed to set - content[\n");
            msg.append(content);
            msg.append("\n] is not supported by ");
            msg.append(getClass().getName());

            logger.error(msg.toString());
            throw new RecoverableException(msg.toString());
        }
    }

    /**
     * Overrides to ensure all image sets get removed as well.
     * 
     * @param headerImagesId Is the primary key.
     */
    @Override
    public void remove(int headerImagesId) {
        // Image sets are removed first and the header row second; a DAOException from either step
        // is logged and rethrown as IrrecoverableException carrying only its text.
        try {
            removeAllImageSetsFor(headerImagesId);

            super.remove(headerImagesId);
        } catch (DAOException e) {
            logger.error(e.toString());
            throw new IrrecoverableException(e.toString());
        }
    }

    /**
     * Removes all image sets for the specifed header images id.
     * 
     * @param headerImagesId Is the primary key relavent to header images.
     */
    private void removeAllImageSetsFor(int headerImagesId) throws DAOException {
        // ImageSetDAO.remove is given the owning content id here, as setHeaderImages also does.
        ImageSetDAO.getInstance().remove(headerImagesId);
    }

    private void setHeaderImages(MutableContent destContent, MutableContent sourceContent)
            throws IrrecoverableException {

        com.teldelor.pension.content.valueobject.ImageSet[] imageSets;
        MutableHeaderImages destHeaderImages;

        try {
            ImageSetDAO imageSetDao = ImageSetDAO.getInstance();
            MutableHeaderImages headerImages = (MutableHeaderImages) sourceContent;

            destHeaderImages = (MutableHeaderImages) destContent;

            imageSets = headerImages.getImageSets();

            // All stored sets for the source id are deleted before the argument's sets are
            // written, so sets missing from the argument are dropped rather than merged.
            imageSetDao.remove(sourceContent.getId());

            int max = imageSets.length;

            for (int i = 0; i < max; ++i) {
                MutableImageSet eachImageSet = (MutableImageSet) imageSets[i];

                // Each set object is changed in place to point at the saved row and then written;
                // the same array is afterwards attached to destHeaderImages.
                eachImageSet.setContentId(destContent.getId());

                imageSetDao.set(eachImageSet);
            }
            destHeaderImages.setImageSets(imageSets);

        } catch (RecoverableException e) {
            // A RecoverableException from writing a set is rethrown as IrrecoverableException with
            // only its message.
            throw new IrrecoverableException(e.getMessage());
        }
    }

    private boolean isValid(MutableContent content) {
        return (content instanceof MutableHeaderImages) ? true : false;
    }

    private Object[] getParameterValuesForUpdate(MutableHeaderImages layout) {
        return new Object[] { layout.getPageId() };
    }

    private Object[] getParameterValuesForInsert(MutableHeaderImages layout) {
        return new Object[] { layout.getPageId() };
    }

    /**
     * Adds image sets into the argument mutable.
     */
    private void addImageSets(MutableHeaderImages headerImages) {
        // Replaces any image sets already on the argument with all those stored under its id.
        ImageSet[] allImageSets = ImageSetDAO.getInstance().getAllByContentId(headerImages.getId());

        headerImages.setImageSets(allImageSets);
    }

    /**
     * Constructor as it is a singleton.
     */
    private HeaderImagesDAO() {
        super(COLUMN_NAMES, PARAMETER_TYPES, VALUE_OBJECT_MUTATOR_STUBS, MutableHeaderImages.class);
    }
}
