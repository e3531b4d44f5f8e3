/*
 * Persists testimonial content through CommonContentDAO, using the single instance returned by
 * getInstance. set accepts only MutableTestimonial. It passes ten string values (name, title,
 * description, teaser and link text, each with its ny_ counterpart) to the inherited update when
 * the content has a unique id, and to the inherited insert otherwise. The column names, VARCHAR
 * types, mutator stubs and value arrays line up by position. The constructor hands them to the
 * superclass together with the bean class and a sort column.
 */
package com.teldelor.pension.content.dao;

import java.sql.Types;

import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.view.MutableContent;
import com.teldelor.pension.content.view.MutableTestimonial;

import org.apache.log4j.Logger;

public class TestimonialDAO extends CommonContentDAO {
    private static final Logger logger = Logger.getLogger (TestimonialDAO.class);

    // data-source			  (order must match VALUE_OBJECT_MUTATOR_STUBS)
    private static final int [] PARAMETER_TYPES = {
            Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, 
            Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR
    };

    /**
     * Position i matches COLUMN_NAMES[i], PARAMETER_TYPES[i] and element i of both value arrays;
     * for example, index 8 pairs LinkText with link_text.
     */
    private static final String [] VALUE_OBJECT_MUTATOR_STUBS = {
        "Name", "NyName", "Title", "NyTitle", "Description", "NyDescription", 
        "Teaser", "NyTeaser", "LinkText", "NyLinkText"
    };

    private static final String [] COLUMN_NAMES = {
        "name", "ny_name", "title", "ny_title", "description", "ny_description", 
        "teaser", "ny_teaser", "link_text", "ny_link_text"
    };

    private static final TestimonialDAO INSTANCE = new TestimonialDAO ();

	public static TestimonialDAO getInstance () { return INSTANCE; }
    
    @Override
    public MutableContent set (MutableContent content) 
	throws RecoverableException {
        if (isValid (content)) {
            MutableContent updatedContent = null;
            
            // Content that already has a unique id is updated, anything else is inserted, and the
            // inherited call's result is returned.
            if (content.hasUniqueId ()) {
                updatedContent = update (content, getParameterValuesForUpdate ((MutableTestimonial) content));
            }
            else {
                updatedContent = insert (content, getParameterValuesForInsert ((MutableTestimonial) content));
            }
            
            return updatedContent;
        }
        else {
            // Any other content type is logged and rejected with a RecoverableException whose text
            // includes the content's toString and this class name.
            StringBuffer msg = new StringBuffer ("Failed to set - content[\n");
            msg.append (content);
            msg.append ("\n] is not supported by ");
            msg.append (getClass ().getName ());
            
            logger.error (msg.toString ());
            
            throw new RecoverableException (msg.toString ());
        }
    }

	private boolean isValid (MutableContent content) {
		return (content instanceof MutableTestimonial);
	}
    
	/**
	 * The ten values follow the column order exactly; the update and insert arrays are built the
	 * same way.
	 */
	private Object [] getParameterValuesForUpdate (MutableTestimonial testimonial) {
        return new Object [] {
			testimonial.getName (), testimonial.getNyName (), testimonial.getTitle (), testimonial.getNyTitle (), 
			testimonial.getDescription (), testimonial.getNyDescription (), testimonial.getTeaser (), 
			testimonial.getNyTeaser (), testimonial.getLinkText (), testimonial.getNyLinkText ()
		};
	}
    
    private Object [] getParameterValuesForInsert (MutableTestimonial testimonial) {
		return new Object [] {
			testimonial.getName (), testimonial.getNyName (), testimonial.getTitle (), testimonial.getNyTitle (), 
			testimonial.getDescription (), testimonial.getNyDescription (), testimonial.getTeaser (), 
			testimonial.getNyTeaser (), testimonial.getLinkText (), testimonial.getNyLinkText ()
		};
	}

	/**
	 * Unlike the summary plan highlights and TPA form DAOs, this passes a fifth argument naming
	 * the column to sort by.
	 */
	private TestimonialDAO () { 
        super (
            COLUMN_NAMES,
            PARAMETER_TYPES,
            VALUE_OBJECT_MUTATOR_STUBS,
            MutableTestimonial.class,
			"title" // order by
        );
    }
}
