/*
 * Wires the app's object graph for Dagger, with REApplication as the root input from which
 * context, content resolver, string resources and preferences are drawn. Most bindings are
 * @Singleton, so one instance is shared across the component. The unscoped ones (PreferenceStore,
 * Entry, FeedDataSource, PagedList.Config) produce a new object at every injection point. Dagger
 * orders construction from each provider's parameters, not from declaration order. That gives
 * three chains: the AppDatabase, its DAOs, the label repositories and then the use cases; the
 * query and parser maps feeding the gallery data source, MediaQueryDao and ItemRepository; and
 * Firebase plus Mixpanel combined into one AnalyticsManager that every logger receives.
 */
package app.di2

import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import androidx.paging.PagedList
import androidx.room.Room
import app.analytics.AnalyticsManager
import app.analytics.AnalyticsWrapper
import app.analytics.KeyTypeLogger
import app.analytics.LabelCreateLogger
import app.analytics.LabelLogger
import app.analytics.LongPressLogger
import app.analytics.PageLogger
import app.analytics.PermissionLogger
import app.analytics.PlayLogger
import app.config.AppConfigManager
import app.config.InterstitialAdManager
import app.content.GalleryRepository
import app.content.ItemRepository
import app.content.resolver.MediaQueryDao
import app.content.resolver.parser.GalleryParser
import app.content.resolver.parser.GalleryParserFactory
import app.content.resolver.source.GalleryLocalDataSource
import app.core.utils.LayoutManagerFactory
import app.core.utils.PreferenceStore
import app.gallery.mapping.GalleryQueries
import app.gallery.mapping.GalleryQuery
import app.gallery.mapping.GalleryQueryFactory
import app.gallery.type.DataFormatter
import app.label.analytics.LabelAnalytics
import app.label.dao.LabelDao
import app.label.dao.LabelItemDao
import app.label.mapper.LabelMapper
import app.label.repository.LabelDataSourceFactory
import app.label.repository.LabelItemRepository
import app.label.repository.LabelPagingSource
import app.label.repository.LabelRepository
import app.label.usecase.AddLabelUseCase
import app.label.usecase.DeleteLabelsUseCase
import app.label.usecase.RenameLabelUseCase
import app.labels.analytics.EventAnalytics
import app.music.loader.ItemSongsLoader
import app.music.mapper.AlbumItemMapper
import app.music.mapper.ArtistItemMapper
import app.music.mapper.GenreItemMapper
import app.music.mapper.PlaylistItemMapper
import app.music.mapper.SongItemMapper
import app.music.mapper.TrackItemMapper
import app.provider.Entry
import app.provider.FacebookDao
import app.provider.FacebookRepository
import app.provider.FeedDataSource
import app.signin.SignInClientHolder
import com.app.REApplication
import com.app.core.model.Type
import com.app.label.database.AppDatabase
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.Scopes
import com.google.android.gms.common.api.Scope
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.moboapp.ct.R
import dagger.Module
import dagger.Provides
import gallery.cursor.VideoBucketCursorMapper
import gallery.cursor.ImageBucketCursorMapper
import gallery.cursor.ImageCursorMapper
import gallery.cursor.VideoCursorMapper
import javax.inject.Singleton

@Module
@Suppress("UNUSED")
class AppModule {
    /**
     * Unscoped, so each consumer gets its own PreferenceStore. They all wrap the same singleton
     * SharedPreferences and Gson, so values written through one are visible through the others.
     */
    @Provides
    fun provideLocalCacheManager(preferences: SharedPreferences,
        gson: Gson): PreferenceStore =
        PreferenceStore(
            preferences= preferences,
            gson = gson
            )
    @Singleton
    @Provides
    fun provideFirebaseAnalytics(application: REApplication): FirebaseAnalytics {
        return FirebaseAnalytics.getInstance(application)
    }

    @Singleton
    @Provides
    fun provideRemoteConfig(): FirebaseRemoteConfig {
        return FirebaseRemoteConfig.getInstance()
    }

    @Singleton
    @Provides
    fun provideGson(): Gson {
        return Gson()
    }

    @Singleton
    @Provides
    fun provideContextHelper(application: REApplication):
        LayoutManagerFactory {
        return LayoutManagerFactory(application)
    }

