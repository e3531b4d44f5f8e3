package com.teldelor.pension.content.view;

import com.teldelor.pension.content.valueobject.Alert;
import com.teldelor.pension.content.valueobject.ContentType;
import com.teldelor.pension.content.valueobject.ContentTypeManager;
import com.teldelor.pension.content.valueobject.Location;

/**
 * A concrete <code>ContentType</code> that is used
 * to alert users with a message.
 *
 */
public class MutableAlert extends MutableContent implements Alert {

	/**
	 * Corresponds to the context for the <code>ContentText</code> with
	 * text intended for Outside NY.
	 * @see com.teldelor.pension.content.view.ContentText#getContext()
	 */
	private static final String TEXT_CONTEXT = "TEXT";

	/**
	 * Corresponds to the context for the <code>ContentText</code> with
	 * text intended for New York.
	 * @see com.teldelor.pension.content.view.ContentText#getContext()
	 */
	private static final String NY_TEXT_CONTEXT = "NY_TEXT";

	/**
	 * Corresponds to the context for the <code>ContentText</code> with
	 * long text intended for Outside NY.
	 * @see com.teldelor.pension.content.view.ContentText#getContext()
	 */
	private static final String LONG_TEXT_CONTEXT = "LONG_TEXT";

	/**
	 * Corresponds to the context for the <code>ContentText</code> with
	 * long text intended for New York.
	 * @see com.teldelor.pension.content.view.ContentText#getContext()
	 */
	private static final String NY_LONG_TEXT_CONTEXT = "NY_LONG_TEXT";

    /**
     * The name of the <code>Alert</code>.
     */
    private String name;

    /**
     * The name of the <code>Alert</code> for New York.
     */
    private String nyName;

    /**
     * The title of the <code>Alert</code>.
     */
    private String title;

    /**
     * The title of the <code>Alert</code> for New York.
     */
    private String nyTitle;


	/**
	 * Returns the <code>ContentType</code> of this <code>ContentType</code>.
	 *
	 * @return the <code>ContentType</code> of this <code>ContentType</code>.
	 * @see {@link com.teldelor.pension.content.view.MutableContent#getContentType()  MutableContent.getContentType ()}.
	 */
	public ContentType getContentType() {
		// Every alert reports the same ALERT type from the type manager, whatever its fields hold.
		return ContentTypeManager.instance ().ALERT;
	}

	/**
	 * Returns the name of this <code>Alert</code>.
	 *
	 * @return name the name of this <code>Alert</code>.
	 */
	public synchronized String getName () {
		// Shares this object's lock with setName; the other accessors here take no lock.
		return this.name;
	}

	/**
	 * Returns the Ny name of this <code>Alert</code>.
	 *
	 * @return name the name of this <code>Alert</code>.
	 */
	public String getNyName () {
		// nyName and the titles are held in fields here rather than read through getContentText.
		return this.nyName;
	}

	/**
	 * Returns the title of this <code>Alert</code>.
	 *
	 * @return title the title of this <code>Alert</code>.
	 */
	public String getTitle () {
		return this.title;
	}

	/**
	 * Returns the title of this <code>Alert</code> for New York.
	 *
	 * @return title the title of this <code>Alert</code> for New York.
	 */
	public String getNyTitle () {
		return this.nyTitle;
	}

	/**
	 * Returns the text of this <code>Alert</code>.
	 *
	 * @return String the text of this Alert.
	 */
	public String getText () {
		// Texts are ContentText entries keyed by context; a getter finds only what was stored
		// under the same context string by its setter.
		return getContentText (TEXT_CONTEXT);
	}

	/**
	 * Returns the text of this <code>Alert</code> for New York.
	 *
	 * @return String the text of this Alert for New York.
	 */
	public String getNyText () {
		return getContentText (NY_TEXT_CONTEXT);
	}

	/**
	 * Returns the Long text of this <code>Alert</code>.
	 *
	 * @return String the text of this Alert.
	 */
	public String getLongText () {
		return getContentText (LONG_TEXT_CONTEXT);
	}

	/**
	 * Returns the Long text of this <code>Alert</code> for New York.
	 *
	 * @return String the text of this Alert for New York.
	 */
	public String getNyLongText () {
		return getContentText (NY_LONG_TEXT_CONTEXT);
	}


	/**
	 * Sets the name of this <code>Alert</code>.
	 *
	 * @param name the name to set for this <code>Alert</code>.
	 */
	public synchronized void setName (String name) {
		this.name = name;
		// Keeps the display name in step with the name; setNyName leaves the display name alone.
		this.setDisplayName (name);
	}

	/**
	 * Sets the name of this <code>Alert</code> for New York.
	 *
	 * @param nyName the name to set for this <code>Alert</code>.
	 */
	public void setNyName (String nyName) {
		this.nyName = nyName;
	}


	/**
	 * Sets the title of this <code>Alert</code>.
	 *
	 * @param title the title to set for this <code>Alert</code>.
	 */
	public void setTitle (String title) {
		this.title = title;
	}

	/**
	 * Sets the title of this <code>Alert</code> for New York.
	 *
	 * @param title the title to set for this <code>Alert</code>.
	 */
	public void setNyTitle (String title) {
		this.nyTitle = title;
	}

	/**
	 * Sets the text of this the <code>Alert</code>.
	 *
	 * @param text the text of the <code>Alert</code>.
	 */
	public void setText (String text) {
		// Outside-NY texts go under Location.USA and NY texts under Location.NEW_YORK, each with
		// its own context, so the two versions are kept apart.
		setContentText (Location.USA, TEXT_CONTEXT, text);
	}

	/**
	 * Sets the text of this the <code>Alert</code> for New York.
	 *
	 * @param text the text of the <code>Alert</code>.
	 */
	public void setNyText (String text) {
		setContentText (Location.NEW_YORK, NY_TEXT_CONTEXT, text);
	}

	/**
	 * Sets the Long text of this the <code>Alert</code>.
	 *
	 * @param text the text of the <code>Alert</code>.
	 */
	public void setLongText (String text) {
		setContentText (Location.USA, LONG_TEXT_CONTEXT, text);
	}

	/**
	 * Sets the Long text of this the <code>Alert</code> for New York.
	 *
	 * @param text the text of the <code>Alert</code>.
	 */
	public void setNyLongText (String text) {
		setContentText (Location.NEW_YORK, NY_LONG_TEXT_CONTEXT, text);
	}

    // Validation Method
	public boolean isTextEmpty() {
		// These checks read the stored text each time, so they reflect the latest setter call.
		return isTextEmpty(getText());
	}

	// Validation Method
	public boolean isNyTextEmpty() {
		return isTextEmpty(getNyText());
	}

	// Validation Method
	public boolean isLongTextEmpty() {
		return isTextEmpty(getLongText());
	}

	// Validation Method
	public boolean isNyLongTextEmpty() {
		return isTextEmpty(getNyLongText());
	}

    // Validation Helper Method
	private boolean isTextEmpty(String text) {
		// Only null or zero length counts as empty; whitespace-only text counts as present.
		return text == null || text.length() == 0;
	}
}
