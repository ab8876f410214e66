/*
 * Checks a file against its copy, given a manager object.
 */
package oblanex;

import java.io.File;

public interface FileCopyVerifier {
  boolean verifyCopy(Object manager, File file, File copy);
}