    /**
     * The project token is read from string resources. The third argument is Mixpanel's opt-out
     * default, and false means tracking starts enabled until something opts out.
     */
    @Singleton
    @Provides
    fun provideMixpanel(application: REApplication): MixpanelAPI {
        return MixpanelAPI.getInstance(application, application.getString(R.string.mix_panel_token), false)
    }

    /**
     * The return type is inferred as SharedPreferences, and Dagger binds that type. Every
     * injection reads and writes the app's default preferences file.
     */
    @Singleton
    @Provides
    fun provideSharedPreferences(application: REApplication) =
        PreferenceManager.getDefaultSharedPreferences(application)


    /**
     * Nine Type keys get a query here. The in-bucket types and the per-collection song types
     * appear only in the parser map below, so they have no entry in this map.
     */
    @Singleton
    @Provides
    fun provideGalleryQueryFactory(): GalleryQueryFactory {
        val queries = mutableMapOf<Type, GalleryQuery>()
        queries[Type.GALLERY_VIDEO] = GalleryQueries
            .videoQuery()
        queries[Type.GALLERY_IMAGE] = GalleryQueries
            .imageQuery()
        queries[Type.GALLERY_AUDIO_SONG] = GalleryQueries
            .songQuery()
        queries[Type.GALLERY_AUDIO_PLAYLIST] = GalleryQueries
            .playlistQuery()
        queries[Type.GALLERY_AUDIO_GENRE] = GalleryQueries
            .genreQuery()
        queries[Type.GALLERY_AUDIO_ARTIST] = GalleryQueries
            .artistQuery()
        queries[Type.GALLERY_AUDIO_ALBUM] = GalleryQueries
            .albumQuery()
        queries[Type.GALLERY_VIDEO_BUCKET] = GalleryQueries
            .videoBucketQuery()
        queries[Type.GALLERY_IMAGE_BUCKETS] = GalleryQueries
            .imageBucketsQuery()

        return GalleryQueryFactory(queries)
    }

    @Singleton
    @Provides
    fun provideDataFormatter(): DataFormatter {
        return DataFormatter()
    }

    @Singleton
    @Provides
    fun provideLabelLogger(analyticsManager: AnalyticsManager): LabelLogger {
        return LabelLogger(
            analyticsManager = analyticsManager
        )
    }

    @Singleton
    @Provides
    fun provideKeyTypeLogger(analyticsManager: AnalyticsManager): KeyTypeLogger {
        return KeyTypeLogger(
            analyticsManager = analyticsManager
        )
    }

    @Singleton
    @Provides
    fun provideInterstitialAd(application: REApplication): PublisherInterstitialAd {
        return PublisherInterstitialAd(application)
    }

    @Singleton
    @Provides
    fun provideAnalyticsWrapper(analyticsManager: AnalyticsManager): AnalyticsWrapper {
        return AnalyticsWrapper(
            analyticsManager = analyticsManager
        )
    }

    /**
     * ItemRepository is exposed as GalleryRepository, so consumers requesting GalleryRepository
     * get this singleton, which reads through the MediaQueryDao.
     */
    @Singleton
    @Provides
    fun provideItemRepository(contentResolverDao: MediaQueryDao): GalleryRepository {
        return ItemRepository(
            contentResolverDao = contentResolverDao
        )
    }

    /**
     * This DAO and LabelDao both come from the single AppDatabase instance, so label and
     * label-item queries hit the same Room database.
     */
    @Singleton
    @Provides
    fun provideLabelItemDao(database: AppDatabase): LabelItemDao {
        return database.daoLabelItem()
    }

    @Singleton
    @Provides
    fun provideLabelMapper(): LabelMapper {
        return LabelMapper()
    }

    /**
     * Asks for the Drive app-data folder scope on top of the default sign-in options. Signing in
     * therefore also requests access to the app's hidden Drive folder.
     */
    @Singleton
    @Provides
    fun provideGoogleSignInClient(application: REApplication): GoogleSignInClient {
        val scope = Scope(Scopes.DRIVE_APPFOLDER)
        val signinOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestScopes(scope)
            .build()
        return GoogleSignIn.getClient(application, signinOptions)
    }


