/*
 * Builds the gallery and music data layer over MediaStoreProvider and checks what ItemRepository
 * returns for each list type, and for each group or folder fetched by id. The data comes from a
 * temporary folder of small files, and each file's last-modified time sets its age. start
 * registers the provider and wires GalleryQueryFactory, GalleryParserFactory, MediaQueryDao and
 * the repository, and device writes the files and then calls start, so every test must call one of
 * the two before it queries. Queries always come from factory, and items() hands them to the
 * repository. The last tests also drive GalleryViewModel over the same repository.
 */
package app.content

import android.content.ContentUris
import android.provider.MediaStore
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.paging.PagedList
import androidx.preference.PreferenceManager
import app.content.resolver.MediaQueryDao
import app.content.resolver.parser.GalleryParser
import app.content.resolver.parser.GalleryParserFactory
import app.content.resolver.source.GalleryLocalDataSource
import app.core.utils.PreferenceStore
import app.gallery.mapping.GalleryQueries
import app.gallery.mapping.GalleryQuery
import app.gallery.mapping.GalleryQueryFactory
import app.music.mapper.AlbumItemMapper
import app.music.mapper.ArtistItemMapper
import app.music.mapper.GenreItemMapper
import app.music.mapper.PlaylistItemMapper
import app.music.mapper.SongItemMapper
import app.music.mapper.TrackItemMapper
import app.provider2.GalleryViewModel
import com.app.core.model.Item
import com.app.core.model.Type
import com.google.gson.Gson
import com.moboapp.ct.stubs.MediaStoreProvider
import gallery.cursor.VideoBucketCursorMapper
import gallery.cursor.ImageBucketCursorMapper
import gallery.cursor.ImageCursorMapper
import gallery.cursor.VideoCursorMapper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import screens.runArchitectureTasksAtOnce
import java.io.File

/** The media data layer, built as AppModule builds it, over the MediaStore stand-in. */
@RunWith(RobolectricTestRunner::class)
class MediaDataLayerTest {

    /**
     * A fresh folder for each test is the only media the provider is pointed at, and JUnit deletes
     * it after the test.
     */
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Both are set by start, so a test that reads them before calling device or start fails on an
     * uninitialised lateinit.
     */
    private lateinit var factory: GalleryQueryFactory
    private lateinit var repository: ItemRepository

    /**
     * Clears the folder property and any ArchTaskExecutor delegate set during the test, so a later
     * test in the same JVM sees neither this folder nor this executor.
     */
    @After
    fun reset() {
        System.clearProperty(MediaStoreProvider.FOLDER_PROPERTY)
        ArchTaskExecutor.getInstance().setDelegate(null)
    }

    /**
     * The time is given in seconds and stored in milliseconds, so media("Camera/a.jpg", 1000) is
     * last modified at 1,000,000 ms. The content only matters for the playlist, which passes its
     * lines as text.
     */
    private fun media(path: String, seconds: Long, text: String = "x"): File =
        File(folder.root, path).apply {
            parentFile!!.mkdirs()
            writeText(text)
            setLastModified(seconds * 1000)
        }

    /** Images, videos and songs in folders, a playlist; the later the time, the newer. */
    private fun device() {
        // These times decide every expected order: images b 3000, c 2000, a 1000; videos v 1500, w
        // 1200; songs three 300, two 200, one 100.
        media("Camera/a.jpg", 1000); media("Camera/b.png", 3000); media("Trips/c.jpg", 2000)
        media("Movies/v.mp4", 1500); media("Clips/w.mp4", 1200)
        media("Rock/Band/First/one.mp3", 100); media("Rock/Band/First/two.mp3", 200)
        media("Solo/Second/three.mp3", 300)
        // The playlist names three and then one, by paths relative to the folder root.
        media("Mix.m3u", 400, "#EXTM3U\nSolo/Second/three.mp3\nRock/Band/First/one.mp3\n")
        start()
    }

