/*
 * Cleans a list of files, collecting IOExceptions into the given list.
 */
package oblanex;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public interface FileCleaner {
  Object[] cleanFiles(Object state, ArrayList<File> list, File file, ArrayList<IOException> errors);
}