    /**
     * Dagger matches bindings by return type, not method name, so this binds LongPressLogger
     * despite the provider's name.
     */
    @Singleton
    @Provides
    fun provideScreenAnalytics(analyticsManager: AnalyticsManager):
        LongPressLogger {
        return LongPressLogger(analyticsManager = analyticsManager)
    }

    /**
     * Bound by its return type LabelCreateLogger; the method name plays no part in injection.
     */
    @Singleton
    @Provides
    fun provideShareAnalytics(analyticsManager: AnalyticsManager):
        LabelCreateLogger {
        return LabelCreateLogger(
            analyticsManager = analyticsManager
        )
    }

    /**
     * Maps each Type to the mapper that turns its cursor rows into items, giving fifteen entries
     * against nine in the query map. A later assignment to the same key replaces the earlier one.
     */
    @Singleton
    @Provides
    fun provideGalleryParserFactory(): GalleryParserFactory {
        val parsers = mutableMapOf<Type, GalleryParser>()

        //VIDEO
        parsers[Type.GALLERY_VIDEO] = VideoCursorMapper()
        parsers[Type.GALLERY_VIDEO_BUCKET] =
                VideoBucketCursorMapper()
        // Videos inside a bucket use the same mapper class as the full video list, but each key
        // gets its own instance.
        parsers[Type.GALLERY_VIDEO_IN_BUCKET] = VideoCursorMapper()

        //IMAGE
        parsers[Type.GALLERY_IMAGE] = ImageCursorMapper()
        parsers[Type.GALLERY_IMAGE_BUCKETS] = ImageBucketCursorMapper()
        parsers[Type.GALLERY_IMAGE_IN_BUCKET] = ImageCursorMapper()

        //AUDIO SONG
        parsers[Type.GALLERY_AUDIO_SONG] = TrackItemMapper()

        //AUDIO PLAYLIST
        parsers[Type.GALLERY_AUDIO_PLAYLIST] = PlaylistItemMapper()
        // Songs listed under a playlist, genre, artist or album are all mapped by SongItemMapper.
        // The top-level song list uses TrackItemMapper instead.
        parsers[Type.GALLERY_AUDIO_PLAYLIST_SONGS] = SongItemMapper()
        //AUDIO GENRE
        parsers[Type.GALLERY_AUDIO_GENRE] = GenreItemMapper()
        parsers[Type.GALLERY_AUDIO_GENRE_SONGS] = SongItemMapper()

        //AUDIO ARTIST
        parsers[Type.GALLERY_AUDIO_ARTIST] = ArtistItemMapper()
        parsers[Type.GALLERY_AUDIO_ARTIST_SONGS] = SongItemMapper()

        //AUDIO ALBUM
        parsers[Type.GALLERY_AUDIO_ALBUM] = AlbumItemMapper()
        parsers[Type.GALLERY_AUDIO_ALBUM_SONGS] = SongItemMapper()

        return GalleryParserFactory(parsers)
    }


    /**
     * No scope: each injection creates a fresh Entry.
     */
    @Provides
    fun provideFeedCache(): Entry {
        return Entry()
    }

    /**
     * A new FeedDataSource per request; the singleton FacebookDao keeps the one it received when
     * it was first built.
     */
    @Provides
    fun provideFeedDataSource(): FeedDataSource {
        return FeedDataSource()
    }

    /**
     * Each page, including the first, asks for 40 rows, so two loads give 80 items. With
     * placeholders off, the list size counts only loaded items rather than the full result size.
     * The method is unscoped, but MediaQueryDao captures one config when it is first built.
     */
    @Provides
    fun providePagedListConfig(): PagedList.Config {
        val builder = PagedList.Config.Builder()
        builder.setInitialLoadSizeHint(40)
        builder.setPageSize(40)
        builder.setEnablePlaceholders(false)
        return builder.build()
    }

    @Singleton
    @Provides
    fun provideFacebookRepository(facebookDao: FacebookDao): FacebookRepository {
        return FacebookRepository(
            facebookDao = facebookDao
        )
    }