    /** The provider and the data layer, as AppModule provides them. */
    private fun start() {
        // The property is set before the provider is registered and is cleared again in reset.
        System.setProperty(MediaStoreProvider.FOLDER_PROPERTY, folder.root.path)
        // Registers the provider under its authority, so app.contentResolver reaches it for every
        // query below.
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStoreProvider.AUTHORITY)
        val app = RuntimeEnvironment.getApplication()
        // Only these nine list types have a query. createQuery(type) fails for a type missing from
        // this map, which aTypeWithNoQueryOrNoParserGivesNothing checks with LABEL.
        factory = GalleryQueryFactory(mapOf(
            Type.GALLERY_VIDEO to GalleryQueries.videoQuery(),
            Type.GALLERY_IMAGE to GalleryQueries.imageQuery(),
            Type.GALLERY_AUDIO_SONG to GalleryQueries.songQuery(),
            Type.GALLERY_AUDIO_PLAYLIST to GalleryQueries.playlistQuery(),
            Type.GALLERY_AUDIO_GENRE to GalleryQueries.genreQuery(),
            Type.GALLERY_AUDIO_ARTIST to GalleryQueries.artistQuery(),
            Type.GALLERY_AUDIO_ALBUM to GalleryQueries.albumQuery(),
            Type.GALLERY_VIDEO_BUCKET to GalleryQueries.videoBucketQuery(),
            Type.GALLERY_IMAGE_BUCKETS to GalleryQueries.imageBucketsQuery()))
        // Fifteen types have a parser: the nine list types plus six by-id types, which are images
        // or videos in a bucket and the songs of a playlist, genre, artist or album. The main song
        // list uses TrackItemMapper, while each by-id song list uses SongItemMapper. The same
        // factory is given to both the data source and MediaQueryDao.
        val parsers = GalleryParserFactory(mutableMapOf<Type, GalleryParser>(
            Type.GALLERY_VIDEO to VideoCursorMapper(), Type.GALLERY_VIDEO_BUCKET to VideoBucketCursorMapper(),
            Type.GALLERY_VIDEO_IN_BUCKET to VideoCursorMapper(), Type.GALLERY_IMAGE to ImageCursorMapper(),
            Type.GALLERY_IMAGE_BUCKETS to ImageBucketCursorMapper(),
            Type.GALLERY_IMAGE_IN_BUCKET to ImageCursorMapper(), Type.GALLERY_AUDIO_SONG to TrackItemMapper(),
            Type.GALLERY_AUDIO_PLAYLIST to PlaylistItemMapper(),
            Type.GALLERY_AUDIO_PLAYLIST_SONGS to SongItemMapper(), Type.GALLERY_AUDIO_GENRE to GenreItemMapper(),
            Type.GALLERY_AUDIO_GENRE_SONGS to SongItemMapper(), Type.GALLERY_AUDIO_ARTIST to ArtistItemMapper(),
            Type.GALLERY_AUDIO_ARTIST_SONGS to SongItemMapper(), Type.GALLERY_AUDIO_ALBUM to AlbumItemMapper(),
            Type.GALLERY_AUDIO_ALBUM_SONGS to SongItemMapper()))
        val store = PreferenceStore(PreferenceManager.getDefaultSharedPreferences(app), Gson())
        // Pages of 40 with no placeholders; no list in these tests holds more than three items.
        val config = PagedList.Config.Builder()
            .setInitialLoadSizeHint(40).setPageSize(40).setEnablePlaceholders(false).build()
        repository = ItemRepository(contentResolverDao = MediaQueryDao(
            app.contentResolver,
            dataSourceFactory = GalleryLocalDataSource(app.contentResolver, parsers, store),
            mapperFactory = parsers,
            config = config))
    }

    /**
     * Each call builds a new query, so an edit made to one query never reaches a later call.
     */
    private fun items(type: Type) = repository.getItems(factory.createQuery(type))

    /**
     * The id goes in as a string. The !! turns the null that createQuery gives for a type with no
     * by-id form, such as GALLERY_AUDIO_SONG, into an exception.
     */
    private fun items(id: Int, type: Type) = repository.getItems(factory.createQuery(id.toString(), type)!!)

    private fun path(name: String) = File(folder.root, name).absolutePath

    @Test
    fun imagesAndVideosComeBackNewestFirst() {
        device()
        val images = items(Type.GALLERY_IMAGE)
        // Newest first: b (3000), then c (2000), then a (1000).
        assertEquals(listOf("b", "c", "a"), images.map { it.name })
        val b = images[0]
        // b keeps its full path, has its folder name as its bucket, and carries the type and
        // source codes the test expects for a local image.
        assertEquals(listOf(path("Camera/b.png"), "Camera", 0, 1), listOf(b.path, b.bucket, b.type, b.source))
        assertEquals(b.path, b.primaryThumbnailImagePath)
        val videos = items(Type.GALLERY_VIDEO)
        assertEquals(listOf("v", "w"), videos.map { it.name })
        val v = videos[0]
        // v (1500) is newer than w (1200), and since holds the same seconds value that media() was
        // given.
        assertEquals(listOf("Movies", "0:00", 1, 1500L), listOf(v.bucket, v.duration, v.type, v.since))
    }

    @Test
    fun songsComeBackWithTheirArtist() {
        device()
        val songs = items(Type.GALLERY_AUDIO_SONG)
        // three (300), two (200), one (100). Each description is the folder two levels above the
        // song file.
        assertEquals(listOf("three", "two", "one"), songs.map { it.name })
        assertEquals(listOf("Solo", "Band", "Band"), songs.map { it.description })
        assertEquals(listOf(path("Solo/Second/three.mp3"), "0:00", 2), listOf(songs[0].path, songs[0].duration, songs[0].type))
    }

    @Test
    fun albumsArtistsGenresAndPlaylistsComeBack() {
        device()
        val albums = items(Type.GALLERY_AUDIO_ALBUM)
        // Each album's description is its song count: Second holds one song and First holds two.
        assertEquals(listOf("Second" to "1", "First" to "2"), albums.map { it.name to it.description })
        val artists = items(Type.GALLERY_AUDIO_ARTIST)
        assertEquals(listOf("Solo", "Band"), artists.map { it.name })
        // An artist's picture is one of its albums, by id.
        assertEquals(albums.map { it.id.toString() }, artists.map { it.primaryThumbnailImagePath })
        // Only Rock comes back, because Solo/Second/three.mp3 has no folder above its artist.
        assertEquals(listOf("Rock"), items(Type.GALLERY_AUDIO_GENRE).map { it.name })
        assertEquals(listOf("Mix"), items(Type.GALLERY_AUDIO_PLAYLIST).map { it.name })
        // The first row of each list carries the type code of that kind.
        assertEquals(listOf(3, 4, 5, 6), listOf(albums, artists, items(Type.GALLERY_AUDIO_GENRE),
            items(Type.GALLERY_AUDIO_PLAYLIST)).map { it[0].type })
    }

    @Test
    fun imageAndVideoFoldersComeBackOncePerFolder() {
        device()
        val folders = items(Type.GALLERY_IMAGE_BUCKETS)
        // Compared as sets, so the folder order is not fixed; three images in two folders give two
        // rows.
        assertEquals(setOf("Camera", "Trips"), folders.map { it.name }.toSet())
        assertEquals(listOf(7, 7), folders.map { it.type })
        val videoFolders = items(Type.GALLERY_VIDEO_BUCKET)
        assertEquals(setOf("Movies", "Clips"), videoFolders.map { it.name }.toSet())
        assertEquals(listOf(8, 8), videoFolders.map { it.type })
    }

    @Test
    fun aGroupsSongsComeBackById() {
        device()
        // Song ids are read from the full list first, so the by-id lists can be compared as id and
        // name pairs.
        val songs = items(Type.GALLERY_AUDIO_SONG).associateBy { it.name }
        fun group(type: Type, name: String) = items(type).single { it.name == name }.id
        fun songsOf(id: Int, type: Type) = items(id, type).map { it.id to it.name }
        val one = songs.getValue("one").id to "one"
        val two = songs.getValue("two").id to "two"
        val three = songs.getValue("three").id to "three"
        // Album First and genre Rock both hold two before one, newest first.
        assertEquals(listOf(two, one), songsOf(group(Type.GALLERY_AUDIO_ALBUM, "First"), Type.GALLERY_AUDIO_ALBUM_SONGS))
        assertEquals(listOf(three), songsOf(group(Type.GALLERY_AUDIO_ARTIST, "Solo"), Type.GALLERY_AUDIO_ARTIST_SONGS))
        assertEquals(listOf(two, one), songsOf(group(Type.GALLERY_AUDIO_GENRE, "Rock"), Type.GALLERY_AUDIO_GENRE_SONGS))
        val mix = group(Type.GALLERY_AUDIO_PLAYLIST, "Mix")
        // The playlist gives three and then one, the order Mix.m3u lists them in.
        assertEquals(listOf(three, one), songsOf(mix, Type.GALLERY_AUDIO_PLAYLIST_SONGS))
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        // The thumbnail path looked up by the playlist id is three.mp3's path, the song Mix.m3u
        // lists first.
        assertEquals(path("Solo/Second/three.mp3"), GalleryQueries.getThumbnailPath(resolver, mix))
    }

    @Test
    fun aFoldersItemsComeBackById() {
        device()
        val camera = items(Type.GALLERY_IMAGE_BUCKETS).single { it.name == "Camera" }.id
        // Only Camera's images come back, b before a by time; c, in Trips, is left out.
        assertEquals(listOf("b", "a"), items(camera, Type.GALLERY_IMAGE_IN_BUCKET).map { it.name })
        val movies = items(Type.GALLERY_VIDEO_BUCKET).single { it.name == "Movies" }.id
        assertEquals(listOf("v"), items(movies, Type.GALLERY_VIDEO_IN_BUCKET).map { it.name })
    }

    @Test
    fun anEmptyFolderGivesEmptyLists() {
        // start without device: the folder exists but holds nothing, and every list type answers
        // with an empty list rather than an error.
        start()
        val types = listOf(Type.GALLERY_IMAGE, Type.GALLERY_VIDEO, Type.GALLERY_AUDIO_SONG,
            Type.GALLERY_AUDIO_ALBUM, Type.GALLERY_AUDIO_ARTIST, Type.GALLERY_AUDIO_GENRE,
            Type.GALLERY_AUDIO_PLAYLIST, Type.GALLERY_IMAGE_BUCKETS, Type.GALLERY_VIDEO_BUCKET)
        assertEquals(types.map { emptyList<Item>() }, types.map { items(it) })
    }

    @Test
    fun theNewestComeFirstWhateverOrderTheQueryAsks() {
        device()
        val query = factory.createQuery(Type.GALLERY_IMAGE)
        // DISPLAY_NAME ASC would give a, b, c, but the repository still returns newest first.
        query.sortOrder = MediaStore.Images.Media.DISPLAY_NAME + " ASC"
        assertEquals(listOf("b", "c", "a"), repository.getItems(query).map { it.name })
    }

    @Test
    fun eachCallGetsItsOwnQuery() {
        device()
        // Changing a returned query's type or selection arguments does not change what the next
        // createQuery call returns.
        factory.createQuery(Type.GALLERY_IMAGE).type = Type.LABEL
        factory.createQuery("1", Type.GALLERY_AUDIO_ALBUM_SONGS)!!.selectionArgs = arrayOf("2")
        assertEquals(Type.GALLERY_IMAGE, factory.createQuery(Type.GALLERY_IMAGE).type)
        assertEquals(listOf("1"), factory.createQuery("1", Type.GALLERY_AUDIO_ALBUM_SONGS)!!.selectionArgs!!.toList())
    }

    @Test
    fun aTypeWithNoQueryOrNoParserGivesNothing() {
        device()
        // GALLERY_AUDIO_SONG has no by-id query, so createQuery gives null; LABEL has no list
        // query, so createQuery throws. A query retyped to LABEL, which has no parser, yields an
        // empty list.
        assertNull(factory.createQuery("1", Type.GALLERY_AUDIO_SONG))
        assertTrue(runCatching { factory.createQuery(Type.LABEL) }.isFailure)
        val query: GalleryQuery = factory.createQuery(Type.GALLERY_IMAGE).apply { type = Type.LABEL }
        assertEquals(emptyList<Item>(), repository.getItems(query))
    }

    @Test
    fun theViewModelPagesItemsWithTheirIndexAndAdRows() {
        device()
        // Called before the view model is built; reset clears the ArchTaskExecutor delegate
        // afterwards.
        runArchitectureTasksAtOnce()
        val viewModel = GalleryViewModel(repository)
        var page: List<Item> = emptyList()
        viewModel.itemList.observeForever { page = it }
        viewModel.load(factory.createQuery(Type.GALLERY_IMAGE).apply { isInlineAdsEnabled = true })
        // With inline ads on, one ad row leads and the three images follow it. indexInList counts
        // images only, so b, c and a get 0, 1 and 2 despite the ad at position 0.
        assertEquals(listOf(Type.TYPE_AD.ordinal, 0, 0, 0), page.map { it.type })
        assertEquals(listOf("b" to 0, "c" to 1, "a" to 2), page.drop(1).map { it.name to it.indexInList })
    }

    @Test
    fun itemsComeBackByTheirUris() {
        device()
        val image = items(Type.GALLERY_IMAGE)[0]
        val song = items(Type.GALLERY_AUDIO_SONG)[0]
        // The URIs are built from each item's id on the standard MediaStore image and audio
        // tables.
        val uris = listOf(
            ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, image.id.toLong()),
            ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, song.id.toLong()))
        val found = GalleryViewModel(repository).loadItemsFromUri(uris)
        // Each item keeps its path and type, but comes back with source 5 rather than the 1 that
        // the image list gave.
        assertEquals(listOf(image.path to 0, song.path to 2), found.map { it.path to it.type })
        assertEquals(listOf(5, 5), found.map { it.source })
    }
}
