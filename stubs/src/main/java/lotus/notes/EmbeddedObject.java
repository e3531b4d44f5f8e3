/*
 * Stand-in for lotus.notes.EmbeddedObject of the mail/document server's Java client (no registry
 * serves it): a file attached to a document, with its content.
 */
package lotus.notes;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class EmbeddedObject {

	private final String name;
	private final byte[] content;

	EmbeddedObject(String name, byte[] content) {
		this.name = name;
		this.content = content;
	}

	public String getName() {
		return name;
	}

	public int getFileSize() throws NotesException {
		return content.length;
	}

	/**
	 * Writes the attachment's content to the given path.
	 */
	public void extractFile(String path) throws NotesException {
		try {
			Files.write(new File(path).toPath(), content);
		} catch (IOException e) {
			throw new NotesException("Cannot write the attachment to " + path + " (" + e + ")");
		}
	}
}