    /**
     * Shares the singleton label and label-item repositories with AddLabelUseCase, so deletions
     * affect the same data the other use cases read.
     */
    @Singleton
    @Provides
    fun provideDeleteLabelsUseCase(
        labelRepository: LabelRepository,
        labelItemRepository: LabelItemRepository): DeleteLabelsUseCase {
        return DeleteLabelsUseCase(
            labelRepository = labelRepository,
            labelItemRepository = labelItemRepository
        )
    }

    /**
     * Both this DAO and the GalleryLocalDataSource it receives hold the same singleton
     * GalleryParserFactory. Queries and parsing therefore agree on the Type-to-mapper mapping.
     */
    @Singleton
    @Provides
    fun provideMediaQueryDao(

        application: REApplication,
        galleryParser: GalleryParserFactory,
        dataSourceFactory: GalleryLocalDataSource,
        config: PagedList.Config
    ):
        MediaQueryDao{
            return MediaQueryDao(
            contentResolver = application.contentResolver,
            dataSourceFactory = dataSourceFactory,
            mapperFactory = galleryParser,
            config = config
        )
    }

    /**
     * This is app.label.analytics.LabelAnalytics, a different type from the fully qualified
     * app.labels.analytics.LabelAnalytics bound further down.
     */
    @Singleton
    @Provides
    fun provideLabelTracker(analyticsManager: AnalyticsManager): LabelAnalytics {
        return LabelAnalytics(
            analyticsManager = analyticsManager
        )
    }

    /**
     * Takes the content resolver from the application context, so the data source does not hold
     * any Activity.
     */
    @Singleton
    @Provides
    fun provideGalleryDataSource(
        application: REApplication,
        parserFactory: GalleryParserFactory,
        localCacheManager: PreferenceStore): GalleryLocalDataSource {
        return GalleryLocalDataSource(
            contentResolver = application.contentResolver,
            cursorParserFactory = parserFactory,
            localCacheManager = localCacheManager
        )
    }
    @Singleton
    @Provides
    fun provideEventTracker(analyticsManager: AnalyticsManager): EventAnalytics {
        return EventAnalytics(analyticsManager = analyticsManager)
    }


    /**
     * Binds PageLogger; the provider's name has no effect on what gets injected.
     */
    @Singleton
    @Provides
    fun provideSearchTracker(analyticsManager: AnalyticsManager): PageLogger {
        return PageLogger(analyticsManager = analyticsManager)
    }


    @Singleton
    @Provides
    fun provideItemSongsLoader(
        queryFactory: GalleryQueryFactory,
        repository: ItemRepository
    ): ItemSongsLoader {
        return ItemSongsLoader(
            galleryQueryFactory = queryFactory,
            itemRepository = repository)
    }

    @Singleton
    @Provides
    fun providePlayLogger(analyticsManager: AnalyticsManager): PlayLogger {
        return PlayLogger(analyticsManager)
    }

    /**
     * The file name "AppDb" selects the on-disk database. Renaming it opens an empty database and
     * leaves the old data behind. Room chains the migrations by version number rather than by call
     * order. Together they cover each step from version 2 up to 5.
     */
    @Singleton
    @Provides
    fun provideAppDatabase(
        application: REApplication
    ): AppDatabase
    {
        // Room opens the file and runs any pending migrations on the first database access, not at
        // build().
        return Room
            .databaseBuilder(
            application,
            AppDatabase::class.java,
            "AppDb")
            .addMigrations(AppDatabase.MIGRATION_2_3)
            .addMigrations(AppDatabase.MIGRATION_3_4)
            .addMigrations(AppDatabase.MIGRATION_4_5)
            .build()
    }

    /**
     * The single AnalyticsManager that combines the Firebase and Mixpanel backends. Every logger
     * and analytics class in this module receives this same instance.
     */
    @Singleton
    @Provides
    fun provideAnalyticsManager(
        firebaseAnalytics: FirebaseAnalytics,
        mixPanel: MixpanelAPI): AnalyticsManager {
        return AnalyticsManager(
            firebaseAnalytics = firebaseAnalytics,
            mixPanel = mixPanel
        )
    }

    @Singleton
    @Provides
    fun providePermissionLogger(analyticsManager: AnalyticsManager): PermissionLogger {
        return PermissionLogger(analyticsManager)
    }


