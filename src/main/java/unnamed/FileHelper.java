/*
 * Instance methods that only forward to java.io.File to create a file, check that it exists and
 * read its length.
 */
package unnamed;

import java.io.File;

class FileHelper {
   public File newFile(String path) {
      return new File(path);
   }

   public boolean exists(File file) {
      return file.exists();
   }

   public long length(File file) {
      return file.length();
   }
}
