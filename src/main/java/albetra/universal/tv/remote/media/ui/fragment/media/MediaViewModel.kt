/*
 * Scans the device's MediaStore on an IO coroutine for either audio or video, turns each usable
 * row into a Media and groups the items into Folder entries keyed by an integer id. Each load
 * builds a new hashMapFolder, then posts the flat list and the folder list through LiveData, so
 * observers receive them on the main thread. Both loaders write the same _allMedia and
 * hashMapFolder, so whichever ran last decides what allVideo, getMediasInFolderById and
 * setAllMedia see. A load must have started before getMediasInFolderById is called, because the
 * map is lateinit.
 */
package albetra.universal.tv.remote.media.ui.fragment.media

import android.app.Application
import android.database.Cursor
import android.os.Build
import android.provider.MediaStore

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import albetra.universal.tv.remote.media.data.model.Folder
import albetra.universal.tv.remote.media.data.model.Media
import albetra.universal.tv.remote.media.ui.base.BaseViewModel

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MediaViewModel(private val application: Application) : BaseViewModel(application)  {
    private val _allMedia = MutableLiveData<ArrayList<Media>>()
    /**
     * Backed by _allMedia, so it carries audio after loadAllAudio and video after loadAllVideo.
     */
    val allVideo: LiveData<ArrayList<Media>> = _allMedia

    private val _allFolder = MutableLiveData<ArrayList<Folder>>()
    val allFolder: LiveData<ArrayList<Folder>> = _allFolder

    /**
     * Maps a folder id to its items; it is replaced with a new empty map at the start of each
     * load, before the query runs, so a load that fails or finds nothing leaves it empty or partly
     * filled.
     */
    private lateinit var hashMapFolder: HashMap<Int, ArrayList<Media>>


    /**
     * Returns null for an unknown id and throws UninitializedPropertyAccessException if neither
     * loader has started yet.
     */
    fun getMediasInFolderById(id: Int): ArrayList<Media>? {
        return hashMapFolder[id]
    }
    fun  loadAllAudio() {
        viewModelScope.launch(Dispatchers.IO) {
            val audios = ArrayList<Media>()
            val folders = ArrayList<Folder>()
            hashMapFolder = HashMap()
            var cursor: Cursor? = null
            try {
                // API 29 and later query the external volume through getContentUri; older versions
                // use the fixed external content URI.
                val audioUri = if (Build.VERSION.SDK_INT >= 29) {
                    MediaStore.Audio.Media.getContentUri(
                        MediaStore.VOLUME_EXTERNAL
                    )
                } else {
                    MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                }

                // A null projection returns every column, so each getColumnIndex below can find
                // its column.
                cursor = application.applicationContext.contentResolver.query(
                    audioUri,
                    null,
                    null,
                    null,
                    null
                )
                // A null or empty cursor still posts two empty lists, so observers learn the scan
                // finished with nothing.
                if (cursor != null && cursor.moveToFirst()) {
                    val title = cursor.getColumnIndex(MediaStore.Audio.Media.TITLE)
                    val id = cursor.getColumnIndex(MediaStore.Audio.Media._ID)
                    val sizeColumn = cursor.getColumnIndex(MediaStore.Audio.Media.SIZE)
                    val albumId = cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM_ID)
                    val date = cursor.getColumnIndex(MediaStore.Audio.Media.DATE_MODIFIED)
                    val data = cursor.getColumnIndex(MediaStore.Audio.Media.DATA)
                    val duration = cursor.getColumnIndex(MediaStore.Audio.Media.DURATION)
                    do {
                        val durationVideo = cursor.getString(duration)
                        // Rows with no duration or one under 1000 (MediaStore durations are
                        // milliseconds) are skipped: "950" is dropped, "1000" kept. A non-numeric
                        // duration throws here and ends the whole scan in the catch block with
                        // nothing posted.
                        if (durationVideo != null && durationVideo.toLong() >= 1000) {
                            val path = cursor.getString(data)
                            val fileAudio = File(path)
                            // Rows whose file is gone from disk, or has no parent directory, are
                            // left out.
                            if (fileAudio.exists()) {
                                val folder = fileAudio.parentFile
                                if (folder != null) {
                                    val audio = Media(
                                        id = cursor.getLong(id).toString(),
                                        path = path,
                                        bucketId = cursor.getLong(albumId),
                                        duration = durationVideo,
                                        title = cursor.getString(title),
                                        bucketName = folder.name,
                                        dataTaken = cursor.getLong(date),
                                        size = cursor.getLong(sizeColumn)
                                    )
                                    audios.add(audio)
                                    // Grouping is by ALBUM_ID, while the folder name comes from
                                    // the first kept file's parent directory; rows with album ids
                                    // 7, 7, 9 yield two Folder entries and a map of 7 to two items
                                    // and 9 to one. The third Folder argument is the album id as a
                                    // string.
                                    if (hashMapFolder[cursor.getInt(albumId)] == null) {
                                        folders.add(
                                            Folder(
                                                cursor.getInt(albumId), folder.name, cursor.getString(
                                                    albumId
                                                )
                                            )
                                        )
                                        hashMapFolder[cursor.getInt(albumId)] =
                                            ArrayList<Media>()
                                    }
                                    hashMapFolder[cursor.getInt(albumId)]?.add(audio)
                                }

                            }
                        }
                    } while (cursor.moveToNext())
                    // Media is posted before folders here, the reverse of loadAllVideo.
                    _allMedia.postValue(audios)
                    _allFolder.postValue(folders)
                } else {
                    _allMedia.postValue(audios)
                    _allFolder.postValue(folders)
                }
            } catch (e: Exception) {
                // Any exception ends the load without posting, so observers keep their previous
                // values.
                e.printStackTrace()
            } finally {
                // Closing is guarded on its own so a failure here does not escape the coroutine.
                try {
                    cursor?.close()
                } catch (e: Exception) {
                    e.toString()
                }
            }
        }
    }
    /**
     * Order matters: loadAllVideo looks up each column by its position in this array, so
     * reordering entries changes which value lands in which Media field.
     */
    private val projectionVideos = arrayOf(
        MediaStore.Video.Media._ID,
        MediaStore.Video.Media.BUCKET_ID,
        MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
        MediaStore.Video.Media.DATA,
        MediaStore.Video.Media.DATE_MODIFIED,
        MediaStore.Video.Media.HEIGHT,
        MediaStore.Video.Media.WIDTH,
        MediaStore.Video.Media.SIZE,
        MediaStore.Video.Media.DISPLAY_NAME,
        MediaStore.Video.Media.DURATION
    )

    /**
     * Unlike loadAllAudio, this asks only for the columns in projectionVideos and groups by
     * BUCKET_ID rather than album id.
     */
    fun loadAllVideo() {
        viewModelScope.launch(Dispatchers.IO) {
            val results = ArrayList<Media>()
            val folders = ArrayList<Folder>()
            hashMapFolder = HashMap()
            var cursor: Cursor? = null
            try {
                val videoUri = if (Build.VERSION.SDK_INT >= 29) {
                    MediaStore.Video.Media.getContentUri(
                        MediaStore.VOLUME_EXTERNAL
                    )
                } else {
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                }
                // If the query returns null the coroutine returns without posting anything; the
                // finally block still runs.
                cursor = application.applicationContext.contentResolver.query(
                    videoUri,
                    projectionVideos,
                    null,
                    null,
                    null
                ) ?: return@launch
                cursor.apply {
                    val idColumn = getColumnIndex(projectionVideos[0])
                    val folderIdColumn = getColumnIndex(projectionVideos[1])
                    val folderNameColumn = getColumnIndex(projectionVideos[2])
                    val pathColumnIndex = getColumnIndex(projectionVideos[3])
                    val timeColumnIndex = getColumnIndex(projectionVideos[4])
                    val heightColumn = getColumnIndex(projectionVideos[5])
                    val widthColumn = getColumnIndex(projectionVideos[6])
                    val sizeColumn = getColumnIndex(projectionVideos[7])
                    val titlesColumn = getColumnIndex(projectionVideos[8])
                    val durationColumn = getColumnIndex(projectionVideos[9])
                    // The cursor starts before the first row, so moveToNext visits every row; with
                    // zero rows nothing is added, but empty lists are still posted.
                    if (count >= 1) {
                        while (moveToNext()) {
                            val id = getInt(idColumn)
                            val folderId = getInt(folderIdColumn)
                            val folderName = getString(folderNameColumn) ?: ""
                            val path = getString(pathColumnIndex)
                            val dateModified = getLong(timeColumnIndex)
                            // Missing height and width default to "0" and missing names to an
                            // empty string, but a row with no duration is skipped by continue.
                            val height = getString(heightColumn) ?: "0"
                            val width = getString(widthColumn) ?: "0"
                            // Size is read as text and parsed when the Media is built; a null or
                            // non-numeric size throws there and ends the scan without posting.
                            val size = getString(sizeColumn)
                            val titles = getString(titlesColumn) ?: ""
                            val duration = getString(durationColumn) ?: continue
                            val file = File(path)
                            // Only paths that point at an existing regular file are kept.
                            if (file.isFile) {
                                val video = Media(
                                    id = id.toString(),
                                    path = path,
                                    bucketId = folderId.toLong(),
                                    height = height,
                                    width = width,
                                    size = size.toLong(),
                                    duration = duration,
                                    title = titles,
                                    bucketName = folderName,
                                    dataTaken = dateModified
                                )
                                results.add(video)
                                // The first kept video in each bucket creates its Folder, using
                                // that video's id as the third argument; later videos only join
                                // the list.
                                if (hashMapFolder[folderId] == null) {
                                    folders.add(Folder(folderId, folderName, id.toString()))
                                    hashMapFolder[folderId] = ArrayList<Media>()
                                }
                                hashMapFolder[folderId]?.add(video)
                            }
                        }
                    }
                    _allFolder.postValue(folders)
                    _allMedia.postValue(results)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                try {
                    cursor?.close()
                } catch (e: Exception) {
                    e.toString()
                }
            }
        }
    }

    /**
     * Replaces the list stored for id, or adds it if absent; before any load has created the map,
     * the call does nothing.
     */
    fun setAllMedia(id: Int, medias: ArrayList<Media>) {
        if(::hashMapFolder.isInitialized) {
            hashMapFolder[id] = medias
        }

    }
}
