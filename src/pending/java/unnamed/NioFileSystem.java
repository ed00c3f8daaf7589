/*
 * A file system built on java.nio.file, where paths come from each FilePath's UTF-8 bytes.
 * readMetadata reads basic attributes without following links, returns null when the filesystem
 * refuses the path, and converts the attributes into a PathMetadata. atomicMove moves a file with
 * atomic and replace options. Both methods rethrow any failure unchanged through sneakyThrow, so
 * the overrides need no throws clauses.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.nio.file.FileSystemException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.nio.file.attribute.FileTime;

public final class NioFileSystem extends BaseFileSystem {
    /**
     * A time of exactly 0 ms is treated as missing. For example, FileTime.fromMillis(0) gives null
     * and fromMillis(1000) gives 1000.
     */
    public static Long toMillisOrNull(FileTime fileTime) {
        long milliseconds = fileTime.toMillis();
        Long valueOf = milliseconds;
        if (milliseconds == 0L) {
            return null;
        }
        return valueOf;
    }

    @Override
    public final PathMetadata readMetadata(FilePath filePath) {
        try {
            Long millisOrNull = null;
            Path systemPath = Paths.get(filePath.bytes.utf8());
            BasicFileAttributes basicFileAttributes;
            try {
                // NOFOLLOW_LINKS reads the link itself rather than its target. Without it,
                // isSymbolicLink below would never be true.
                basicFileAttributes = Files.readAttributes(
                    systemPath,
                    BasicFileAttributes.class,
                    LinkOption.NOFOLLOW_LINKS
                );
            } catch (FileSystemException exception) {
                // FileSystemException and its subtypes, such as NoSuchFileException, mean the path
                // has no metadata to report. Other I/O errors reach the outer catch.
                return null;
            }
            // The link target is read only for symbolic links and is then parsed into a FilePath.
            // The metadata of any other file has no target.
            Path symbolicLinkTarget = basicFileAttributes.isSymbolicLink()
                ? Files.readSymbolicLink(systemPath)
                : null;
            boolean isRegularFile = basicFileAttributes.isRegularFile();
            boolean isDirectory = basicFileAttributes.isDirectory();
            FilePath it;
            if (symbolicLinkTarget != null) {
                String separator = FilePath.SEPARATOR;
                it = PathParser.parse(symbolicLinkTarget.toString());
            } else {
                it = null;
            }
            Long size = basicFileAttributes.size();
            FileTime creationTime = basicFileAttributes.creationTime();
            // A time that is absent, or that is exactly at the epoch, is passed on as null.
            Long creationTimeMillis = creationTime != null
                ? toMillisOrNull(creationTime)
                : null;
            FileTime lastModifiedTime = basicFileAttributes.lastModifiedTime();
            Long lastModifiedTimeMillis = lastModifiedTime != null
                ? toMillisOrNull(lastModifiedTime)
                : null;
            FileTime lastAccessTime = basicFileAttributes.lastAccessTime();
            if (lastAccessTime != null) {
                millisOrNull = toMillisOrNull(lastAccessTime);
            }
            return new PathMetadata(
                isRegularFile,
                isDirectory,
                it,
                size,
                creationTimeMillis,
                lastModifiedTimeMillis,
                millisOrNull
            );
        } catch (Throwable throwable) {
            // Any failure, including a failure to read the link target, is rethrown as the same
            // throwable.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void atomicMove(FilePath source, FilePath target) {
        try {
            try {
                // ATOMIC_MOVE is combined with REPLACE_EXISTING.
                Files.move(
                    Paths.get(source.bytes.utf8()),
                    Paths.get(target.bytes.utf8()),
                    StandardCopyOption.ATOMIC_MOVE,
                    StandardCopyOption.REPLACE_EXISTING
                );
            } catch (NoSuchFileException noSuchFileException) {
                // A missing source or target directory surfaces as the java.io
                // FileNotFoundException type, keeping the original message.
                throw new FileNotFoundException(noSuchFileException.getMessage());
            } catch (UnsupportedOperationException unsupportedOperationException) {
                // A filesystem that cannot move atomically is handed to ErrorReporter.report
                // instead of propagating from here.
                ErrorReporter.report("atomic move not supported");
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final String toString() {
        return "NioSystemFileSystem";
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the same throwable object propagates. The
        // RuntimeException return type only lets callers write "throw sneakyThrow(...)" so the
        // compiler sees the path end there.
        throw (T) thrown;
    }
}
