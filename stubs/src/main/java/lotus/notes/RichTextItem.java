/*
 * Stand-in for lotus.notes.RichTextItem of the mail/document server's Java client (no registry
 * serves it): a rich text item, through which a file is attached to its document.
 */
package lotus.notes;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class RichTextItem {

	private final Document document;

	RichTextItem(Document document) {
		this.document = document;
	}

	/**
	 * Attaches the file at source under its file name (the name given names other embedded
	 * objects, not attachments). The stand-in can only attach files (type 1454, the one the code
	 * uses); the file is read when it is attached.
	 */
	public EmbeddedObject embedObject(int type, String className, String source, String name) throws NotesException {
		if (type != 1454) {
			throw new NotesException("Only file attachments (type 1454) can be embedded, not type " + type);
		}
		try {
			byte[] content = Files.readAllBytes(new File(source).toPath());
			EmbeddedObject attachment = new EmbeddedObject(new File(source).getName(), content);
			document.attach(attachment);
			return attachment;
		} catch (IOException e) {
			throw new NotesException("Cannot read the file to attach: " + source + " (" + e + ")");
		}
	}
}
