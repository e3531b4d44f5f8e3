package com.teldelor.util.lotusnotes;

import java.io.Serializable;

/**
 * Holds the commands from which a NotesDocumentCreationThread creates a Lotus Notes document.
 * The project's only creation thread (SimpleDocumentCreationThread) writes the container out as
 * XML; no command content is read by the project's code, so the container carries none here.
 */
public class CommandContainer implements Serializable
{
	private static final long serialVersionUID = 1L;
}
