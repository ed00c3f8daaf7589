/*
 * Immutable pair of a library name and a version string with value equality on both fields. The
 * constructor stores libraryName, then rejects a null version by calling ErrorThrower.throwError;
 * if that call returns, throw null raises NullPointerException, so no object with a null version
 * is built. toString produces text like LibraryVersion{libraryName=x, version=y} through
 * MiscUtils.appendTwo.
 */
package unnamed;

public final class LibraryVersion {
   public final String libraryName;
   public final String version;

   public LibraryVersion(String libraryName, String version) {
      this.libraryName = libraryName;
      if (version != null) {
         this.version = version;
      } else {
         ErrorThrower.throwError("Null version");
         throw null;
      }
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = true;
      if (other != this) {
         if (other instanceof LibraryVersion) {
            LibraryVersion that = (LibraryVersion)other;
            if (this.libraryName.equals(that.libraryName) && this.version.equals(that.version)) {
               return true;
            }
         }

         equal = false;
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      // Multiplies by 1000003 between the two field hashes, so objects that equals treats as equal
      // always get equal hashes.
      return (1000003 ^ this.libraryName.hashCode()) * 1000003 ^ this.version.hashCode();
   }

   @Override
   public final String toString() {
      return MiscUtils.appendTwo((new StringBuilder("LibraryVersion{libraryName=")).append(this.libraryName).append(", version="), this.version, "}");
   }
}
