/*
 * Scans the device's image MediaStore once, when the view model is created, on the IO dispatcher.
 * It publishes two lists: every image whose path names an existing file, ordered by date taken
 * with the newest first, and one Folder per distinct bucket id in the order buckets are first met.
 * The same scan fills a map from bucket id to that bucket's photos, which getPhotosInFolderById
 * reads later. Because the map is filled on a background thread, lookups made before allFolder
 * emits can return null.
 */
package albetra.universal.tv.remote.media.ui.fragment.photo

import android.app.Application
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.provider.MediaStore

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import albetra.universal.tv.remote.media.data.model.Folder
import albetra.universal.tv.remote.media.data.model.Photo
import albetra.universal.tv.remote.media.ui.base.BaseViewModel

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PhotoViewModel(private val application: Application) :BaseViewModel(application) {
   private val _allPhoto = MutableLiveData<ArrayList<Photo>>()
    val allPhoto : LiveData<ArrayList<Photo>> = _allPhoto

    private var _allFolder = MutableLiveData<ArrayList<Folder>>()
    val allFolder : LiveData<ArrayList<Folder>> = _allFolder
    /**
     * Column indices are looked up by name below, so the order of this array does not matter.
     */
    private val projectionPhotos = arrayOf(
        MediaStore.Images.Media._ID,
        MediaStore.Images.Media.BUCKET_ID,
        MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
        MediaStore.Images.ImageColumns.DATA,
        MediaStore.Images.ImageColumns.DATE_MODIFIED,
        MediaStore.Images.ImageColumns.ORIENTATION,
        MediaStore.Images.ImageColumns.DISPLAY_NAME
    )

    /**
     * Each bucket's list keeps the cursor's newest-first order.
     */
    private val hashMapFolder: HashMap<Int, ArrayList<Photo>>
    init {
        hashMapFolder = hashMapOf()
        loadAllPhoto()
    }
    /**
     * Called only from init, so the scan runs once per view model instance.
     */
    private fun loadAllPhoto() {
        viewModelScope.launch(Dispatchers.IO) {
            val listPhoto = ArrayList<Photo>()
            val listFolder = ArrayList<Folder>()
            var cursor: Cursor? = null
            try {
                val contentUri: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    MediaStore.Images.Media.getContentUri("external")
                } else {
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                }
                // Rows come back sorted by the datetaken column, newest first.
                cursor = application.applicationContext.contentResolver
                    .query(
                        contentUri,
                        projectionPhotos,
                        "",
                        null,
                        "datetaken DESC"
                    )
                // If the query returns null, neither LiveData is posted, so observers never
                // receive a value.
                if (cursor != null) {
                    val iId = cursor.getColumnIndex(MediaStore.Images.Media._ID)
                    val iBucket = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID)
                    val iFolderName = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
                    val iPath = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                    val iDate = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_MODIFIED)
                    val iOrientation = cursor.getColumnIndex(MediaStore.Images.ImageColumns.ORIENTATION)
                    val iName = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DISPLAY_NAME)
                    while (cursor.moveToNext()) {
                        val idImage = cursor.getInt(iId)
                        val idBucket = cursor.getInt(iBucket)
                        val folderName = cursor.getString(iFolderName) ?: ""
                        val folderPath = cursor.getString(iPath)
                        val imageModified = cursor.getLong(iDate)
                        val orientation = cursor.getInt(iOrientation)
                        val name = cursor.getString(iName) ?: ""

                        // Rows whose path is null, empty, missing on disk or not a regular file
                        // are skipped, so listPhoto can be shorter than the cursor.
                        if (!(folderPath == null || folderPath.isEmpty()) && File(
                                folderPath
                            ).exists() && File(folderPath).isFile
                        ) {
                            val photo = Photo(
                                idBucket,
                                idImage,
                                imageModified,
                                folderPath,
                                orientation,
                                false,
                                name
                            )

                            listPhoto.add(photo)

                            // A Folder takes the path of the first photo met in its bucket, which
                            // is the newest one. For example, three photos in bucket 7 followed by
                            // one in bucket 9 give two Folder entries, with 7 mapped to three
                            // photos and 9 mapped to one.
                            if (hashMapFolder[idBucket] == null) {
                                // ✅ CHỈ THÊM FOLDER MỚI NẾU CHƯA TỒN TẠI
                                listFolder.add(Folder(idBucket, folderName, folderPath))

                                // KHỞI TẠO LIST ẢNH CHO FOLDER MỚI
                                hashMapFolder[idBucket] = ArrayList()
                            }

                            // Them anh vao folder
                            hashMapFolder[idBucket]?.add(photo)
                        }
                    }
                    // postValue is used because this code runs on an IO thread, not the main
                    // thread.
                    _allPhoto.postValue(listPhoto)
                    _allFolder.postValue(listFolder)

                }
            } catch (e: Exception) {
                // Only the photo list is reset on failure; allFolder stays unset and the map may
                // keep a partial scan.
                _allPhoto.postValue(ArrayList())
            } finally {
                // Errors from close are ignored so that they cannot escape the coroutine.
                try {
                    if (cursor != null) cursor.close()
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Returns the map's own list rather than a copy, or null for a bucket id that the scan has not
     * added.
     */
    fun getPhotosInFolderById(id: Int): ArrayList<Photo>? {
            return hashMapFolder[id]
    }

}
