/*
 * Writes a property list tree as UTF-8 XML text. The File overload creates missing parent
 * directories and hands off to the Path overload. That overload opens and closes the file around
 * the stream overload, which writes the string from toXMLPropertyList and flushes.
 */
package albetra.universal.tv.remote.samsumg.plist;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Objects;

public class XMLPropertyListWriter {

    public static void write(NSObject root, File file) throws IOException {
        Objects.requireNonNull(root, "The root object is null.");

        File directory = file.getParentFile();

        // Directories are created only when absent; if creation fails, no file is opened.
        if(!directory.exists()) {
            if(!directory.mkdirs()) {
                throw new IOException("The output directory does not exist and could not be created.");
            }
        }

        write(root, file.toPath());
    }

    public static void write(NSObject root, Path path) throws IOException {
        // try-with-resources closes the file even when writing throws.
        try(OutputStream os = Files.newOutputStream(path)) {
            write(root, os);
        }
    }

    public static void write(NSObject root, OutputStream out) throws IOException {
        Objects.requireNonNull(root, "The root object is null.");

        // The writer is flushed but not closed, so the caller's stream stays open and remains the
        // caller's to close.
        OutputStreamWriter output = new OutputStreamWriter(out, StandardCharsets.UTF_8);
        output.write(root.toXMLPropertyList());
        output.flush();
    }
}
