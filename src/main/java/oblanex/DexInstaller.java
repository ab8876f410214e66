/*
 * Declares two dex-file operations, each given a class loader.
 */
package oblanex;

import java.io.File;
import java.util.Set;

public interface DexInstaller {
  boolean copyDex(ClassLoader classloader, File source, File destination, boolean flag);
  void installDexes(ClassLoader classLoader, Set<File> set);
}