    /**
     * The label read path runs from LabelDao through LabelPagingSource and LabelDataSourceFactory
     * into this repository.
     */
    @Singleton
    @Provides
    fun provideLabelRepository(
        labelDao: LabelDao,
        factory: LabelDataSourceFactory
    ): LabelRepository {
        return LabelRepository(
            labelDao = labelDao,
            dataSourceFactory = factory
        )
    }

    @Singleton
    @Provides
    fun provideLabelItemRepository(
        labelItemDao: LabelItemDao
    ): LabelItemRepository {
        return LabelItemRepository(labelItemDao = labelItemDao
        )
    }

    /**
     * Room generates the DAO implementation from the database class; here it is fetched from the
     * shared AppDatabase singleton.
     */
    @Singleton
    @Provides
    fun provideLabelDao(
        database: AppDatabase
    ): LabelDao {
        return database.daoLabel()
    }



    /**
     * A singleton holding whichever FeedDataSource Dagger created for it, even though that
     * provider is itself unscoped.
     */
    @Singleton
    @Provides
    fun provideFacebookDao(feedDataSource: FeedDataSource): FacebookDao {
        return FacebookDao(
            feedDataSource = feedDataSource
        )
    }

    @Singleton
    @Provides
    fun provideGoogleSignInService(
        googleSignInClient: GoogleSignInClient): SignInClientHolder {
        return SignInClientHolder(
            googleSignInClient = googleSignInClient
        )

    }

    /**
     * Wraps the process-wide FirebaseRemoteConfig instance.
     */
    @Singleton
    @Provides
    fun provideRemoteConfigService(firebaseRemoteConfig: FirebaseRemoteConfig): AppConfigManager {
        return AppConfigManager(
            firebaseRemoteConfig = firebaseRemoteConfig
        )
    }

    /**
     * The ad unit ID is set on the shared PublisherInterstitialAd before it is handed over.
     * Because both the ad and this manager are singletons, the setter runs once per component.
     */
    @Singleton
    @Provides
    fun provideInterstitialAdManager(
        application: REApplication,
        publisherInterstitialAd: PublisherInterstitialAd,
        localCacheManager: PreferenceStore): InterstitialAdManager {
            publisherInterstitialAd
                .setAdUnitId(application.getString(R.string.admob_interstitial_ad_id)
            )
        return InterstitialAdManager(
            publisherInterstitialAd = publisherInterstitialAd,
            localCacheManager = localCacheManager
        )
    }

    /**
     * Receives the same repository instances as DeleteLabelsUseCase and RenameLabelUseCase.
     */
    @Singleton
    @Provides
    fun provideAddLabelUseCase(
        labelRepository: LabelRepository,
        labelItemRepository: LabelItemRepository
    ): AddLabelUseCase {
        return AddLabelUseCase(
            labelRepository = labelRepository,
            labelItemRepository = labelItemRepository
        )
    }

    @Singleton
    @Provides
    fun provideRenameLabelUseCase(labelRepository: LabelRepository): RenameLabelUseCase {
        return RenameLabelUseCase(
            labelRepository = labelRepository
        )
    }

    /**
     * The fully qualified name is needed because the imported LabelAnalytics refers to the
     * app.label.analytics type. The two types get separate bindings.
     */
    @Singleton
    @Provides
    fun provideLabelsAnalytics(analyticsManager: AnalyticsManager):
        app.labels.analytics.LabelAnalytics {
        return app.labels.analytics.LabelAnalytics(analyticsManager)
    }

    @Singleton
    @Provides
    fun provideLabelDataSourceFactory(dataSource: LabelPagingSource): LabelDataSourceFactory {
        return LabelDataSourceFactory(labelPagingSource = dataSource)
    }

    /**
     * The paging source reads labels through LabelDao and also receives a PreferenceStore. It is
     * wrapped by the factory above, which feeds LabelRepository.
     */
    @Singleton
    @Provides
    fun provideLabelDataSource(
        labelDao: LabelDao,
        localCacheManager: PreferenceStore
    ): LabelPagingSource {
        return LabelPagingSource(labelDao, localCacheManager)
    }
}
