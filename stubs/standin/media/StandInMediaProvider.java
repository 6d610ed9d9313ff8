/* Stand-in for the phone's MediaStore provider (a plain stand-in): rows for real files on disk,
   added through insert (as a media scanner would, or as an app adds a new image and then writes its bytes),
   answered for content://media/<volume>/<video|audio|images>/media; a row's file opens through openFile. As on
   Android 11 and later, the app may delete only the media it created; the rest needs the user's consent
   through MediaStore.createDeleteRequest (the system's confirmation, answered by the runner). */
package standin.media;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class StandInMediaProvider extends ContentProvider {
    private static final String[] COLUMNS = {"_id", "_data", "_display_name", "title", "_size", "date_modified", "datetaken",
            "bucket_id", "bucket_display_name", "album_id", "duration", "width", "height", "orientation", "mime_type"};
    /** The system's delete confirmation that createDeleteRequest's PendingIntent opens; its clip holds the uris. */
    public static final String DELETE_REQUEST = "standin.media.DELETE_REQUEST";
    private final List<Object[]> rows = new ArrayList<>();
    private long nextId = 1;

    @Override public boolean onCreate() { return true; }

    /** A row names its file in _data (an existing file) or, like an app's new image, gets a new empty one in
        relative_path (Pictures) named _display_name (with an extension from mime_type); it may carry duration,
        width, height, ...; the rest comes from the file. */
    @Override
    public synchronized Uri insert(Uri uri, ContentValues v) {
        File f;
        if (v.getAsString("_data") != null) f = new File(v.getAsString("_data"));
        else try {
            String rel = v.getAsString("relative_path"), name = v.getAsString("_display_name");
            File dir = new File(Environment.getExternalStorageDirectory(), rel == null ? Environment.DIRECTORY_PICTURES : rel);
            if (!name.contains(".")) name += "." + v.getAsString("mime_type").replaceFirst(".*/", "").replace("jpeg", "jpg");
            f = new File(dir, name);
            for (int n = 1; f.exists(); n++) f = new File(dir, name.replaceFirst("\\.[^.]*$", " (" + n + ")$0"));
            dir.mkdirs();
            f.createNewFile();
        } catch (IOException e) {
            return null;
        }
        if (!f.isFile()) return null;
        long id = nextId++;
        Object[] row = new Object[COLUMNS.length + 2];
        for (int i = 0; i < COLUMNS.length; i++) row[i] = v.get(COLUMNS[i]);
        String dir = f.getParentFile().getPath();
        Object[] dflt = {id, f.getPath(), f.getName(), f.getName().replaceAll("\\.[^.]*$", ""), f.length(), f.lastModified() / 1000,
                f.lastModified(), dir.hashCode() & 0x7fffffff, f.getParentFile().getName(), dir.hashCode() & 0x7fffffff};
        for (int i = 0; i < dflt.length; i++) if (row[i] == null || i == 0) row[i] = dflt[i];
        row[COLUMNS.length] = uri.getPathSegments().get(1);
        // Created by the app (a new file), not found on disk by the media scanner (given its _data).
        row[COLUMNS.length + 1] = v.getAsString("_data") == null;
        rows.add(row);
        return ContentUris.withAppendedId(uri, id);
    }

    /** Selection "col=?" (one argument) and sort order "col [ASC|DESC]" are understood. */
    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        String[] cols = projection == null ? COLUMNS : projection;
        List<Object[]> hits = new ArrayList<>();
        for (Object[] r : rows) if (matches(uri, r, selection, args)) hits.add(r);
        if (sortOrder != null && !sortOrder.isEmpty()) {
            String[] s = sortOrder.trim().split("\\s+");
            int c = index(s[0]);
            Comparator<Object[]> cmp = (a, b) -> a[c] instanceof Number && b[c] instanceof Number
                    ? Double.compare(((Number) a[c]).doubleValue(), ((Number) b[c]).doubleValue()) : String.valueOf(a[c]).compareTo(String.valueOf(b[c]));
            hits.sort(s.length > 1 && s[1].equalsIgnoreCase("DESC") ? cmp.reversed() : cmp);
        }
        MatrixCursor cursor = new MatrixCursor(cols);
        for (Object[] r : hits) {
            Object[] out = new Object[cols.length];
            for (int i = 0; i < cols.length; i++) out[i] = index(cols[i]) < 0 ? null : r[index(cols[i])];
            cursor.addRow(out);
        }
        return cursor;
    }

    /** Only the app's own media: another's is refused (the app asks the user through createDeleteRequest). */
    @Override
    public synchronized int delete(Uri uri, String selection, String[] args) {
        for (Object[] r : rows)
            if (matches(uri, r, selection, args) && !(Boolean) r[COLUMNS.length + 1])
                throw new SecurityException(getContext().getPackageName() + " has no access to " + uri);
        return deleteAllowed(uri, selection, args);
    }

    /** The delete the user allowed in the system's confirmation (or of the app's own media). */
    public synchronized int deleteAllowed(Uri uri, String selection, String[] args) {
        int n = rows.size();
        rows.removeIf(r -> matches(uri, r, selection, args));
        return n - rows.size();
    }

    /** MediaStore.createDeleteRequest: a PendingIntent for the system's confirmation (DELETE_REQUEST) of the clip's uris. */
    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        if (!"create_delete_request".equals(method)) return null;
        Intent confirm = new Intent(DELETE_REQUEST);
        confirm.setClipData((ClipData) extras.getParcelable("clip_data"));
        Bundle result = new Bundle();
        result.putParcelable("result", PendingIntent.getActivity(getContext(), 0, confirm, PendingIntent.FLAG_IMMUTABLE));
        return result;
    }

    @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }

    @Override public String getType(Uri uri) { return null; }

    /** The file of the row content://media/<volume>/<kind>/media/<id>, for reading or writing (mode "r", "w", ...). */
    @Override
    public synchronized ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        for (Object[] r : rows) if (uri.getPathSegments().size() > 3 && matches(uri, r, null, null))
            return ParcelFileDescriptor.open(new File((String) r[1]), ParcelFileDescriptor.parseMode(mode));
        throw new FileNotFoundException(uri.toString());
    }

    private boolean matches(Uri uri, Object[] r, String selection, String[] args) {
        List<String> p = uri.getPathSegments();
        if (p.size() < 2 || !p.get(1).equals(r[COLUMNS.length])) return false;
        if (p.size() > 3 && !p.get(3).equals(String.valueOf(r[0]))) return false;
        if (selection == null || selection.isEmpty()) return true;
        int c = index(selection.replaceAll("\\s*=\\s*\\?\\s*$", ""));
        return c >= 0 && String.valueOf(r[c]).equals(args[0]);
    }

    private static int index(String column) {
        for (int i = 0; i < COLUMNS.length; i++) if (COLUMNS[i].equalsIgnoreCase(column)) return i;
        return -1;
    }
}
