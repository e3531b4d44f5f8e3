package com.teldelor.util.lotusnotes;

/**
 * Reports that a Lotus Notes document could not be created from a CommandContainer.
 */
public class CreateNotesDocumentException extends Exception
{
	private static final long serialVersionUID = 1L;

	public CreateNotesDocumentException(String msg)
	{
		super(msg);
	}

	public CreateNotesDocumentException(String msg, Throwable cause)
	{
		super(msg, cause);
	}
}
