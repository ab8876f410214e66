/*
 * Deletes a list of files, gathering IOExceptions into the given list.
 */
package oblanex;

import java.io.File;
import java.io.IOException;
import java.util.List;

public interface FileDeleter {
  Object[] deleteFiles(Object deletionState, List<File> list, List<IOException> errors);
}
